/*
 * Drives the dashboard, the chips store, the quest and achievement list and the tutorial by
 * clicking their views under Robolectric. Many steps post delayed work or debounce clicks, so
 * helpers advance the main looper after each action. Helpers that wait on background threads also
 * sleep in real time. Tests share the GameHelper singleton and the static PreferenceManager, which
 * @Before puts into a known state. Server-backed tests start a local GameServer, point OnlineApi
 * at it and go through LoginActivity to reach the dashboard.
 */
package com.welritia.ralravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.DailyBonusStore;
import app.core.GameHelper;
import app.core.OnlineApi;
import app.ralravik.callbacks.DashBoardPurchaseListener;

import com.appcoins.sdk.billing.helpers.AppcoinsBillingStubHelper;
import com.utils.PreferenceManager;
import com.welritia.server.GameServer;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The dashboard, the chips store, quests and achievements, and the tutorial, through their buttons. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * A process-wide singleton, so fields set here (moreGamesJson, isLoaded, bootValue,
     * shareTimerSeconds) persist between tests unless reset.
     */
    private final GameHelper game = GameHelper.getInstance();

    @Before
    public void firstRunPromptAnsweredAndNoServerConfig() {
        // Turns off the first-run tutorial prompt, which would otherwise be the latest dialog in
        // tests that expect a different one.
        PreferenceManager.setFirstTime(false);
        // Clears any server config an earlier test loaded, so the more-games tile and update check
        // start empty.
        game.moreGamesJson = "";
        game.isLoaded = false;
        // Flushes any work still queued on the main looper before the test begins.
        later();
    }

    /** Runs the main looper and moves the clock past every click debounce. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static DashBoard_Screen dashboard() {
        // setup() runs create, start and resume, so views and click listeners exist by the time
        // the test clicks them.
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class).setup().get();
        later();
        return dashboard;
    }

    private static void click(Activity activity, int id) {
        // Clicks go through performClick, and later() runs the resulting posted work and passes
        // any debounce before the next click.
        activity.findViewById(id).performClick();
        later();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        // Returns the most recently shown dialog, which may still be one from an earlier step if
        // the action showed none.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls each see the next
     * new start, and null means nothing was started.
     */
    private static Class<?> started(Activity activity) throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** Waits for what the code does on other threads (image loads, server answers, AsyncTasks). */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        // Up to 200 rounds of 25 ms real sleep plus 50 ms of looper time, so about five seconds of
        // real time and ten of looper time. The final assert fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    // ---- dashboard ----

    @Test
    public void dashboardShowsChipsNameAndPicture() {
        PreferenceManager.setChips(123456);
        DashBoard_Screen dashboard = dashboard();
        // The chip button shows the full count with grouping separators, not the compact "M" form.
        assertEquals("123,456", text(dashboard, R.id.chip_btn));
        assertEquals("Guest", text(dashboard, R.id.profile_name));
        assertNotNull(((ImageView) dashboard.findViewById(R.id.profile_image)).getDrawable());
        // In a scrolling parent (height unspecified) the picture is as tall as its circle.
        dashboard.profileImage.diameter = 60;
        dashboard.profileImage.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A diameter of 60 measures 62 tall, so the view adds 2 pixels above the circle's diameter
        // when the height is unconstrained.
        assertEquals(62, dashboard.profileImage.getMeasuredHeight());
    }

    @Test
    public void playStartsTheGameWithTheStoredBoot() throws Exception {
        // The stored boot amount is what play_normal hands to GameHelper, which bootValue then
        // shows.
        PreferenceManager.setBootAmount(20);
        DashBoard_Screen dashboard = dashboard();
        click(dashboard, R.id.play_normal);
        assertEquals(PlayingScreen.class, started(dashboard));
        assertEquals(20, game.bootValue);
    }

    @Test
    public void playWithTooFewChipsOffersTheStore() throws Exception {
        PreferenceManager.setBootAmount(20);
        // 12,999 chips is below what a boot of 20 needs, so play is refused.
        PreferenceManager.setChips(12999);
        DashBoard_Screen dashboard = dashboard();
        click(dashboard, R.id.play_normal);
        assertNull(started(dashboard));
        assertEquals("Out of Chips", text(dialog(), R.id.txt_title));
        // The Out of Chips dialog's first button leads to BuyChips.
        dialog().findViewById(R.id.button1).performClick();
        assertEquals(BuyChips.class, started(dashboard));
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        DashBoard_Screen dashboard = dashboard();
        // Parallel arrays: button i should start screen i, and started() removes each intent so
        // one click's result is not read by the next.
        int[] buttons = {R.id.play_on_table, R.id.setting_btn, R.id.profile_image, R.id.chip_btn, R.id.howtoplay};
        Class<?>[] screens = {PlayOnTable.class, Setting_Screen.class, Profile_Screen.class, BuyChips.class, HowToPlay.class};
        for (int i = 0; i < buttons.length; i++) {
            click(dashboard, buttons[i]);
            assertEquals(screens[i], started(dashboard));
        }
        click(dashboard, R.id.btn_quest);
        // Quests and achievements open the same activity, told apart only by the isQuest extra.
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getBooleanExtra("isQuest", false));
        click(dashboard, R.id.btn_achievement);
        Intent achievements = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ActivityQuestAchivement.class.getName(), achievements.getComponent().getClassName());
        assertFalse(achievements.getBooleanExtra("isQuest", true));
    }

    @Test
    public void shareOpensTheChooserAndRewardsOnceADay() {
        // Registers a single share target for plain-text ACTION_SEND, so the app's chooser lists
        // exactly one entry.
        ResolveInfo whatsApp = new ResolveInfo();
        whatsApp.activityInfo = new ActivityInfo();
        whatsApp.activityInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.name = "com.whatsapp.Share";
        whatsApp.activityInfo.applicationInfo = new ApplicationInfo();
        whatsApp.activityInfo.applicationInfo.packageName = "com.whatsapp";
        whatsApp.activityInfo.nonLocalizedLabel = "WhatsApp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsApp);
        // The controller is kept so the test can pause and resume the dashboard as if the user
        // left for the share app and came back.
        ActivityController<DashBoard_Screen> controller = Robolectric.buildActivity(DashBoard_Screen.class).setup();
        DashBoard_Screen dashboard = controller.get();
        later();
        click(dashboard, R.id.Shareimg);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share Via...", shadowOf(chooser).getTitle().toString());
        assertEquals(1, chooser.getListView().getAdapter().getCount());

        shadowOf(chooser).clickOnItem(0);
        // Choosing the item sends the intent to that target's package.
        assertEquals("com.whatsapp", shadowOf(dashboard).getNextStartedActivity().getPackage());
        // The share reward is decided on resume, from the time set while paused.
        controller.pause();
        game.shareTimerSeconds = 7; // seven seconds away in the other app
        controller.resume();
        // The first share of the day adds 500 to the starting 15,000.
        assertEquals(15500, PreferenceManager.getChips());
        assertEquals("500 Chips Added", text(dialog(), R.id.txt_message));
        dialog().findViewById(R.id.button1).performClick();

        // A second share on the same day goes through the same steps.
        click(dashboard, R.id.Shareimg);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        controller.pause();
        game.shareTimerSeconds = 7;
        controller.resume();
        // The balance stays at 15,500: only the first share of the day pays.
        assertEquals(15500, PreferenceManager.getChips());
        assertEquals("Share Successfully...", text(dialog(), R.id.txt_message));
    }

    @Test
    public void rateOpensTheStoreLink() {
        DashBoard_Screen dashboard = dashboard();
        click(dashboard, R.id.rateUsImg);
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate opens the app's market page with a plain view intent.
        assertEquals("market://details?id=com.welritia.ralravik", store.getDataString());
    }

    @Test
    public void removeAdsPurchaseStaysUnpaid() {
        DashBoard_Screen dashboard = dashboard();
        // The listener reports a failed purchase only at this count; otherwise the failure is silent.
        ((DashBoardPurchaseListener) dashboard.purchaseListener).retryCount = 7;
        // The purchase runs against the test billing setup, which does not complete it.
        click(dashboard, R.id.removeAdsImg);
        assertEquals("Error: There is Some Problem Purchasing This Pack",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        // Neither remove-ads flag is stored, so ads stay on.
        assertFalse(PreferenceManager.isRemoveAdPurchased() || PreferenceManager.isRemoveAdPackPurchased());
    }

    @Test
    public void freeChipsVideoButtonHiddenWithoutAVideo() {
        // No rewarded video is loaded in the test environment, so the free-chips button stays
        // hidden.
        assertEquals(View.GONE, dashboard().findViewById(R.id.txt_video_chips).getVisibility());
    }

    @Test
    public void backAsksBeforeQuitting() {
        DashBoard_Screen dashboard = dashboard();
        dashboard.onBackPressed();
        Dialog exit = dialog();
        assertEquals("Exit Game", text(exit, R.id.txt_title));
        // button2 cancels: the dialog closes and the dashboard keeps running.
        exit.findViewById(R.id.button2).performClick();
        assertFalse(exit.isShowing() || dashboard.isFinishing());

        dashboard.onBackPressed();
        // Allows every permission, so it can be installed and removed again, but turns System.exit
        // into an exception, so the test JVM keeps running past the quit button.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(noExit);
        try {
            exit.findViewById(R.id.button1).performClick();
        } catch (SecurityException exited) {
            // System.exit(0), after killProcess
        } finally {
            // Removed in finally so the exit block does not reach later tests.
            System.setSecurityManager(null);
        }
        assertTrue(dashboard.isFinishing());
        // Robolectric records killProcess rather than killing the JVM, so the shadow can report
        // it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void firstRunPromptYesOpensTheTutorial() throws Exception {
        // With the first-run flag set, the dashboard opens with the Tutorial prompt.
        PreferenceManager.setFirstTime(true);
        DashBoard_Screen dashboard = dashboard();
        assertEquals("Tutorial", text(dialog(), R.id.txt_title));
        dialog().findViewById(R.id.button1).performClick();
        assertEquals(HowToPlay.class, started(dashboard));
    }

    @Test
    public void firstRunPromptNoShowsTheTooltip() {
        PreferenceManager.setFirstTime(true);
        DashBoard_Screen dashboard = dashboard();
        // button2 declines the tutorial; later() lets the tooltip's posted display run.
        dialog().findViewById(R.id.button2).performClick();
        later();
        assertFalse(PreferenceManager.isFirstTime());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.text_tooltip).getVisibility());
    }

    @Test
    public void dailyBonusOpensOnceADay() throws Exception {
        // With a stored bonus date of 32, the dashboard opens DailyBonus as soon as it starts.
        PreferenceManager.setDbDate(32);
        DashBoard_Screen dashboard = dashboard();
        Intent bonus = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DailyBonus.class.getName(), bonus.getComponent().getClassName());
        // The bonus screen is built from the dashboard's own intent so it gets the same extras.
        click(Robolectric.buildActivity(DailyBonus.class, bonus).setup().get(), R.id.btncollect);
        DailyBonusStore store = new DailyBonusStore(RuntimeEnvironment.getApplication());
        // The record is saved off the main thread, so the test waits for the store to hold it.
        await(() -> store.getAllRecords().size() == 1);
        // A second dashboard that day starts nothing, which shows the bonus opens once a day.
        assertNull(started(dashboard()));
    }

    @Test
    public void remindersAreScheduledAt13And21() {
        dashboard();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // Exactly two alarms; the loop checks that each falls on hour 13 or 21 and repeats daily,
        // though not that each hour is used once.
        assertEquals(2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertTrue(at.get(Calendar.HOUR_OF_DAY) == 13 || at.get(Calendar.HOUR_OF_DAY) == 21);
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
    }

    /** Starts the app from its launcher against the server stand-in and waits for its config. */
    private DashBoard_Screen startWith(GameServer server, String configVersion) throws Exception {
        // The server must be running before baseUrl is read from it.
        server.start();
        OnlineApi.baseUrl = server.baseUrl();
        // Rewrites the config's version field; if the text "\"version\":1.0" is missing the
        // replace does nothing, and passing "1.0" leaves it unchanged.
        server.config = server.config.replace("\"version\":1.0", "\"version\":" + configVersion);
        // A fixed ANDROID_ID and a stored unique id give the login request known device values.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        PreferenceManager.setUniqueId("stored-id");
        // Cleared so LoginActivity runs its full start path instead of closing as an
        // already-running app.
        PreferenceManager.setReady(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // moreGamesJson turns non-empty only once the server config has been read, which marks the
        // start as finished.
        await(() -> !game.moreGamesJson.isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        // The dashboard is built from the intent LoginActivity started, so any extras it passes
        // are kept.
        DashBoard_Screen dashboard = Robolectric.buildActivity(DashBoard_Screen.class, next).setup().get();
        later();
        return dashboard;
    }

    @Test
    public void moreGamesTileShowsFromTheServerConfig() throws Exception {
        GameServer server = new GameServer();
        try {
            DashBoard_Screen dashboard = startWith(server, "1.0");
            // The tile's image loads in the background, so the test waits until the view becomes
            // visible.
            await(() -> dashboard.findViewById(R.id.imgHtmlBackground).getVisibility() == View.VISIBLE);
        } finally {
            // Stopped in finally so the port and server threads do not carry into later tests.
            server.stop();
        }
    }

    @Test
    public void updateDialogWhenTheServerNamesANewerVersion() throws Exception {
        GameServer server = new GameServer();
        try {
            startWith(server, "2.0");
            // A config version of 2.0 makes the dashboard show the update prompt as the latest
            // dialog.
            assertEquals("Update Available", text(dialog(), R.id.txt_title));
        } finally {
            server.stop();
        }
    }

    // ---- chips store ----

    @Test
    public void storeListsThePacks() throws Exception {
        Bundle details = new Bundle(); // the store's answer, as only a test may set it
        details.putStringArrayList("DETAILS_LIST", new ArrayList<>(List.of("{\"productId\":\"bigtwochipspack4\",\"price\":\"$11.49\"}")));
        // A static hook read by the billing helper; it is cleared in finally so other store tests
        // get no product details.
        AppcoinsBillingStubHelper.testSkuDetails = details;
        try {
            BuyChips store = Robolectric.buildActivity(BuyChips.class).setup().get();
            // Prices arrive in the background, so the test waits for the supplied price to show in
            // slot 0.
            await(() -> store.packPriceViews[0].getText().toString().equals("$11.49"));
            // Only one product is supplied; slot 0 shows its price, the other slots keep values
            // not taken from these details, and the sixth slot is Restore.
            String[] prices = {"$11.49", "$4.99", "$2.99", "$0.99", "$2.99", "Restore"};
            for (int i = 0; i < prices.length; i++) {
                assertEquals(prices[i], store.packPriceViews[i].getText().toString());
                assertEquals(View.VISIBLE, store.packButtons[i].getVisibility());
            }
        } finally {
            AppcoinsBillingStubHelper.testSkuDetails = null;
        }
    }

    @Test
    public void packPurchaseFailsUnpaid() {
        BuyChips store = Robolectric.buildActivity(BuyChips.class).setup().get();
        later();
        // The first pack's purchase fails through the test billing setup.
        click(store, R.id.const_packs1);
        assertEquals("Purchase Failed", text(dialog(), R.id.txt_title));
        // The balance stays at the starting 15,000 because a failed purchase adds nothing.
        assertEquals(15000, PreferenceManager.getChips());
    }

    @Test
    public void restoreSaysNothingWasPurchased() {
        BuyChips store = Robolectric.buildActivity(BuyChips.class).setup().get();
        later();
        // The sixth pack slot is the restore action.
        click(store, R.id.const_packs6);
        assertEquals("You Have Not Purchased Any Pack", text(dialog(), R.id.txt_message));
        click(store, R.id.img_close);
        assertTrue(store.isFinishing());
    }

    // ---- quests and achievements ----

    private static ActivityQuestAchivement quests(boolean isQuest) {
        ActivityQuestAchivement quests = Robolectric.buildActivity(ActivityQuestAchivement.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityQuestAchivement.class).putExtra("isQuest", isQuest)).setup().get();
        later();
        return quests;
    }

    private static View row(Activity activity) {
        // Only the first row is checked; it is read again after each claim because the list
        // redraws its rows.
        return ((ListView) activity.findViewById(R.id.list_quest)).getChildAt(0);
    }

    @Test
    public void completedQuestIsClaimedOnce() {
        dashboard(); // a new day's dashboard clears the day's quest counters first
        // Two wins today completes the first quest, Win 1, with the count shown capped at 1.
        PreferenceManager.setQuestWonToday(2);
        ActivityQuestAchivement quests = quests(true);
        assertEquals("Win 1 Games Today", ((TextView) row(quests).findViewById(R.id.taskname)).getText().toString());
        assertEquals("Won 1 Of 1", ((TextView) row(quests).findViewById(R.id.tvcomplete)).getText().toString());

        row(quests).findViewById(R.id.btnclaim).performClick();
        later();
        // 15,000 plus the 500 quest reward.
        assertEquals(15500, PreferenceManager.getChips());
        assertEquals("500 Chips Added.", text(dialog(), R.id.txt_message));
        // The list screen's own chip count updates straight after the claim.
        assertEquals("15,500", text(quests, R.id.txt_chips));
        // The next quest, not yet complete, cannot be claimed.
        assertEquals("Won 2 Of 3", ((TextView) row(quests).findViewById(R.id.tvcomplete)).getText().toString());
        assertFalse(row(quests).findViewById(R.id.btnclaim).isEnabled());
    }

    @Test
    public void achievementsCountWinsOfEveryDay() {
        // Ten lifetime wins and none today: achievements count lifetime wins, so the first one can
        // still be claimed.
        PreferenceManager.setQuestWongame(10);
        PreferenceManager.setQuestWonToday(0);
        ActivityQuestAchivement achievements = quests(false);
        assertEquals("Achievements", text(achievements, R.id.txt_title));
        row(achievements).findViewById(R.id.btnclaim).performClick();
        later();
        // 15,000 plus 5,000 for the first achievement.
        assertEquals(20000, PreferenceManager.getChips());
        // The claim count moves to 1, so the row moves on to the next target, Win 50.
        assertEquals(1, PreferenceManager.getQuestWonCalimLife());
        assertEquals("Win 50 Games", ((TextView) row(achievements).findViewById(R.id.taskname)).getText().toString());
    }

    // ---- tutorial ----

    @Test
    public void arrowsTurnThePagesAndHideAtTheEnds() {
        HowToPlay tutorial = Robolectric.buildActivity(HowToPlay.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.pager);
        // Six pages, so five right clicks take the pager from index 0 to the last index, 5.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(View.GONE, tutorial.leftArrow.getVisibility());
        for (int i = 0; i < 5; i++) {
            click(tutorial, R.id.right_arrow);
        }
        assertEquals(5, pager.getCurrentItem());
        assertEquals(View.GONE, tutorial.rightArrow.getVisibility());
        click(tutorial, R.id.left_arrow);
        assertEquals(4, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tutorial.rightArrow.getVisibility());
    }

    @Test
    public void swipeTurnsThePage() {
        HowToPlay tutorial = Robolectric.buildActivity(HowToPlay.class).setup().get();
        // later() lets layout run first so the pager has a real width and height for the swipe.
        later();
        ViewPager pager = tutorial.findViewById(R.id.pager);
        // A left swipe from 90% to 10% of the width at mid height, made of ten moves 10 ms apart
        // with the lift at 110 ms.
        float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.9f, to = pager.getWidth() * 0.1f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, to, y, 0));
        later();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, tutorial.leftArrow.getVisibility());
    }

    @Test
    public void closeReturnsAndMarksTheTutorialSeen() {
        PreferenceManager.setFirstTime(true);
        DashBoard_Screen dashboard = dashboard();
        HowToPlay tutorial = Robolectric.buildActivity(HowToPlay.class).setup().get();
        // The latest dialog here is the preview HowToPlay shows while the first-run flag is set;
        // button1 dismisses it.
        dialog().findViewById(R.id.button1).performClick();
        // Closing the tutorial clears the first-run flag, and the dashboard behind it then shows
        // the tooltip.
        click(tutorial, R.id.img_close);
        assertTrue(tutorial.isFinishing());
        assertFalse(PreferenceManager.isFirstTime());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.text_tooltip).getVisibility());
    }

    @Test
    public void doNotShowAgainEndsThePrompt() {
        PreferenceManager.setFirstTime(true);
        // With the first-run flag set, HowToPlay opens with its How To Play preview dialog.
        Robolectric.buildActivity(HowToPlay.class).setup();
        Dialog preview = dialog();
        assertEquals("How To Play", text(preview, R.id.txt_title));
        preview.findViewById(R.id.button2).performClick();
        assertFalse(preview.isShowing());
        assertFalse(PreferenceManager.isFirstTime());
        Robolectric.buildActivity(HowToPlay.class).setup();
        // A second HowToPlay shows no new dialog, so the latest one is still the first preview.
        assertEquals(preview, dialog());
    }
}
