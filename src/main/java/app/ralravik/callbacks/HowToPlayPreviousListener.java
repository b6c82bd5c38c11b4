package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.HowToPlay;

/**
 * Click listener for the previous slide button in HowToPlay.
 */
public class HowToPlayPreviousListener implements View.OnClickListener {

	// Instance variable
	public final HowToPlay howToPlay;

	public HowToPlayPreviousListener(HowToPlay howToPlay) {
		this.howToPlay = howToPlay;
	}

	@Override
	public void onClick(View v) { // Handle previous slide button click

		// Mirrors HowToPlayNextListener, which passes +1 instead of -1 to getPageAt.
		howToPlay.soundEffect.playButtonClick();
		HowToPlay.getNavigator(howToPlay).setCurrentItem(HowToPlay.getPageAt(howToPlay, -1), true);

	}
}
