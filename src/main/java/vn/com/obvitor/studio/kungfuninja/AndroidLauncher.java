package vn.com.obvitor.studio.kungfuninja;

import GarlaNia.GarlaNia_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import java.io.File;

import vn.com.ixdefen.share.IActivityRequestHandler;
import vn.com.ixdefen.share.Leaderboard;

public class AndroidLauncher extends AndroidApplication implements
		GameHelper.GameHelperListener, Leaderboard, IActivityRequestHandler {
	private AdView adView;
	private GameHelper gameHelper;
	private final String leaderboarID = "YOUR_LEADERBOARD_ID";

	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	/**
	 * Shows or hides the ad banner on the UI thread, depending on the message
	 * sent by showAds().
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs on the UI thread, so the banner's visibility can be changed even when showAds()
			// is called from the libGDX render thread.
			switch (msg.what) {
			case HIDE_ADS: {
				adView.setVisibility(View.GONE);
				break;
			}
			case SHOW_ADS: {
				adView.setVisibility(View.VISIBLE);
				break;
			}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);

		// Bắt đầu cấu hình tràn màn hình và ẩn cái thanh tiêu đề ở trên cùng
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// Use the initialize method to attach the libGDX graphics view to the
		// layout
		View gameview = initializeForView(new GarlaNia_2(this, this),
				config);

		// Add the libGDX view
		layout.addView(gameview);
		// The helper is created only once. setup() still runs on every onCreate so this activity
		// is registered as its listener.
		if (gameHelper == null) {
			gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
			gameHelper.enableDebugLog(true);
		}
		gameHelper.setup(this);
		// Screen density
		float density = getResources().getDisplayMetrics().density;

		// Create the ad layout parameters
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Configuration to display at the bottom of the screen
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// Center
		adParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		// Choose the ad size
		adView = new AdView(this);
		// The ad view is added after the game view, so it is drawn on top of the game.
		adView.setAdSize(AdSize.BANNER);

		// Ad Unit ID
		adView.setAdUnitId(AD_UNIT_ID);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		// Add the ad with the layout
		layout.addView(adView, adParams);

		// The layout holds the game view and the ad banner together as the activity content.
		setContentView(layout);
	}

	@Override
	public boolean getSignedInGPGS() {
		// This is read by the game to decide whether a leaderboard call needs a sign-in first.
		return gameHelper.isSignedIn();

	}

	@Override
	public void loginGPGS() {
		try {
			// Sign-in can show dialogs, so it is posted to the UI thread whatever thread the game
			// calls from.
			runOnUiThread(new Runnable() {
				public void run() {

					gameHelper.beginUserInitiatedSignIn();
				}
			});
		} catch (final Exception ex) {

		}
	}

	@Override
	public void submitScoreGPGS(int score) {
		try {
			// Any failure, such as not being signed in, is swallowed, so the score is silently
			// lost.
			Games.Leaderboards.submitScore(gameHelper.getApiClient(),
					leaderboarID, score);
		} catch (Exception ex) {

		}

	}

	@Override
	public void unlockAchievementGPGS(String achievementId) {

	}

	@Override
	public void getLeaderboardGPGS() {
		try {
			try {
				// If the player is signed in, the leaderboard screen opens with request code 100.
				// Otherwise sign-in starts, but only if one is not already connecting, so a second
				// tap does not start a parallel attempt.
				if (gameHelper.isSignedIn()) {
					startActivityForResult(Games.Leaderboards
							.getLeaderboardIntent(gameHelper.getApiClient(),
									leaderboarID), 100);

				} else if (!gameHelper.isConnecting()) {
					loginGPGS();
				}
			} catch (Exception e) {
				// This repeats the same check once if the first attempt threw. The outer catch
				// discards a second failure.
				if (gameHelper.isSignedIn()) {
					startActivityForResult(Games.Leaderboards
							.getLeaderboardIntent(gameHelper.getApiClient(),
									leaderboarID), 100);

				} else if (!gameHelper.isConnecting()) {
					loginGPGS();
				}
			}
		} catch (Exception ex) {
		}
	}

	@Override
	public void getAchievementsGPGS() {
	}

	public AndroidLauncher() {
		super();
	}

	@Override
	public void onSignInFailed() {

	}

	@Override
	public void onSignInSucceeded() {

	}

	@Override
	public void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		// This forwards every result, including sign-in resolutions, so the helper can finish
		// connecting after the user picks an account.
		gameHelper.onActivityResult(request, response, data);
	}

	@Override
	public void showAds(boolean show) {
		// Only posts a message. The handler applies it later on the UI thread.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {

	}

	private String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	@Override
	public void shareFace(File file) {
		String urlToShare = "https://play.google.com/store/apps/details?id=vn.com.obvitor.studio.kungfuninja";
		// Only the store link is shared as plain text.
		try {
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
			// This throws if no installed app handles ACTION_SEND, which triggers the browser
			// fallback below.
			startActivity(intent);
		} catch (Exception e) {
			// As fallback, launch sharer.php in a browser
			try {
				Intent intent = new Intent(Intent.ACTION_SEND);
				String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u="
						+ urlToShare;
				// This replaces the SEND intent built just above. Only the browser VIEW intent is
				// started.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
				startActivity(intent);
			} catch (Exception e1) {
			}
		}
	}

	@Override
	public void rateApp() {
		final String marketlink = "market://details?id=vn.com.obvitor.studio.kungfuninja";
		final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(marketlink));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			// No store app handles the market link, so there is nothing to rate with.
		}
	}

}
