/*
 * Runnable that chooses, for the top seat, between the big-play heartbeat and the plain spread of
 * cards.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runs after the top seat's throw is laid out: a big play (in topBigPlayLayout) beats first, any other
 * play goes straight on to spreadTopCards.
 */
public class TopSpreadRunnable implements Runnable {
    public final PlayingScreen screen;

    public TopSpreadRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The branch depends on the children present in the layout at the moment this runs.
        if (screen.topBigPlayLayout.getChildCount() > 0) {
            screen.playHeartBeat(screen.topBigPlayLayout);
        } else {
            screen.spreadTopCards();
        }
    }
}
