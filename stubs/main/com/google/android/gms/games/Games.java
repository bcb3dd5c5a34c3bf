// Stand-in for Google Play Games services, which no registry here serves: the leaderboards are kept
// in memory on this device instead of on a server.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Games {
    private Games() {
    }

    public static final class Leaderboards {
        public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
        public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
        public static final String EXTRA_SCORE = "score";

        private static final Map<String, Integer> bestScores = new HashMap<String, Integer>();

        private Leaderboards() {
        }

        /** Keeps the best score submitted to each leaderboard. */
        public static synchronized void submitScore(GoogleApiClient client, String leaderboardId, int score) {
            // The client is ignored here; Play Games needs it connected to submit.
            Integer best = bestScores.get(leaderboardId);
            if (best == null || score > best) {
                bestScores.put(leaderboardId, score);
            }
        }

        /** An intent that shows a leaderboard: it carries the leaderboard's id and its kept score. */
        public static synchronized Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            Intent intent = new Intent(ACTION_SHOW_LEADERBOARD);
            intent.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
            Integer best = bestScores.get(leaderboardId);
            if (best != null) {
                intent.putExtra(EXTRA_SCORE, best.intValue());
            }
            return intent;
        }
    }
}
