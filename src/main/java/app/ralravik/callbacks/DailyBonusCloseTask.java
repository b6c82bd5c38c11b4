/*
 * Finishes the DailyBonus screen with no enter animation and a left-to-right exit.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.DailyBonus;
import com.welritia.ralravik.R;

public class DailyBonusCloseTask implements Runnable {
    private final DailyBonus bonus;

    public DailyBonusCloseTask(DailyBonus bonus) {
        this.bonus = bonus;
    }

    @Override
    public void run() {
        bonus.finish();
        // Called right after finish() so this transition applies to that exit.
        bonus.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }
}
