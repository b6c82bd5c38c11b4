/*
 * Click handler that passes both the playing screen and the clicked view to the static
 * PlayingScreen.handleViewClick, which decides what the click does.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class PlayingSettingsClickListener implements View.OnClickListener {
    public final PlayingScreen playingScreen;

    public PlayingSettingsClickListener(PlayingScreen playingScreen) { this.playingScreen = playingScreen; }

    @Override
    public void onClick(View view) {
        PlayingScreen.handleViewClick(this.playingScreen, view);
    }
}
