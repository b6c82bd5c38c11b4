package app.ralravik.callbacks;

import android.view.View;

import com.welritia.ralravik.HowToPlay;
import com.utils.PreferenceManager;

/**
 * Click listener for the "Do not show again" option within the PreviewDialog in HowToPlay.
 */
public class HowToPlayDontShowAgainListener implements View.OnClickListener {

	// Instance variable
	public final HowToPlay.PreviewDialog dialog;

	public HowToPlayDontShowAgainListener(HowToPlay.PreviewDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) { // Handle 'don't show again' selection

		// Also turns the first-time flag off, which stops HowToPlayCloseListener from messaging
		// the dashboard.
		HowToPlay.dismissPreviewDialog(dialog.howToPlay);
		PreferenceManager.setFirstTime(false);

	}
}
