/*
 * Click listener for the first button of the PlayOnTable dialog. It is built with a flag that says
 * whether this button leads on to buying chips.
 */
package app.ralravik.callbacks;

import android.app.Dialog;
import android.view.View;

import com.utils.PreferenceManager;
import com.welritia.ralravik.PlayOnTable;

/**
 * First button of the PlayOnTable dialog: closes it, and when it reads "Buy Chips" opens the store.
 */
public class OkClickListener implements View.OnClickListener {

	public final PlayOnTable screen;
	public final Dialog dialog;
	public final boolean buyChips;

	public OkClickListener(PlayOnTable screen, Dialog dialog, boolean buyChips) {
		this.screen = screen;
		this.dialog = dialog;
		this.buyChips = buyChips;
	}

	@Override
	public void onClick(View v) {
		PreferenceManager.dismissDialogSafely(dialog);
		// The dialog is closed before the store opens. A new BuyChipsListener is made on each
		// click and handed the same view.
		if (buyChips) {
			new BuyChipsListener(screen).onClick(v);
		}
	}
}
