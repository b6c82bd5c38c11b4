/*
 * Loads the shake animation into the DailyBonus screen, then starts the loop that replays it.
 */
package app.ralravik.callbacks;

import android.view.animation.AnimationUtils;

import com.welritia.ralravik.DailyBonus;
import com.welritia.ralravik.R;

public class DailyBonusAnimLoader implements Runnable {
    private final DailyBonus bonus;

    public DailyBonusAnimLoader(DailyBonus bonus) {
        this.bonus = bonus;
    }

    @Override
    public void run() {
        bonus.dustAnimation = AnimationUtils.loadAnimation(bonus.getApplicationContext(), R.anim.shake_animation_dailybonus_screen);
        // The animRunner loop is posted only after dustAnimation is set, so its first run already
        // has an animation to play; it waits one second.
        bonus.handler.postDelayed(bonus.animRunner, 1000);
    }
}
