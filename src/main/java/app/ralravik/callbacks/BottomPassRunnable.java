/*
 * When run, calls onSeatTurn(2); the seat number is fixed, so this runnable fits only the bottom
 * seat's pass.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Posted one second after the bottom seat's pass; gives the turn to seat 2.
 */
public class BottomPassRunnable implements Runnable {
    public final PlayingScreen screen;

    public BottomPassRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.onSeatTurn(2);
    }
}
