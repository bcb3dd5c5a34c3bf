package vn.com.obvitor.studio.kungfuninja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import GarlaNia.GarlaNia_2;
import vn.com.ixdefen.GameObject.MenuObjects;
import vn.com.obvitor.studio.kungfuninja.device.Device;

/** Starts the game as the launcher does: the game view, the ad banner and the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startsOnTheMenuWithTheBannerShown() {
        Device device = Device.start();
        device.frames(5);

        ViewGroup layout = (ViewGroup) device.activity.findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) layout.getChildAt(0);
        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(1) instanceof AdView);
        assertEquals(View.VISIBLE, root.getChildAt(1).getVisibility());

        GarlaNia_2 game = (GarlaNia_2) device.activity.getApplicationListener();
        assertEquals(1, game.GameObjects.size());
        assertTrue(game.GameObjects.get(0) instanceof MenuObjects);
    }
}
