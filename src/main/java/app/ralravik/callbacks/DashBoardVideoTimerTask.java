/*
 * Updates the dashboard's watch-video label from videoTimeLeft on the screen held by the owning
 * VideoTimerTask.
 */
package app.ralravik.callbacks;

import app.core.AppLog;

import com.welritia.ralravik.DashBoard_Screen;

import java.util.Timer;

/**
 * UI step of the video countdown. It shows mm:ss while time remains and restores the free chips
 * button at zero.
 */
public class DashBoardVideoTimerTask implements Runnable {
    private final VideoTimerTask owner;

    public DashBoardVideoTimerTask(VideoTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DashBoard_Screen screen = owner.s;
        int time = screen.videoTimeLeft;

        // Zero and negative values both end the countdown, and videoTimeLeft is clamped to 0 so
        // later reads never see a negative value.
        if (time <= 0) {
            AppLog.logError(">>> VVV >>>Video Timer:::2222 ");
            owner.s.videoTimeLeft = 0;
            owner.s.watchVideoChips.setText(String.format("%s", "Free Chips"));
            DashBoard_Screen.enableWatchVideoButtonFor(owner.s);
            // The timer is cancelled and cleared only if present, so a second run at zero just
            // resets the label and the button.
            if (DashBoard_Screen.getVideoTimer(owner.s) != null) {
                DashBoard_Screen.getVideoTimer(owner.s).cancel();
                DashBoard_Screen.setVideoTimer(owner.s, (Timer) null);
            }
        } else {
            // Example: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05.
            screen.watchVideoChips.setText(String.format("%02d:%02d", time / 60, time % 60));
            AppLog.logError(">>> VVV >>>Video Timer:::3333 " + "");
        }
    }
}
