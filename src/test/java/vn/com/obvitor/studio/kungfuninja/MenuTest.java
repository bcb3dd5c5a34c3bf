/*
 * Tests the main menu: the sound icon, the Play text and the Back key. Boxes come from
 * MenuObjects' private _command map through Play.menuBox as {position, size}, with y counted from
 * the bottom. Each tap therefore flips y against the screen height, because Device.tap counts y
 * from the top.
 */
package vn.com.obvitor.studio.kungfuninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.ixdefen.GameObject.Brick;
import vn.com.ixdefen.GameObject.MenuObjects;
import vn.com.ixdefen.GameObject.NinjaObject;
import vn.com.ixdefen.GameObject.Smock;
import vn.com.ixdefen.framework.GameObjectBase;
import vn.com.obvitor.studio.kungfuninja.device.Device;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void soundIconTogglesAndSavesSoundEmptySpaceDoesNothing() {
        // A 1080x1920 surface, 1.5 times the 720x1280 default, checks that the touch boxes scale
        // with the screen.
        Play play = new Play(1080, 1920);
        // A tap at the left edge halfway up hits nothing: no sound key is written and the menu
        // stays.
        play.device.tap(20, play.device.height / 2);
        assertFalse(Play.prefs().contains("sound"));
        assertTrue(play.game.GameObjects.get(0) instanceof MenuObjects);

        // On a screen 1.5 times the design size the 120-pixel icon is drawn at 120 * 0.5 * 1.5:
        // a tap near its top-right corner is on it.
        Vector2 icon = play.menuBox("sound")[0];
        play.device.tap(icon.x + 80, play.device.height - (icon.y + 80));
        // The first tap turns sound on and stores true. The second, at the box's middle through
        // tapBox, stores false, and neither tap leaves the menu.
        assertTrue(Play.prefs().getBoolean("sound", false));
        play.tapBox(play.menuBox("sound"));
        assertFalse(Play.prefs().getBoolean("sound", true));
        assertEquals(1, play.game.GameObjects.size());
    }

    @Test
    public void playStartsARoundInTheFixedOrderAndHidesTheBanner() {
        Play play = new Play();
        play.tapPlay();

        // The round's objects come in a fixed order. Indices 0 to 7 are bricks in pairs sharing
        // textures BrickL0 to BrickL3. Indices 8 to 10 are the top, bottom and floor bricks, 11 is
        // the ninja and 12 to 14 are Smocks. Play.brick and Play.ninja rely on these indices.
        GameObjectBase[] objects = play.game.GameObjects.toArray(new GameObjectBase[0]);
        assertEquals(15, objects.length);
        for (int i = 0; i < 4; i++) {
            assertSame(play.game.Textures.get("BrickL" + i), ((Brick) objects[2 * i]).SpriteTexture);
            assertSame(play.game.Textures.get("BrickL" + i), ((Brick) objects[2 * i + 1]).SpriteTexture);
        }
        assertSame(play.game.Textures.get("BrickTop"), ((Brick) objects[8]).SpriteTexture);
        assertSame(play.game.Textures.get("BrickBottom"), ((Brick) objects[9]).SpriteTexture);
        assertSame(play.game.Textures.get("Floor"), ((Brick) objects[10]).SpriteTexture);
        assertTrue(objects[11] instanceof NinjaObject);
        for (int i = 12; i < 15; i++) {
            assertSame(play.game.Textures.get("Smock" + (i - 12)), ((Smock) objects[i]).SpriteTexture);
        }
        assertEquals(View.GONE, play.bannerVisibility());
    }

    @Test
    public void backInTheMenuFinishesTheActivity() {
        Play play = new Play();
        // On the menu Back finishes the activity; in a round it returns to the menu instead
        // (RoundTest).
        play.device.key(KeyEvent.KEYCODE_BACK);
        assertTrue(play.device.activity.isFinishing());
    }
}
