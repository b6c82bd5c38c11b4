package app.ralravik.callbacks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.core.AppLog;

import com.welritia.ralravik.HowToPlay;

/**
 * Listener class for page change events in HowToPlay
 */
public class HowToPlayPageListener implements ViewPager.OnPageChangeListener {

	// Instance variable
	public final HowToPlay howToPlay;

	public HowToPlayPageListener(HowToPlay howToPlay) {
		this.howToPlay = howToPlay;
	}

	/**
	 * Moves the pager to i and sets the arrows: no left arrow at 0, no right arrow at 5, both
	 * arrows from 1 to 4.
	 */
	@Override
	public void onPageSelected(int i) { // Set ViewPager current item & visibility of left & right arrow according to position

		HowToPlay.getPager(howToPlay).setCurrentItem(i);

		// Logged at error level for every change, before the per-index entry below.
		AppLog.logError(">>> Pager Position >>> " + i);

		// Any index outside 0 to 5, including a negative one, gets the same arrows as index 0.
		switch (i) {
			case 0:
				AppLog.logError(">>> Pager Position 0 >>> " + i); // log trace
				// Each arrow may be null and is checked on its own, so the other one still
				// updates.
				if (howToPlay.leftArrow != null)
					howToPlay.leftArrow.setVisibility(View.GONE); // Hide left arrow
				if (howToPlay.rightArrow != null)
					howToPlay.rightArrow.setVisibility(View.VISIBLE); // Show right arrow
				break;
			case 1:
				AppLog.logError(">>> Pager Position 1 >>> " + i); // log trace
				if (howToPlay.leftArrow != null)
					howToPlay.leftArrow.setVisibility(View.VISIBLE); // Show left arrow
				if (howToPlay.rightArrow != null)
					howToPlay.rightArrow.setVisibility(View.VISIBLE); // Show right arrow
				break;
			case 2:
				AppLog.logError(">>> Pager Position 2 >>> " + i); // log trace
				if (howToPlay.leftArrow != null)
					howToPlay.leftArrow.setVisibility(View.VISIBLE); // Show left arrow
				if (howToPlay.rightArrow != null)
					howToPlay.rightArrow.setVisibility(View.VISIBLE); // Show right arrow
				break;
			case 3:
				AppLog.logError(">>> Pager Position 3 >>> " + i); // log trace
				if (howToPlay.leftArrow != null)
					howToPlay.leftArrow.setVisibility(View.VISIBLE); // show left arrow
				if (howToPlay.rightArrow != null)
					howToPlay.rightArrow.setVisibility(View.VISIBLE); // show right arrow
				break;
			case 4:
				AppLog.logError(">>> Pager Position 4 >>> " + i); // log trace
				if (howToPlay.leftArrow != null)
					howToPlay.leftArrow.setVisibility(View.VISIBLE); // Show left arrow
				if (howToPlay.rightArrow != null)
					howToPlay.rightArrow.setVisibility(View.VISIBLE); // Show right arrow
				break;
			case 5:
				AppLog.logError(">>> Pager Position 5 >>> " + i); // log trace
				if (howToPlay.leftArrow != null)
					howToPlay.leftArrow.setVisibility(View.VISIBLE); // Show left arrow
				if (howToPlay.rightArrow != null)
					howToPlay.rightArrow.setVisibility(View.GONE); // Hide right arrow
				break;
			default:
				AppLog.logError(">>> Pager Position default >>> " + i); // log trace
				if (howToPlay.leftArrow != null)
					howToPlay.leftArrow.setVisibility(View.GONE); // Hide left arrow
				if (howToPlay.rightArrow != null)
					howToPlay.rightArrow.setVisibility(View.VISIBLE); // Show right arrow
				break;
		}

	}

	/**
	 * Left empty; only onPageSelected acts on page changes.
	 */
	@Override
	public void onPageScrollStateChanged(int i) { // No implementation

	}

	/**
	 * Left empty; scroll offsets are not used.
	 */
	@Override
	public void onPageScrolled(int i, float f, int i1) { // No implementation

	}
}
