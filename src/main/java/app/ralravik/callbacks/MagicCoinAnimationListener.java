/*
 * Animation listener attached to each flying coin of the magic bonus screen and tied to one slot
 * of coinViews by its index.
 */
package app.ralravik.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.utils.PreferenceManager;
import com.welritia.ralravik.MagicBonus;

/**
 * Hides each coin when its flight ends; the last coin shows the new balance and closes the screen.
 */
public class MagicCoinAnimationListener implements Animation.AnimationListener {

    public final MagicBonus bonus;
    public final int index;

    public MagicCoinAnimationListener(MagicBonus bonus, int index, boolean isNormal) {
        this.bonus = bonus;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        bonus.coinViews[index].setVisibility(View.GONE);
        // Only the listener whose index is the last slot acts here. With 5 coins that is index 4.
        if (index == bonus.coinViews.length - 1) {
            // The balance is read fresh from preferences and shown as a raw number through
            // String.valueOf, without chip formatting.
            bonus.chipsButtonText.setText(String.valueOf(PreferenceManager.getChips()));
            bonus.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
