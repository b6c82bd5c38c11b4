/*
 * Drives the game's side screens under Robolectric: each test launches a screen with a prepared
 * intent, presses its buttons, then checks stored preferences, started activities, dialogs,
 * toasts, notifications and the messages sent to the dashboard and playing-screen handlers. Before
 * each test the static handlers are swapped for recorders that copy every message into the
 * dashboard and playing lists, and the shared rewarded-video ad and video flags are cleared. The
 * start and click helpers each end by running the main looper three seconds ahead, so an effect is
 * asserted only after going through them or calling later.
 */
package com.welritia.ralravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.messaging.RemoteMessage;
import com.utils.MyFirebaseMessagingService;
import com.utils.NotifyUser;
import com.utils.PreferenceManager;

import app.core.GameHelper;
import app.ralravik.callbacks.DashBoardRewardedVideoListener;
import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The side screens, each job through its own buttons. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    /**
     * Both lists fill in arrival order across a whole test, so later assertions index past the
     * messages that earlier steps sent.
     */
    private final List<Message> dashboard = new ArrayList<>();
    private final List<Message> playing = new ArrayList<>();

    @Before
    public void handlers() {
        // Message.obtain(m) keeps a copy because the looper recycles the original once the
        // callback returns, which would wipe its what and arg1.
        DashBoard_Screen.messageHandler = new Handler(Looper.getMainLooper(), m -> dashboard.add(Message.obtain(m)));
        PlayingScreen.handler = new Handler(Looper.getMainLooper(), m -> playing.add(Message.obtain(m)));
        // These statics are set before every test so that no ad or video flag left by an earlier
        // test changes which buttons a screen shows.
        DashBoard_Screen.rewardedVideoAd = null;
        GameHelper.dailyBonusVideoEnabled = GameHelper.resultVideoEnabled = false;
        GameHelper.getInstance().bootValue = 2;
        // Drains anything the new handlers or the static changes posted, so each test starts on an
        // idle looper.
        later();
    }

    /** Runs the main looper and moves the clock past every click debounce. */
    private static void later() {
        // Three seconds covers the debounce, so back-to-back click calls each register.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        later();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds an ad already flagged as loaded, without any network, so screens that offer a video
     * only when one is ready show that option.
     */
    private static RewardedVideoAd loadedVideo() {
        RewardedVideoAd ad = new RewardedVideoAd();
        ad.setRewardedVideoAdListener(new DashBoardRewardedVideoListener(null));
        ad.loaded = true;
        return ad;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and the first layout pass, so views and adapters
        // exist when the test reads them.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        later();
        return c.get();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void tableStartsTheGameWithItsBootOrOffersChips() {
        PlayOnTable table = start(PlayOnTable.class, intent(PlayOnTable.class));
        ViewGroup grid = table.findViewById(R.id.table_list);
        // The table grid has ten entries; the second one shows a boot of 10, and tapping it with
        // the starting balance stores that boot, opens PlayingScreen and finishes the table
        // screen.
        assertEquals(10, ((android.widget.GridView) grid).getAdapter().getCount());
        assertEquals("10", ((TextView) grid.getChildAt(1).findViewById(R.id.initialBootValue)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent game = shadowOf(table).getNextStartedActivity();
        assertEquals(PlayingScreen.class.getName(), game.getComponent().getClassName());
        assertEquals(10L, PreferenceManager.getBootAmount());
        assertTrue(table.isFinishing());

        // With the balance dropped to 100, the first table is refused with the Out Of Chips dialog
        // instead of starting a game.
        PreferenceManager.setChips(100);
        table = start(PlayOnTable.class, intent(PlayOnTable.class));
        ((ViewGroup) table.findViewById(R.id.table_list)).getChildAt(0).performClick();
        later();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Out Of Chips", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // The dialog's button1 closes it and opens the chip store.
        dialog.findViewById(R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(BuyChips.class.getName(), shadowOf(table).getNextStartedActivity().getComponent().getClassName());
        later();
        ((ViewGroup) table.findViewById(R.id.table_list)).getChildAt(0).performClick();
        later();
        dialog = ShadowDialog.getLatestDialog();
        // Closing the same dialog with img_close dismisses it and starts nothing, which the null
        // next activity shows.
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(table).getNextStartedActivity());
    }

    @Test
    public void dailyBonusCollectsTodaysChipsOnceAndTellsTheDashboard() {
        DailyBonus bonus = start(DailyBonus.class, intent(DailyBonus.class));
        assertEquals("Today", text(bonus, R.id.todaytxt1));
        assertEquals("Tomorrow", text(bonus, R.id.todaytxt2));
        // The video option stays hidden while the daily-bonus video is off and no ad is loaded.
        assertEquals(View.GONE, bonus.findViewById(R.id.watch_video_grp).getVisibility());
        // Back press is ignored here: the screen only closes by collecting.
        bonus.onBackPressed();
        assertFalse(bonus.isFinishing());

        // Two taps before the looper runs still collect once: 15100 is the 15000 starting balance
        // plus a single 100, the count goes to 1, and the dashboard gets one message carrying 100.
        bonus.findViewById(R.id.btncollect).performClick();
        bonus.findViewById(R.id.btncollect).performClick();
        later();
        assertEquals(15100, PreferenceManager.getChips());
        assertEquals(1, PreferenceManager.getDbCount());
        assertTrue(bonus.isFinishing());
        assertEquals(7777, dashboard.get(0).what);
        assertEquals(100, dashboard.get(0).arg1);

        // Both conditions together, the feature flag and a loaded ad, make the watch-video group
        // visible.
        GameHelper.dailyBonusVideoEnabled = true;
        DashBoard_Screen.rewardedVideoAd = loadedVideo();
        bonus = start(DailyBonus.class, intent(DailyBonus.class));
        assertEquals(View.VISIBLE, bonus.findViewById(R.id.watch_video_grp).getVisibility());
    }

    @Test
    public void magicBonusCollectAddsTheChipsAndCloses() {
        // The MagicChips extra is a long, and the screen shows it as plain "500".
        MagicBonus bonus = start(MagicBonus.class, intent(MagicBonus.class).putExtra("MagicChips", 500L));
        assertEquals("500", text(bonus, R.id.chips));
        click(bonus, R.id.btncollect);
        // Collecting adds the shown amount: 15000 + 500 = 15500.
        assertEquals(15500, PreferenceManager.getChips());
        assertTrue(bonus.isFinishing());

        bonus = start(MagicBonus.class, intent(MagicBonus.class).putExtra("MagicChips", 500L));
        // Closing finishes without adding, so the balance stays at the 15500 from the first run.
        click(bonus, R.id.close);
        assertTrue(bonus.isFinishing());
        assertEquals(15500, PreferenceManager.getChips());
    }

    @Test
    public void moreGamesOpensTheStorePageOfTheTappedGame() {
        Intent i = intent(MoreGames.class)
                .putStringArrayListExtra("url", new ArrayList<>(Arrays.asList("file:///none/a.png", "file:///none/b.png")))
                .putStringArrayListExtra("cid", new ArrayList<>(Arrays.asList("com.example.a", "com.example.b")));
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class); // as the system does for its manifest entry
        MoreGames games = start(MoreGames.class, i);
        RecyclerView grid = games.findViewById(R.id.recycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tapping the second tile's image uses the second id, giving the market URI for
        // com.example.b.
        grid.getChildAt(1).findViewById(R.id.img_app).performClick();
        Intent store = shadowOf(games).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.b", store.getDataString());
        click(games, R.id.close);
        assertTrue(games.isFinishing());
    }

    private Profile_Screen ownProfile() {
        // Storage permissions are held from the start for the own-profile screen, which every
        // profile test opens with MyProfile true and FromWhere false.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return start(Profile_Screen.class, intent(Profile_Screen.class).putExtra("MyProfile", true).putExtra("FromWhere", false));
    }

    @Test
    public void profileShowsTheStatsAndChangesTheName() {
        PreferenceManager.setGamePlayCount(8);
        PreferenceManager.setGameWonCount(2);
        Profile_Screen profile = ownProfile();
        // With no stored name the profile shows "Guest"; the success rate is won over played, 2 /
        // 8 = 25%.
        assertEquals("Guest", text(profile, R.id.user_name));
        assertEquals("8", text(profile, R.id.game_played));
        assertEquals("2", text(profile, R.id.game_won));
        assertEquals("25%", text(profile, R.id.success_rate));

        click(profile, R.id.change_name);
        ((EditText) profile.findViewById(R.id.edit_name)).setText("   ");
        click(profile, R.id.set_name);
        assertEquals("Enter Valid Name", ShadowToast.getTextOfLatestToast());
        assertEquals("Guest", PreferenceManager.getUserName());

        click(profile, R.id.change_name);
        ((EditText) profile.findViewById(R.id.edit_name)).setText(" Big   Winner ");
        click(profile, R.id.set_name);
        assertEquals("Big Winner", PreferenceManager.getUserName());
        assertEquals("Big Winner", text(profile, R.id.user_name));
    }

    private Dialog pictureDialog(Profile_Screen profile) {
        // change_profile opens the picture dialog; button1 is Avatar, button2 Gallery and button3
        // Camera in the tests below.
        click(profile, R.id.change_profile);
        return ShadowDialog.getLatestDialog();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A real 40 x 20 PNG, so bitmap decoding of the picked or captured image succeeds.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the crop stand-in on the crop request and hands its result back to the profile. */
    private static void crop(Profile_Screen profile, Intent request) {
        // Builds the crop activity on the profile's own request and returns its result code and
        // data to the profile, as the system would after the crop finishes.
        Activity cropper = Robolectric.buildActivity(CropImage.class, request).setup().get();
        shadowOf(profile).receiveResult(request, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void profilePictureFromGalleryAndCameraGoesThroughTheCrop() throws Exception {
        Profile_Screen profile = ownProfile();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Opening the picked content URI through the profile's resolver yields the PNG bytes.
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png()));

        pictureDialog(profile).findViewById(R.id.button2).performClick();
        Intent gallery = shadowOf(profile).getNextStartedActivity();
        // The gallery result carries only the picked URI; the profile answers by starting the crop
        // screen.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Intent request = shadowOf(profile).getNextStartedActivity();
        assertEquals(CropImage.class.getName(), request.getComponent().getClassName());
        crop(profile, request);
        String picture = PreferenceManager.getUserPicture();
        // After the crop the stored picture is the crop's image-path, the avatar flag is cleared
        // and the profile image is set.
        assertEquals(request.getStringExtra("image-path"), picture);
        assertFalse(PreferenceManager.getAvatarPic());
        assertNotNull(profile.userImage.getDrawable());

        // Passes the debounce on change_profile before the dialog is opened a second time.
        later();
        pictureDialog(profile).findViewById(R.id.button3).performClick();
        Intent camera = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera request names its output file in EXTRA_OUTPUT; the test writes the shot into
        // the app's files directory under that last path segment, where the profile then looks for
        // it.
        File shot = new File(profile.getFilesDir(), output.getLastPathSegment());
        java.nio.file.Files.write(shot.toPath(), png());
        // The data is null because the camera writes to the output file, and the crop request then
        // points at that file's path.
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        request = shadowOf(profile).getNextStartedActivity();
        assertEquals(shot.getPath(), request.getStringExtra("image-path"));
    }

    @Test
    public void profilesAvatarButtonOpensTheAvatarChoice() {
        Profile_Screen profile = ownProfile();
        PreferenceManager.setUserPicture("/photo.jpg");
        pictureDialog(profile).findViewById(R.id.button1).performClick();
        // The Avatar button clears any stored photo path before opening the avatar choice.
        assertEquals("", PreferenceManager.getUserPicture());
        Intent open = shadowOf(profile).getNextStartedActivity();
        assertEquals(Avatar_Screehn.class.getName(), open.getComponent().getClassName());
        Avatar_Screehn avatars = start(Avatar_Screehn.class, open);
        // With nothing chosen yet, the first avatar carries the mark.
        assertEquals(View.VISIBLE, avatars.findViewById(R.id.image_mark0).getVisibility());
        click(avatars, R.id.image_3);
        // Picking image_3 stores pick 3, finishes the choice, and the profile then shows
        // R.drawable.me1.
        assertEquals(3, PreferenceManager.getPick());
        assertTrue(avatars.isFinishing());
        assertEquals(R.drawable.me1, shadowOf(profile.userImage.getDrawable()).getCreatedFromResId());

        // The Avatar button restores the stored choice, and the reopened choice marks it.
        PreferenceManager.setProfilePic(R.drawable.menew);
        pictureDialog(profile).findViewById(R.id.button1).performClick();
        // The stored profile picture is reset to me1, the drawable of the saved pick, replacing
        // the menew set just before.
        assertEquals(R.drawable.me1, PreferenceManager.getProfilePic());
        avatars = start(Avatar_Screehn.class, shadowOf(profile).getNextStartedActivity());
        assertEquals(View.VISIBLE, avatars.findViewById(R.id.image_mark3).getVisibility());
        click(avatars, R.id.image_close);
        assertTrue(avatars.isFinishing());
    }

    @Test
    public void settingsPersistTheSwitchesAndOpenMailAndHelp() {
        Setting_Screen settings = start(Setting_Screen.class, intent(Setting_Screen.class));
        // Each switch is toggled once, so the results show the defaults were sound on, vibrate off
        // and push on.
        click(settings, R.id.sound_check);
        click(settings, R.id.vibrate_check);
        click(settings, R.id.push_check);
        assertFalse(PreferenceManager.isSound());
        assertTrue(PreferenceManager.isVibrate());
        assertFalse(PreferenceManager.isPushNoti());

        click(settings, R.id.feedback_img);
        // Feedback starts a chooser, and the mailto SENDTO intent sits inside it as EXTRA_INTENT.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        click(settings, R.id.img_help_back);
        // Help opens HowToPlay and finishes settings, so close is checked on a fresh instance.
        assertEquals(HowToPlay.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());

        settings = start(Setting_Screen.class, intent(Setting_Screen.class));
        click(settings, R.id.close);
        assertTrue(settings.isFinishing());
    }

    /**
     * Builds a four-player result: si = iWon ? seat : (seat + 1) % 4, so on a loss seat 0 carries
     * si 1 and seat 3 carries si 0; every player has the same points, chips, totals and three
     * cards.
     */
    private static Intent result(boolean iWon) throws Exception {
        org.json.JSONArray users = new org.json.JSONArray();
        for (int seat = 0; seat < 4; seat++) {
            int si = iWon ? seat : (seat + 1) % 4;
            org.json.JSONObject u = new org.json.JSONObject().put("un", "P" + si).put("si", si).put("pp", 1)
                    .put("point", 3).put("chips", 30).put("totalP", 9).put("totalC", 90)
                    .put("cards", new org.json.JSONArray(Arrays.asList("S-14", "F-2", "L-13")))
                    .put("cardsequence", new org.json.JSONArray());
            users.put(u);
        }
        // The boot value of 5 from jobj is what the screen shows as "Boot Amount :- 5".
        return intent(Winner.class).putExtra("usernew", users.toString())
                .putExtra("jobj", "{\"data\":{\"boot\":{\"bootvalue\":5}}}");
    }

    @Test
    public void winnerShowsTheRoundAndStartsNewOrLeaves() throws Exception {
        Winner winner = start(Winner.class, result(true));
        assertEquals("Winner", text(winner, R.id.title));
        // The screen places P0 in the user4 slot and P3 in user1; points show with a plus sign and
        // chips with a minus sign, built from totalP 9 and chips 30.
        assertEquals("P0", text(winner, R.id.user4_name));
        assertEquals("P3", text(winner, R.id.user1_name));
        assertEquals("+9", text(winner, R.id.user4_point));
        assertEquals("-30", text(winner, R.id.user3_chips));
        assertEquals(3, ((ViewGroup) winner.findViewById(R.id.user3_cards)).getChildCount());
        assertEquals("Boot Amount :- 5", text(winner, R.id.txt_bootValue));
        click(winner, R.id.button_start_new);
        // On a win, start-new posts one message to the playing screen and finishes.
        assertEquals(3001, playing.get(0).what);
        assertTrue(winner.isFinishing());

        // On a loss with 1000 chips, start-new sends the playing screen a message carrying 1001
        // and also messages the dashboard; indexes 1 and 0 count the messages already recorded in
        // this test.
        PreferenceManager.setChips(1000);
        winner = start(Winner.class, result(false));
        assertEquals("Loss", text(winner, R.id.title));
        click(winner, R.id.button_start_new);
        assertEquals(2020, playing.get(1).what);
        assertEquals(1001, playing.get(1).arg1);
        assertEquals(3051, dashboard.get(0).what);
        assertTrue(winner.isFinishing());

        winner = start(Winner.class, result(false));
        click(winner, R.id.button_leave);
        // Leave is the third message to the playing screen, carrying arg1 1.
        assertEquals(1, playing.get(2).arg1);
        assertTrue(winner.isFinishing());
    }

    @Test
    public void resultVideoIsOfferedOnlyWhileAVideoIsLoaded() throws Exception {
        GameHelper.resultVideoEnabled = true;
        Winner winner = start(Winner.class, result(true));
        // With the result-video flag on, the video icon still stays hidden until an ad reports
        // loaded.
        assertEquals(View.GONE, winner.findViewById(R.id.img_vedio_score).getVisibility());
        DashBoard_Screen.rewardedVideoAd = loadedVideo();
        winner = start(Winner.class, result(true));
        assertEquals(View.VISIBLE, winner.findViewById(R.id.img_vedio_score).getVisibility());
    }

    @Test
    public void losWinShowsTheResultItWasStartedWith() {
        // A negative chips extra reads as a win and a positive one as a loss, and videoReward is
        // the amount shown.
        LosWin_Screen screen = start(LosWin_Screen.class, intent(LosWin_Screen.class).putExtra("chips", -500L).putExtra("videoReward", 150));
        assertEquals("You Win", text(screen, R.id.txt_title));
        assertEquals("150", text(screen, R.id.txt_chips));
        DashBoard_Screen.rewardedVideoAd = loadedVideo();
        click(screen, R.id.img_watch_video);
        // Watching the video uses the loaded ad up, so it no longer reports loaded.
        assertFalse(DashBoard_Screen.rewardedVideoAd.isLoaded());
        click(screen, R.id.img_close);
        assertTrue(screen.isFinishing());
        screen = start(LosWin_Screen.class, intent(LosWin_Screen.class).putExtra("chips", 500L).putExtra("videoReward", 150));
        assertEquals("You Loss", text(screen, R.id.txt_title));
    }

    @Test
    public void dailyReminderShowsUnlessPushIsOffOrTheAppWasOpenedToday() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int today = Calendar.getInstance().get(Calendar.DATE);
        // A launch recorded now with today's date suppresses the reminder.
        PreferenceManager.setLastLaunchTime(System.currentTimeMillis());
        PreferenceManager.setDate(today);
        new NotifyUser().onReceive(app, new Intent());
        assertEquals(0, shadowOf(nm).size());
        PreferenceManager.setPushNoti(false);
        // Choosing 2 when today is the 1st and 1 otherwise always gives a different day, so only
        // the push setting decides the next two runs.
        PreferenceManager.setDate(today == 1 ? 2 : 1);
        new NotifyUser().onReceive(app, new Intent());
        assertEquals(0, shadowOf(nm).size());
        PreferenceManager.setPushNoti(true);
        new NotifyUser().onReceive(app, new Intent());
        assertEquals(1, shadowOf(nm).size());
        // The posted notification's channel exists, so it was registered with the manager.
        assertNotNull(nm.getNotificationChannel(shadowOf(nm).getAllNotifications().get(0).getChannelId()));
    }

    @Test
    public void pushWithGiveChipsAddsThemAndTellsTheDashboard() throws Exception {
        Bundle data = new Bundle();
        data.putString("action", "give_chips");
        data.putString("Chips", "500");
        data.putString("title", "Gift");
        data.putString("message", "500 chips for you");
        // RemoteMessage is built straight from the data bundle; the give_chips action adds the
        // Chips string as a number, 15000 + 500 = 15500, and messages the dashboard.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        later();
        assertEquals(15500, PreferenceManager.getChips());
        assertEquals(3058, dashboard.get(0).what);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // "android.title" is the key under which Notification stores its title in extras.
        assertEquals("Gift", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title"));

        // A second push a second later: tapping the older notification clears that one only.
        Thread.sleep(1100);
        data.putString("title", "Later");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        later();
        Notification older = null;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // The older notification is found by title, since the manager's list order is not
            // relied on.
            if ("Gift".equals(n.extras.getString("android.title"))) older = n;
        }
        // Runs the action service on the intent wrapped in that notification's content
        // PendingIntent, as a tap would; only the "Later" notification remains.
        Robolectric.setupService(MyFirebaseMessagingService.NotificationActionService.class)
                .onHandleIntent(shadowOf(older.contentIntent).getSavedIntent());
        assertEquals(1, shadowOf(nm).size());
        assertEquals("Later", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title"));
    }
}
