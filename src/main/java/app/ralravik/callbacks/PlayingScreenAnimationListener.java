package app.ralravik.callbacks;

import com.nineoldandroids.animation.Animator;

import com.welritia.ralravik.PlayingScreen;

/**
 * Animation listener for the PlayingScreen with empty callbacks.
 */
public class PlayingScreenAnimationListener implements Animator.AnimatorListener {

	// Instance variable
	public final PlayingScreen screen;

	public PlayingScreenAnimationListener(PlayingScreen screen) {
		this.screen = screen;
	}

	/**
	 * All four callbacks are empty, so attaching this adds no behavior.
	 * BottomHeartBeatListener acts in onAnimationEnd.
	 */
	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
	}

}
