package app.ralravik.callbacks;

import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.HowToPlay;
import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

public class HowToPlayCloseListener implements View.OnClickListener {

	public final HowToPlay howToPlay;
	public final AlphaAnimation animation;

	public HowToPlayCloseListener(HowToPlay howToPlay, AlphaAnimation animation) {
		this.howToPlay = howToPlay;
		this.animation = animation;
	}

	@Override
	public void onClick(View v) { // Handle close button click event

		v.startAnimation(animation); // Start animation on the clicked view
		this.howToPlay.soundEffect.playButtonClick();

		// Only sends while the first-time flag is on. HowToPlayDontShowAgainListener turns that
		// flag off.
		if (PreferenceManager.isFirstTime()) {
			Message message = new Message(); // Create a new message for the dashboard
			// The dashboard handler must recognise this what value.
			message.what = 23395;
			// Null when the dashboard has no handler set. The message is then dropped.
			if (DashBoard_Screen.messageHandler != null)
				DashBoard_Screen.messageHandler.sendMessage(message); // Send message to DashBoard screen
		}
		this.howToPlay.finish(); // Close HowToPlay activity

		// Called right after finish() so the animation applies to this exit.
		this.howToPlay.overridePendingTransition(R.anim.none, R.anim.to_lefttoright); // Apply transition animation when closing activity

	}
}
