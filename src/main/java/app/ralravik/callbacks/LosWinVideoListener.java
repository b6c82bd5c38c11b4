/*
 * Click listener for the result screen's video button. It plays the click sound, then shows the
 * rewarded ad held statically on DashBoard_Screen.
 */
package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.LosWin_Screen;

/**
 * Video button of the LosWin screen. It shows a loaded rewarded video; with no screen flag set,
 * the dashboard's rewarded video listener credits the video reward when it is watched to the end.
 */
public class LosWinVideoListener implements View.OnClickListener {

	public final LosWin_Screen screen;

	public LosWinVideoListener(LosWin_Screen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.sounds.playButtonClick();
		// When the static ad is absent or not loaded yet, the click only plays the sound.
		if (DashBoard_Screen.rewardedVideoAd != null && DashBoard_Screen.rewardedVideoAd.isLoaded()) {
			DashBoard_Screen.rewardedVideoAd.show();
		}
	}
}
