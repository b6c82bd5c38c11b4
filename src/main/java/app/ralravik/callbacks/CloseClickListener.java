/*
 * Plays the click through the screen's sounds and finishes MoreGames. The slide-out transition is
 * set after finish so it replaces the default exit animation.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.MoreGames;
import com.welritia.ralravik.R;

/**
 * Close button of the MoreGames screen.
 */
public class CloseClickListener implements View.OnClickListener {

	public final MoreGames screen;

	public CloseClickListener(MoreGames screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.sounds.playButtonClick();
		screen.finish();
		screen.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}
}
