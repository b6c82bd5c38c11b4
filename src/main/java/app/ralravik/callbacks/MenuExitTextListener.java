/*
 * Click listener for the exit label of the back dialog. Paired with the icon listener, either
 * touch target leaves the game through identical steps.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class MenuExitTextListener implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public MenuExitTextListener(PlayingScreen playingScreen) { this.playingScreen = playingScreen; }

    @Override
    public void onClick(View view) {
        // Same steps and order as MenuExitIconListener: reset, confirm back, then dismiss
        // the dialog.
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        PlayingScreen.onBackConfirmed(this.playingScreen);
        this.playingScreen.backDialog.dismiss();
    }
}
