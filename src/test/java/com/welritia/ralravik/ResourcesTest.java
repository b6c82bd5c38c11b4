/*
 * Checks that each listed layout resource inflates under Robolectric without error, so a broken
 * view class, attribute or reference in any of them fails this one test.
 */
package com.welritia.ralravik;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain Application keeps the app's own application class from running its startup code in
 * this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void everyLayoutInflates() {
        // A started Activity supplies a themed context, so theme attributes in the layouts
        // resolve.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int[] layouts = {R.layout.login_screen, R.layout.dash_board_new, R.layout.alert_dialog, R.layout.alert_dialog_ads,
                R.layout.free_chips_popup, R.layout.rate_us_popup, R.layout.adaptershareintent, R.layout.playing_screen,
                R.layout.back_menu, R.layout.magic_box_screen, R.layout.magic_bonus, R.layout.winner,
                R.layout.lost_win_popup, R.layout.daily_bonus, R.layout.chips_store, R.layout.play_on_table_new,
                R.layout.play_on_table_list_item_new, R.layout.profile_screen, R.layout.avatar_popup, R.layout.setting,
                R.layout.web_activity, R.layout.moregames, R.layout.adapter_quest_data};
        for (int layout : layouts) {
            // The resource entry name is the failure message, so a failure names the bad layout;
            // inflating into a throwaway FrameLayout with attachToRoot false builds the root's
            // layout params without attaching anything.
            assertNotNull(activity.getResources().getResourceEntryName(layout), inflater.inflate(layout, new FrameLayout(activity), false));
        }
    }
}
