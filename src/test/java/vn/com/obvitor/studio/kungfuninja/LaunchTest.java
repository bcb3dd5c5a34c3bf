/*
 * Checks the state right after launch: one layout inside the content view with exactly two
 * children, an AdView second and visible, and the menu as the game's only object.
 */
package vn.com.obvitor.studio.kungfuninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.ixdefen.GameObject.MenuObjects;

/** Starts the game as the launcher does: the game view, the ad banner and the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startsOnTheMenuWithTheBannerShown() {
        Play play = new Play();
        play.device.frames(3);

        ViewGroup content = (ViewGroup) play.device.activity.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        // Index 1 is where Play.bannerVisibility also reads the banner, so both depend on the
        // banner staying the layout's second child.
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(1) instanceof AdView);
        assertEquals(View.VISIBLE, play.bannerVisibility());
        assertEquals(1, play.game.GameObjects.size());
        assertTrue(play.game.GameObjects.get(0) instanceof MenuObjects);
    }
}
