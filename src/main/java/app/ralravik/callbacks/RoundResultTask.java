/*
 * Runnable that shows the playing screen's timeout state, reaching the screen through the
 * RoundFinishTask it was built with.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

public class RoundResultTask implements Runnable {
    public final RoundFinishTask holder;

    public RoundResultTask(RoundFinishTask roundFinishTask) {
        holder = roundFinishTask;

    }

    @Override
    public void run() {
        PlayingScreen.showTimeoutState(holder.screen);
    }
}
