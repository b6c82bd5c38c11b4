package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.HowToPlay;

/**
 * Click listener for the next slide button in HowToPlay.
 */
public class HowToPlayNextListener implements View.OnClickListener {

	// Instance variable
	public final HowToPlay howToPlay;

	public HowToPlayNextListener(HowToPlay howToPlay) {
		this.howToPlay = howToPlay;
	}

	@Override
	public void onClick(View v) { // Handle next slide button click

		howToPlay.soundEffect.playButtonClick();
		// Same as the previous-slide listener, with an offset of +1.
		HowToPlay.getNavigator(howToPlay).setCurrentItem(HowToPlay.getPageAt(howToPlay, +1), true);

	}
}
