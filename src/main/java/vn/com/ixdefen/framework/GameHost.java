/*
 * Application root that holds shared registries: textures and sounds keyed by name, and a list of
 * game objects. All three start empty and are filled elsewhere.
 */
package vn.com.ixdefen.framework;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameHost extends ApplicationAdapter {
    public HashMap<String, Texture> Textures;
    public List<GameObjectBase> GameObjects;
    public HashMap<String, Sound> Sounds;
    public GameHost(){
        Textures = new HashMap<String, Texture>();
        GameObjects = new ArrayList<GameObjectBase>();
        Sounds = new HashMap<String, Sound>();
    }
}
