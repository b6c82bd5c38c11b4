/*
 * When run, passes the screen's startingPlayer to accessDecideFirstTurn. The field is read at run
 * time, so a change made after posting still takes effect.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runnable that starts the first turn after the screen's starting seat when run.
 */
public class FirstTurnStarter implements Runnable {
    private final PlayingScreen screen;

    public FirstTurnStarter(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        PlayingScreen.accessDecideFirstTurn(screen, screen.startingPlayer);
    }
}
