/*
 * Plays the click through PlayOnTable's sound manager and dismisses the dialog it was built with;
 * the screen is used only for the sound, so no table state changes.
 */
package app.ralravik.callbacks;

import android.app.Dialog;
import android.view.View;

import com.utils.PreferenceManager;
import com.welritia.ralravik.PlayOnTable;

/**
 * Close icon of the PlayOnTable dialog.
 */
public class CloseDialogListener implements View.OnClickListener {

	public final PlayOnTable screen;
	public final Dialog dialog;

	public CloseDialogListener(PlayOnTable screen, Dialog dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		PlayOnTable.getSoundManager(screen).playButtonClick();
		PreferenceManager.dismissDialogSafely(dialog);
	}
}
