/*
 * Finishes the DailyBonus screen, using no enter animation and the left-to-right exit animation.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.DailyBonus;
import com.welritia.ralravik.R;

public class DailyBonusDismissTask implements Runnable {
    private final DailyBonus bonus;

    public DailyBonusDismissTask(DailyBonus bonus) {
        this.bonus = bonus;
    }

    @Override
    public void run() {
        bonus.finish();
        // Called after finish() so this pair replaces the default exit transition.
        bonus.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }
}
