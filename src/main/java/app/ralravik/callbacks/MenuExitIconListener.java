/*
 * Click listener for the exit icon in the playing screen's back dialog. It runs the same exit
 * steps as MenuExitTextListener, so both controls leave the game the same way.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class MenuExitIconListener implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public MenuExitIconListener(PlayingScreen playingScreen) {
        this.playingScreen = playingScreen;
    }

    @Override
    public void onClick(View view) {
        // Resets the controller and runs the confirmed-back handling first, then dismisses the
        // dialog last.
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        PlayingScreen.onBackConfirmed(this.playingScreen);
        this.playingScreen.backDialog.dismiss();
    }
}
