/*
 * Runnable that chooses, for the left seat, between animating the big-play layout and spreading
 * the cards directly.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runs after the left seat's throw is laid out: a big play (in leftBigPlayLayout) beats first, any other
 * play goes straight on to spreadLeftCards.
 */
public class LeftSpreadRunnable implements Runnable {
    public final PlayingScreen screen;

    public LeftSpreadRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The branch depends on the children in the layout at the moment this runs, not when it
        // was posted.
        if (screen.leftBigPlayLayout.getChildCount() > 0) {
            screen.animateLayout(screen.leftBigPlayLayout);
        } else {
            screen.spreadLeftCards();
        }
    }
}
