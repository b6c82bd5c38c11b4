package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class PlayingDismissAndJoinListener2 implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public PlayingDismissAndJoinListener2(PlayingScreen playingScreen) { this.playingScreen = playingScreen; }

    @Override
    public void onClick(View view) {
        // Same steps and order as PlayingDismissAndJoinListener: reset, confirm back, then dismiss
        // the dialog.
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        PlayingScreen.onBackConfirmed(this.playingScreen);
        this.playingScreen.backDialog.dismiss();
    }
}
