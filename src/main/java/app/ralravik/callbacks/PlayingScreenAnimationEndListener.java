package app.ralravik.callbacks;

import android.os.Handler;

import c.g.a.a_2;

import com.welritia.ralravik.PlayingScreen;

/**
 * Animation listener for PlayingScreen that, when the animation ends,
 * hides the panels after a short delay.
 */
public class PlayingScreenAnimationEndListener implements a_2.a_3 {
    // Instance variable
    public final PlayingScreen screen;

    public PlayingScreenAnimationEndListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void d(a_2 animation) { // Schedule HidePanelsRunnable after a short delay

        if (screen.bottomHand.size() != 1) {
            screen.bottomHand.size();
        }
        // Only d acts. The panels are hidden 200 ms after the animation ends.
        Runnable r = new HidePanelsRunnable(PlayingScreenAnimationEndListener.this);
        // new Handler() binds to the current thread's looper, so d must run on a thread that has
        // one.
        new Handler().postDelayed(r, 200);

    }

    @Override
    public void a(a_2 animation) {
    }

    @Override
    public void b(a_2 animation) {
    }

    @Override
    public void c(a_2 animation) {
    }

}
