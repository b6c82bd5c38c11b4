/*
 * UI-thread runnable that DailyBonusTimerTask posts on each timer tick.
 */
package app.ralravik.callbacks;

import android.annotation.SuppressLint;

public class EmptyUiTask implements Runnable {
    private final DailyBonusTimerTask owner;

    public EmptyUiTask(DailyBonusTimerTask owner) {
        this.owner = owner;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
    }
}
