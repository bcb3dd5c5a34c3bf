// Stand-in for the Play Games sign-in helper (BaseGameUtils), which no registry here serves: a
// user-initiated sign-in succeeds at once, with no account or server behind it.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public static final int CLIENT_GAMES = 0x01;

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private final GoogleApiClient apiClient = new GoogleApiClient();
    private GameHelperListener listener;
    private boolean debugLog;
    private boolean signedIn;

    public GameHelper(Activity activity, int clientsRequested) {
    }

    public void enableDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public boolean isConnecting() {
        return false;
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Ignores every result, whereas the real helper uses the result of its sign-in resolution to
     * finish or fail connecting.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
    }

    public void beginUserInitiatedSignIn() {
        signedIn = true;
        if (debugLog) {
            Log.d("GameHelper", "signed in");
        }
        listener.onSignInSucceeded();
    }
}
