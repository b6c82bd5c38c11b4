package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

public class UiHideTask implements Runnable {
    public final RoundFinishTask holder;

    public UiHideTask(RoundFinishTask roundFinishTask) {
        holder = roundFinishTask;

    }

    @Override
    public void run() {
        PlayingScreen.showTimeoutState(holder.screen);
    }
}
