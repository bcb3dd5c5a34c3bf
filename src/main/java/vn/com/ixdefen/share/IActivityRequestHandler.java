/*
 * Requests the game sends to its hosting platform: ads, rating the app and sharing a file.
 */
package vn.com.ixdefen.share;

import java.io.File;

public interface IActivityRequestHandler {
	void showAds (boolean show);
	void show();
	void hide();
	void rateApp();
	void shareFace(File name);
}
