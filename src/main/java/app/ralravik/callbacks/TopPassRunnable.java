/*
 * Runnable that moves play on after the top seat passes, without changing the controls'
 * visibility.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Posted one second after the top seat's pass; gives the turn to seat 4.
 */
public class TopPassRunnable implements Runnable {
    public final PlayingScreen screen;

    public TopPassRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.onSeatTurn(4);
    }
}
