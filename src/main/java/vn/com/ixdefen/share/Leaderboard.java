/*
 * Platform hooks for sign-in, score submission, achievement unlocks, and opening the leaderboard
 * and achievement screens.
 */
package vn.com.ixdefen.share;

public interface Leaderboard {
	public boolean getSignedInGPGS() ;

	public void loginGPGS() ;

	public void submitScoreGPGS(int score) ;

	public void unlockAchievementGPGS(String achievementId) ;

	public void getLeaderboardGPGS() ;

	public void getAchievementsGPGS() ;

}
