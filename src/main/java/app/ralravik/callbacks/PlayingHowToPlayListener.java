/*
 * Opens HowToPlay from the playing screen. It calls playButtonClick, starts the activity with DATA
 * set to true, applies the in/out transition and then dismisses the back dialog, the same steps in
 * the same order as HowToPlayFromDialogListener.
 */
package app.ralravik.callbacks;

import android.content.Intent;
import android.view.View;

import com.welritia.ralravik.HowToPlay;
import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.R;

public class PlayingHowToPlayListener implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public PlayingHowToPlayListener(PlayingScreen playingScreen) { this.playingScreen = playingScreen; }

    @Override
    public void onClick(View view) {
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        Intent intent = new Intent(this.playingScreen.getApplicationContext(), HowToPlay.class);
        intent.putExtra("DATA", true);
        this.playingScreen.startActivity(intent);
        this.playingScreen.overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
        // The dialog is closed last, after the navigation has been requested.
        this.playingScreen.backDialog.dismiss();
    }
}
