/*
 * Handles the vibration switch: plays a click, saves the state with PreferenceManager.setVibrate,
 * then sets the on or off vibration icon.
 */
package app.ralravik.callbacks;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

public class PlayingScreenVibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final PlayingScreen screen;
    private final ImageView icon;

    public PlayingScreenVibrationToggleListener(PlayingScreen screen, ImageView icon) {
        this.screen = screen;
        this.icon = icon;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PlayingScreen.getGameController(screen).playButtonClick();
        // Here the preference is saved before the icon changes, unlike the sound listener; both
        // end up following isChecked.
        PreferenceManager.setVibrate(isChecked);
        if (isChecked) {
            icon.setImageResource(R.drawable.ic_vibrationon);
        } else {
            icon.setImageResource(R.drawable.ic_vibrationoff);
        }
    }
}
