/*
 * Replays dustAnimation on ivWatchVideo every two seconds by reposting itself on the screen's
 * handler.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.DailyBonus;

public class DailyBonusAnimRunner implements Runnable {
    private final DailyBonus bonus;

    public DailyBonusAnimRunner(DailyBonus bonus) {
        this.bonus = bonus;
    }

    @Override
    public void run() {
        bonus.ivWatchVideo.startAnimation(bonus.dustAnimation);
        // Reposting this same instance makes the loop repeat with no stop condition of its own.
        bonus.handler.postDelayed(this, 2000);
    }
}
