/*
 * Tests play inside a round: jumps, scoring, the two ways a round ends, Back, a brick wrapping to
 * the top, and how often a touch jumps. To make a pass or a hit happen within a few frames, the
 * tests write brick positions directly between frames. Objects are read by their fixed index
 * through Play.brick and Play.ninja.
 */
package vn.com.obvitor.studio.kungfuninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.ixdefen.GameObject.Brick;
import vn.com.ixdefen.GameObject.MenuObjects;
import vn.com.ixdefen.GameObject.NinjaObject;
import vn.com.obvitor.studio.kungfuninja.device.Device;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    @Test
    public void tapsJumpTowardTheirHalfAndBricksFallOnlyAfterTheFirstJump() {
        Play play = new Play();
        play.tapPlay();
        NinjaObject ninja = play.ninja();
        float brickY = play.brick(0).PositionY;
        play.device.frames(5);
        // Before the first jump the bricks do not move: after five frames brick 0's y is exactly
        // unchanged.
        assertEquals(brickY, play.brick(0).PositionY, 0);

        float x = ninja.PositionX, y = ninja.PositionY;
        // Device.tap draws two frames. A tap on the right half moves the ninja right and up, and
        // brick 0 has started to fall.
        play.device.tap(Device.WIDTH - 100, Device.HEIGHT / 2);
        assertTrue(ninja.PositionX > x);
        assertTrue(ninja.PositionY > y);
        assertTrue(play.brick(0).PositionY < brickY);

        x = ninja.PositionX;
        y = ninja.PositionY;
        play.device.tap(100, Device.HEIGHT / 2);
        assertTrue(ninja.PositionX < x);
        assertTrue(ninja.PositionY > y);
    }

    @Test
    public void passingARowScoresAndABrickEndsTheRoundSavingTheBest() {
        Play play = new Play();
        play.startRound();
        NinjaObject ninja = play.ninja();
        Brick left = play.brick(6), right = play.brick(7);
        left.PositionX = ninja.PositionX - left.getSourceRect().width - 40;
        right.PositionX = ninja.PositionX + ninja.getSourceRect().width + 40;
        // Bricks 6 and 7 become a pair 40 pixels either side of the ninja and 20 above it. With
        // ten frames for them to fall past, the score is 1.
        left.PositionY = right.PositionY = ninja.PositionY + 20;
        play.device.frames(10);
        assertEquals(1, ninja.GetScore());
        assertEquals(View.GONE, play.bannerVisibility());

        Brick hit = play.brick(0);
        hit.PositionX = ninja.PositionX - 100;
        // Brick 0 is placed where it meets the ninja, so one frame sets isDie. The score stays 1,
        // it is saved as the best, and the banner shows again.
        hit.PositionY = ninja.PositionY + 10;
        play.device.frames(1);
        assertTrue(NinjaObject.isDie);
        play.untilGameOver();
        assertEquals(1, ninja.GetScore());
        assertEquals(1, Play.prefs().getInt("best", 0));
        assertEquals(View.VISIBLE, play.bannerVisibility());
    }

    @Test
    public void leavingTheScreenEndsTheRoundAndKeepsAHigherBest() {
        // A saved best of 5 is kept because this round, which only falls off the screen, does not
        // beat it.
        Play.prefs().edit().putInt("best", 5).commit();
        Play play = new Play();
        play.startRound();
        play.untilGameOver();
        assertTrue(NinjaObject.isDie);
        assertEquals(5, Play.prefs().getInt("best", 0));
        assertTrue(play.game.posText.containsKey("Home"));
        assertEquals(View.VISIBLE, play.bannerVisibility());
    }

    @Test
    public void backInARoundReturnsToTheMenu() {
        Play play = new Play();
        play.startRound();
        // Back in a round returns to the menu and, unlike on the menu, leaves the activity
        // running.
        play.device.key(KeyEvent.KEYCODE_BACK);
        assertEquals(1, play.game.GameObjects.size());
        assertTrue(play.game.GameObjects.get(0) instanceof MenuObjects);
        assertFalse(play.device.activity.isFinishing());
    }

    @Test
    public void aBrickBelowTheScreenComesBackAboveTheTop() {
        Play play = new Play();
        play.startRound();
        Brick brick = play.brick(2);
        // At y 1 the brick goes below the screen in one frame and is put back at exactly 1280 plus
        // its texture height.
        brick.PositionY = 1;
        play.device.frames(1);
        assertEquals(Device.HEIGHT + brick.SpriteTexture.getHeight(), brick.PositionY, 0);
    }

    @Test
    public void aTouchHeldOrQuickJumpsOnceAtTheScreensRate() {
        Play play = new Play();
        play.tapPlay();
        NinjaObject ninja = play.ninja();
        float jumpSpeed = ninja.MoveUpSpeed;
        // The jump speed scales with screen height: 6 * 1280 / 1279, about 6.0047, on the default
        // screen.
        assertEquals(6 * Device.HEIGHT / 1279f, jumpSpeed, 1e-4);
        play.device.press(Device.WIDTH - 100, Device.HEIGHT / 2);
        play.device.frames(5);
        // Each frame takes 0.5 * 1280 / 1279 off the speed, about 2.502 over five frames, so a
        // touch held down jumps only once.
        assertEquals(jumpSpeed - 5 * 0.5f * Device.HEIGHT / 1279f, ninja.MoveUpSpeed, 1e-3);
        play.device.release(Device.WIDTH - 100, Device.HEIGHT / 2);
        play.device.frames(1);

        // Down and up between two frames.
        play.device.press(100, Device.HEIGHT / 2);
        // Down and up with no frame between still gives a jump. The speed is reset to jumpSpeed
        // and then drops by the same 2.502 over five frames.
        play.device.release(100, Device.HEIGHT / 2);
        play.device.frames(5);
        assertEquals(jumpSpeed - 5 * 0.5f * Device.HEIGHT / 1279f, ninja.MoveUpSpeed, 1e-3);
    }
}
