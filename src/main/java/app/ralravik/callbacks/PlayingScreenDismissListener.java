package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

/**
 * Click listener on the back dialog of PlayingScreen.
 * Notifies the screen and dismisses the back dialog.
 */
public class PlayingScreenDismissListener implements View.OnClickListener {

	// Instance variable
	public final PlayingScreen screen;

	public PlayingScreenDismissListener(PlayingScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) { // Handle click on the dialog button

		// The controller call comes first and the screen's handler second. The dialog is dismissed
		// last, after the screen has acted.
		PlayingScreen.getGameController(screen).playButtonClick();
		PlayingScreen.handleBackDialogClick(screen);
		this.screen.backDialog.dismiss(); // Dismiss the dialog

	}
}
