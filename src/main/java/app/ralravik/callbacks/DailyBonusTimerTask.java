package app.ralravik.callbacks;

import com.welritia.ralravik.DailyBonus;

import java.util.TimerTask;

public class DailyBonusTimerTask extends TimerTask {
    private final DailyBonus bonus;
    private final long increment;

    public DailyBonusTimerTask(DailyBonus bonus, long increment) {
        super();
        this.bonus = bonus;
        this.increment = increment;
    }

    @Override
    public void run() {
        bonus.runOnUiThread(new EmptyUiTask(this));
        // Adds increment to the counted chips on every tick. This runs on the Timer thread, not
        // the UI thread.
        bonus.countedChips += increment;
    }
}
