package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runnable that calls handleIndexLayout with 2 on the screen when run.
 */
public class PlayingScreenBidStarter implements Runnable {
    private final PlayingScreen screen;

    public PlayingScreenBidStarter(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        PlayingScreen.handleIndexLayout(screen, 2);
    }
}
