/*
 * Holds a screen and an animation and, when run, starts that animation on the screen's second seat
 * icon.
 */
package app.ralravik.callbacks;

import android.view.animation.Animation;

import com.welritia.ralravik.PlayingScreen;

public class PlayingScreenSecondAnimStarter implements Runnable {
    private final PlayingScreen screen;
    private final Animation animation;

    public PlayingScreenSecondAnimStarter(PlayingScreen screen, Animation animation) {
        this.screen = screen;
        this.animation = animation;
    }

    @Override
    public void run() {
        // The icon is looked up when this runs, not when the runnable is built.
        PlayingScreen.getSecondSeatIcon(screen).startAnimation(animation);
    }
}
