/*
 * Runnable that passes the screen's startingPlayer to the decide-first-turn step. The value is
 * read when the runnable runs, not when it was built.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

public class ResultTurnStarter implements Runnable {
    private final PlayingScreen screen;

    public ResultTurnStarter(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Starts the first turn, after the seat the round began from.
        PlayingScreen.accessDecideFirstTurn(screen, screen.startingPlayer);
    }
}
