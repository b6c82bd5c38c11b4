package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runs after the top seat's throw is laid out: a big play (in topSpreadWideLayout) beats first, any other
 * play goes straight on to spreadTopCards.
 */
public class TopSpreadRunnable implements Runnable {
    public final PlayingScreen screen;

    public TopSpreadRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.topSpreadWideLayout.getChildCount() > 0) {
            screen.playHeartBeat(screen.topSpreadWideLayout);
        } else {
            screen.spreadTopCards();
        }
    }
}
