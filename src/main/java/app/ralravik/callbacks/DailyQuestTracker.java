/*
 * Turns two stored counters, wins and claims, into the quest shown to the player. The claim count
 * picks the current target and reward, and the win count measures progress. Once every target is
 * claimed, the frame is disabled. Subclasses swap the arrays, the suffix and the counter getters
 * to reuse the same rules.
 */
package app.ralravik.callbacks;

import android.content.Context;

import com.utils.PreferenceManager;

/**
 * The daily quest (task 0): win games today. Each claim moves it on to the next target; the day's
 * wins and claims are reset by the dashboard on a new day.
 */
public class DailyQuestTracker {
    /**
     * targets and rewards are read in parallel by level, so they must stay the same length.
     */
    public int[] targets = {1, 3, 5, 10};
    public int[] rewards = {500, 1500, 3000, 7500};
    public String taskSuffix = " Today";

    public DailyQuestTracker(Context context) {
    }

    // a won game counts toward the daily quest and the lifetime achievement
    public static void countWin() {
        PreferenceManager.setQuestWonToday(PreferenceManager.getQuestWonToday() + 1);
        PreferenceManager.setQuestWongame(PreferenceManager.getQuestWongame() + 1);
    }

    public int getWins() {
        return PreferenceManager.getQuestWonToday();
    }

    public int getClaims() {
        return PreferenceManager.getQuestWonCalimToday();
    }

    public void recordClaim(int task, int target) {
        PreferenceManager.setQuestWonCalimToday(getClaims() + 1);
    }

    // the target to claim next; the last one once all are claimed
    public int getLevel() {
        return Math.min(getClaims(), targets.length - 1);
    }

    public int getChips(int task) {
        // The reward follows the current level; for example, 1 claim gives level 1 and 1500 chips.
        return rewards[getLevel()];
    }

    public String getTaskName(int task) {
        return "Win " + targets[getLevel()] + " Games" + taskSuffix;
    }

    public String getTaskNameSorted(int task) {
        return "Won";
    }

    public String getCompletedText(int task) {
        return getTaskNameSorted(task);
    }

    public int getCompleteCount(int task) {
        // Capped at the target so progress never reads past full; for example, 7 wins against a
        // target of 5 shows 5 of 5.
        return Math.min(getWins(), targets[getLevel()]);
    }

    public int getMaxCount(int task) {
        return targets[getLevel()];
    }

    public boolean isFrameDisabled(int task) {
        return getClaims() >= targets.length;
    }

    public boolean isClaimEnabled(int task) {
        // With 2 claims and 4 wins the level is 2 and the target is 5, so claiming stays off until
        // the fifth win. After 4 claims the frame is disabled whatever the win count.
        return !isFrameDisabled(task) && getWins() >= targets[getLevel()];
    }

    public int getClaimableCount() {
        return isClaimEnabled(0) ? 1 : 0;
    }

    public int getPendingCount() {
        // Stays 1 until every target is claimed, then drops to 0.
        return isFrameDisabled(0) ? 0 : 1;
    }
}
