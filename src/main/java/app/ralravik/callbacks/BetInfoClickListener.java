/*
 * Back-dialog click handler that calls the game controller's playButtonClick, closes the dialog
 * and reveals the bet-info overlay. It fills the overlay with the table's boot value formatted as
 * chips, plus a fixed one-deck line.
 */
package app.ralravik.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.welritia.ralravik.PlayingScreen;
import com.utils.PreferenceManager;

public class BetInfoClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final PlayingScreen playingScreen;

    public BetInfoClickListener(PlayingScreen playingScreen, ImageView imageView) {
        this.playingScreen = playingScreen;
        this.imageView = imageView;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onClick(View view) {
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        this.playingScreen.backDialog.dismiss();

        PlayingScreen.getFrameLayout(this.playingScreen).setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
        // Calling bringToFront after making the frame visible keeps the overlay above its sibling
        // views in the parent.
        PlayingScreen.getFrameLayout(this.playingScreen).bringToFront();

        // bootValue comes from the screen's game settings and is passed through
        // PreferenceManager.formatChips before it is embedded in the first line.
        PlayingScreen.getBetInfoText(this.playingScreen).setText(
                "1) Bet Value of this table is " +
                        PreferenceManager
                                .formatChips(PlayingScreen.getGameSettings(this.playingScreen).bootValue) +
                        " chips.");

        PlayingScreen.getDeckInfoText(this.playingScreen).setText("2) Number of deck used is 1.");
    }
}
