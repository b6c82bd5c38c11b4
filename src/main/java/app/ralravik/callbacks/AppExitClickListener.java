/*
 * Handles the exit click on the dashboard. It plays the click animation, releases the ad session,
 * dismisses the exit dialog and clears the ready flag. It then finishes the dashboard with a
 * slide-out transition and ends the process.
 */
package app.ralravik.callbacks;

import android.view.View;

import app.core.AppLog;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

public class AppExitClickListener implements View.OnClickListener {
    public final DashBoard_Screen s;

    public AppExitClickListener(DashBoard_Screen dashBoard_screen) { this.s = dashBoard_screen; }

    @Override
    public void onClick(View view) {
        view.startAnimation(DashBoard_Screen.getClickAnimation(this.s));
        // Ends the ad session and closes the dialog before finishing, because the process is
        // killed below and later cleanup would not run.
        this.s.adSessionManager.release();
        PreferenceManager.dismissDialogSafely(this.s.exitDialog);
        PreferenceManager.setReady(false);
        AppLog.logDisabled(
                "_isAppisRunning : " + "Class : " + AppExitClickListener.class.getName() +
                        " : " + "onclick()" + " " + PreferenceManager.isReady());
        // The flag is cleared again just before finishing, after the log line above has read it.
        PreferenceManager.setReady(false);
        this.s.finish();
        // The transition is requested right after finish, as overridePendingTransition requires,
        // even though the process is killed straight afterwards.
        this.s.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
        // Terminate the whole process after closing the screen.
        android.os.Process.killProcess(android.os.Process.myPid());
        // Reached only if killProcess has not already ended the process.
        System.exit(0);
    }
}
