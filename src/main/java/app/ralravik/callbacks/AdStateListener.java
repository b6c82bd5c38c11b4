package app.ralravik.callbacks;

import android.os.Handler;

import app.animation.tween.AnimationRunner;

import com.welritia.ralravik.PlayingScreen;

public class AdStateListener implements AnimationRunner.Listener {
    public final PlayingScreen screen;

    public AdStateListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(AnimationRunner animation) {
        Handler h = new Handler();
        h.postDelayed(new ViewHideTask(this), 200);
    }

    @Override public void onAnimationStart(AnimationRunner animation) {}
    @Override public void onAnimationCancel(AnimationRunner animation) {}
    @Override public void onAnimationRepeat(AnimationRunner animation) {}
}
