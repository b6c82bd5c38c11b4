/*
 * Runnable that calls setActionEnabled(true) on its PlayingScreen each time it runs.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

public class PlayingScreenFlagSetter implements Runnable {
    private final PlayingScreen screen;

    public PlayingScreenFlagSetter(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        PlayingScreen.setActionEnabled(screen, true);
    }
}
