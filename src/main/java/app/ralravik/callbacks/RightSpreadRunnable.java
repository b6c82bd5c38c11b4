/*
 * Runnable that chooses, for the right seat, between the big-play heartbeat and the plain spread
 * of cards.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runs after the right seat's throw is laid out: a big play (in rightBigPlayLayout) beats first, any other
 * play goes straight on to spreadRightCards.
 */
public class RightSpreadRunnable implements Runnable {
    public final PlayingScreen screen;

    public RightSpreadRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The branch depends on the children present in the layout at the moment this runs, not
        // when it was posted.
        if (screen.rightBigPlayLayout.getChildCount() > 0) {
            screen.startHeartBeat(screen.rightBigPlayLayout);
        } else {
            screen.spreadRightCards();
        }
    }
}
