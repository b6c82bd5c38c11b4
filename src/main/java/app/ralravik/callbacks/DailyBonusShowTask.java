package app.ralravik.callbacks;

/**
 * Posted by DailyBonusMessageHandler with a 50 ms delay to collect double chips.
 */
public class DailyBonusShowTask implements Runnable {
    private final DailyBonusMessageHandler owner;

    public DailyBonusShowTask(DailyBonusMessageHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.bonus.collectDoubleChips();
    }
}
