package app.ralravik.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.animation.AnimationUtils;

import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.R;

/**
 * Countdown until the free chip bonus can be collected.
 */

public class PlayingScreenFreeChipTimer extends CountDownTimer {

    // Instance variable
    public final PlayingScreen screen;

    public PlayingScreenFreeChipTimer(PlayingScreen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFinish() { // Mark the bonus as ready to collect

        // PlayingScreenCollectListener compares against this exact text.
        screen.bonusTimerText.setText("Collect"); // Set text to 'Collect'
        PlayingScreen.getGameSettings(screen).startTime = 10L;

        screen.overlayLayout.setBackgroundResource(R.drawable.magic_timer_glow); // Change layout background and animate

        screen.overlayLayout.startAnimation(AnimationUtils.loadAnimation(screen.getApplication(), R.anim.freechipanim)); // Start animation for overlay layout

        // Set when the countdown completes; this class never sets it back to false.
        screen.BonusAutoClicked = true; // Set bonus running to true
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) { // Update time left and display formatted time

        // Stored so MagicBoxDialogTimer can show the same remaining time.
        PlayingScreen.getGameSettings(screen).startTime = millisUntilFinished; // Update time left

        screen.bonusTimerText.setText("" + PlayingScreen.formatTime(screen, millisUntilFinished)); // Display formatted time
    }
}
