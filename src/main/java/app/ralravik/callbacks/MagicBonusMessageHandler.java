/*
 * Handler callback for the magic bonus screen that toggles the video offer and, after a full
 * viewing, doubles the pending chips before collecting them.
 */
package app.ralravik.callbacks;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.core.GameHelper;

import com.welritia.ralravik.MagicBonus;

/**
 * MagicBonus messages from the rewarded video: 2022 an ad is loaded, 2019 the video was watched
 * to the end (the bonus is collected twice over), 2021 it was closed early.
 */
public class MagicBonusMessageHandler implements Handler.Callback {

    public final MagicBonus bonus;

    public MagicBonusMessageHandler(MagicBonus bonus) {
        this.bonus = bonus;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 2022) {
            bonus.videoGroup.setVisibility(GameHelper.magicBoxVideoEnabled ? View.VISIBLE : View.GONE);
        } else if (msg.what == 2019) {
            // magicChips is doubled first, for example 500 to 1000, and only then is the collect
            // button's click run on the bonus.
            bonus.magicChips = bonus.magicChips * 2;
            bonus.onClick(bonus.collectButton);
        } else if (msg.what == 2021) {
            bonus.videoGroup.setVisibility(View.GONE);
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
