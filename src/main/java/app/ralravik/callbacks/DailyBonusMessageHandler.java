/*
 * Handles messages for the DailyBonus screen's handler. It covers four cases: a delayed
 * double-chips collect, a direct collect, showing the watch-video views with their animation, and
 * hiding them again. The rewarded-video listener sends 2022 when an ad loads, 2021 when a
 * daily-bonus video closes early, and 3021323 after a daily-bonus video plays to the end.
 */
package app.ralravik.callbacks;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import app.core.GameHelper;

import com.welritia.ralravik.DailyBonus;

public class DailyBonusMessageHandler implements Handler.Callback {

    public final DailyBonus bonus;


    public DailyBonusMessageHandler(DailyBonus bonus) {
        this.bonus = bonus;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 99999 does not collect at once; it posts a DoubleChipsCollectTask on
        // DailyBonus.uiHandler to run 50 ms later.
        if (msg.what == 99999) {
            DailyBonus.uiHandler.postDelayed(new DoubleChipsCollectTask(this), 50);
        } else if (msg.what == 3021323) {
            Log.e("visible", "SCOREBOEARD_VEDIO_show  1111111::::" + GameHelper.dailyBonusVideoEnabled);
            bonus.collectDoubleChips();
        } else if (msg.what == 2022) {
            // runOnUiThread runs the block at once if this is the UI thread, and otherwise posts
            // it there.
            bonus.runOnUiThread(() -> {
                // dailyBonusVideoEnabled is read when the posted block runs, not when the message arrives.
                if (GameHelper.dailyBonusVideoEnabled) {
                    Log.e("visible", "SCOREBOEARD_VEDIO_VISIBLE  1111111::::" + GameHelper.dailyBonusVideoEnabled);
                    bonus.watchVideo.setVisibility(View.VISIBLE);
                    bonus.ivWatchVideo.setVisibility(View.VISIBLE);
                    bonus.tvvideo.setVisibility(View.VISIBLE);
                    bonus.scheduleAnimation();
                }
            });

        } else if (msg.what == 2021) {
            bonus.runOnUiThread(() -> {
                Log.e("visible", "SCOREBOEARD_VEDIO_Gone  22222222::::" + GameHelper.dailyBonusVideoEnabled);
                // Only watchVideo is hidden; ivWatchVideo and tvvideo keep their visibility, and
                // only ivWatchVideo's animation is cleared.
                bonus.watchVideo.setVisibility(View.GONE);
                if (bonus.ivWatchVideo.getAnimation() != null) {
                    bonus.ivWatchVideo.clearAnimation();
                    bonus.ivWatchVideo.setAnimation(null);
                    bonus.ivWatchVideo.invalidate();
                }

            });

        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
