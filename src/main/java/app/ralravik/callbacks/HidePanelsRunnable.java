package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

/**
 * Runnable used after animations to hide leftover panels in the PlayingScreen.
 * Hides the back image, back big two image and bottom cards, then notifies
 * the screen.
 */
public class HidePanelsRunnable implements Runnable {

	// Instance variable
	public final BottomHeartBeatListener listener;

	public HidePanelsRunnable(BottomHeartBeatListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() { // Hide the animated panels and continue processing

		// All three views are hidden before onPanelsHidden runs, so the screen sees them already
		// gone.
		listener.screen.backImage.setVisibility(View.GONE); // hide back image
		listener.screen.backRalraVikImage.setVisibility(View.GONE); // hide big two image
		listener.screen.bottomBigPlayLayout.setVisibility(View.GONE); // hide bottom cards layout

		PlayingScreen.onPanelsHidden(listener.screen);

	}

}
