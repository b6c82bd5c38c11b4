/*
 * Reuses DailyQuestTracker's level rules with larger targets and rewards, reading the lifetime win
 * and claim counters instead of today's.
 */
package app.ralravik.callbacks;

import android.content.Context;

import com.utils.PreferenceManager;

/**
 * The lifetime achievement (task 0): win games, counted over all days.
 */
public class AchievementTracker extends DailyQuestTracker {

    public AchievementTracker(Context context) {
        super(context);
        // Both arrays must keep the same length because one level indexes both. For example, after
        // 2 claims the target is 100 wins for 50000 chips.
        targets = new int[]{10, 50, 100, 500, 1000};
        rewards = new int[]{5000, 25000, 50000, 250000, 500000};
        taskSuffix = "";
    }

    @Override
    public int getWins() {
        return PreferenceManager.getQuestWongame();
    }

    @Override
    public int getClaims() {
        return PreferenceManager.getQuestWonCalimLife();
    }

    public void recordClaim(int task) {
        PreferenceManager.setQuestWonCalimLife(getClaims() + 1);
    }
}
