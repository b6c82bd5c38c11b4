/*
 * When run, calls refreshTable on the screen; it must run on the UI thread because it redraws
 * views.
 */
package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

/**
 * Posted after the bottom seat's spread is finished; redraws the table.
 */
public class BottomSpreadEndRunnable implements Runnable {
    public final PlayingScreen screen;

    public BottomSpreadEndRunnable(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.refreshTable();
    }
}
