package app.ralravik.callbacks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.welritia.ralravik.MagicBonus;
import com.welritia.ralravik.PlayingScreen;
import com.utils.PreferenceManager;

/**
 * Click listener for the bonus timer text in PlayingScreen.
 * When the text reads "Collect", launches the MagicBonus activity;
 * otherwise dismisses the bonus dialog if it is showing, or opens it.
 */
public class PlayingScreenCollectListener implements View.OnClickListener {

	// Instance variable
	public final PlayingScreen screen;

	public PlayingScreenCollectListener(PlayingScreen screen) {
		this.screen = screen;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onClick(View view) { // Handle click event on the bonus text

		PlayingScreen.getGameController(screen).playButtonClick();

		// The text must match exactly the "Collect" that PlayingScreenFreeChipTimer.onFinish sets;
		// changing either side breaks this branch.
		if (screen.bonusTimerText.getText().equals("Collect")) { // Bonus is ready to be collected
			// The dialog is closed before MagicBonus starts.
			if (screen.magicBoxDialog != null && screen.magicBoxDialog.isShowing()) { // Dismiss the bonus dialog if it is showing
				screen.magicBoxDialog.dismiss();
			}
			Intent intent = new Intent(screen, MagicBonus.class); // Create intent to open MagicBonus activity
			// bonusChipAmounts is indexed by the same collect count used for the timer views.
			intent.putExtra("MagicChips", screen.bonusChipAmounts[PreferenceManager.getPlayingBonusCollectCount()]); // Pass the value for the current collect count
			screen.startActivity(intent); // Start MagicBonus activity
		} else { // Timer still running
			// While the timer runs, each click toggles the bonus dialog.
			if (screen.magicBoxDialog != null && screen.magicBoxDialog.isShowing()) {
				screen.magicBoxDialog.dismiss();
			} else {
				PlayingScreen.showMagicBonusDialog(screen);
				PlayingScreen.updateMagicBonusDisplay(screen);
			}
		}

	}
}
