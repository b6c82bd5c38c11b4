/*
 * Handles the sound switch: plays a click, swaps the icon between the on and off images, then
 * saves the new state with PreferenceManager.setSound.
 */
package app.ralravik.callbacks;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

public class PlayingScreenSoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final PlayingScreen screen;
    private final ImageView icon;

    public PlayingScreenSoundToggleListener(PlayingScreen screen, ImageView icon) {
        this.screen = screen;
        this.icon = icon;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PlayingScreen.getGameController(screen).playButtonClick();
        // The icon follows isChecked, so it matches the switch whether the user or code changed
        // it.
        if (isChecked) {
            icon.setImageResource(R.drawable.ic_soundon);
        } else {
            icon.setImageResource(R.drawable.ic_soundoff);
        }
        PreferenceManager.setSound(isChecked);
    }
}
