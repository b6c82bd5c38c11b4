/*
 * Passes card clicks to PlayingScreen.onCardClicked unless the screen's frame layout is showing.
 */
package app.ralravik.callbacks;

import android.view.View;

import app.core.AppLog;

import com.welritia.ralravik.PlayingScreen;

public class PlayingScreenCardClickListener implements View.OnClickListener {
    private final PlayingScreen screen;

    public PlayingScreenCardClickListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        AppLog.logDisabled(">>>>>>  card click........: clicked");
        // While that layout is VISIBLE, clicks are dropped, not queued; INVISIBLE or GONE lets
        // them through.
        if (PlayingScreen.getFrameLayout(screen).getVisibility() == View.VISIBLE) {
            return;
        }
        PlayingScreen.onCardClicked(screen, view);
    }
}
