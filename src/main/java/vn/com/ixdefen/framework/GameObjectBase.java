/*
 * Base for game objects: it keeps a reference to the host and gives empty per-frame Draw and
 * Update hooks for subclasses to override.
 */
package vn.com.ixdefen.framework;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class GameObjectBase {
    private GameHost Game;

    public GameObjectBase(){

    }

    public GameObjectBase(GameHost game){
        this.Game = game;
    }

    public void Draw(SpriteBatch spriteBatch){

    }

    public void Update(){

    }

    public GameHost getGame() {
        return Game;
    }

    public void setGame(GameHost game) {
        Game = game;
    }
}
