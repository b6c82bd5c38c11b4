/*
 * Activity that lists either daily quests or achievements. It picks the tracker type from the
 * intent extra and feeds one row of its values into a QuestAdapter. A static handler lets other
 * code refresh the chip label after a claim. The handler is set in onCreate and cleared in
 * onDestroy, so any sender must check it for null first, and only the latest screen created is
 * reachable through it.
 */
package com.welritia.ralravik;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import app.core.OnlineApi;
import app.core.SoundManager;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.DailyQuestTracker;
import app.ralravik.callbacks.QuestAdapter;
import app.ralravik.callbacks.AchievementTracker;

import com.utils.PreferenceManager;

/**
 * Daily quests (extra isQuest true) or lifetime achievements, one QuestAdapter row per task. A
 * claim (3052) refreshes the chips shown; a claim by video (arg1 0) is synced here, as only this
 * screen hears of it.
 */
public class ActivityQuestAchivement extends BaseScreen {

    public static Handler handler;
    public TextView chipsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_achivement);
        boolean isQuest = getIntent().getBooleanExtra("isQuest", true);
        // AchievementTracker is assigned to a DailyQuestTracker variable, so it is a subtype, and
        // the same getters fill the list for both modes.
        DailyQuestTracker checker = isQuest ? new DailyQuestTracker(this) : new AchievementTracker(this);

        ((TextView) findViewById(R.id.txt_title)).setText(isQuest ? "Daily Quests" : "Achievements");
        chipsText = findViewById(R.id.txt_chips);
        chipsText.setText(PreferenceManager.formatChips(PreferenceManager.getChips()));
        ListView list = findViewById(R.id.list_quest);
        // Each parallel array has one element taken from index 0 of the tracker, so the adapter
        // receives a single row.
        list.setAdapter(new QuestAdapter(new long[]{checker.getChips(0)}, new String[]{checker.getTaskName(0)}, new int[]{0},
                new int[]{checker.getCompleteCount(0)}, new int[]{checker.getMaxCount(0)}, new boolean[]{checker.isClaimEnabled(0)},
                this, isQuest, new boolean[]{checker.isFrameDisabled(0)}, new String[]{checker.getTaskNameSorted(0)}));

        findViewById(R.id.img_close).setOnClickListener(v -> {
            SoundManager.getInstance().playButtonClick();
            finish();
            // overridePendingTransition is called right after finish, so the custom animation
            // applies to this exit.
            overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
        });

        // Created on the main thread in onCreate, so the callback runs there. Returning false lets
        // the Handler's own handleMessage run as well.
        handler = new Handler(msg -> {
            if (msg.what == 3052) {
                chipsText.setText(PreferenceManager.formatChips(PreferenceManager.getChips()));
                if (msg.arg1 == 0)
                    OnlineApi.syncData();
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
    }
}
