/*
 * Sprite with no motion of its own; each Update places it at the given coordinates, used as is
 * without the constructor's height flip.
 */
package vn.com.ixdefen.GameObject;

import GarlaNia.GarlaNia_2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

import vn.com.ixdefen.framework.SpriteObject;

public class Smock extends SpriteObject{
    public Smock(GarlaNia_2 game, Texture texture, Vector2 position, Vector2 scale) {
        super(game, position, texture, scale);
    }

    public void Update(float posX, float posY){
        PositionX = posX;
        PositionY = posY;
    }
}
