/*
 * Receives rewarded-video ad events and relays them as handler messages to the screens that
 * currently have a handler. DashBoard_Screen.isVideoReady is the shared flag for a loaded ad
 * waiting to be shown. The playing flag, set on completion, tells a video watched to the end apart
 * from an early close. The GameHelper video flags choose which screen gets the reward or the
 * early-close message. Every close clears those four flags and isActive, then requests another ad.
 */
package app.ralravik.callbacks;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.core.GameHelper;

import com.welritia.ralravik.DailyBonus;
import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.MagicBonus;
import com.welritia.ralravik.Winner;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.utils.PreferenceManager;

public class DashBoardRewardedVideoListener implements RewardedVideoAdListener {
    private final DashBoard_Screen screen;

    public DashBoardRewardedVideoListener(DashBoard_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("reward video → ", "loaded");
        // isVideoReady is true only while a loaded ad waits. Every other callback sets it false,
        // except a failed load.
        DashBoard_Screen.isVideoReady = true;

        // Each handler is a static field checked for null, so a screen without a live handler
        // simply misses the message.
        Handler magicHandler = MagicBonus.uiHandler;
        if (magicHandler != null) {
            // Each screen is told a video is available. DailyBonus shows its video views only if
            // dailyBonusVideoEnabled.
            magicHandler.sendEmptyMessage(2022);
        }
        // Winner gets code 313 for this same event, not 2022.
        if (Winner.messageHandler != null) {
            Log.e("visible", "Dashboard >>SCOREBOEARD_VEDIO_VISIBLE");
            Winner.messageHandler.sendEmptyMessage(313);
        }
        if (DailyBonus.uiHandler != null) {
            Log.e("visible", "Dashboard >>SCOREBOEARD_VEDIO_VISIBLE");
            DailyBonus.uiHandler.sendEmptyMessage(2022);
        }
        if (DashBoard_Screen.messageHandler != null) {
            Log.e("visible", "Dashboard >>SCOREBOEARD_VEDIO_VISIBLE");
            DashBoard_Screen.messageHandler.sendEmptyMessage(2022);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("reward video → ", "open");
        DashBoard_Screen.isVideoReady = false;
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("reward video → ", "start");
        DashBoard_Screen.isVideoReady = false;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e("reward video → ", "close → " + DashBoard_Screen.isVideoPlaying(screen) + "   " + MagicBonus.uiHandler + "   " + Winner.messageHandler + "   " + DailyBonus.uiHandler);

        // The playing flag is true only if onRewardedVideoCompleted ran since the last close, so
        // this chooses between the reward path and the early-close path.
        if (DashBoard_Screen.isVideoPlaying(screen)) {
            // Flags are checked in a fixed order: daily bonus, quest (isActive), dashboard, magic
            // box, result. The first set flag wins, and if none is set the free chips popup opens.
            if (GameHelper.isDailyBonusVideo) {
                if (DailyBonus.uiHandler != null) {
                    // DailyBonusMessageHandler answers 3021323 by calling collectDoubleChips.
                    Message message = new Message();
                    message.what = 3021323;
                    DailyBonus.uiHandler.sendMessage(message);
                }
                GameHelper.isDailyBonusVideo = false;
            } else if (DashBoard_Screen.isActive) {
                if (QuestAdapter.handler != null) {
                    Message message = new Message();
                    message.what = 3056;
                    QuestAdapter.handler.sendMessage(message);
                }
                DashBoard_Screen.isActive = false;
            } else if (GameHelper.isDashboardVideo) {
                Handler dashHandler = DashBoard_Screen.messageHandler;
                if (dashHandler != null) {
                    dashHandler.sendEmptyMessage(303232);
                }
                GameHelper.isDashboardVideo = false;
            } else if (GameHelper.isMagicBoxVideo) {
                Handler magicHandler = MagicBonus.uiHandler;
                if (magicHandler != null) {
                    magicHandler.sendEmptyMessage(2019);
                }
                GameHelper.isMagicBoxVideo = false;
            } else if (GameHelper.isResultVideo) {
                Log.e("Collect", "isScoreboardVedio>>>PreferenceManager.GetChips() ::" + PreferenceManager.getChips());
                if (Winner.messageHandler != null) {
                    Message message2 = new Message();
                    message2.what = 30213;
                    Winner.messageHandler.sendMessage(message2);
                }
                GameHelper.isResultVideo = false;
            } else {
                DashBoard_Screen.openFreeChipsPopup(screen);
            }
            // Reset so the next close without a completed video takes the early-close path.
            DashBoard_Screen.setVideoPlaying(screen, false);
        } else {
            Handler magicHandler;
            Handler winnerHandler;
            // Each condition reads its handler once through the assignment. A set flag whose
            // screen has no handler falls through to the next check.
            if (GameHelper.isMagicBoxVideo && (magicHandler = MagicBonus.uiHandler) != null) {
                magicHandler.sendEmptyMessage(2021);
            } else if (GameHelper.isResultVideo && (winnerHandler = Winner.messageHandler) != null) {
                winnerHandler.sendEmptyMessage(3140);
            } else if (GameHelper.isDailyBonusVideo && DailyBonus.uiHandler != null) {
                Log.e("reward video → ", "close →   dailybonus........................... ");
                DailyBonus.uiHandler.sendEmptyMessage(2021);
            } else if (GameHelper.isDashboardVideo && DashBoard_Screen.messageHandler != null) {
                Log.e("reward video → ", "close →   dailybonus........................... ");
                DashBoard_Screen.messageHandler.sendEmptyMessage(2021);
            }
        }

        // Clearing every target flag on each close keeps a stale flag from sending the next ad's
        // result to the wrong screen.
        DashBoard_Screen.isActive = false;
        GameHelper.isMagicBoxVideo = false;
        GameHelper.isResultVideo = false;
        GameHelper.isDailyBonusVideo = false;
        GameHelper.isDashboardVideo = false;

        // A new ad is requested on every close, and isVideoReady stays false until
        // onRewardedVideoAdLoaded runs again.
        DashBoard_Screen.reloadRewardedVideoFor(screen);
        DashBoard_Screen.isVideoReady = false;
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Log.e("reward video → ", "reward");
        DashBoard_Screen.isVideoReady = false;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        DashBoard_Screen.isVideoReady = false;
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int code) {
        Log.e("reward video → ", "onRewardedVideoAdFailedToLoad   >>>>>> " + code);
        // A failed load requests a new ad at once; isVideoReady is left unchanged.
        DashBoard_Screen.reloadRewardedVideoFor(screen);
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e("reward video → ", "video cmplt");
        // Marks the video as watched to the end; onRewardedVideoAdClosed reads this flag to take
        // the reward path.
        DashBoard_Screen.setVideoPlaying(screen, true);
        DashBoard_Screen.isVideoReady = false;
    }
}
