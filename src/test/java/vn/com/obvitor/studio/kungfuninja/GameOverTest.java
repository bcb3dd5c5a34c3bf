/*
 * Plays a round to its end and checks each button on the game-over panel. PlayAgain and Home
 * rebuild the game's object list. Share and Rate start Android intents, which Robolectric records
 * instead of launching. Rank signs in on its first tap and only on a later tap submits the best
 * and opens the leaderboard. Every test reaches the panel through gameOver() and taps buttons at
 * the boxes the game stored in posText.
 */
package vn.com.obvitor.studio.kungfuninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import vn.com.ixdefen.GameObject.MenuObjects;
import vn.com.ixdefen.GameObject.NinjaObject;
import vn.com.obvitor.studio.kungfuninja.device.Device;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
    /**
     * Taps Play, jumps once to the right, then draws frames until the ninja's y is no longer above
     * 0, plus one more frame. That way the panel and its posText boxes exist before any button is
     * tapped.
     */
    private static Play gameOver() {
        Play play = new Play();
        play.startRound();
        play.untilGameOver();
        return play;
    }

    @Test
    public void playAgainStartsANewRoundAndHomeReturnsToTheMenu() {
        Play play = gameOver();
        NinjaObject ended = play.ninja();
        // A new round holds 15 objects and a new ninja at index 11 with score 0. isDie is a static
        // flag, so the last assertion checks that the new round cleared what the ended one set.
        play.tapBox(play.game.posText.get("PlayAgain"));
        assertEquals(15, play.game.GameObjects.size());
        assertNotSame(ended, play.ninja());
        assertEquals(0, play.ninja().GetScore());
        assertFalse(NinjaObject.isDie);

        // The second round needs its own first jump before it can end. Home then drops the round
        // and leaves the menu as the only object.
        play.device.tap(Device.WIDTH - 100, Device.HEIGHT / 2);
        play.untilGameOver();
        play.tapBox(play.game.posText.get("Home"));
        assertEquals(1, play.game.GameObjects.size());
        assertTrue(play.game.GameObjects.get(0) instanceof MenuObjects);
    }

    @Test
    public void shareSendsTheStoreLinkAsText() {
        Play play = gameOver();
        play.tapBox(play.game.posText.get("Share"));
        // getNextStartedActivity returns the intent the activity passed to startActivity; nothing
        // is launched.
        Intent intent = shadowOf(play.device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=vn.com.obvitor.studio.kungfuninja",
                intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateViewsTheMarketLink() {
        Play play = gameOver();
        play.tapBox(play.game.posText.get("Rate"));
        Intent intent = shadowOf(play.device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=vn.com.obvitor.studio.kungfuninja", intent.getDataString());
    }

    @Test
    public void rankSignsInFirstThenSubmitsTheBestAndShowsTheLeaderboard() {
        // The saved best of 7 is what Rank submits, so the leaderboard intent later carries 7 as
        // EXTRA_SCORE, which the Games stub fills from the best it keeps per leaderboard.
        Play.prefs().edit().putInt("best", 7).commit();
        Play play = gameOver();
        ShadowActivity activity = shadowOf(play.device.activity);
        // The first Rank tap only signs in, and the GameHelper stub succeeds at once, so no
        // activity is started. The second tap opens the leaderboard for a result with request code
        // 100.
        assertFalse(play.device.activity.getSignedInGPGS());
        play.tapBox(play.game.posText.get("Rank"));
        assertTrue(play.device.activity.getSignedInGPGS());
        assertNull(activity.getNextStartedActivity());

        play.tapBox(play.game.posText.get("Rank"));
        ShadowActivity.IntentForResult shown = activity.getNextStartedActivityForResult();
        assertEquals(100, shown.requestCode);
        assertEquals(7, shown.intent.getIntExtra(Games.Leaderboards.EXTRA_SCORE, 0));
    }
}
