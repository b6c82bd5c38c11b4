/*
 * Runs the main lobby screen of a card game. It binds the menu views, sends every tap through one
 * click handler, and opens the game, store, profile, quest and settings screens. On creation it
 * sets up rewarded-video and native ads, in-app billing with a wallet service binding,
 * remote-config flags, two daily reminders and the daily-bonus check; each resume then refreshes
 * chips, profile and cross-promotion content. Other screens and the callback classes reach back
 * into it through the static messageHandler, whose integer message codes pick an action, and
 * through the static accessor methods near the end. Most state lives in shared stores
 * (PreferenceManager and the GameHelper singleton held in appState), so the order of reads and
 * writes across onCreate, onResume and the handler matters.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nineoldandroids.animation.ObjectAnimator;
import app.billing.util.BillingHelper;
import app.billing.util.Purchase;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.BannerLoadListener;
import app.ralravik.callbacks.BillingServiceConnection2;
import app.ralravik.callbacks.ShareTimerTask;
import app.ralravik.callbacks.DashBoardImageLoadListener;
import app.ralravik.callbacks.DashBoardPurchaseListener;
import app.ralravik.callbacks.DashBoardRewardedVideoListener;
import app.ralravik.callbacks.AppExitClickListener;
import app.ralravik.callbacks.ImageLoadListener;
import app.ralravik.callbacks.DailyQuestTracker;
import app.ralravik.callbacks.AchievementTracker;
import app.ralravik.callbacks.ShareIntentAdapter;
import app.ralravik.callbacks.UnityAdsListener;
import app.ralravik.callbacks.VideoTimerTask;
import app.core.AdManager;
import app.core.AppConstants;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.DailyBonusStore;
import app.core.DatabaseHelper;
import app.core.GameHelper;
import app.core.OnlineApi;
import app.core.SoundManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.appcoins.billing.AppcoinsBilling;
import com.appcoins.migrator.Utils;
import com.appcoins.sdk.billing.helpers.IBinderWalletNotInstalled;
import com.appcoins.sdk.billing.helpers.WalletUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.utils.CircularImageView;
import com.utils.NotifyUser;
import com.utils.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoard_Screen extends BaseScreen implements View.OnClickListener,
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Set once in onCreate from timerIntervals by appState.index, so index 2 gives 480; any index
     * outside 0..3 throws ArrayIndexOutOfBoundsException there.
     */
    public int timerInterval;
    public TextView amountLabel;
    public ImageView rateUsButton;
    public ImageView playOnTableButton;
    public TextView versionText;
    public Timer rewardTimer = null;
    /**
     * Shared singleton, so every value written through it here (day, mode, bootValue, share
     * seconds) is also what other screens read.
     */
    public GameHelper appState = GameHelper.getInstance();
    public SoundManager adSessionManager;
    public ImageView questButton;
    public TextView tooltipText;
    public FirebaseRemoteConfig remoteConfig;
    public ImageView shareButton;
    public TextView chipButton;
    public ImageView howToPlayButton;
    public ServiceConnection walletConnection;
    public TextView rewardChipText;
    public ImageView playNormalButton;
    public ImageView removeAdsButton;
    public CircularImageView profileImage;
    /**
     * One animation instance, shared by every button; starting it on a second view takes it over,
     * so only the last tapped view fades to half opacity.
     */
    public AlphaAnimation clickAnimation = new AlphaAnimation(1.0F, 0.5F);
    public ImageView profileFrame;
    /**
     * Set when the user picks a share target. onResume reads it on the way back to decide whether
     * the share earns chips, then clears it.
     */
    public boolean shareClicked = false;
    public Timer shareTimer;
    /**
     * Created while the activity is being constructed on the main thread, so it posts to the main
     * looper; timer tasks reach it through getUiHandler.
     */
    public Handler uiHandler = new Handler();
    public ImageView achievementButton;
    public TextView profileName;
    /**
     * Holds date, month, year and day-of-year strings for each collected daily bonus. It is loaded
     * in onCreate before isBonusCollectedToday scans it.
     */
    public ArrayList<HashMap<String, String>> dailyBonusRecords = new ArrayList<HashMap<String, String>>();
    /**
     * Makes checkForUpdate run only on the first resume that finds a network, not on every return
     * to this screen.
     */
    public boolean isFirstResume = true;
    public ImageView moreGamesBackground;
    public Animation fadeInAnimation;
    public Dialog freeChipsDialog;
    public boolean showAdsPrompt = true;
    public TextView amountValue;
    public ProgressBar moreGamesProgress;
    /**
     * Stays null until onUnifiedNativeAdLoaded stores an ad; showNativeAd skips the template while
     * it is null.
     */
    public UnifiedNativeAd nativeAd = null;
    public Animation shakeAnimation;
    public Dialog updateDialog = null;
    public ImageView moreGamesLayout;
    /**
     * Filled in step with moreGamePackages by loadMoreGames, so index i of both lists describes
     * the same entry; both are passed as extras to MoreGames.
     */
    public ArrayList<String> moreGameUrls;
    public ArrayList<String> moreGamePackages;
    public RotateAnimation rotateAnimation, rotateAnimation2, rotateAnimation3;
    /**
     * Base for the 1200 ms tap debounce in onClick; onResume can set it up to 500 ms into the
     * future to block taps for a while after returning.
     */
    public long lastClickTime = 0L;
    /**
     * Taken with bannerPackage from the first non-null entry of the banner array; showBannerAd
     * does nothing unless both are set.
     */
    public String bannerLink;
    public String bannerPackage;
    public ImageView bannerImage;
    public ImageView settingsButton;
    public String[] removeAdsProductIds = new String[]{
            "bigtwochipspack4",
            "bigtwochipspack3",
            "bigtwoemoveads"
    };
    public Point pointA;
    public Point pointB;
    public Point pointC;
    public Point pointD;
    public Point pointE;
    public Dialog outOfChipsDialog;
    public ImageView bannerCloseButton;
    public Dialog successDialog;
    public ObjectAnimator animator;
    public static DatabaseHelper dataStore;
    public String selectedShareApp;
    /**
     * Static so other screens and callbacks can post to this screen. finish and onDestroy set it
     * to null, so every sender has to null-check it before posting.
     */
    public static Handler messageHandler;
    /**
     * Passed to launchPurchaseFlow; onActivityResult forwards results to billingHelper, which
     * matches the purchase by this code.
     */
    public final int purchaseRequestCode = 10001;
    /**
     * Each interval doubles the previous one; onCreate picks one by appState.index.
     */
    public int[] timerIntervals = new int[]{
            120, 240, 480, 960
    };
    public boolean exitRequested = false;
    public Random random = new Random();
    public TemplateView nativeAdView;
    public ImageView rewardIcon;
    /**
     * -1 means no server-checked purchase is pending; handlePurchaseResponse grants the ad removal
     * only when startPurchase has set a real request code.
     */
    public int pendingPurchaseCode = -1;
    /**
     * Written by startPurchase on the main thread and read by PurchaseRequestTask on a worker
     * thread; a second purchase started before the first request runs replaces both body and URL.
     */
    public String purchaseBody = "";
    public String purchaseUrl = "";
    public BillingHelper.OnPurchaseFinishedListener purchaseListener = new DashBoardPurchaseListener(this);
    public BillingHelper billingHelper;
    /**
     * A null result counts as success here. Any exception while reading the inventory is
     * swallowed, so the stored flag only ever changes from false to true through this path and is
     * never cleared.
     */
    public BillingHelper.QueryInventoryListener inventoryListener = (result, inventory) -> {
        if (result == null || !result.isFailure()) {
            try {
                if (inventory.hasPurchase("bigtwoemoveads")) {
                    PreferenceManager.setRemoveAdPackPurchased(true);
                }
            } catch (Exception e) {
            }
        } else {
            showError("Failed to query inventory: " + String.valueOf(result));
        }
    };
    public boolean isVideoPlaying = false;
    public AppcoinsBilling billingService;
    public int videoTimeLeft = 0;
    public Timer videoTimer;
    public static boolean isVideoReady;
    public static boolean isRewardEarned;
    public static boolean isVideoClosed;
    public static boolean isActive;
    public Timer pollTimer;
    public Animation magicBoxAnimation;
    public Dialog exitDialog = null;
    public Animation specialAnimation;
    public DailyBonusStore dailyBonusStore;
    public AlarmManager alarmManager;
    public AdManager adManager;
    public AnimationDrawable chipsAnimation;
    public TextView watchVideoChips;
    public Button videoCounterButton;
    @SuppressLint("StaticFieldLeak")
    public static RewardedVideoAd rewardedVideoAd;
    public DailyQuestTracker dailyQuestTracker;
    public AchievementTracker achievementTracker;
    /**
     * Static and volatile because startWalletWhenNotInstalled is static and must call into it.
     * initServiceConnection has to assign it before initBilling binds, or that call dereferences
     * null.
     */
    private static volatile BillingServiceConnection2 mOnServiceConnectedClassAppCoins;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public AdLoader adLoader;


    /**
     * Runs on every resume. It sets the chip total, then updateProfileImage, then draws the
     * picture a second time from the stored path through Drawable.createFromPath. If the path is
     * empty or cannot be decoded, it falls back to the built-in avatar resource from
     * getProfilePic. A ClassCastException or any other failure is caught and leaves the current
     * image in place.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshProfileView() {

        chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));

        updateProfileImage();

        try {
            AppLog.logError("VVVVVVVVVVVVVV>>> Google Play Service >>> REFRECE DATA >>> onresume >>> get_picPath " + PreferenceManager.getUserPicture());
            // An empty path means no custom picture was saved; createFromPath returns null for an
            // unreadable file, which leads to the same default avatar.
            if (PreferenceManager.getUserPicture().length() > 0) {
                Drawable storedPicture = Drawable.createFromPath(PreferenceManager.getUserPicture());
                if (storedPicture != null) {
                    Bitmap bitmap = ((BitmapDrawable) storedPicture).getBitmap();
                    profileImage.setImageBitmap(bitmap);
                } else {
                    AppLog.logError("VVVVVVVVVVVVVV>>> Google Play Service >>> REFRECE DATA >>> onresume >>> coverImage22 " + storedPicture);
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), PreferenceManager.getProfilePic());
                    profileImage.setImageBitmap(bitmap);
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), PreferenceManager.getProfilePic());
                profileImage.setImageBitmap(bitmap);
            }
        } catch (Exception cc) {
            cc.printStackTrace();
        }
    }

    public final void initFadeInAnimation() {
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
    }

    /**
     * Requests a new video only when the shared instance exists and holds no loaded ad, so
     * repeated calls from initRewardedVideo and reloadRewardedVideoFor do not queue duplicate
     * loads.
     */
    public final void loadRewardedVideoAd() {
        if (rewardedVideoAd != null && !rewardedVideoAd.isLoaded()) {
            String adId = getResources().getString(R.string.video_ads_id);
            rewardedVideoAd.loadAd(adId, new AdRequest.Builder().build());
        }
    }

    /**
     * Builds the loader with this screen as the unified-native listener, so a loaded ad arrives in
     * onUnifiedNativeAdLoaded. The loader must exist before loadNativeAd; otherwise loadNativeAd
     * hits a null loader and only prints the exception.
     */
    public void setUpNativeAds() {

        AppLog.logError("APPDATA " + "\u2192" + " NativeAds " + "\u2192" + " NativeAdSetUp " + "\u2192" + " ");
        adLoader = new AdLoader.Builder(DashBoard_Screen.this, getApplicationContext().getResources().getString(R.string.native_advance_id))
                .forUnifiedNativeAd(this).build();
        loadNativeAd();
    }

    public final void loadNativeAd() {
        AppLog.logError("APPDATA " + "\u2192" + " NativeAds " + "\u2192" + " nativeAdsLoad");
        try {
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the exit dialog's template only when the dialog exists, the activity is not finishing
     * and an ad has arrived. nativeAdView must already be bound, which showExitDialog does just
     * before calling here.
     */
    public final void showNativeAd() {
        AppLog.logError("APPDATA " + "\u2192" + " NativeAds " + "\u2192" + " nativeAdsShow " + "\u2192" + " " + nativeAd + "   " + exitDialog + "   " + exitDialog.isShowing() + "   " + isFinishing());

        if (exitDialog != null && !isFinishing() && nativeAd != null) {
            AppLog.logError("APPDATA " + "\u2192" + " NativeAds " + "\u2192" + " nativeAdsShow ");
            nativeAdView.setVisibility(View.VISIBLE);
            nativeAdView.setNativeAd(nativeAd);
        }
        AppLog.logError("APPDATA " + "\u2192" + " NativeAds " + "\u2192" + " nativeAdsShow " + "\u2640\u2640" + "\u2192" + " " + nativeAd);
    }

    /**
     * Applies the bundled XML defaults first so every flag has a value at once, copies them into
     * GameHelper statics and saves three of them in PreferenceManager, then fetches and activates
     * the server values and copies again. Integer.parseInt throws NumberFormatException for any
     * non-numeric string value, and nothing here catches it.
     */
    public final void loadRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaults(R.xml.flag_watchvedio);

        GameHelper.resultVideoEnabled = remoteConfig.getBoolean("Result_Watch_Video");
        GameHelper.dailyBonusVideoEnabled = remoteConfig.getBoolean("Daily_Bonus_Video");
        GameHelper.magicBoxVideoEnabled = remoteConfig.getBoolean("Magic_Box_Video");
        GameHelper.dashboardVideoEnabled = remoteConfig.getBoolean("Dashboard_Watch_Video");
        GameHelper.videoRewardChips = Integer.parseInt(remoteConfig.getString("Video_Reward_Chip"));
        GameHelper.adsPer = Integer.parseInt(remoteConfig.getString("Ads_Per"));
        GameHelper.videoTimerSeconds = Integer.parseInt(remoteConfig.getString("Ads_Video_Timer"));
        GameHelper.normalUpdate = Integer.parseInt(remoteConfig.getString("Normal_Update"));
        GameHelper.forceUpdate = Integer.parseInt(remoteConfig.getString("Force_Update"));
        PreferenceManager.setVideoReward(Integer.parseInt(remoteConfig.getString("Video_Reward_Chip")));
        PreferenceManager.setAdsPer(Integer.parseInt(remoteConfig.getString("Ads_Per")));
        PreferenceManager.setVideoTimer(Integer.parseInt(remoteConfig.getString("Ads_Video_Timer")));
        AppLog.logDisabled("Firebase remote >> " + GameHelper.resultVideoEnabled);

        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                boolean activated = task.getResult();
            }

            // The copy runs whether or not the fetch succeeded; after a failed fetch it re-reads
            // the previously active or default values.
            GameHelper.resultVideoEnabled = remoteConfig.getBoolean("Result_Watch_Video");
            GameHelper.dailyBonusVideoEnabled = remoteConfig.getBoolean("Daily_Bonus_Video");
            GameHelper.magicBoxVideoEnabled = remoteConfig.getBoolean("Magic_Box_Video");
            GameHelper.dashboardVideoEnabled = remoteConfig.getBoolean("Dashboard_Watch_Video");
            GameHelper.videoRewardChips = Integer.parseInt(remoteConfig.getString("Video_Reward_Chip"));
            GameHelper.adsPer = Integer.parseInt(remoteConfig.getString("Ads_Per"));
            GameHelper.videoTimerSeconds = Integer.parseInt(remoteConfig.getString("Ads_Video_Timer"));
            GameHelper.normalUpdate = Integer.parseInt(remoteConfig.getString("Normal_Update"));
            GameHelper.forceUpdate = Integer.parseInt(remoteConfig.getString("Force_Update"));
            PreferenceManager.setVideoReward(Integer.parseInt(remoteConfig.getString("Video_Reward_Chip")));
            PreferenceManager.setAdsPer(Integer.parseInt(remoteConfig.getString("Ads_Per")));
            PreferenceManager.setVideoTimer(Integer.parseInt(remoteConfig.getString("Ads_Video_Timer")));
            AppLog.logDisabled("Firebase remote after >> " + GameHelper.resultVideoEnabled);

        });
    }


    /**
     * Looks up drawables chips_1 to chips_6 by name, 300 ms each, looping, so one full cycle takes
     * 1.8 s. A missing name makes getIdentifier return 0, and getDrawable then throws
     * Resources.NotFoundException. Starting through post delays start() until the view is
     * attached.
     */
    public final void startChipsAnimation() {
        chipsAnimation = new AnimationDrawable();
        for (int i = 1; i <= 6; i++) {
            chipsAnimation.addFrame(getResources().getDrawable(getResources().getIdentifier("chips_" + i, "drawable", getPackageName())), 300);
        }
        chipsAnimation.setOneShot(false);
        watchVideoChips.setBackground(chipsAnimation);
        watchVideoChips.post(() -> chipsAnimation.start());
    }


    /**
     * Uses broadcast request code 13 so this alarm and the 21:00 alarm (request code 21) are
     * separate PendingIntents even though both carry the same NotifyUser intent. Only hour and
     * minute are overwritten, so the current seconds and milliseconds carry into the trigger time.
     */
    public final void scheduleReminderAt13() {
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar calendar13 = Calendar.getInstance();
        calendar13.setTimeInMillis(System.currentTimeMillis());
        calendar13.set(Calendar.HOUR_OF_DAY, 13);
        calendar13.set(Calendar.MINUTE, 0);
        // An hour already past today starts tomorrow, so the reminder does not fire at once.
        if (calendar13.getTimeInMillis() < System.currentTimeMillis()) {
            calendar13.add(Calendar.DATE, 1);
        }
        Intent intent13 = new Intent(this, NotifyUser.class);

        // Cancels any alarm already registered under request code 13 before registering the daily
        // repeat again; this method runs on first launch and on each new day.
        PendingIntent oldAlarmIntent = PendingIntent.getBroadcast(this, 13, intent13, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmSet = (PendingIntent.getBroadcast(this, 13, intent13, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmSet) {
            alarmManager.cancel(oldAlarmIntent);
        }
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 13, intent13, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar13.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }


    /**
     * Skips work while the promo image is already showing, so repeated resumes do not reload it.
     * It parses appState.moreGamesJson under "game": two image paths, an optional banner and the
     * moreGames list. A missing key throws JSONException, which is caught and leaves the views
     * unchanged.
     */
    public final void loadMoreGames() {
        if (moreGamesBackground.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!TextUtils.isEmpty(appState.moreGamesJson)) {
            try {
                JSONObject jsonObj = new JSONObject(appState.moreGamesJson);
                String backLink = jsonObj.getJSONObject("game").getString("cpath");
                String frontLink = jsonObj.getJSONObject("game").getString("ipath");
                JSONArray banner = jsonObj.getJSONObject("game").getJSONArray("banner");
                // isNull(0) is true both for an empty array and for a JSON null first element;
                // either case hides the whole promo block and returns before anything else is
                // read.
                if (jsonObj.getJSONObject("game").getJSONArray("moreGames").isNull(0)) {
                    AppLog.logError(">> Tara >> return");
                    moreGamesBackground.setVisibility(View.GONE);
                    moreGamesLayout.setVisibility(View.GONE);
                    moreGamesProgress.setVisibility(View.GONE);
                    return;
                }

                // Only the first banner entry is used; when it is absent, bannerLink and
                // bannerPackage keep whatever values an earlier call stored.
                if (!banner.isNull(0)) {
                    JSONObject bannerJson = banner.getJSONObject(0);
                    bannerLink = bannerJson.getString("banner");
                    bannerPackage = bannerJson.getString("pn");
                }

                AppLog.logError(">> Tara >> bannerLink " + bannerLink + " >> bannerPackageLink >> " + bannerPackage);

                JSONArray moreGamesArray = jsonObj.getJSONObject("game").getJSONArray("moreGames");
                moreGameUrls = new ArrayList<String>();
                moreGamePackages = new ArrayList<String>();
                for (int i = 0; i < moreGamesArray.length(); i++) {
                    String gameUrl = moreGamesArray.getJSONObject(i).getString("i");
                    moreGameUrls.add(gameUrl);
                    moreGamePackages.add(moreGamesArray.getJSONObject(i).getString("pn"));
                }
                AppLog.logError(">> Tara >> setHtml " + moreGamePackages);

                // Network is checked at tap time, not at load time, so the promo can be opened
                // only while a connection is up.
                moreGamesBackground.setOnClickListener(v -> {
                    if (isNetworkAvailable()) {
                        try {
                            adSessionManager.playButtonClick();
                            v.startAnimation(clickAnimation);
                            Intent intent = new Intent(getApplicationContext(), MoreGames.class);
                            intent.putExtra("url", moreGameUrls);
                            intent.putExtra("cid", moreGamePackages);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        appState.showAlertDialog(DashBoard_Screen.this, false, "No network is available. Please check your network connections..", "No Internet Available");
                    }
                });
                // The progress bar stays visible until the two image listeners change the views;
                // each listener receives this screen.
                moreGamesProgress.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadImage(backLink, new ImageLoadListener(this));
                ImageLoader.getInstance().loadImage(frontLink, new DashBoardImageLoadListener(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Turns the quest notification flag on when any quest or achievement can be claimed. Otherwise
     * it turns the flag off only when pending quests exist. Example: 0 claimable and 3 pending
     * turns it off; 0 claimable and 0 pending leaves it as it was.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshRewardStatus() {
        int claimableQuests = dailyQuestTracker.getClaimableCount();
        int claimableAchievements = achievementTracker.getClaimableCount();
        if (claimableQuests > 0 || claimableAchievements > 0) {
            PreferenceManager.setQuestNoti(true);

        } else {

            int pendingBonus = dailyQuestTracker.getPendingCount();
            if (pendingBonus > 0) {
                PreferenceManager.setQuestNoti(false);
            }

        }
    }

    public final void scheduleReminders() {
        scheduleReminderAt13();
        scheduleReminderAt21();
    }


    /**
     * Same steps as scheduleReminderAt13, but with request code 21 so the two daily alarms do not
     * replace each other.
     */
    public final void scheduleReminderAt21() {
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar calendar21 = Calendar.getInstance();
        calendar21.setTimeInMillis(System.currentTimeMillis());
        calendar21.set(Calendar.HOUR_OF_DAY, 21);
        calendar21.set(Calendar.MINUTE, 0);
        // An hour already past today starts tomorrow, so the reminder does not fire at once.
        if (calendar21.getTimeInMillis() < System.currentTimeMillis()) {
            calendar21.add(Calendar.DATE, 1);
        }
        Intent intent21 = new Intent(this, NotifyUser.class);

        PendingIntent oldAlarmIntent = PendingIntent.getBroadcast(this, 21, intent21, PendingIntent.FLAG_UPDATE_CURRENT);
        boolean alarmSet = (PendingIntent.getBroadcast(this, 21, intent21, PendingIntent.FLAG_NO_CREATE) != null);
        if (alarmSet) {
            alarmManager.cancel(oldAlarmIntent);
        }
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 21, intent21, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar21.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }

    /**
     * Stores the installed version name in GameHelper.versionName and shows it; showVersionText,
     * called later in onCreate, sets the same text again.
     */
    @SuppressLint("SetTextI18n")
    public final void loadVersionInfo() {
        PackageInfo packageInfo;
        try {
            packageInfo = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            GameHelper.versionName = packageInfo.versionName;
            versionText.setText("" + packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the version in appState.appVersion, the field bindViews reads. bindViews runs earlier
     * in onCreate, so on that first pass it shows whatever appVersion held before.
     */
    public final void showVersionText() {
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            appState.appVersion = info.versionName;
            versionText.setText(appState.appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the shared seconds counter to 0 and ticks ShareTimerTask every second, starting after
     * 1 ms, while the user is in the share target. onResume stops it and reads the count.
     */
    public final void startShareTimer() {
        shareTimer = new Timer();
        appState.shareTimerSeconds = 0;
        ShareTimerTask timerTask = new ShareTimerTask(this);
        shareTimer.schedule(timerTask, 1, 1000);
    }

    /**
     * Cancel stops future ticks and purge drops cancelled tasks; a null timer means no share was
     * started.
     */
    public final void stopShareTimer() {
        if (shareTimer != null) {
            shareTimer.cancel();
            shareTimer.purge();
        }
    }

    /**
     * Clears the static handler before finishing so messages posted from other screens no longer
     * reach this instance.
     */
    @Override
    public void finish() {
        messageHandler = null;
        super.finish();
    }

    /**
     * The listener is given this screen, so ad callbacks can act on it; the manager is created
     * once per onCreate.
     */
    public final void initAdManager() {
        UnityAdsListener unityAdsListener = new UnityAdsListener(this);
        adManager = new AdManager(this, unityAdsListener);
    }

    /**
     * Builds the dialog the first time and reuses it afterwards. A reused dialog is shown only
     * while the activity is alive and the dialog is not already up, so repeated out-of-chips
     * messages do not stack windows. Titles, fonts and listeners are set again on every show.
     */
    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    public final void showOutOfChipsDialog() {
        boolean readyToShow = false;
        try {
            if (outOfChipsDialog != null) {
                if (!isFinishing() && !isDestroyed() && !outOfChipsDialog.isShowing()) {
                    readyToShow = true;
                }
            } else {
                outOfChipsDialog = new Dialog(this, R.style.Theme_Transparent);
                outOfChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                outOfChipsDialog.setContentView(R.layout.alert_dialog);
                outOfChipsDialog.setCancelable(false);
                Window window = outOfChipsDialog.getWindow();
                window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                readyToShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!readyToShow) {
            return;
        }

        TextView txt_title = (TextView) outOfChipsDialog.findViewById(R.id.txt_title);
        TextView txt_message = (TextView) outOfChipsDialog.findViewById(R.id.txt_message);
        ImageView img_close = (ImageView) outOfChipsDialog.findViewById(R.id.img_close);
        Button button1 = (Button) outOfChipsDialog.findViewById(R.id.button1);

        txt_title.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        txt_message.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button1.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        txt_title.setText("Out of Chips");
        txt_message.setText("You don't have enough chips! Buy Now..!");
        button1.setText("Buy Chips");
        img_close.setVisibility(View.VISIBLE);

        // Dismisses before navigating so the dialog window is not left attached to this activity
        // while BuyChips is on top.
        button1.setOnClickListener(v -> {
            try {
                PreferenceManager.dismissDialogSafely(outOfChipsDialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
            adSessionManager.playButtonClick();
            startActivity(new Intent(getApplicationContext(), BuyChips.class));
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        });
        img_close.setOnClickListener(v -> {
            try {
                PreferenceManager.dismissDialogSafely(outOfChipsDialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        PreferenceManager.showDialogSafely(outOfChipsDialog);
        AppLog.logDisabled("WWWWWWWWWWWWW DIALOG OPEN");
    }

    public final void applyFonts() {
        amountLabel.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        profileName.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        chipButton.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        versionText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        watchVideoChips.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
    }

    /**
     * Builds a plain-text share intent and keeps only installed targets whose label matches an
     * entry of appState.shareApps, ignoring case. If nothing matches, the chooser dialog opens
     * with an empty list.
     */
    public final void shareApp() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Join me on World's First Classic Big Two Offline https://play.google.com/store/apps/details?id=com.welritia.ralravik");

        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(shareIntent, 0);
        List<ResolveInfo> shareTargets = new ArrayList<ResolveInfo>();
        AppLog.logError(">> List >>" + "Activities:: " + activities);
        // Each activity label is compared against every configured name; the break stops at the
        // first match so an app is added once.
        for (ResolveInfo info : activities) {
            String appnname = info.loadLabel(getPackageManager()).toString();
            for (int i = 0; i < appState.shareApps.length; i++) {
                if (appState.shareApps[i].equalsIgnoreCase(appnname)) {
                    shareTargets.add(info);
                    break;
                }
                AppLog.logError(">> List >>" + "appnname:: " + appnname);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share Via...");
        ShareIntentAdapter shareIntentAdapter = new ShareIntentAdapter(this, R.layout.adaptershareintent, shareTargets.toArray());
        builder.setAdapter(shareIntentAdapter, (dialog, which) -> {

            ResolveInfo info = (ResolveInfo) shareIntentAdapter.getItem(which);
            selectedShareApp = info.activityInfo.loadLabel(getPackageManager()).toString();

            // The timer starts before the target app opens so time spent away is counted;
            // shareClicked tells onResume to stop it and judge the reward. Request code 5 is only
            // a tag, because the reward logic runs in onResume, not in a result callback.
            try {
                startShareTimer();
                shareClicked = true;
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            try {
                shareIntent.setPackage(info.activityInfo.packageName);
                startActivityForResult(shareIntent, 5);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (!isFinishing()) {
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }


    /**
     * An empty stored path shows the built-in avatar. Otherwise the file is decoded, scaled to
     * 256x256 without keeping the aspect ratio, shown, and passed to appState.encodeBitmap.
     * decodeFile returns null for a missing file; createScaledBitmap then throws, and the catch
     * keeps the previous image.
     */
    @SuppressLint("SetTextI18n")
    public final void updateProfileImage() {
        profileName.setText(PreferenceManager.getFirstNameInitial(PreferenceManager.getUserName()));
        try {
            if (PreferenceManager.getUserPicture().equals("")) {
                profileImage.setImageResource(PreferenceManager.getProfilePic());

            } else {
                String path = PreferenceManager.getUserPicture();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, false);
                profileImage.setImageBitmap(scaledBitmap);
                appState.encodeBitmap(scaledBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back never finishes the screen directly; it opens the exit confirmation, whose Yes button
     * goes through AppExitClickListener.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();

    }

    /**
     * Debounces all taps with the monotonic elapsedRealtime clock. Example: a tap at 10,000 ms is
     * accepted; one at 11,000 ms is ignored; one at 11,300 ms is accepted. The view is then
     * matched by identity against the bound fields.
     */
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1200) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        adSessionManager.playButtonClick();
        v.startAnimation(clickAnimation);
        if (v == profileImage || v == profileName || v == profileFrame) {
            v.startAnimation(clickAnimation);
            AppLog.logDisabled(">>>>>>   profile screen clicked");
            adSessionManager.playButtonClick();
            Intent profileIntent = new Intent(getApplicationContext(), Profile_Screen.class);
            profileIntent.putExtra("MyProfile", true);
            profileIntent.putExtra("FromWhere", false);
            startActivity(profileIntent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == shareButton) {
            System.out.println("sharing.........clicked");
            if (isNetworkAvailable()) {
                shareApp();
            } else {
                appState.showAlertDialog(DashBoard_Screen.this, false, "No network is available. Please check your network connections..", "No Internet Available");
            }

            adSessionManager.playButtonClick();

        } else if (v == questButton) {
            adSessionManager.playButtonClick();
            questButton.startAnimation(clickAnimation);
            Intent questIntent = new Intent(getApplication(), ActivityQuestAchivement.class);
            questIntent.putExtra("isQuest", true);
            startActivity(questIntent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == achievementButton) {

            adSessionManager.playButtonClick();

            achievementButton.startAnimation(clickAnimation);
            Intent intent = new Intent(getApplication(), ActivityQuestAchivement.class);
            intent.putExtra("isQuest", false);
            startActivity(intent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == removeAdsButton) {
            removeAdsButton.startAnimation(clickAnimation);
            AppLog.logDisabled(">>>>>>   guide btn clicked");
            adSessionManager.playButtonClick();

            if (isNetworkAvailable()) {
                if (PreferenceManager.isRemoveAdPackPurchased()) {
                    appState.showAlertDialog(DashBoard_Screen.this, false, "You Have Already Purchase This Package\nPlease Press Restore Button", "Already Purchase");

                } else {

                    try {
                        if (billingHelper != null) {
                            AppLog.logDisabled(">>>>>   purchased clicked...helper not null ");
                            billingHelper.launchPurchaseFlow(this, "bigtwoemoveads", purchaseRequestCode, purchaseListener);
                        } else {
                            AppLog.logDisabled(">>>>>   purchased clicked...but helper is null");
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                appState.showAlertDialog(DashBoard_Screen.this, false, "No Network is Available. Please Check Your Network Connections.", "No Internet Available");
            }

        } else if (v == chipButton) {
            chipButton.startAnimation(clickAnimation);
            AppLog.logDisabled(">>>>>>   chipstore screen clicked");
            adSessionManager.playButtonClick();
            Intent chipStoreIntent = new Intent(getApplicationContext(), BuyChips.class);
            startActivity(chipStoreIntent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == settingsButton) {
            settingsButton.startAnimation(clickAnimation);
            AppLog.logDisabled(">>>>>>   setting screen clicked");
            adSessionManager.playButtonClick();
            Intent settingIntent = new Intent(getApplicationContext(), Setting_Screen.class);
            startActivity(settingIntent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == rateUsButton) {
            rateUsButton.startAnimation(clickAnimation);
            AppLog.logDisabled(">>>>>>   setting screen clicked");
            adSessionManager.playButtonClick();
            if (isNetworkAvailable()) {
                GameHelper.openPlayStore2(DashBoard_Screen.this);
            } else {
                appState.showAlertDialog(DashBoard_Screen.this, false, "No network is available. Please check your network connections..", "No Internet Available");
            }

        } else if (v == playNormalButton) {
            AppLog.logDisabled(">>>>>>   play normal screen clicked");
            adSessionManager.playButtonClick();
            playNormalButton.startAnimation(clickAnimation);
            playNormalGame();

        } else if (v == amountLabel) {
            playOnTableButton.startAnimation(clickAnimation);
            adSessionManager.playButtonClick();
            Intent tableIntent = new Intent(getApplicationContext(), PlayOnTable.class);
            startActivity(tableIntent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == playOnTableButton) {
            playOnTableButton.startAnimation(clickAnimation);
            adSessionManager.playButtonClick();
            Intent tableIntent = new Intent(getApplicationContext(), PlayOnTable.class);
            startActivity(tableIntent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == howToPlayButton) {
            howToPlayButton.startAnimation(clickAnimation);
            adSessionManager.playButtonClick();
            Intent howToPlayIntent = new Intent(getApplicationContext(), HowToPlay.class);

            howToPlayIntent.putExtra("DATA", false);

            startActivity(howToPlayIntent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);

        } else if (v == watchVideoChips) {
            adSessionManager.playButtonClick();
            if (isNetworkAvailable()) {
                if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
                    GameHelper.isDashboardVideo = true;
                    rewardedVideoAd.show();
                    appState.logAnalyticsEvent("Dashboard", "Screen Video");
                }
            } else {
                appState.showAlertDialog(DashBoard_Screen.this, false, "No network is available. Please check your network connections..", "No Internet Available");
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before bindViews; calls below that touch views depend on it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dash_board_new);

        // Ad SDKs are initialised unless both the remove-ads purchase and the restore flag are
        // set.
        if (!PreferenceManager.isRemoveAdPurchased() || !PreferenceManager.isGetRestoreBtnClicked()) {
            PreferenceManager.initAds(this);
        }

        AppLog.logError("dashboard oncreate come");
        dailyQuestTracker = new DailyQuestTracker(this);
        achievementTracker = new AchievementTracker(this);

        dataStore = new DatabaseHelper(getApplicationContext());

        // The rewarded video is created before bindViews because bindViews reads isLoaded to
        // decide whether the watch-video label is visible.
        initRewardedVideo();
        initAdManager();

        appContext = DashBoard_Screen.this;
        appState.isPremium = false;

        AppLog.logDisabled(">>>> PreferenceManager.GetId()" + PreferenceManager.getId());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        appState.typeface = AppFonts.defaultTypeface;

        adSessionManager = SoundManager.getInstance();
        appState.isHelpShown = false;

        // initServiceConnection must run first: initBilling binds with walletConnection, and the
        // not-installed wallet path calls the static connection it creates.
        try {
            initServiceConnection();
            initBilling();

        } catch (Exception e) {
            AppLog.logDisabled(">>>>   exception at catch in initapp  ,,,error ==" + e);
            e.printStackTrace();
        }

        // The native ad request starts early so an ad may already be loaded by the time the user
        // presses back.
        setUpNativeAds();
        bindViews();

        initHandler();
        initFadeInAnimation();
        loadVersionInfo();

        pointA = new Point(300, 1000);
        pointB = new Point(300, 1000);
        pointC = new Point(300, 1000);
        pointD = new Point(300, 1000);
        pointE = new Point(300, 1000);

        AppLog.logError(">>>>>>>>>>>> Google Play Service >>>  Get FIRST_TIME for googlePlaySignIn : True ->" + PreferenceManager.isFirstTime());
        // The tutorial prompt appears on every launch until a message with code 23395 runs
        // setFirstTime(false).
        if (PreferenceManager.isFirstTime()) {
            appState.showAlertDialog(DashBoard_Screen.this, true, "Would You Like To Check How To Play?", "Tutorial");
            AppLog.logError(">>>>>>>>>>>> Google Play Service >>>  Get FIRST_TIME for googlePlaySignIn : True -> 1111" + PreferenceManager.isFirstTime());
        }

        startChipsAnimation();

        // Records are loaded here because isBonusCollectedToday, called a few lines below, scans
        // them.
        dailyBonusStore = new DailyBonusStore(getApplicationContext());
        dailyBonusRecords = dailyBonusStore.getAllRecords();
        AppLog.logDisabled("MMMMMMMMMMMMMM>>>> dailybonusCollectinfo " + dailyBonusRecords);

        // Calendar months are zero-based, so one is added; January is stored as 1.
        appState.mode = PreferenceManager.getDbCount();
        Calendar calendar = Calendar.getInstance();
        appState.day = calendar.get(Calendar.DATE);
        appState.month = calendar.get(Calendar.MONTH) + 1;
        appState.year = calendar.get(Calendar.YEAR);
        appState.dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // 0 means the install day was never recorded, so only the very first launch writes install
        // day and year.
        if (PreferenceManager.getInstallDay() == 0) {
            PreferenceManager.setInstallDay(appState.dayOfYear);
            PreferenceManager.setInstallYear(appState.year);
        }

        AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Day:   " + appState.dayOfYear);
        AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Date:  " + appState.day);
        AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Month: " + appState.month);
        AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Year:  " + appState.year);
        AppLog.logDisabled("MMMMMMMMMMMMMM>>>> InstallDay:   " + PreferenceManager.getInstallDay());
        AppLog.logDisabled("MMMMMMMMMMMMMM>>>> InstallYear:  " + PreferenceManager.getInstallYear());

        // Evaluated before the first-launch block below, which can change the stored bonus date.
        boolean collectedToday = isBonusCollectedToday();
        // On the very first launch today is stored as the bonus date and marked collected, so the
        // branch at the end of onCreate shows no daily-bonus popup on install day.
        if (PreferenceManager.getDbDate() == 0) {
            PreferenceManager.setDbDate(appState.day);
            PreferenceManager.setSetDbCollected(true);
            scheduleReminders();
        }

        AppLog.logDisabled(">>>>>  db date =" + PreferenceManager.getDbDate() + " ;; db collected or not =" + PreferenceManager.isSetDbCollected());
        AppLog.logDisabled(">>>>>>>>>>>> current date : " + appState.day + " , Cal date : " + calendar.get(Calendar.DATE));
        // Only the day-of-month number is compared with the stored date. A new value resets the
        // daily playing-bonus and quest counters and registers both reminders again.
        if (appState.day != PreferenceManager.getDate()) {
            PreferenceManager.setDate(appState.day);
            PreferenceManager.setPlayingBonusCollectCount(0);
            PreferenceManager.setQuestWonToday(0);
            PreferenceManager.setQuestWonCalimToday(0);
            scheduleReminders();
        }
        refreshRewardStatus();
        AppLog.logDisabled(">>>>>  db date =" + PreferenceManager.getDbDate() + " ;; db collected or not =" + PreferenceManager.isSetDbCollected());
        try {
            // Example: stored bonus date 4, today 5, no record for today opens DailyBonus with 0
            // pending chips; same day but not yet marked collected opens it with the stored
            // pending chips; otherwise the hourly-bonus flag is cleared.
            if (appState.day != PreferenceManager.getDbDate() && !collectedToday) {
                openDailyBonus(0);
            } else {
                if (!PreferenceManager.isSetDbCollected()) {
                    openDailyBonus(1);
                } else {
                    if (PreferenceManager.isShowHourlyBonus()) {
                        PreferenceManager.setShowHourlyBonus(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        showVersionText();
        // Needs appState.index between 0 and 3.
        timerInterval = timerIntervals[appState.index];
        // Brightens the three main buttons by 20 on each colour channel; see
        // createBrightnessFilter.
        playNormalButton.setColorFilter(createBrightnessFilter(20));
        howToPlayButton.setColorFilter(createBrightnessFilter(20));
        playOnTableButton.setColorFilter(createBrightnessFilter(20));


        // Ad prompts are allowed only when appState.isEnabled is set and the restore flag is
        // unset.
        boolean restoreBtnStatus = PreferenceManager.isRemoveAdPurchased() && PreferenceManager.isGetRestoreBtnClicked();
        showAdsPrompt = appState.isEnabled && (!restoreBtnStatus) && (!PreferenceManager.isGetRestoreBtnClicked());

        // Saves the messaging token and syncs it to the server once the asynchronous lookup
        // finishes; a failed lookup only logs and returns.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("getInstanceId failed", task.getException());
                return;
            }
            try {
                String firetoken = task.getResult().getToken();
                PreferenceManager.setFcmToken(firetoken);
                OnlineApi.syncData();
                AppLog.logError(">>>>>>>>>>>>>>>>>>>>> token DASHBOARD " + "\u2192" + " " + PreferenceManager.getFcmToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Runs last, so bindViews and the checks above read GameHelper flags as they stood before
        // this screen applied remote-config values.
        loadRemoteConfig();
    }

    /**
     * Stops the animations, disposes billing, and unbinds the wallet only when a service was
     * connected through setBillingService. It also cancels timers, dismisses open dialogs so their
     * windows are not left attached, releases sound, marks the app not ready and clears the static
     * handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }

        if (rotateAnimation != null) {
            rotateAnimation.reset();
            rotateAnimation.cancel();
        }
        if (rotateAnimation2 != null) {
            rotateAnimation2.reset();
            rotateAnimation2.cancel();
        }
        if (rotateAnimation3 != null) {
            rotateAnimation3.reset();
            rotateAnimation3.cancel();
        }

        try {
            if (billingHelper != null) {
                billingHelper.dispose();
            }

            if (billingService != null && walletConnection != null) {
                Utils.unbindServiceProxyWallet(this, walletConnection);
            }
            billingHelper = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = new Timer();
        }

        try {
            if (rewardTimer != null) {
                rewardTimer.cancel();
                rewardTimer = new Timer();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (exitDialog != null) {
                if (exitDialog.isShowing()) {
                    PreferenceManager.dismissDialogSafely(exitDialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (outOfChipsDialog != null) {
                if (outOfChipsDialog.isShowing()) {
                    PreferenceManager.dismissDialogSafely(outOfChipsDialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (successDialog != null) {
                if (successDialog.isShowing()) {
                    PreferenceManager.dismissDialogSafely(successDialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            adSessionManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Marks the app as not running for other screens, which read the same preference.
        PreferenceManager.setReady(false);
        AppLog.logDisabled("_isAppisRunning : Class : " + DashBoard_Screen.class.getName() + " : destroy : " + PreferenceManager.isReady());

        if (rewardTimer != null) {
            rewardTimer.cancel();
            rewardTimer = null;
        }
        try {
            ViewGroup mainLayout = (FrameLayout) findViewById(R.id.main_frame);
            releaseViewMemory(mainLayout);

        } catch (Exception e) {
            e.printStackTrace();
        }
        messageHandler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Refreshes everything another screen may have changed while this one was hidden. A negative
     * chip count is clamped to 0 and synced.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        if (PreferenceManager.getChips() < 0) {
            PreferenceManager.setChips(0);
            OnlineApi.syncData();
        }
        rewardChipText.setText(String.valueOf(PreferenceManager.getVideoReward()));

        amountValue.setText("" + PreferenceManager.getBootAmount());

        AppLog.logError(">>> Boot Amount OnResume >>> " + PreferenceManager.getBootAmount());

        // Without a connection the promo block is hidden. The update check runs on the first
        // resume that has a connection.
        if (isNetworkAvailable()) {
            if (!TextUtils.isEmpty(appState.moreGamesJson))
                loadMoreGames();
            if (isFirstResume) {
                isFirstResume = false;
                checkForUpdate();
            }
        } else {
            moreGamesBackground.setVisibility(View.GONE);
            moreGamesLayout.setVisibility(View.GONE);
            moreGamesProgress.setVisibility(View.GONE);
        }

        // After a load flag from another screen, lastClickTime is set 500 ms ahead, so onClick
        // ignores taps until 1,700 ms from now (500 + 1,200).
        if (appState.isLoaded) {
            appState.isLoaded = false;
            lastClickTime = SystemClock.elapsedRealtime() + 500;
        }

        refreshRewardStatus();

        // Rewards a share only when the user stayed away at least 7 timer ticks, and only once per
        // stored day. Example: away 9 s on an unrewarded day gives +500 chips and "500 Chips
        // Added"; a second share that day shows only the success text; away 5 s shows nothing.
        if (shareClicked) {
            shareClicked = false;
            stopShareTimer();
            AppLog.logDisabled("MMMMMMMMMMM>>> Shareclickintime " + appState.shareTimerSeconds);
            if (appState.shareTimerSeconds >= 7) {
                try {
                    if (PreferenceManager.getShareChipsCollectedDate() != appState.day) {
                        PreferenceManager.setShareChipsCollectedDate(appState.day);
                        int chips = 500;
                        PreferenceManager.setChips(PreferenceManager.getChips() + chips);
                        OnlineApi.syncData();
                        showSuccessDialog(chips + " Chips Added");
                    } else {
                        showSuccessDialog("Share Successfully...");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs last so the chip total includes any share reward just added.
        refreshProfileView();
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Asks the activity to drop memory held for UI now that it is hidden, at the UI_HIDDEN
            // trim level.
            onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every result, including the share launch with code 5, is handed to billingHelper; a null
     * helper after onDestroy would throw here.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        billingHelper.handleActivityResult(i, i1, intent);
    }

    /**
     * Only stores the ad; it appears the next time showExitDialog runs.
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        AppLog.logError("APPDATA " + "\u2192" + " NativeAds " + "\u2192" + " onUnifiedNativeAdLoaded ........................ ");
        DashBoard_Screen.this.nativeAd = nativeAd;
    }

    /**
     * The countdown length comes from the video timer preference. Any earlier timer is cancelled
     * first so two tasks never tick at once. Fixed-rate scheduling fires VideoTimerTask at once
     * and then every second.
     */
    public final void startVideoTimer() {
        videoTimeLeft = PreferenceManager.getVideoTimer();
        AppLog.logError(">>> VVV >>>" + "Video Timer::: " + videoTimer);
        if (videoTimer != null) {
            AppLog.logError(">>> VVV >>>" + "Video Timer:::" + "1111 ");
            videoTimer.cancel();
            videoTimer = null;
        }
        videoTimer = new Timer();
        videoTimer.scheduleAtFixedRate(new VideoTimerTask(DashBoard_Screen.this), 0, 1000);
    }

    /**
     * Errors go to a plain alert with an "Error: " prefix; showMessageDialog skips showing while
     * the activity finishes.
     */
    public void showError(String error) {
        try {
            showMessageDialog("Error: " + error);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans each row of appState.bonusValues from its last index to its first for the current boot
     * amount. Play is allowed when chips cover five times the matching chipPrices entry; for
     * example boot 1000 with price 2000 needs 10,000 chips, and 9,000 opens the out-of-chips
     * dialog. The break leaves only the inner loop, so later rows are still scanned.
     */
    public final void playNormalGame() {

        int chips = (int) PreferenceManager.getChips();

        for (int i = 0; i < appState.bonusValues.length; i++) {
            for (int j = appState.bonusValues[i].length - 1; j >= 0; j--) {

                if (appState.bonusValues[i][j] == PreferenceManager.getBootAmount()) {
                    if (appState.chipPrices[i][j] * 5L <= chips) {
                        appState.bootValue = PreferenceManager.getBootAmount();

                        startActivity(new Intent(this, PlayingScreen.class));
                        overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
                    } else {
                        showOutOfChipsDialog();
                    }
                    break;
                }
            }
        }
        AppLog.logDisabled(">>>>>>  a = " + chips + " tempBootValue " + appState.bootValue);
    }

    /**
     * Compares versions by deleting dots and parsing integers. Example: live "1.3.0" becomes 130
     * and installed "1.2.9" becomes 129, so the dialog opens, as a mandatory update when the force
     * flag is 1. A non-numeric version makes parseInt throw outside any try.
     */
    public final void checkForUpdate() {

        PackageInfo packageInfo = null;
        String versionName = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }

        if (versionName != null) {

            int live = Integer.parseInt(PreferenceManager.getVersion().replace(".", ""));
            int installedVersion = Integer.parseInt(versionName.replace(".", ""));

            AppLog.logError(">>>>>>>>>>>>>>>>>>>>>>> live :: " + live + "  myVersion :: " + installedVersion + " flag :: " + PreferenceManager.getForceUpdate());


            if (live > installedVersion) {
                showUpdateDialog(PreferenceManager.getForceUpdate() == 1);
            }
        }
    }


    /**
     * Dims the watch-video label and blocks taps after a reward; enableWatchVideoButton undoes all
     * three changes.
     */
    public final void disableWatchVideoButton() {
        watchVideoChips.setEnabled(false);
        watchVideoChips.setClickable(false);
        watchVideoChips.setAlpha(0.5f);
        videoCounterButton.setVisibility(View.GONE);
    }

    /**
     * Binds the wallet billing service through the proxy action and package using
     * walletConnection, then sets up the billing helper with the key from resources. Setup is
     * asynchronous: on success it queries owned items into inventoryListener, and any failure is
     * reported through showError.
     */
    public final void initBilling() {
        AppLog.logDisabled(">>>>> ...........initInApp ");
        Intent intent = new Intent(Utils.getBillingServiceActionProxy());
        intent.setPackage(Utils.getBillingServicePackageProxy());
        bindServiceProxyWallet(this, intent, walletConnection, Context.BIND_AUTO_CREATE);

        final String inAppKey = getResources().getString(R.string.inapp_key);
        billingHelper = new BillingHelper(this, inAppKey);
        billingHelper.enableDebugLogging(true);
        AppLog.logDisabled(">>>>>>> Starting setup.");

        try {
            billingHelper.startSetup(result -> {
                if (!result.isSuccess()) {
                    showError("Problem setting up in-app billing: " + String.valueOf(result));
                    return;
                }
                try {
                    billingHelper.queryInventoryAsync(false, inventoryListener);
                } catch (Exception e) {
                    showError("Problem setting up In-App Billing");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes today as one record using the key names from GameHelper, storing numbers as strings;
     * isBonusCollectedToday parses them back with Integer.valueOf. It is called from
     * CollectChipsTask on a worker thread and through saveDailyBonusFor.
     */
    public final void saveDailyBonus() {
        try {
            AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Inserted Date:  " + appState.day);
            AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Inserted Month: " + appState.month);
            AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Inserted Year:  " + appState.year);
            AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Inserted Day:  " + appState.dayOfYear);

            HashMap<String, String> dailyBonusInfo = new HashMap<String, String>();
            dailyBonusInfo.put(appState.dateKey, "" + appState.day);
            dailyBonusInfo.put(appState.monthKey, "" + appState.month);
            dailyBonusInfo.put(appState.yearKey, "" + appState.year);
            dailyBonusInfo.put(appState.dayKey, "" + appState.dayOfYear);
            dailyBonusStore.addRecord(dailyBonusInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the database write off the main thread when the daily reward message arrives; it
     * returns nothing and has no completion step.
     */
    @SuppressLint("StaticFieldLeak")
    class CollectChipsTask extends AsyncTask<String, String, String> {

        public CollectChipsTask() {
        }

        @Override
        public String doInBackground(String... arg0) {
            saveDailyBonus();
            return null;
        }

    }

    /**
     * Carries the request code from startPurchase through to handlePurchaseResponse.
     */
    @SuppressLint("StaticFieldLeak")
    private class PurchaseRequestTask extends AsyncTask<String, Integer, Double> {
        public int requestCode;

        public PurchaseRequestTask(int code) {
            this.requestCode = code;
        }

        @Override
        public Double doInBackground(String... params) {
            sendPurchaseRequest();
            return null;
        }

        /**
         * Posts purchaseBody as the single form field "data", UTF-8 encoded, to purchaseUrl, and
         * hands the response stream to handlePurchaseResponse while still on the worker thread.
         */
        public void sendPurchaseRequest() {
            HttpClient httpclient = null;
            HttpPost httppost = null;
            try {
                httpclient = new DefaultHttpClient();
                httppost = new HttpPost(purchaseUrl);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
                nameValuePairs.add(new BasicNameValuePair("data", purchaseBody));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "utf-8"));
                InputStream inputStream = httpclient.execute(httppost).getEntity().getContent();
                handlePurchaseResponseOf(DashBoard_Screen.this, requestCode, inputStream);
            } catch (ClientProtocolException e) {
                AppLog.logError("");
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(Double result) {
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
        }
    }

    /**
     * Joins all response lines without separators, then requires the exact text "completed" plus a
     * pending request code. Only then are the remove-ads, restore and pack flags set together. Any
     * other reply changes nothing.
     */
    public final void handlePurchaseResponse(int code, InputStream inputStream) {
        final BufferedReader inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line;

        try {
            while ((line = inputStreamReader.readLine()) != null) {
                sb.append(line);
            }
            inputStreamReader.close();
            String result = sb.toString();

            try {
                AppLog.logError("<<<<<<response :" + result);
                if (result.equals("completed") && pendingPurchaseCode != -1) {


                    try {
                        PreferenceManager.setRemoveAdPurchased(true);
                        PreferenceManager.setGetRestoreBtnClicked(true);
                        PreferenceManager.setRemoveAdPackPurchased(true);

                        appState.showAlertDialog(DashBoard_Screen.this, false, "Ads Removed SuccessFully", "Purchase Successful");
                        AppLog.logDisabled(">>>>> my chips ...after addded.." + PreferenceManager.getChips());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the request code first, then builds the JSON body only when a connection exists. If
     * building the body fails, purchaseBody keeps its earlier value and the request is still sent.
     */
    public void startPurchase(String id, String button_id, Purchase purchase, int requestId) {
        pendingPurchaseCode = requestId;
        if (isNetworkAvailable()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("macId", PreferenceManager.getStoredDeviceId());
                jsonObject.put("det", "Android");
                jsonObject.put("PackageName", "com.welritia.ralravik");
                jsonObject.put("GameName", "Big_2_Offline");
                jsonObject.put("OrderId", id);
                jsonObject.put("PlanId", button_id);
                jsonObject.put("StoreType", "chips_store");
                jsonObject.put("Price", 2.99);
                jsonObject.put("PurData", purchase.getOriginalJson());
                jsonObject.put("Signature", purchase.getSignature());
                purchaseBody = jsonObject.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }
            purchaseUrl = OnlineApi.baseUrl + "testPayment";
            try {
                new PurchaseRequestTask(requestId).execute(purchaseUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a GET and ignores the outcome; callers use it to count banner displays and clicks.
     */
    public static class TrackingTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... urls) {
            return sendGetRequest(urls[0]);
        }

        @Override
        public void onPostExecute(String result) {

        }
    }


    /**
     * Executes the request without reading the response, so the returned string stays empty
     * whatever the server answers.
     */
    public static String sendGetRequest(String url) {
        String responseString = "";
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);
            httpClient.execute(httpGet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseString;
    }

    /**
     * Replaces any earlier update dialog with a new one. A forced update hides the cancel button.
     * The update button opens the store app, or the store web page when no app handles the first
     * intent, then finishes and ends the process even for an optional update.
     */
    public final void showUpdateDialog(boolean isForce) {
        if (updateDialog != null) {
            if (updateDialog.isShowing()) {
                updateDialog.dismiss();
            }
            updateDialog = null;
        }
        updateDialog = new Dialog(DashBoard_Screen.this, R.style.Theme_Transparent);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.alert_dialog);
        updateDialog.setCancelable(false);


        TextView txt_title = (TextView) updateDialog.findViewById(R.id.txt_title);
        TextView txt_message = (TextView) updateDialog.findViewById(R.id.txt_message);
        Button button1 = (Button) updateDialog.findViewById(R.id.button1);
        Button button2 = (Button) updateDialog.findViewById(R.id.button2);

        if (isForce) {
            txt_title.setText(getApplicationContext().getResources().getString(R.string.mandatory_update));
            button2.setVisibility(View.GONE);
            txt_message.setText(getApplicationContext().getResources().getString(R.string.mandatory_update_msg));
            button1.setText(getApplicationContext().getResources().getString(R.string.update));
        } else {
            txt_title.setText(getApplicationContext().getResources().getString(R.string.update_available));
            button2.setVisibility(View.VISIBLE);
            txt_message.setText(getApplicationContext().getResources().getString(R.string.update_available_msg));
            button1.setText(getApplicationContext().getResources().getString(R.string.update));
            button2.setText(getApplicationContext().getResources().getString(R.string.cancel));
        }

        button1.setOnClickListener(v -> {
            adSessionManager.playButtonClick();
            updateDialog.dismiss();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });
        button2.setOnClickListener(v -> {
            adSessionManager.playButtonClick();
            updateDialog.dismiss();
        });

        // Shows only when the activity behind the dialog is alive. The window is made not
        // focusable during show so the activity's system UI flags can be copied to the dialog
        // first; clearing the flag afterwards lets the dialog take input.
        try {
            Context baseContext = ((ContextWrapper) updateDialog.getContext()).getBaseContext();
            if (!((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()) {
                if (!updateDialog.isShowing()) {
                    try {
                        if (updateDialog.getWindow() != null) {
                            updateDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            updateDialog.show();
                            updateDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                            updateDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the view tree depth first, from the last child back, clearing image and background
     * drawables on leaf views so their bitmaps can be freed when the screen is destroyed.
     */
    public void releaseViewMemory(ViewGroup mainLayout) {
        if ((SystemClock.elapsedRealtime() - 0) > 8 * 1000) {
            AppLog.logDisabled("_RELEASING_MEMORY : returning");
            return;
        }
        if (mainLayout == null)
            return;

        for (int i = mainLayout.getChildCount() - 1; i >= 0; i--) {
            View view = mainLayout.getChildAt(i);

            if (view instanceof ViewGroup) {
                releaseViewMemory((ViewGroup) view);
            } else if (view != null) {
                try {
                    if (view instanceof ImageView) {
                        try {
                            ((ImageView) view).setImageResource(0);
                            ((ImageView) view).setImageBitmap(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    view.setBackgroundResource(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * When no wallet app is installed it reports success and feeds the connection an
     * IBinderWalletNotInstalled binder instead of binding. Otherwise it binds normally; an
     * exception returns false.
     */
    private static boolean bindServiceProxyWallet(Context context, Intent serviceIntent, ServiceConnection conn, int flags) {
        boolean bindResult = false;
        try {
            if (!WalletUtils.hasWalletInstalled()) {
                bindResult = true;
                startWalletWhenNotInstalled();
            } else {
                bindResult = context.bindService(serviceIntent, conn, flags);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bindResult;
    }


    /**
     * Calls the static connection's onServiceConnected directly with an empty component name, so
     * initServiceConnection must have run first.
     */
    private static void startWalletWhenNotInstalled() {
        ComponentName componentName = new ComponentName("", "");
        IBinderWalletNotInstalled iBinderWalletNotInstalled = new IBinderWalletNotInstalled();
        mOnServiceConnectedClassAppCoins.onServiceConnected(componentName, iBinderWalletNotInstalled);
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        amountLabel = (TextView) findViewById(R.id.txtAmount);
        amountValue = (TextView) findViewById(R.id.txtAmountValue);
        videoCounterButton = (Button) findViewById(R.id.btn_video_counter);
        watchVideoChips = (TextView) findViewById(R.id.txt_video_chips);
        rewardIcon = (ImageView) findViewById(R.id.icn_reward);
        videoCounterButton.setVisibility(View.GONE);
        watchVideoChips.setOnClickListener(this);
        // Visible only when the dashboard video flag is on and an ad is already loaded; message
        // 2022 can show the label later once a video loads.
        watchVideoChips.setVisibility(GameHelper.dashboardVideoEnabled && rewardedVideoAd != null && rewardedVideoAd.isLoaded() ? View.VISIBLE : View.GONE);

        amountLabel.setOnClickListener(this);
        tooltipText = (TextView) findViewById(R.id.text_tooltip);
        tooltipText.setVisibility(View.GONE);
        tooltipText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        amountValue.setText("" + PreferenceManager.getBootAmount());
        AppLog.logError(">>> Boot Amount Oncreate >>> " + PreferenceManager.getBootAmount());
        moreGamesBackground = (ImageView) findViewById(R.id.imgHtmlBackground);
        moreGamesLayout = (ImageView) findViewById(R.id.imgHtmlLayout);
        moreGamesProgress = (ProgressBar) findViewById(R.id.htmlProgress);

        shareButton = (ImageView) findViewById(R.id.Shareimg);
        removeAdsButton = (ImageView) findViewById(R.id.removeAdsImg);
        rateUsButton = (ImageView) findViewById(R.id.rateUsImg);
        profileName = (TextView) findViewById(R.id.profile_name);
        profileImage = (CircularImageView) findViewById(R.id.profile_image);
        profileFrame = (ImageView) findViewById(R.id.profile_frame);
        chipButton = (TextView) findViewById(R.id.chip_btn);
        settingsButton = (ImageView) findViewById(R.id.setting_btn);
        questButton = (ImageView) findViewById(R.id.btn_quest);
        achievementButton = (ImageView) findViewById(R.id.btn_achievement);
        playNormalButton = (ImageView) findViewById(R.id.play_normal);
        playOnTableButton = (ImageView) findViewById(R.id.play_on_table);
        howToPlayButton = (ImageView) findViewById(R.id.howtoplay);
        howToPlayButton.setVisibility(View.VISIBLE);
        versionText = (TextView) findViewById(R.id.version);
        rewardChipText = (TextView) findViewById(R.id.reward_chip);


        // Reads appState.appVersion, which showVersionText fills later in onCreate.
        versionText.setText(appState.appVersion);
        applyFonts();

        profileImage.setOnClickListener(this);
        profileFrame.setOnClickListener(this);
        profileName.setOnClickListener(this);

        removeAdsButton.setOnClickListener(this);
        rateUsButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        chipButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        questButton.setOnClickListener(this);
        achievementButton.setOnClickListener(this);
        playNormalButton.setOnClickListener(this);
        howToPlayButton.setOnClickListener(this);
        playOnTableButton.setOnClickListener(this);


        updateProfileImage();

        chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));

        //Magic Box animation
        magicBoxAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.magic_box_shake);

        //Special animation
        specialAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.special_anim);
        // Shake animation
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim);

    }

    /**
     * Creates the dialog once and reuses it, showing a reused one only when the activity is alive
     * and the dialog is closed. The native ad slot is filled only while the restore flag is unset.
     * Yes goes through AppExitClickListener; No clears exitRequested so a later dashboard message
     * does not finish the screen.
     */
    @SuppressLint("SetTextI18n")
    public final void showExitDialog() {
        boolean readyToShow = false;
        try {
            if (exitDialog != null) {
                if (!isFinishing() && !isDestroyed() && !exitDialog.isShowing()) {
                    readyToShow = true;
                }
            } else {
                exitDialog = new Dialog(DashBoard_Screen.this, R.style.Theme_Transparent);
                exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                exitDialog.setContentView(R.layout.alert_dialog_ads);
                Window window = exitDialog.getWindow();
                window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                readyToShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!readyToShow) {
            return;
        }

        TextView txt_title = (TextView) exitDialog.findViewById(R.id.txt_title);
        TextView txt_message = (TextView) exitDialog.findViewById(R.id.txt_message);
        Button button1 = (Button) exitDialog.findViewById(R.id.button1);
        Button button2 = (Button) exitDialog.findViewById(R.id.button2);

        txt_title.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        txt_message.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button1.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button2.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        txt_title.setText("Exit Game");
        txt_message.setText("Are You Sure You Want To Quit?");
        button1.setText("Yes");
        button2.setText("No");

        if (!PreferenceManager.isGetRestoreBtnClicked()) {
            nativeAdView = (TemplateView) exitDialog.findViewById(R.id.my_template);
            nativeAdView.setVisibility(View.GONE);
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            nativeAdView.setStyles(styles);
            showNativeAd();
        }


        button1.setOnClickListener(new AppExitClickListener(this));
        button2.setOnClickListener(v -> {
            v.startAnimation(clickAnimation);
            adSessionManager.playButtonClick();
            exitRequested = false;
            exitDialog.dismiss();
        });
        if (!isFinishing()) {

            Window window = exitDialog.getWindow();


            // Same focus order as in showUpdateDialog: the activity's system UI flags are copied
            // to the dialog before it takes input focus.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            exitDialog.show();
            exitDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            exitDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }
    }

    public final void enableWatchVideoButton() {
        watchVideoChips.setEnabled(true);
        watchVideoChips.setClickable(true);
        watchVideoChips.setAlpha(1.0f);
        videoCounterButton.setVisibility(View.GONE);
    }


    /**
     * Reuses one success dialog, created lazily; a reused dialog is skipped while it is already
     * showing or the activity is closing, so a second message at that moment is dropped.
     */
    @SuppressLint("SetTextI18n")
    public final void showSuccessDialog(String msg) {
        boolean readyToShow = false;
        try {
            if (successDialog != null) {
                if (!isFinishing() && !isDestroyed() && !successDialog.isShowing()) {
                    readyToShow = true;
                }
            } else {
                successDialog = new Dialog(DashBoard_Screen.this, R.style.Theme_Transparent);
                successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                successDialog.setContentView(R.layout.alert_dialog);
                successDialog.setCancelable(false);
                Window window = successDialog.getWindow();
                window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                readyToShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!readyToShow) {
            return;
        }

        TextView txt_title = (TextView) successDialog.findViewById(R.id.txt_title);
        TextView txt_message = (TextView) successDialog.findViewById(R.id.txt_message);

        Button button1 = (Button) successDialog.findViewById(R.id.button1);

        txt_title.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        txt_message.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        button1.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        txt_title.setText("Success!");
        txt_message.setText("" + msg);
        button1.setText("Ok");

        button1.setOnClickListener(v -> {
            adSessionManager.playButtonClick();
            PreferenceManager.dismissDialogSafely(successDialog);
        });
        PreferenceManager.showDialogSafely(successDialog);
    }

    /**
     * Builds a 4x5 colour matrix that keeps each channel and adds param to red, green and blue,
     * leaving alpha alone. Example: 20 turns pixel (100, 150, 200) into (120, 170, 220), and
     * values clamp at 255.
     */
    public static ColorMatrixColorFilter createBrightnessFilter(int param) {
        ColorMatrix brightness = new ColorMatrix();
        float[] matrixValues = new float[]{1, 0, 0, 0, param, 0, 1, 0, 0, param, 0, 0, 1, 0, param, 0, 0, 0, 1, 0};
        brightness.set(matrixValues);

        ColorMatrix filterMatrix = new ColorMatrix();
        filterMatrix.set(brightness);
        return new ColorMatrixColorFilter(filterMatrix);
    }

    public void showMessageDialog(String msg) {
        try {

            AlertDialog.Builder messageBuilder = new AlertDialog.Builder(this);
            messageBuilder.setMessage(msg);
            messageBuilder.setNeutralButton("OK", (dialog, whichButton) -> dialog.dismiss());
            if (!isFinishing()) {
                AlertDialog dialog = messageBuilder.create();
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridges that let the listener and timer classes holding this screen call its members
     * or read and write its fields; each one simply forwards to the instance.
     */
    public static void addChipsFor(DashBoard_Screen screen, String toastMsg, int chipsReward) {
        screen.addChipsAndShowReward(toastMsg, chipsReward);
    }

    public static void enableWatchVideoButtonFor(DashBoard_Screen screen) {
        screen.enableWatchVideoButton();
    }

    public static void handlePurchaseResponseOf(DashBoard_Screen screen, int requestCode, InputStream content) {
        screen.handlePurchaseResponse(requestCode, content);
    }

    public static boolean setVideoPlaying(DashBoard_Screen screen, boolean value) {
        screen.isVideoPlaying = value;
        return value;
    }

    public static void reloadRewardedVideoFor(DashBoard_Screen screen) {
        screen.loadRewardedVideoAd();
    }

    public static boolean isVideoPlaying(DashBoard_Screen screen) {
        return screen.isVideoPlaying;
    }

    public static void startVideoTimerFor(DashBoard_Screen screen) {
        screen.startVideoTimer();
    }

    public static Timer setVideoTimer(DashBoard_Screen screen, Timer timer) {
        screen.videoTimer = timer;
        return timer;
    }

    public static Handler getUiHandler(DashBoard_Screen screen) {
        return screen.uiHandler;
    }

    public static Timer getVideoTimer(DashBoard_Screen screen) {
        return screen.videoTimer;
    }

    public static AppcoinsBilling setBillingService(DashBoard_Screen screen, AppcoinsBilling service) {
        screen.billingService = service;
        return service;
    }

    public static AlphaAnimation getClickAnimation(DashBoard_Screen screen) {
        return screen.clickAnimation;
    }

    public static ImageView getBannerImage(DashBoard_Screen screen) {
        return screen.bannerImage;
    }

    /**
     * Updates and syncs chips on the calling thread. The UI work is posted to the main thread
     * because video callbacks may arrive elsewhere. The watch-video button is disabled after each
     * reward.
     */
    public final void addChipsAndShowReward(String toastMsg, int chipsReward) {
        int currentChips = (int) PreferenceManager.getChips();
        PreferenceManager.setChips(currentChips + chipsReward);
        OnlineApi.syncData();
        runOnUiThread(() -> {
            disableWatchVideoButton();
            AppLog.logError(">>>>>  video Perform >>> ");
            appState.showAlertDialog(DashBoard_Screen.this, false, "" + toastMsg, "Reward Bonus");
            chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));

        });
    }

    public static void saveDailyBonusFor(DashBoard_Screen screen) {
        screen.saveDailyBonus();
    }

    public static void openFreeChipsPopup(DashBoard_Screen screen) {
        screen.showFreeChipsPopup();
    }

    /**
     * Builds a new dialog on every call and credits the video reward as soon as it is built, not
     * when it is closed, so each call adds the chips once more. Watch again dismisses the dialog
     * and plays a loaded video, or tells the user to wait.
     */
    @SuppressLint("DefaultLocale")
    public final void showFreeChipsPopup() {
        freeChipsDialog = new Dialog(this, R.style.Theme_Transparent);
        freeChipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        freeChipsDialog.setContentView(R.layout.free_chips_popup);
        freeChipsDialog.setCancelable(false);

        if (freeChipsDialog.getWindow() != null) {
            freeChipsDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }

        ImageView close = freeChipsDialog.findViewById(R.id.close);
        TextView watchVideoAgain = freeChipsDialog.findViewById(R.id.watch_video);
        TextView chipsCount = freeChipsDialog.findViewById(R.id.chips);
        TextView txt_chips_added = freeChipsDialog.findViewById(R.id.txt_chips_added);

        chipsCount.setText(String.valueOf(PreferenceManager.getVideoReward()));
        PreferenceManager.setChips(PreferenceManager.getChips() + PreferenceManager.getVideoReward());
        OnlineApi.syncData();


        close.setOnClickListener(v -> {
            if (adSessionManager != null) {
                adSessionManager.playButtonClick();
            }
            freeChipsDialog.dismiss();
        });
        watchVideoAgain.setOnClickListener(v -> {
            if (adSessionManager != null) {
                adSessionManager.playButtonClick();
            }
            freeChipsDialog.dismiss();
            if (isNetworkAvailable()) {
                if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                } else {
                    appState.showAlertDialog(this, false, "Video Loading Process is Running....", "Please Wait");
                }
            } else {
                appState.showAlertDialog(DashBoard_Screen.this, false, "No network is available. Please check your network connections..", "No Internet Available");
            }
        });

        if (!isFinishing()) {
            Window window = freeChipsDialog.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            freeChipsDialog.show();
            freeChipsDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            freeChipsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Uses the SDK's rewarded-video instance kept in a static field. Its listener receives this
     * screen, and the first load starts at once.
     */
    public void initRewardedVideo() {
        Log.e("reward video " + "\u2192" + " ", "initialization");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new DashBoardRewardedVideoListener(this));
        loadRewardedVideoAd();
    }

    /**
     * Dispatches on msg.what. The callback returns false, so the Handler's own handleMessage also
     * runs after each message.
     */
    public final void initHandler() {

        messageHandler = new Handler(msg -> {


                    // arg1 carries the chip total for the text. The record is saved on a worker
                    // thread, and a non-null obj also asks for a rating unless the user chose
                    // never.
                    if (msg.what == 7777) {
                        new CollectChipsTask().execute();
                        long totalChips = msg.arg1;
                        appState.showAlertDialog(DashBoard_Screen.this, false, "You Have Collect " + totalChips + " Chips. Come Back Tomorrow For More..!", "Daily Reward");
                        if (msg.obj != null) {
                            if (!PreferenceManager.isRateUsNever()) {
                                AppLog.logError(">>> 3 Day 11 >>> ");
                                appState.showRateDialog(DashBoard_Screen.this, "Daily Bonus ");
                            }
                        }

                        OnlineApi.syncData();


                    } else if (msg.what == 3059) {
                        loadMoreGames();

                    } else if (msg.what == 23395) {
                        // finish can null the static handler between posts, so a fresh one is made
                        // before scheduling. The tooltip appears after 200 ms, bobs 20 scaled
                        // design units every 800 ms in reverse, and is hidden 5 s later.
                        if (messageHandler == null) {
                            messageHandler = new Handler();
                        }

                        PreferenceManager.setFirstTime(false);
                        AppLog.logError(">>>>>>>>>>>> Google Play Service >>>  Get FIRST_TIME for googlePlaySignIn : True -> 222 " + PreferenceManager.isFirstTime());
                        messageHandler.postDelayed(() -> {


                            tooltipText.setVisibility(View.VISIBLE);
                            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, appState.scaleDesignHeight(20));
                            anim.setDuration(800);
                            anim.setRepeatCount(Animation.INFINITE);
                            anim.setRepeatMode(Animation.REVERSE);
                            tooltipText.startAnimation(anim);

                            if (messageHandler == null) {
                                messageHandler = new Handler();
                            }
                            messageHandler.postDelayed(() -> {
                                if (tooltipText.getAnimation() != null) {
                                    tooltipText.clearAnimation();
                                    tooltipText.setVisibility(View.GONE);
                                }
                            }, 5000);
                        }, 200);
                    } else if (msg.what == 3058) {
                        chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));

                    } else if (msg.what == 2009) {

                        // Only arg1 equal to 2 opens the out-of-chips dialog.
                        if (msg.arg1 == 2) {
                            runOnUiThread(DashBoard_Screen.this::showOutOfChipsDialog);
                        }

                    } else if (msg.what == 3051) {
                        showOutOfChipsDialog();

                    } else if (msg.what == AppConstants.playingMessage) {
                        AppLog.logError(">> Tara >>" + "Difference:: 111 ");
                        try {
                            AppLog.logError(">> Tara >>" + "Difference:: 222 ");
                            // Example: 10,000 chips at table start, 9,500 now and 300 from magic
                            // boxes gives 10,000 - 9,200 = 800, so a positive value means fewer
                            // chips than at the start. The magic count is reset so the next round
                            // starts from 0.
                            long diff = appState.chipsAtTableStart - (PreferenceManager.getChips() - appState.magicChipsCollected);
                            appState.magicChipsCollected = 0;
                            AppLog.logError(">> Tara >>" + "Difference::  " + (diff));
                            startActivity(new Intent(DashBoard_Screen.this, LosWin_Screen.class).putExtra("chips", diff).putExtra("videoReward", PreferenceManager.getVideoReward()));

                            if (PreferenceManager.getRateUsExit() == 4 && !PreferenceManager.isRateUsNever()) {
                                PreferenceManager.setRateUsExit(0);
                                appState.showRateDialog(DashBoard_Screen.this, "Playing Exit");
                            }
                            // The exit banner needs arg1 equal to 1, a connection and ads not
                            // removed; the banner display is logged through TrackingTask.
                            if (msg.arg1 == 1 && (isNetworkAvailable() && !PreferenceManager.isRemoveAdPurchased() && !PreferenceManager.isGetRestoreBtnClicked())) {
                                //show exit banner
                                AppLog.logError(">> HHHHHHHHHHH  " + ">>Difference::  ");
                                showBannerAd();
                                new TrackingTask().execute(OnlineApi.baseUrl + "offlinetrack?det=android&game_name=ralravik&action=display");
                                PreferenceManager.setExitBannerCount(0);
                            }
                            if (appState.isActive) {
                                showOutOfChipsDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (msg.what == 3053) {
                        if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                        } else {
                            appState.showAlertDialog(DashBoard_Screen.this, false, "Video Loading Process is Running....", "Please Wait");
                        }
                    } else if (msg.what == AppConstants.dashboardMessage) {
                        // Finishes only when exitRequested was set, so the message has no effect
                        // after the user cancelled the exit dialog.
                        if (exitRequested) {
                            DashBoard_Screen.this.finish();
                        }
                    } else if (msg.what == 3052) {

                        AppLog.logError(">>>>>>>>>>>>>>>>>> HHHHHHHHHH DASHBOARD " + msg.obj);

                        // arg1 equal to 1 also triggers PreferenceManager.showAd; obj is shown as
                        // the claimed chip count.
                        if (msg.arg1 == 1) {
                            PreferenceManager.showAd();
                        }

                        OnlineApi.syncData();
                        appState.showAlertDialog(DashBoard_Screen.this, false, "" + msg.obj + " Chips Added.", "Claimed");
                    } else if (msg.what == 303232) {
                        showFreeChipsPopup();
                        AppLog.logError(">>>>>>>>>>>>>>>>>> HHHHHHHHHH DASHBOARD " + msg.obj);

                    } else if (msg.what == 2022) {
                        runOnUiThread(() -> {
                            if (GameHelper.dashboardVideoEnabled) {
                                Log.e("visible", "SCOREBOEARD_VEDIO_VISIBLE  1111111::::" + GameHelper.dashboardVideoEnabled);
                                watchVideoChips.setVisibility(View.VISIBLE);
                            }
                        });
                    } else if (msg.what == 2021) {
                        runOnUiThread(() -> {
                            Log.e("visible", "SCOREBOEARD_VEDIO_Gone  22222222::::" + GameHelper.dashboardVideoEnabled);
                            rewardChipText.setVisibility(View.GONE);
                            rewardIcon.setVisibility(View.GONE);
                            watchVideoChips.setVisibility(View.GONE);
                            if (watchVideoChips.getAnimation() != null) {
                                watchVideoChips.clearAnimation();
                                watchVideoChips.setAnimation(null);
                                watchVideoChips.invalidate();
                            }
                        });
                    }
                    return false;
                }
        );
    }

    /**
     * The same object serves as the bound connection and the static target used when no wallet is
     * installed.
     */
    public final void initServiceConnection() {
        mOnServiceConnectedClassAppCoins = new BillingServiceConnection2(this);
        walletConnection = mOnServiceConnectedClassAppCoins;
    }

    /**
     * Returns true if any listed network is in CONNECTED state; a null manager or null list
     * returns false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager != null) {
            NetworkInfo[] networkInfo = conManager.getAllNetworkInfo();
            if (networkInfo == null)
                return false;
            for (int i = 0; i < networkInfo.length; i++) {
                if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A current date earlier than the install date counts as already collected, so moving the
     * clock back does not open the bonus. Otherwise a record must match all four fields; for
     * example today 5/3 of a year, day-of-year 64, matches only a record holding 5, 3, that year
     * and 64.
     */
    public final boolean isBonusCollectedToday() {
        if (appState.year < PreferenceManager.getInstallYear()) {
            AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Date before Install111:>> ");
            return true;
        } else if (appState.year == PreferenceManager.getInstallYear() && appState.dayOfYear < PreferenceManager.getInstallDay()) {
            AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Date before Install222:>> ");
            return true;
        }

        if (dailyBonusRecords.size() > 0) {
            for (int i = 0; i < dailyBonusRecords.size(); i++) {
                int date = Integer.valueOf(dailyBonusRecords.get(i).get(appState.dateKey));
                int month = Integer.valueOf(dailyBonusRecords.get(i).get(appState.monthKey));
                int year = Integer.valueOf(dailyBonusRecords.get(i).get(appState.yearKey));
                int day = Integer.valueOf(dailyBonusRecords.get(i).get(appState.dayKey));
                AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Date:    " + date + "-" + month + "-" + year);
                if (appState.day == date && appState.month == month && appState.year == year && appState.dayOfYear == day) {
                    AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Already Collected on Date:>> " + date + "-" + month + "-" + year);
                    return true;
                }


            }
        }
        return false;
    }

    /**
     * Type 1 passes the stored pending chips to DailyBonus; any other type passes 0.
     */
    public final void openDailyBonus(int type) {
        int pendingChips = 0;
        if (type == 1) {
            pendingChips = PreferenceManager.getPendingChips();
        }
        AppLog.logDisabled(">>>>    get pending chips = " + pendingChips);
        Intent openPopUp = new Intent(this, DailyBonus.class);
        openPopUp.putExtra("PendingChips", pendingChips);
        startActivity(openPopUp);
    }

    /**
     * Needs bannerLink and bannerPackage from loadMoreGames; without both nothing is shown. The
     * image loads into a new ImageView with the default banner as placeholder and on error, and
     * BannerLoadListener receives it with this screen. A click logs analytics, hides the banner,
     * opens the store page for the package and sends the click tracking request.
     */
    public final void showBannerAd() {
        bannerImage = (ImageView) findViewById(R.id.frm_banner);
        bannerCloseButton = (ImageView) findViewById(R.id.img_close_banner);
        ImageView bannerView = new ImageView(this);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        bannerView.setLayoutParams(params);


        if (bannerLink != null && bannerPackage != null) {
            bannerImage.setVisibility(View.VISIBLE);
            bannerCloseButton.setVisibility(View.VISIBLE);
            RequestCreator imageRequest = Picasso.get().load(bannerLink);
            imageRequest.placeholder(R.drawable.bannerdefault);
            imageRequest.error(R.drawable.bannerdefault);

            imageRequest.into(bannerView, new BannerLoadListener(DashBoard_Screen.this, bannerView));

            bannerImage.setOnClickListener(view -> {

                appState.logAnalyticsEvent("Banner", "Click");
                bannerImage.setVisibility(View.GONE);
                bannerCloseButton.setVisibility(View.GONE);
                try {
                    adSessionManager.playButtonClick();
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bannerPackage));
                    startActivity(goToMarket);
                    new TrackingTask().execute(OnlineApi.baseUrl + "offlinetrack?det=android&game_name=ralravik&action=click");
                } catch (android.content.ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
            });
            bannerCloseButton.setOnClickListener(view -> {
                bannerImage.setVisibility(View.GONE);
                bannerCloseButton.setVisibility(View.GONE);

            });

        }

    }
}
