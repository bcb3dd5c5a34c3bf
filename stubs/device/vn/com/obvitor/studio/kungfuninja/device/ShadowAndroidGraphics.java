// Stands in for the phone's GL surface: Robolectric serves no EGL, so the question whether GLES 2
// exists, asked while AndroidLauncher builds its game view, is answered yes here.
package vn.com.obvitor.studio.kungfuninja.device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
