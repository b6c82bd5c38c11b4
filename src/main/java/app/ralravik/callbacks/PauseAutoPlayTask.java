/*
 * Runnable posted for the playing screen. It holds only the screen and changes its auto play flag
 * and bonus timer when run.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Turns on auto play, then cancels the bonus timer on the screen.
 */
public class PauseAutoPlayTask implements Runnable {
    private final PlayingScreen screen;

    public PauseAutoPlayTask(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.autoPlayEnabled = true;
        screen.cancelBonusTimer();
    }
}
