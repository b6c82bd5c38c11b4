package app.ralravik.callbacks;

import c.g.a.a_2;

import com.welritia.ralravik.PlayingScreen;

/**
 * Animation listener for the PlayingScreen with empty callbacks.
 */
public class PlayingScreenAnimationListener implements a_2.a_3 {

	// Instance variable
	public final PlayingScreen screen;

	public PlayingScreenAnimationListener(PlayingScreen screen) {
		this.screen = screen;
	}

	/**
	 * All four callbacks are empty, so attaching this adds no behavior.
	 * PlayingScreenAnimationEndListener acts in d.
	 */
	@Override
	public void a(a_2 animation) {
	}

	@Override
	public void b(a_2 animation) {
	}

	@Override
	public void c(a_2 animation) {
	}

	@Override
	public void d(a_2 animation) {
	}

}
