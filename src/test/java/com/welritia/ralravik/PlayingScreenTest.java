package com.welritia.ralravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class PlayingScreenTest {

    @Before
    public void appInForeground() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, PlayingScreen.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** Runs the main looper (and lets the countdown's Timer thread tick) until done or 60 s of play. */
    private static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        return done.getAsBoolean();
    }

    @Test
    public void roundRunsToWinner() throws Exception {
        PlayingScreen screen = Robolectric.buildActivity(PlayingScreen.class).setup().get();
        assertTrue(runUntil(() -> screen.handCards.size() == 13));
        Intent[] next = new Intent[1];
        int turns = 0;
        while (turns < 200 && next[0] == null) {
            runUntil(() -> screen.isMyTurn || (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
            if (next[0] != null) break;
            turns++;
            screen.tipsButton.performClick();
            System.out.println("TURN table=" + screen.lastPlayedCards + " hand=" + screen.handCards + " matched=" + screen.matchedCards + " play=" + screen.playButton.isEnabled());
            (screen.playButton.isEnabled() ? screen.playButton : screen.passButton).performClick();
            runUntil(() -> !screen.isMyTurn);
        }
        System.out.println("END turns=" + turns + " next=" + next[0] + " L=" + screen.leftHand.size() + " T=" + screen.topHand.size() + " R=" + screen.rightHand.size());
        assertEquals(Winner.class.getName(), next[0].getComponent().getClassName());
    }
}
