/*
 * Handles the confirm button of the in-game exit dialog. It stops the screen's timers, closes the
 * dialog and bumps two exit counters. If a round is in progress, it charges the stake before
 * closing the screen. The charge is saved locally, synced online and announced to the dashboard
 * with playingMessage.
 */
package app.ralravik.callbacks;

import android.os.Message;
import android.view.View;

import app.core.AppConstants;
import app.core.AppLog;
import app.core.OnlineApi;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.PlayingScreen;
import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

public class ExitClickListener implements View.OnClickListener {
    public final PlayingScreen screen;
    public final long chipAmount;

    public ExitClickListener(PlayingScreen screen, long chipAmount) {
        this.screen = screen;
        this.chipAmount = chipAmount;
    }

    @Override
    public void onClick(View v) {
        PlayingScreen.getGameEngine(screen).playButtonClick();
        PreferenceManager.isNetworkConnected();
        // Timers are cancelled and nulled before finish, so none can fire on a closed screen.
        if (PlayingScreen.getAutoTimer(screen) != null) {
            PlayingScreen.getAutoTimer(screen).cancel();
            PlayingScreen.setAutoTimer(screen, null);
        }
        screen.cancelBonusTimer();
        PreferenceManager.dismissDialogSafely(PlayingScreen.getExitDialog(screen));
        PreferenceManager.setExitBannerCount(PreferenceManager.getExitBannerCount() + 1);
        PreferenceManager.setRateUsExit(PreferenceManager.getRateUsExit() + 1);
        if (PlayingScreen.isRoundStarted(screen)) {
            // Leaving mid-round costs chipAmount, so 10000 stored minus 500 leaves 9500. Before
            // the round starts nothing is deducted.
            PreferenceManager.setChips(PreferenceManager.getChips() - chipAmount);
            AppLog.logError(">>> Chipsss >>> " + PreferenceManager.getChips());
            OnlineApi.syncData();
            Message msg = new Message();
            msg.what = AppConstants.playingMessage;
            if (DashBoard_Screen.messageHandler != null) {
                DashBoard_Screen.messageHandler.sendMessage(msg);
            }
        }
        if (PlayingScreen.getCountdownTimer(screen) != null) {
            PlayingScreen.getCountdownTimer(screen).cancel();
            PlayingScreen.setCountdownTimer(screen, null);
        }
        // The flag is set and resources are released before finish, which then slides the screen
        // out.
        PlayingScreen.getGameConfig(screen).isLoaded = true;
        PlayingScreen.releaseResources(screen);
        screen.finish();
        screen.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }
}
