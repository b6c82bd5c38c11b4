/*
 * Serves both as the animator listener and as the delayed task, so the same object is posted back
 * when the top seat's heartbeat ends.
 */
package app.ralravik.callbacks;

import android.os.Handler;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.welritia.ralravik.PlayingScreen;

/**
 * Listens to the top seat's heartbeat: 200 ms after it ends the logos and the big layout are
 * hidden and the throw goes on to spreadTopCards.
 */
public class TopHeartBeatListener implements Animator.AnimatorListener, Runnable {
    public final PlayingScreen screen;

    public TopHeartBeatListener(PlayingScreen screen) {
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
        screen.topComboLogo.setVisibility(View.GONE);
        screen.topBigLogo.setVisibility(View.GONE);
        screen.topBigPlayLayout.setVisibility(View.GONE);
        // The logos and big layout are hidden before spreadTopCards starts, so the big play is
        // gone before the normal spread.
        screen.spreadTopCards();
    }

    @Override public void onAnimationStart(Animator animation) {}
    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
}
