/*
 * When run, calls collectDoubleChips on the owner's bonus. The bonus is read at run time, so the
 * owner must still hold it after the delay.
 */
package app.ralravik.callbacks;

/**
 * Posted by DailyBonusMessageHandler with a 50 ms delay to collect double chips.
 */
public class DoubleChipsCollectTask implements Runnable {
    private final DailyBonusMessageHandler owner;

    public DoubleChipsCollectTask(DailyBonusMessageHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.bonus.collectDoubleChips();
    }
}
