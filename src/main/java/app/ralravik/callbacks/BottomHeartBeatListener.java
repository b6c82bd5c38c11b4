/*
 * Listens to a PlayingScreen heartbeat animation and acts only when it ends, by posting
 * HidePanelsRunnable to run later.
 */
package app.ralravik.callbacks;

import android.os.Handler;

import com.nineoldandroids.animation.Animator;

import com.welritia.ralravik.PlayingScreen;

/**
 * Animation listener for PlayingScreen that, when the animation ends,
 * hides the panels after a short delay.
 */
public class BottomHeartBeatListener implements Animator.AnimatorListener {
    // Instance variable
    public final PlayingScreen screen;

    /**
     * HidePanelsRunnable is handed this listener rather than the screen.
     */
    public BottomHeartBeatListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animator animation) { // Schedule HidePanelsRunnable after a short delay

        // Only onAnimationEnd acts. The panels are hidden 200 ms after the animation ends.
        // new Handler() binds to the current thread's looper, so onAnimationEnd must run on a thread that has
        // one.
        new Handler().postDelayed(new HidePanelsRunnable(this), 200);

    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Nothing is done on cancel. In this animator library a cancel is followed by onAnimationEnd,
     * so a cancelled heartbeat still hides the panels.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
