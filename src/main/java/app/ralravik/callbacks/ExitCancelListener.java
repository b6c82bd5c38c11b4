/*
 * Cancel button of the PlayingScreen exit dialog. It plays the click and dismisses the dialog.
 * Then, depending on the screen's time counter, it either re-enables actions or stops the turn
 * timer.
 */
package app.ralravik.callbacks;

import android.view.View;

import app.core.AppLog;

import com.welritia.ralravik.PlayingScreen;
import com.utils.PreferenceManager;

public class ExitCancelListener implements View.OnClickListener {
    public final PlayingScreen screen;

    public ExitCancelListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        PlayingScreen.getGameController(screen).playButtonClick();
        PreferenceManager.dismissDialogSafely(PlayingScreen.getExitDialog(screen));
        AppLog.logError(">>> calling NewRoundTime >> " + PlayingScreen.getTimeCounter(screen));
        // With time left, for example 5, actions are enabled again; at 0 or a negative value the
        // turn timer is stopped instead.
        if (PlayingScreen.getTimeCounter(screen) > 0) {
            AppLog.logError(">>>>> calling NewRoundStartIn()......");
            PlayingScreen.setActionEnabled(screen, true);
        } else {
            PlayingScreen.stopTurnTimer(screen);
        }
    }
}
