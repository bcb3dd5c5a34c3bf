package vn.com.obvitor.studio.kungfuninja;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.badlogic.gdx.math.Vector2;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;

import GarlaNia.GarlaNia_2;
import vn.com.ixdefen.GameObject.Brick;
import vn.com.ixdefen.GameObject.MenuObjects;
import vn.com.ixdefen.GameObject.NinjaObject;
import vn.com.obvitor.studio.kungfuninja.device.Device;

/** Plays the game through the device stand-in, with touch points taken from what the game records. */
final class Play {
    final Device device;
    final GarlaNia_2 game;

    Play() {
        this(Device.WIDTH, Device.HEIGHT);
    }

    Play(int width, int height) {
        device = Device.start(width, height);
        game = (GarlaNia_2) device.activity.getApplicationListener();
        // Two frames let the menu be drawn, so its boxes are recorded before a test reads them.
        device.frames(2);
    }

    static SharedPreferences prefs() {
        // Must be the file the game uses, or tests would read and write settings the game never
        // sees.
        return RuntimeEnvironment.getApplication().getSharedPreferences("KungfuNinja", Context.MODE_PRIVATE);
    }

    int bannerVisibility() {
        ViewGroup content = (ViewGroup) device.activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(1).getVisibility();
    }

    /** A menu box as MenuObjects records it while drawing: {position, size}. */
    @SuppressWarnings("unchecked")
    Vector2[] menuBox(String name) {
        try {
            Field command = MenuObjects.class.getDeclaredField("_command");
            command.setAccessible(true);
            // Works only while object 0 is the MenuObjects; an unknown name gives null.
            return ((HashMap<String, Vector2[]>) command.get(game.GameObjects.get(0))).get(name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the middle of the Play text, whose box reaches down from its position. */
    void tapPlay() {
        Vector2[] box = menuBox("play");
        // Here box[0].y is the box's top, y counted upward: y 800 and height 100 give a middle at
        // 750, tapped at 1280 - 750 = 530 from the top.
        device.tap(box[0].x + box[1].x / 2, device.height - (box[0].y - box[1].y / 2));
    }

    /** Taps the middle of a box whose position is its bottom-left corner, y counted from the bottom. */
    void tapBox(Vector2[] box) {
        device.tap(box[0].x + box[1].x / 2, device.height - (box[0].y + box[1].y / 2));
    }

    NinjaObject ninja() {
        // Index 11 is the ninja only during a round.
        return (NinjaObject) game.GameObjects.get(11);
    }

    Brick brick(int index) {
        return (Brick) game.GameObjects.get(index);
    }

    /** From the menu: Play, then the first jump, to the right. */
    void startRound() {
        tapPlay();
        device.tap(Device.WIDTH - 100, Device.HEIGHT / 2);
    }

    /** Draws frames until the ninja has left the screen and the game-over panel is drawn. */
    void untilGameOver() {
        // The cap of 500 frames stops a round that never ends from hanging the test; the extra
        // frame draws the panel.
        for (int i = 0; i < 500 && ninja().PositionY > 0; i++) {
            device.frames(1);
        }
        device.frames(1);
    }
}
