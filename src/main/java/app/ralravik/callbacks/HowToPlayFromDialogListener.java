/*
 * Opens HowToPlay from the back dialog after calling playButtonClick, passing DATA set to true and
 * applying the in/out transition. The dialog is dismissed only after the launch has been
 * requested.
 */
package app.ralravik.callbacks;

import android.content.Intent;
import android.view.View;

import com.welritia.ralravik.HowToPlay;
import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.R;

public class HowToPlayFromDialogListener implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public HowToPlayFromDialogListener(PlayingScreen playingScreen) { this.playingScreen = playingScreen; }

    @Override
    public void onClick(View view) {
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        Intent intent = new Intent(this.playingScreen.getApplicationContext(), HowToPlay.class);
        intent.putExtra("DATA", true);
        this.playingScreen.startActivity(intent);
        this.playingScreen.overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
        // Dismissing after startActivity rather than before keeps the dialog up until the
        // navigation has been issued.
        this.playingScreen.backDialog.dismiss();
    }
}
