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
        PlayingScreen.getGameController(screen).playClickSound();
        PreferenceManager.isNetworkConnected();
        if (PlayingScreen.getStarTimer(screen) != null) {
            PlayingScreen.getStarTimer(screen).cancel();
            PlayingScreen.setTurnTimer(screen, null);
        }
        screen.cancelBonusTimer();
        PreferenceManager.dismissDialogSafely(PlayingScreen.getExitDialog(screen));
        PreferenceManager.setExitBannerCount(PreferenceManager.getExitBannerCount() + 1);
        PreferenceManager.setRateUsExit(PreferenceManager.getRateUsExit() + 1);
        if (PlayingScreen.isDealtComplete(screen)) {
            PreferenceManager.setChips(PreferenceManager.getChips() - chipAmount);
            AppLog.logError(">>> Chipsss >>> " + PreferenceManager.getChips());
            OnlineApi.syncData();
            Message msg = new Message();
            msg.what = AppConstants.CHIPS_UPDATED;
            if (DashBoard_Screen.messageHandler != null) {
                DashBoard_Screen.messageHandler.sendMessage(msg);
            }
        }
        if (PlayingScreen.getTurnTimer(screen) != null) {
            PlayingScreen.getTurnTimer(screen).cancel();
            PlayingScreen.setCountdownTimer(screen, null);
        }
        PlayingScreen.getGameSettings(screen).exitRequested = true;
        PlayingScreen.refreshHand(screen);
        screen.finish();
        screen.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }
}
