/*
 * Plays the click sound and opens BuyChips over the table screen, sliding it in from the right.
 * The table stays underneath and the dialog is not dismissed, so returning from the store lands
 * back on it.
 */
package app.ralravik.callbacks;

import android.content.Intent;
import android.view.View;

import com.welritia.ralravik.BuyChips;
import com.welritia.ralravik.PlayOnTable;
import com.welritia.ralravik.R;

/**
 * Opens the chip store from the PlayOnTable out-of-chips dialog.
 */
public class BuyChipsListener implements View.OnClickListener {

	public final PlayOnTable screen;

	public BuyChipsListener(PlayOnTable screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		PlayOnTable.getSoundManager(screen).playButtonClick();
		screen.startActivity(new Intent(screen.getApplicationContext(), BuyChips.class));
		screen.overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
	}
}
