/*
 * TimerTask that counts share-timer ticks on the dashboard's app state, adding one per timer run.
 */
package app.ralravik.callbacks;

import app.core.AppLog;

import com.welritia.ralravik.DashBoard_Screen;

import java.util.TimerTask;

public class ShareTimerTask extends TimerTask {
    /**
     * s is the dashboard whose UI handler and appState every tick uses.
     */
    public final DashBoard_Screen s;

    public ShareTimerTask(DashBoard_Screen dashBoard_screen) { this.s = dashBoard_screen; }

    @Override
    public void run() {
        // Counts the ticks on the screen's UI handler.
        DashBoard_Screen.getUiHandler(this.s).post(() -> {
            // The increment runs in the posted runnable on the UI handler, never directly on the
            // timer thread.
            this.s.appState.shareTimerSeconds++;
            AppLog.logDisabled("MMMMMMMMMMM>>> timer " + this.s.appState.shareTimerSeconds);
        });
    }
}
