/*
 * Serves both as the animator listener and as the delayed task, so the same object is posted back
 * when the right seat's heartbeat ends.
 */
package app.ralravik.callbacks;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.welritia.ralravik.PlayingScreen;

/**
 * Listens to the right seat's heartbeat: 200 ms after it ends the logos and the big layout are
 * hidden and the throw goes on to spreadRightCards.
 */
public class RightHeartBeatListener implements Animator.AnimatorListener, Runnable {
    public final PlayingScreen screen;

    public RightHeartBeatListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // new Handler() binds to the looper of the thread ending the animation, and posting this
        // object makes run() below execute 200 ms later.
        new Handler().postDelayed(this, 200);
    }

    @Override
    public void run() {
        screen.rightComboLogo.setVisibility(View.GONE);
        screen.rightBigLogo.setVisibility(View.GONE);
        screen.rightBigPlayLayout.setVisibility(View.GONE);
        // The logos and big layout are hidden before spreadRightCards starts, so the big play is
        // gone before the normal spread.
        screen.spreadRightCards();
    }

    @Override public void onAnimationStart(Animator animation) {}
    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
}
