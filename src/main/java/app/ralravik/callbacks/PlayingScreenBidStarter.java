package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runnable that starts the first turn after the screen's starting seat when run.
 */
public class PlayingScreenBidStarter implements Runnable {
    private final PlayingScreen screen;

    public PlayingScreenBidStarter(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        PlayingScreen.accessDecideFirstTurn(screen, screen.startingPlayer);
    }
}
