/*
 * Animator listener for the left seat's heartbeat animation. Only the end event acts: it schedules
 * a ViewHideTask built from this listener 200 ms later, and start, cancel and repeat do nothing.
 */
package app.ralravik.callbacks;

import android.os.Handler;

import com.nineoldandroids.animation.Animator;

import com.welritia.ralravik.PlayingScreen;

public class LeftHeartBeatListener implements Animator.AnimatorListener {
    public final PlayingScreen screen;

    public LeftHeartBeatListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        new Handler().postDelayed(new ViewHideTask(this), 200);
    }

    @Override public void onAnimationStart(Animator animation) {}
    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
}
