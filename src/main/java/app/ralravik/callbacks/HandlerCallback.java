/*
 * Message callback for the playing screen that branches on msg.what to close the screen, deal
 * again or refresh the chip label. It always returns true, so the Handler's own handleMessage
 * never runs for these messages.
 */
package app.ralravik.callbacks;

import android.os.Handler;
import android.os.Message;

import com.utils.PreferenceManager;
import com.welritia.ralravik.PlayingScreen;

/**
 * Handles PlayingScreen.handler's messages: Winner's 2020 (leave, or out of chips) closes the
 * screen, its 3001 deals the next round, and 3058 (chips changed) shows the new chip count.
 */
public class HandlerCallback implements Handler.Callback {
    public final PlayingScreen screen;

    public HandlerCallback(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 2020) {
            // As the back menu's exit does: the static handler is dropped, so the next screen binds its own.
            PlayingScreen.releaseResources(screen);
            screen.finish();
        } else if (msg.what == 3001) {
            screen.resetRound();
        } else if (msg.what == 3058) {
            // The balance is read from preferences when the message arrives, so the label shows
            // the stored value at that moment, not a value carried in the message.
            screen.chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        }
        return true;
    }
}
