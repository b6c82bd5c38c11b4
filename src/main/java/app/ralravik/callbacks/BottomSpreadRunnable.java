/*
 * When run, starts playHeartBeatLayout on bottomBigPlayLayout. The layout is read at run time, so
 * the throw must already be laid out by then.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runs after the bottom seat's throw is laid out in bottomBigPlayLayout and starts its heartbeat.
 */
public class BottomSpreadRunnable implements Runnable {
    public final PlayingScreen screen;

    public BottomSpreadRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.playHeartBeatLayout(screen.bottomBigPlayLayout);
    }
}
