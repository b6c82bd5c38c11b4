/*
 * Back-dialog click handler that calls the game controller's playButtonClick and then dismisses
 * the dialog, with no other state change or navigation.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class PlayingDismissListener implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public PlayingDismissListener(PlayingScreen playingScreen) { this.playingScreen = playingScreen; }

    @Override
    public void onClick(View view) {
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        this.playingScreen.backDialog.dismiss();
    }
}
