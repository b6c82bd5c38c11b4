/*
 * TimerTask tick that counts the dashboard's videoTimeLeft down by one while it is positive. Every
 * run then posts a DashBoardVideoTimerTask to the UI thread.
 */
package app.ralravik.callbacks;

import app.core.AppLog;

import com.welritia.ralravik.DashBoard_Screen;

import java.util.TimerTask;

public class VideoTimerTask extends TimerTask {
    public final DashBoard_Screen s;

    public VideoTimerTask(DashBoard_Screen dashBoard_screen) { this.s = dashBoard_screen; }

    @Override
    public void run() {
        // The guard stops the count at zero: 1 becomes 0 and later ticks leave it at 0, yet the UI
        // post still happens on each tick.
        if (this.s.videoTimeLeft > 0) {
            AppLog.logError(">>> VVV >>>Video Timer:::4444 " + this.s.videoTimeLeft);
            this.s.videoTimeLeft--;
            AppLog.logError(">>> VVV >>>Video Timer:::5555 " + this.s.videoTimeLeft);
        }
        this.s.runOnUiThread(new DashBoardVideoTimerTask(this));
    }
}
