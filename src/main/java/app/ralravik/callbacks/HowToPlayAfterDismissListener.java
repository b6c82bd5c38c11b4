/*
 * Back-dialog click handler that calls the controller's playButtonClick and dismisses the dialog
 * before anything else. It then opens the HowToPlay activity with a DATA extra of true and a
 * custom in/out animation pair.
 */
package app.ralravik.callbacks;

import android.content.Intent;
import android.view.View;

import com.welritia.ralravik.HowToPlay;
import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.R;

public class HowToPlayAfterDismissListener implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public HowToPlayAfterDismissListener(PlayingScreen playingScreen) { this.playingScreen = playingScreen; }

    @Override
    public void onClick(View view) {
        PlayingScreen.getGameController(this.playingScreen).playButtonClick();
        this.playingScreen.backDialog.dismiss();
        // The Intent is built from the application context, but startActivity is still called on
        // the activity itself.
        Intent intent = new Intent(this.playingScreen.getApplicationContext(), HowToPlay.class);
        intent.putExtra("DATA", true);
        this.playingScreen.startActivity(intent);
        // overridePendingTransition has to follow startActivity so that the animations apply to
        // this launch.
        this.playingScreen.overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
    }
}
