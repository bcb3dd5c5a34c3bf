// Stands in for the phone's GL surface and its GL thread: after Robolectric sets up AndroidLauncher,
// it hands the game a GL that draws nothing, sizes the surface (720x1280 unless a test asks for another;
// this creates the game) and then draws frames one by one, running the main looper's messages after
// each, as a phone would.
package vn.com.obvitor.studio.kungfuninja.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.Robolectric;

import javax.microedition.khronos.opengles.GL10;

import vn.com.obvitor.studio.kungfuninja.AndroidLauncher;

public final class Device {
    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;

    public final AndroidLauncher activity;
    public final int width, height;
    private final AndroidGraphics graphics;
    private final GL10 gl10;

    private Device(AndroidLauncher activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.graphics = (AndroidGraphics) activity.getGraphics();
        Object gl = NoDrawGL.create();
        this.gl10 = (GL10) gl;
        // Set before onSurfaceChanged creates the game, so no EGL context is needed, unlike a
        // phone's surface.
        Gdx.gl = (GL20) gl;
        Gdx.gl20 = (GL20) gl;
        graphics.onSurfaceChanged(gl10, width, height);
        idle();
    }

    /** Starts AndroidLauncher as the launcher would and creates its game on a width x height surface. */
    public static Device start(int width, int height) {
        return new Device(Robolectric.buildActivity(AndroidLauncher.class).setup().get(), width, height);
    }

    /** Draws n frames: each hands queued input to the game and calls its render(). */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Runs on the test thread rather than a separate GL thread as on a phone.
            graphics.onDrawFrame(gl10);
            idle();
        }
    }

    /** A finger put down at (x, y), y counted from the top, held for a frame and lifted. */
    public void tap(float x, float y) {
        press(x, y);
        frames(1);
        release(x, y);
        frames(1);
    }

    /** A finger put down at (x, y), y counted from the top; it stays down until release. */
    public void press(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    public void release(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** A key pressed on the phone, held for a few frames, as a press lasts, and released. */
    public void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(3);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(1);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
