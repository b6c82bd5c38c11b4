package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

public class PlayingScreenDismissRunnable implements Runnable {

	// Instance variable
	public final PlayingScreen screen;

	public PlayingScreenDismissRunnable(PlayingScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() { // Dismiss the bonus dialog if it's shown

		// Does nothing when the dialog was never created or is already hidden, so it may run late.
		if (this.screen.magicBoxDialog != null && this.screen.magicBoxDialog.isShowing())
			this.screen.magicBoxDialog.dismiss();

	}
}
