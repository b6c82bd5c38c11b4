/*
 * Timer-thread step of the pre-game countdown: each run changes the screen's counter, then posts a
 * PlayingScreenCountdownTick to the UI thread to show it.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

import java.util.TimerTask;

public class PlayingScreenCountdownTimerTask extends TimerTask {
    public final PlayingScreen screen;

    public PlayingScreenCountdownTimerTask(PlayingScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void run() {
        // The counter changes before the tick is posted, so the tick reads the new value.
        PlayingScreen.decrementTimeCounter(screen);
        screen.runOnUiThread(new PlayingScreenCountdownTick(this));
    }
}
