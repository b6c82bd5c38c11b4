/*
 * Delayed step that moves play on after the left seat passes.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

/**
 * Posted one second after the left seat's pass; gives the turn to seat 1 and shows its controls.
 */
public class LeftPassRunnable implements Runnable {
    public final PlayingScreen screen;

    public LeftPassRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.onSeatTurn(1);
        // The controls are shown after onSeatTurn has run. The right and top pass runnables never
        // touch their visibility.
        screen.controlsLayout.setVisibility(View.VISIBLE);
    }
}
