package app.ralravik.callbacks;

import android.content.Intent;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.LoginActivity;

/**
 * Runnable that opens the Dashboard and finishes the LoginActivity.
 */

public class LoginSuccessRunnable implements Runnable {

	// Instance variable
	public final LoginActivity activity;

	public LoginSuccessRunnable(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() { // Navigate to DashBoard_Screen

		Intent intent = new Intent(activity, DashBoard_Screen.class);
		activity.startActivity(intent);
		// finish() after startActivity, so Back from the dashboard does not return to login.
		activity.finish();

	}

}
