package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.LosWin_Screen;
import com.welritia.ralravik.R;

/**
 * Click listener for the close button on the LosWin screen.
 * Finishes the activity with a transition animation.
 */
public class LosWinCloseListener implements View.OnClickListener {

	// Instance variable
	public final LosWin_Screen screen;

	public LosWinCloseListener(LosWin_Screen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) { // Handle close button click

		// Runs before finish(), while the activity is still alive.
		screen.sounds.playButtonClick();

		screen.finish(); // Finish the activity
		// Set right after finish() so it applies to this exit.
		screen.overridePendingTransition(R.anim.from_righttoleft, R.anim.none); // Set transition animation

	}
}
