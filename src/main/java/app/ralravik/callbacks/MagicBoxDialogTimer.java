/*
 * Countdown timer behind the magic box dialog. On each tick and at the end it writes a formatted
 * time into one of several TextViews, chosen by the stored bonus collect count. Ticks show the
 * time kept in the screen's game settings rather than the timer's own remaining millis. The finish
 * step writes a zero time, then closes the screen's magicBoxDialog. Which label is written can
 * change between ticks if the collect count changes while the timer runs.
 */
package app.ralravik.callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.welritia.ralravik.PlayingScreen;
import com.utils.PreferenceManager;

public class MagicBoxDialogTimer extends CountDownTimer {

    // Instance variable
    public final PlayingScreen screen;
    /**
     * Indexed by PreferenceManager.getPlayingBonusCollectCount(), so that count must stay within
     * the array length.
     */
    public final TextView[] views;

    /**
     * millisInFuture and countDownInterval go straight to CountDownTimer, which calls onTick once
     * per interval and onFinish once when the time is up.
     */
    public MagicBoxDialogTimer(PlayingScreen screen, long millisInFuture, long countDownInterval, TextView[] views) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
        this.views = views;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onFinish() { // Handle completion of the countdown timer

        // Unlike onTick, there is no catch here. An out-of-range count throws before the dialog is
        // dismissed.
        TextView timeTextView = views[PreferenceManager.getPlayingBonusCollectCount()]; // Get the target TextView

        // Passing 0 makes the final label read as zero time, whatever value the last tick showed.
        String formattedTime = PlayingScreen.formatTime(screen, 0L); // Format zero time left

        timeTextView.setText("" + formattedTime); // Set the formatted time to the target TextView

        // magicBoxDialog must already be set on the screen by the time the countdown ends, since
        // it is dismissed here without a check.
        screen.magicBoxDialog.dismiss(); // Dismiss the dialog
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) { // Update the time left in the PlayingScreen

        try {
            TextView target = views[PreferenceManager.getPlayingBonusCollectCount()]; // View chosen by the current collect count

            // Shows the stored timeLeft, not millisUntilFinished. PlayingScreenFreeChipTimer
            // writes that value on each of its ticks.
            long timeLeft = PlayingScreen.getGameSettings(screen).startTime; // Get stored time left

            // The text format is decided by the screen's static formatTime helper, so both onTick
            // and onFinish stay in step with it.
            String formattedTime = PlayingScreen.formatTime(screen, timeLeft); // Format the time left

            target.setText("" + formattedTime); // Set the formatted time to the UI

        } catch (Exception e) { // Log any exception that occurs during time update
            // A failed tick is only printed and skipped. The countdown keeps running and still
            // reaches onFinish.
            e.printStackTrace(); // Print stack trace
        }
    }
}
