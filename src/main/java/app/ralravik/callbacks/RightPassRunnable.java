/*
 * Runnable that moves play on after the right seat passes. Unlike the left seat's pass, it leaves
 * the controls' visibility unchanged.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Posted one second after the right seat's pass; gives the turn to seat 3.
 */
public class RightPassRunnable implements Runnable {
    public final PlayingScreen screen;

    public RightPassRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.onSeatTurn(3);
    }
}
