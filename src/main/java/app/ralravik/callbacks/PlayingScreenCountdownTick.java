/*
 * UI-thread step of the pre-game countdown. While seconds remain it shows them; at zero it stops
 * the timer, hides the text and deals the cards.
 */
package app.ralravik.callbacks;

import android.view.View;

import app.core.AppLog;

import com.welritia.ralravik.PlayingScreen;

import java.util.Timer;

public class PlayingScreenCountdownTick implements Runnable {
    private final PlayingScreenCountdownTimerTask owner;

    public PlayingScreenCountdownTick(PlayingScreenCountdownTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The Timer-thread task changes the counter before posting this step, so the value read
        // here may differ from the one at post time.
        int timeLeft = PlayingScreen.getTimeCounter(owner.screen);
        if (timeLeft > 0) {
            PlayingScreen.getDealText(owner.screen).setText("Game starts in " + PlayingScreen.getTimeCounter(owner.screen) + " Seconds");
            return;
        }

        // The timer is stopped before dealing, so no further ticks reach this step once the cards
        // are out.
        if (PlayingScreen.getTurnTimer(owner.screen) != null) {
            PlayingScreen.getTurnTimer(owner.screen).cancel();
            PlayingScreen.setCountdownTimer(owner.screen, (Timer) null);
        }

        AppLog.logDisabled(">>>>> timer finished......");
        PlayingScreen.getDealText(owner.screen).setVisibility(View.GONE);
        // Cards are dealt only after the countdown text is gone.
        PlayingScreen.dealCardsFor(owner.screen);
    }
}
