/*
 * Acts as the app's Application class and as a static utility hub. onCreate sets up the wallet SDK
 * and POA startup, opens the private SharedPreferences file "MindiPreference", stores the
 * application context, configures the Universal Image Loader, registers activity lifecycle
 * callbacks and attaches analytics to the GameHelper singleton. The static getters and setters
 * then read and write typed keys through that one shared prefs field, so each of them needs
 * onCreate to have run first. The remaining statics manage one shared interstitial ad, show and
 * dismiss dialogs after checking the host activity, and format chip counts and names.
 */
package com.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import androidx.multidex.MultiDexApplication;

import app.ralravik.callbacks.AnalyticsHelper;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import app.core.ActivityCallbacks;
import app.core.GameHelper;
import app.core.AppLog;
import app.core.AppConstants;
import app.core.AdEventListener;

import com.appcoins.migrator.Utils;
import com.appcoins.sdk.billing.helpers.WalletUtils;
import com.welritia.ralravik.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * onCreate fills the static prefs and appContext; before it runs they are null, so every
 * preference accessor below throws NullPointerException and isNetworkConnected returns false.
 */
public class PreferenceManager extends MultiDexApplication {
    /**
     * The single SharedPreferences handle for every key in this class, assigned in onCreate and
     * shared by all static accessors.
     */
    public static SharedPreferences prefs;
    /**
     * Assigned from GameHelper.getInstance() when this class loads, so it is the same singleton
     * that onCreate later gives its analytics helper.
     */
    public static GameHelper appConfig = GameHelper.getInstance();
    /**
     * Set from getApplicationContext() in onCreate, so this static reference points at the
     * process-wide context rather than at any activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Starts false and changes only through setReady.
     */
    public static boolean isReady = false;
    /**
     * Public and mutable; getAdScreenName returns whatever was last written to it.
     */
    public static String adScreenName = "";

    @Override
    @SuppressLint("CommitPrefEdits")
    public void onCreate() {

        // The wallet SDK context and the POA start run before super.onCreate and before prefs and
        // appContext are assigned, so at that point this class's static preference accessors would
        // still hit a null prefs.
        setApplicationContextSDK();
        launchPOA();

        super.onCreate();

        // Opens the private file "MindiPreference"; every key read or written by the accessors
        // lives in this one file, and MODE_PRIVATE keeps it to this app's UID.
        prefs = getSharedPreferences("MindiPreference", MODE_PRIVATE);
        appContext = getApplicationContext();


        // Default display options for every ImageLoader request: images are cached in memory and
        // on disk, decoded as RGB_565 with no alpha channel, and downsampled with an integer
        // inSampleSize. A 1000x1000 image then takes about 2 MB in memory instead of about 4 MB at
        // ARGB_8888.
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        options.bitmapConfig(Bitmap.Config.RGB_565);
        options.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        options.cacheOnDisk(true);
        DisplayImageOptions displayOptions = options.build();

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext());
        builder.defaultDisplayImageOptions(displayOptions);
        // WeakMemoryCache holds bitmaps through weak references, so the garbage collector may drop
        // them and they are reloaded from the disk cache. denyCacheImageMultipleSizesInMemory
        // keeps only one decoded size per image URI in memory.
        builder.memoryCache(new WeakMemoryCache());
        builder.denyCacheImageMultipleSizesInMemory();

        ImageLoaderConfiguration config = builder.build();
        // The loader singleton gets its configuration here; ImageLoader display calls made before
        // this line have no configuration to work with.
        ImageLoader.getInstance().init(config);

        try {
            // Wrapped so that an exception while building or registering the callbacks is only
            // printed, and the rest of onCreate, including the analytics line, still runs.
            registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs last, after prefs and appContext are set, and stores this application's
        // AnalyticsHelper on the shared GameHelper singleton.
        GameHelper.getInstance().analytics = AnalyticsHelper.getInstance(this);

    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isReady() {
        return isReady;
    }

    public static String getAdScreenName() {
        return adScreenName;
    }

    public static void setReady(boolean ready) {
        isReady = ready;
    }

    /**
     * Asks ConnectivityManager for every network it knows and returns true as soon as any one
     * reports CONNECTED; a network that is only CONNECTING does not count. A missing service, a
     * null array or any exception (for example appContext still null before onCreate) all end in
     * false.
     */
    public static boolean isNetworkConnected() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                NetworkInfo[] netInfo = cm.getAllNetworkInfo();
                if (netInfo != null) {
                    for (NetworkInfo ni : netInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED)
                            return true;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    public static void setRateUsNever(boolean val) {
        // Rate-us keys carry GameHelper.packageVersionCode as a suffix, so each value of it has its
        // own set of flags. When it changes, these getters read false until the flags are set
        // again.
        prefs.edit().putBoolean("RATEUS_NEVER" + GameHelper.packageVersionCode, val).apply();
    }

    /**
     * False until setRateUsNever(true) has been stored for the current packageVersionCode.
     */
    public static boolean isRateUsNever() {
        return prefs.getBoolean("RATEUS_NEVER" + GameHelper.packageVersionCode, false);
    }

    /**
     * True while no RATEUS_NEVER flag is stored for this version code.
     */
    public static boolean isRateNeverVisible() {
        return !isRateUsNever();
    }

    public static void setQuestNoti(boolean val) {
        prefs.edit().putBoolean("QUEST_NOTI", val).apply();
    }

    //playing_bonus_collect_count
    public static void setPlayingBonusCollectCount(int val) {
        prefs.edit().putInt("playing_bonus_collect_count", val).apply();
    }

    /**
     * Count defaults to 0 when it was never written.
     */
    public static int getPlayingBonusCollectCount() {
        return prefs.getInt("playing_bonus_collect_count", 0);
    }

    public static void setRateUsClick(boolean val) {
        // Uses the same version-suffixed scheme as RATEUS_NEVER, so a click recorded under one
        // version code does not carry over to another.
        prefs.edit().putBoolean("RATEUS_CLICK" + GameHelper.packageVersionCode, val).apply();
    }

    public static boolean isRateUsClick() {
        return prefs.getBoolean("RATEUS_CLICK" + GameHelper.packageVersionCode, false);
    }

    public static void setRateUs(boolean val) {
        prefs.edit().putBoolean("RateUs" + GameHelper.packageVersionCode, val).apply();
    }

    public static boolean isRateUs() {
        return prefs.getBoolean("RateUs" + GameHelper.packageVersionCode, false);
    }

    /**
     * Unlike the three rate flags around it, RateUsExit has no version suffix, so its count
     * survives a change of packageVersionCode.
     */
    public static void setRateUsExit(int val) {
        prefs.edit().putInt("RateUsExit", val).apply();
    }

    public static int getRateUsExit() {
        return prefs.getInt("RateUsExit", 0);
    }


    /**
     * Hands the application context to the AppCoins WalletUtils helper; onCreate calls this first,
     * before super.onCreate.
     */
    public void setApplicationContextSDK() {
        WalletUtils.setContext(getApplicationContext());
    }

    /**
     * Passes both this Application and its context to Utils.startPOA; onCreate calls it second,
     * while prefs is still null.
     */
    public void launchPOA() {
        Utils.startPOA(this, getApplicationContext());
    }

    public static void setPlayGameSign(boolean val) {
        prefs.edit().putBoolean("playgamesign", val).apply();
    }

    /**
     * This flag also gates ads: loadAd and showAd do nothing with the interstitial while it is
     * true.
     */
    public static boolean isGetRestoreBtnClicked() {
        return prefs.getBoolean("GetRestoreBtnClicked", false);
    }

    public static void setGetRestoreBtnClicked(boolean val) {
        prefs.edit().putBoolean("GetRestoreBtnClicked", val).apply();
    }

    public static void setDeviceId(String id) {
        prefs.edit().putString("DEVICE_ID", id).apply();
    }

    // Not getDeviceId: a static method of that name would clash with Context.getDeviceId() (API 34).
    public static String getStoredDeviceId() {
        // Returns an empty string when no id was stored, never null.
        return prefs.getString("DEVICE_ID", "");
    }

    public static void setUniqueId(String id) {
        prefs.edit().putString("UNIQUE_ID", id).apply();
    }

    public static String getUniqueId() {
        return prefs.getString("UNIQUE_ID", "");
    }

    public static void setVersion(String val) {
        prefs.edit().putString("Version", val).apply();
    }

    public static String getVersion() {
        // Defaults to "1.0" when no version has been saved.
        return prefs.getString("Version", "1.0");
    }

    public static void setFcmToken(String token) {
        prefs.edit().putString("FCM_TOKEN", token).apply();
    }

    public static String getFcmToken() {
        return prefs.getString("FCM_TOKEN", "");
    }

    public static void setUserName(String val) {
        prefs.edit().putString("USER_NAME", val).apply();
    }

    public static String getUserName() {
        // Falls back to "Guest" until a name is saved.
        return prefs.getString("USER_NAME", "Guest");
    }

    public static void setUserPicture(String val) {
        prefs.edit().putString("USER_PICTURE", val).apply();
    }

    public static String getUserPicture() {
        return prefs.getString("USER_PICTURE", "");
    }

    /**
     * The quest counters are plain int keys defaulting to 0; nothing in this class resets them, so
     * they change only through values passed to these setters.
     */
    public static void setQuestWonToday(int val) {
        prefs.edit().putInt("quest_won_today", val).apply();
    }

    public static int getQuestWonToday() {
        return prefs.getInt("quest_won_today", 0);
    }

    public static void setQuestWonCalimToday(int val) {
        prefs.edit().putInt("quest_won_calim_today", val).apply();
    }

    public static int getQuestWonCalimToday() {
        return prefs.getInt("quest_won_calim_today", 0);
    }

    public static void setQuestWonCalimLife(int val) {
        prefs.edit().putInt("quest_won_calim_life", val).apply();
    }

    public static int getQuestWonCalimLife() {
        return prefs.getInt("quest_won_calim_life", 0);
    }

    public static void setQuestWongame(int val) {
        prefs.edit().putInt("quest_wongame", val).apply();
    }

    public static int getQuestWongame() {
        return prefs.getInt("quest_wongame", 0);
    }

    /**
     * One boolean key per name, each false until its setter stores true.
     */
    public static void setStraight(boolean val) {
        prefs.edit().putBoolean("Straight", val).apply();
    }

    public static boolean isStraight() {
        return prefs.getBoolean("Straight", false);
    }

    public static void setStraightFlush(boolean val) {
        prefs.edit().putBoolean("StraightFlush", val).apply();
    }

    public static boolean isStraightFlush() {
        return prefs.getBoolean("StraightFlush", false);
    }

    public static void setForAKind(boolean val) {
        prefs.edit().putBoolean("ForAKind", val).apply();
    }

    public static boolean isForAKind() {
        return prefs.getBoolean("ForAKind", false);
    }

    public static void setFlush(boolean val) {
        prefs.edit().putBoolean("Flush", val).apply();
    }

    public static boolean isFlush() {
        return prefs.getBoolean("Flush", false);
    }

    public static void setFullHouse(boolean val) {
        prefs.edit().putBoolean("FullHouse", val).apply();
    }

    public static boolean isFullHouse() {
        return prefs.getBoolean("FullHouse", false);
    }

    /**
     * Statistics stored as longs with default 0; each setter overwrites the stored value rather
     * than adding to it.
     */
    public static void setBiggestWin(long val) {
        prefs.edit().putLong("BiggestWin", val).apply();
    }

    public static long getBiggestWin() {
        return prefs.getLong("BiggestWin", 0);
    }

    public static void setGamePlayCount(long val) {
        prefs.edit().putLong("GamePlayCount", val).apply();
    }

    public static long getGamePlayCount() {
        return prefs.getLong("GamePlayCount", 0);
    }

    public static void setChips(long val) {
        prefs.edit().putLong("CHIPS", val).apply();
    }

    public static long getChips() {
        // With no saved CHIPS key the balance reads 15000; once setChips has stored any value,
        // including 0, that value is returned instead.
        return prefs.getLong("CHIPS", 15000);
    }

    public static void setGameWonCount(long val) {
        prefs.edit().putLong("GameWonCount", val).apply();
    }

    public static long getGameWonCount() {
        return prefs.getLong("GameWonCount", 0);
    }

    public static void setRoundWins(long val) {
        prefs.edit().putLong("RoundWins", val).apply();
    }

    public static long getRoundWins() {
        return prefs.getLong("RoundWins", 0);
    }

    public static void setUserWins(long val) {
        prefs.edit().putLong("UserWins", val).apply();
    }

    public static long getUserWins() {
        return prefs.getLong("UserWins", 0);
    }

    public static long getContinueWinning() {
        return prefs.getLong("ContinueWinning", 0);
    }

    public static void setBestContinueWinning(long val) {
        prefs.edit().putLong("BestContinueWinning", val).apply();
    }

    public static long getBestContinueWinning() {
        return prefs.getLong("BestContinueWinning", 0);
    }

    public static void setGameLosCount(long val) {
        prefs.edit().putLong("GameLosCount", val).apply();
    }

    public static long getGameLosCount() {
        return prefs.getLong("GameLosCount", 0);
    }


    public static void setSound(boolean val) {
        prefs.edit().putBoolean("SOUND", val).apply();
    }

    public static boolean isSound() {
        // Sound and push notifications default to on and vibration to off.
        return prefs.getBoolean("SOUND", true);
    }

    public static void setVibrate(boolean val) {
        prefs.edit().putBoolean("VIBRATE", val).apply();
    }

    public static boolean isVibrate() {
        return prefs.getBoolean("VIBRATE", false);
    }

    public static void setPushNoti(boolean val) {
        prefs.edit().putBoolean("PUSH_NOTI", val).apply();
    }

    public static boolean isPushNoti() {
        return prefs.getBoolean("PUSH_NOTI", true);
    }

    /**
     * Stored under the key "fdownload", 0 when unset.
     */
    public static void setForceUpdate(int val) {
        prefs.edit().putInt("fdownload", val).apply();
    }

    public static int getForceUpdate() {
        return prefs.getInt("fdownload", 0);
    }

    /**
     * Stored as a long under the key "ldate", 0 when never written.
     */
    public static void setLastLaunchTime(long val) {
        prefs.edit().putLong("ldate", val).apply();
    }

    public static long getLastLaunchTime() {
        return prefs.getLong("ldate", 0);
    }

    public static String getId() {
        // Returns an empty string when the key "ID" is absent.
        return prefs.getString("ID", "");
    }

    public static int getVideoReward() {
        // The defaults are 150 for the reward and 180 for the timer when no value has been saved.
        return prefs.getInt("VIDEO_REWARD", 150);
    }

    public static void setVideoReward(int val) {
        prefs.edit().putInt("VIDEO_REWARD", val).apply();
    }

    public static int getVideoTimer() {
        return prefs.getInt("VIDEO_TIMER", 180);
    }

    public static void setVideoTimer(int val) {
        prefs.edit().putInt("VIDEO_TIMER", val).apply();
    }

    public static int getAdsPer() {
        return prefs.getInt("ADS_PER", 0);
    }

    public static void setAdsPer(int val) {
        prefs.edit().putInt("ADS_PER", val).apply();
    }

    public static long getHighestChipLevel() {
        return prefs.getLong("highestChipLevel", 0);
    }

    public static void setHighestChipLevel(long val) {
        prefs.edit().putLong("highestChipLevel", val).apply();
    }

    /**
     * removeAdPackPurchased and removeAdPurchased (below) are separate keys; setting one leaves
     * the other unchanged.
     */
    public static boolean isRemoveAdPackPurchased() {
        return prefs.getBoolean("removeAdPackPurchased", false);
    }

    public static void setRemoveAdPackPurchased(boolean val) {
        prefs.edit().putBoolean("removeAdPackPurchased", val).apply();
    }

    public static void setAutoRenewable(boolean val) {
        prefs.edit().putBoolean("autoRenewable", val).apply();
    }

    public static boolean isRemoveAdPurchased() {
        return prefs.getBoolean("removeAdPurchased", false);
    }

    public static void setRemoveAdPurchased(boolean val) {
        prefs.edit().putBoolean("removeAdPurchased", val).apply();
    }

    public static int getShareChipsCollectedDate() {
        return prefs.getInt("shareChipsCollectedDate", 0);
    }

    public static void setShareChipsCollectedDate(int val) {
        prefs.edit().putInt("shareChipsCollectedDate", val).apply();
    }

    public static void setPendingChips(int val) {
        prefs.edit().putInt("PendingChips", val).apply();
    }

    public static int getPendingChips() {
        return prefs.getInt("PendingChips", 0);
    }

    public static void setDbDate(int val) {
        prefs.edit().putInt("DB_DATE", val).apply();
    }

    public static int getDbDate() {
        return prefs.getInt("DB_DATE", 0);
    }

    public static int getInstallDay() {
        return prefs.getInt("INSTALL_DAY", 0);
    }

    public static void setInstallDay(int val) {
        prefs.edit().putInt("INSTALL_DAY", val).apply();
    }

    public static int getInstallYear() {
        return prefs.getInt("INSTALL_YEAR", 0);
    }

    public static void setInstallYear(int val) {
        prefs.edit().putInt("INSTALL_YEAR", val).apply();
    }

    /**
     * The boot amount is stored under the generic key "Value" with default 2, so any other write
     * of "Value" to this file shares it.
     */
    public static void setBootAmount(long val) {
        prefs.edit().putLong("Value", val).apply();
    }

    public static long getBootAmount() {
        return prefs.getLong("Value", 2);
    }

    public static void setDate(int val) {
        prefs.edit().putInt("DATE", val).apply();
    }

    public static int getDate() {
        return prefs.getInt("DATE", 0);
    }

    public static void setExitBannerCount(int val) {
        prefs.edit().putInt("ExitBannerCount", val).apply();
    }

    public static int getExitBannerCount() {
        return prefs.getInt("ExitBannerCount", 0);
    }

    public static void setShowHourlyBonus(boolean val) {
        prefs.edit().putBoolean("isShowHourlyBonus", val).apply();
    }

    public static boolean isShowHourlyBonus() {
        return prefs.getBoolean("isShowHourlyBonus", false);
    }

    public static void setRestored(boolean val) {
        prefs.edit().putBoolean("restored", val).apply();
    }

    public static boolean isRestored() {
        return prefs.getBoolean("restored", false);
    }

    /**
     * Reads the key spelled "SetDBcollected"; the doubled "Set" in the method name is only in the
     * name.
     */
    public static boolean isSetDbCollected() {
        return prefs.getBoolean("SetDBcollected", false);
    }

    public static void setSetDbCollected(boolean val) {
        prefs.edit().putBoolean("SetDBcollected", val).apply();
    }

    public static int getDbCount() {
        return prefs.getInt("DB_COUNT", 0);
    }

    public static void setDbCount(int val) {
        prefs.edit().putInt("DB_COUNT", val).apply();
    }

    public static int getDbCollectDay() {
        return prefs.getInt("DB_COLLECT_DAY", 0);
    }

    public static int getProfilePic() {
        // Stores a drawable resource id as an int; when unset it returns the id of
        // R.drawable.menew.
        return prefs.getInt("profilepic", R.drawable.menew);
    }

    public static void setProfilePic(int val) {
        prefs.edit().putInt("profilepic", val).apply();
    }

    public static int getPick() {
        return prefs.getInt("pick", 0);
    }

    public static void setPick(int val) {
        prefs.edit().putInt("pick", val).apply();
    }

    public static void setDbCollectDay(int val) {
        prefs.edit().putInt("DB_COLLECT_DAY", val).apply();
    }

    public static Boolean isFirstTime() {
        // A boxed Boolean that defaults to true until setFirstTime stores a value under
        // AppConstants.firstTimeKey.
        return prefs.getBoolean(AppConstants.firstTimeKey, true);
    }

    public static void setFirstTime(Boolean val) {
        // Uses commit() where every other setter here uses apply(), so the write reaches disk
        // before this returns and blocks the calling thread until it does; the boolean result of
        // commit is ignored.
        prefs.edit().putBoolean(AppConstants.firstTimeKey, val).commit();
    }

    public static Boolean getAvatarPic() {
        // Defaults to true when the key is unset.
        return prefs.getBoolean("avatarPic", true);
    }

    public static void setAvatarPic(Boolean val) {
        prefs.edit().putBoolean("avatarPic", val).apply();
    }


    /**
     * Replaces the shared interstitial with a new one bound to the given context, using the ad
     * unit id from the interstitial_ads_id string resource and an AdEventListener, then starts the
     * first load. showAd returns false until this has run and a load has finished.
     */
    public static void initAds(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_ads_id));
        interstitialAd.setAdListener(new AdEventListener());

        loadAd();
    }

    public static void loadAd() {
        AppLog.logDisabled("<<<<<<< load_ad call");
        // No request is made while the restore flag is set, before initAds has created the ad, or
        // while an ad is already loaded, so repeated calls do not reload an ad that is ready.
        if (!isGetRestoreBtnClicked()) {
            if (interstitialAd != null && !interstitialAd.isLoaded()) {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Returns true only when a loaded ad was actually shown. In every other case, including the
     * restore flag being set, it asks for a load and returns false, so callers can carry on
     * without waiting.
     */
    public static boolean showAd() {

        Log.e("showads", ">>>show_ad()>>>1>>>");

        if (!isGetRestoreBtnClicked()) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                Log.e("showads", ">>>show_ad()>>>2>>>");
                interstitialAd.show();
                return true;
            }
        }

        // Reached whenever nothing was shown; loadAd applies the same restore-flag and null
        // checks, so with the flag set this call does nothing.
        loadAd();

        return false;
    }

    /**
     * The single interstitial shared by initAds, loadAd and showAd; null until initAds runs, and
     * it keeps the context that was passed to initAds.
     */
    @SuppressLint("StaticFieldLeak")
    public static InterstitialAd interstitialAd;


    public static String formatNumberWithCommas(String myNumber) {
        // formatted number with commas
        return NumberFormat.getNumberInstance(Locale.US).format(Long.valueOf(myNumber));
    }

    public static String getFirstWord(String input) {
        String[] words = input.split("\\s+"); // Split the input string by whitespace characters
        // Whitespace-only input splits into an empty array, hence the length check. Leading
        // whitespace makes words[0] empty, so "  Ann Lee" yields "". A null input throws.
        return words.length > 0 ? words[0] : "";
    }

    public static String getFirstNameInitial(String input) {
        String[] words = input.split("\\s+"); // Split the input string by whitespace characters
        // Returns the first word plus the first letter of the second: "John Smith" becomes "John
        // S.", "Ana Maria Lopez" becomes "Ana M." and a single word comes back unchanged. Leading
        // whitespace shifts the words, so " John Smith" becomes " J.".
        return words.length > 0 ? words[0] + (words.length >= 2 ? " " + words[1].charAt(0) + "." : "") : "";
    }

    /**
     * Shows the dialog only when it is not already showing and, if its base context is an
     * Activity, only while that activity is neither finishing nor destroyed. Every failure,
     * including a dialog context that is not a ContextWrapper, is caught and printed, so callers
     * never see an exception.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void showDialogSafely(Dialog dialog) {
        try {
            // When dialog.getContext() is a wrapper around the host activity, getBaseContext()
            // unwraps one layer to reach it; a deeper chain of wrappers gives a non-Activity and
            // the else branch runs.
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            AppLog.logDisabled("_ERROR_DIALOG 11 : ");
            if (context instanceof Activity) {

                // Activity.isDestroyed() exists only from API 17 (JELLY_BEAN_MR1), so older
                // devices check isFinishing alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed() && !dialog.isShowing()) {

                        // Show without focus first so the activity's system UI visibility is kept
                        try {
                            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            dialog.show();
                            // Copies the activity's current system UI visibility flags, such as
                            // hidden navigation or fullscreen, onto the dialog window while it
                            // still cannot take focus.
                            dialog.getWindow().getDecorView().setSystemUiVisibility(
                                    ((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                            // Clearing the flag afterwards lets the dialog take key input focus;
                            // without this step it would stay unfocusable.
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                } else {
                    // Same show sequence as above, minus the isDestroyed check.
                    if (!((Activity) context).isFinishing() && !dialog.isShowing()) {
                        try {
                            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                            dialog.show();
                            dialog.getWindow().getDecorView().setSystemUiVisibility(
                                    ((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }

            } else {

                // The base context is not an Activity, so only the isShowing check applies before
                // the show is attempted.
                try {
                    if (!dialog.isShowing()) {
                        AppLog.logDisabled("_ERROR_DIALOG 14 : ");
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dialog.show();
                        // No Activity here to copy system UI flags from: the dialog takes focus
                        // before the cast below fails into the catch.
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dialog.getWindow().getDecorView().setSystemUiVisibility(
                                ((Activity) context).getWindow().getDecorView().getSystemUiVisibility());
                    } else {
                        // Already showing: nothing changes.
                        AppLog.logDisabled("_ERROR_DIALOG 24 : ");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Formats with the pattern "###.##" and parses the text back: 3.14159 becomes "3.14" and then
     * 3.14, and 5.0 becomes "5" and then 5.0. DecimalFormat rounds HALF_EVEN by default, and the
     * US symbols keep '.' as the separator so Double.valueOf can parse the result on any device
     * locale.
     */
    public static Double roundToTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("###.##");
        df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(value));
    }

    /**
     * Shortens a chip count to T, B or M, cutting the fraction to at most two digits without
     * rounding, and formats smaller counts with US commas. For example, 1234567 becomes 1.234567,
     * splits into "1" and "234567" and gives "1.23 M"; 1999999 gives "1.99 M"; 2000000 gives "2.0
     * M" because String.valueOf(2.0) is "2.0". The T suffix has no space, while B and M do.
     */
    public static String formatChips(long total_chips) {
        String result = "";
        int is_less_zero = 0;

        AppLog.logDisabled("_JUST_CHECKaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa : args : " + total_chips);

        // Negative counts are clamped to 0, so they fall through to the last branch and return
        // "0".
        if (total_chips < 0) {
            is_less_zero = 1;
            total_chips = 0;
        }

        try {
            // Thresholds are checked from the largest down: 10^12 for T, 10^9 for B and 10^6 for
            // M. The largest long divided by 10^12 is about 9.22 million, which String.valueOf
            // still prints without an exponent, so the split on '.' gives an integer part and a
            // fraction part.
            if (total_chips >= 1000000000000L) {
                double _TOTAL_CHIPS = (double) total_chips;
                _TOTAL_CHIPS = _TOTAL_CHIPS / 1000000000000L;
                AppLog.logDisabled("_TOTAL_CHIPS 11 : " + _TOTAL_CHIPS);
                String chips = String.valueOf(_TOTAL_CHIPS);
                AppLog.logDisabled("_TOTAL_CHIPS 12 : " + chips);
                String chips_arr[] = chips.split("\\.");
                AppLog.logDisabled("_TOTAL_CHIPS 1 : " + chips_arr.length);
                if (chips_arr.length > 1) {
                    AppLog.logDisabled("_TOTAL_CHIPS 2 : " + 2);
                    AppLog.logDisabled("_TOTAL_CHIPS 3 : " + chips_arr[1].length());
                    int len = 2;
                    // When the fraction has one digit, as in "1.5", len drops to 1 so substring
                    // stays in range, and the result is "1.5T".
                    if (chips_arr[1].length() < 2) {
                        len = chips_arr[1].length();
                        AppLog.logDisabled("_TOTAL_CHIPS 4 : " + len);

                    }
                    try {
                        AppLog.logDisabled("_TOTAL_CHIPS : 5 " + chips_arr[0]);
                        AppLog.logDisabled("_TOTAL_CHIPS : 6 " + chips_arr[1].substring(0, len));
                        result = chips_arr[0] + "." + chips_arr[1].substring(0, len) + "T";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppLog.logDisabled("_TOTAL_CHIPS 7 : exception");
                        // Fallback when the split text cannot be cut: the value is rounded to two
                        // decimals instead of truncated.
                        result = roundToTwoDecimals(_TOTAL_CHIPS) + "T";
                    }
                } else {
                    result = roundToTwoDecimals(_TOTAL_CHIPS) + "T";
                }

            } else if (total_chips >= 1000000000) {
                double _TOTAL_CHIPS = (double) total_chips;
                // Values here are below 10^12, so the quotient is under 1000 and prints without an
                // exponent; for example, 2500000000 becomes 2.5 and then "2.5 B".
                _TOTAL_CHIPS = _TOTAL_CHIPS / 1000000000;
                AppLog.logDisabled("_TOTAL_CHIPS 11 : " + _TOTAL_CHIPS);
                String chips = String.valueOf(_TOTAL_CHIPS);
                AppLog.logDisabled("_TOTAL_CHIPS 12 : " + chips);
                String chips_arr[] = chips.split("\\.");
                AppLog.logDisabled("_TOTAL_CHIPS 1 : " + chips_arr.length);
                if (chips_arr.length > 1) {
                    AppLog.logDisabled("_TOTAL_CHIPS 2 : " + 2);
                    AppLog.logDisabled("_TOTAL_CHIPS 3 : " + chips_arr[1].length());
                    int len = 2;
                    if (chips_arr[1].length() < 2) {
                        len = chips_arr[1].length();
                        AppLog.logDisabled("_TOTAL_CHIPS 4 : " + len);

                    }
                    try {
                        AppLog.logDisabled("_TOTAL_CHIPS : 5 " + chips_arr[0]);
                        AppLog.logDisabled("_TOTAL_CHIPS : 6 " + chips_arr[1].substring(0, len));
                        result = chips_arr[0] + "." + chips_arr[1].substring(0, len) + " B";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppLog.logDisabled("_TOTAL_CHIPS 7 : exception");
                        result = roundToTwoDecimals(_TOTAL_CHIPS) + " B";
                    }
                } else {
                    result = roundToTwoDecimals(_TOTAL_CHIPS) + " B";
                }
            } else if (total_chips >= 1000000) {
                double _TOTAL_CHIPS = (double) total_chips;
                // Same steps for millions: 15500000 becomes 15.5 and then "15.5 M".
                _TOTAL_CHIPS = _TOTAL_CHIPS / 1000000;
                AppLog.logDisabled("_TOTAL_CHIPS 11 : " + _TOTAL_CHIPS);
                String chips = String.valueOf(_TOTAL_CHIPS);
                AppLog.logDisabled("_TOTAL_CHIPS 12 : " + chips);
                String chips_arr[] = chips.split("\\.");
                AppLog.logDisabled("_TOTAL_CHIPS 1 : " + chips_arr.length);
                if (chips_arr.length > 1) {
                    AppLog.logDisabled("_TOTAL_CHIPS 2 : " + 2);
                    AppLog.logDisabled("_TOTAL_CHIPS 3 : " + chips_arr[1].length());
                    int len = 2;
                    if (chips_arr[1].length() < 2) {
                        len = chips_arr[1].length();
                        AppLog.logDisabled("_TOTAL_CHIPS 4 : " + len);

                    }
                    try {
                        AppLog.logDisabled("_TOTAL_CHIPS : 5 " + chips_arr[0]);
                        AppLog.logDisabled("_TOTAL_CHIPS : 6 " + chips_arr[1].substring(0, len));
                        result = chips_arr[0] + "." + chips_arr[1].substring(0, len) + " M";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppLog.logDisabled("_TOTAL_CHIPS 7 : exception");
                        result = roundToTwoDecimals(_TOTAL_CHIPS) + " M";
                    }
                } else {
                    result = roundToTwoDecimals(_TOTAL_CHIPS) + " M";
                }
            } else {
                // Under one million the full number is returned with commas, so 987654 becomes
                // "987,654"; the clamped negative case is forced to "0" and returned directly.
                result = formatNumberWithCommas(String.valueOf(total_chips));
                if (is_less_zero == 1) {
                    result = "0";
                }
                return result;
            }

            AppLog.logDisabled("_JUST_CHECK : conditional boolean : " + false + " , val : " + result);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure falls back to the raw digits of total_chips, which is 0 for an input
            // that was negative.
            result = String.valueOf(total_chips);
            AppLog.logDisabled("_JUST_CHECK : exception val : " + result);
        }

        return result;
    }

    /**
     * Parses the string, formats its absolute value and puts the minus back when the text had one:
     * "-2500000" becomes 2500000, then "2.5 M", then "-2.5 M". Non-numeric text throws
     * NumberFormatException from Long.valueOf, which is not caught here.
     */
    public static String formatSignedNumber(String total_chips) {
        long totalPrice = Long.valueOf(total_chips);
        String val = formatChips(Math.abs(totalPrice));
        // formatChips clamps negatives to "0", so the sign is restored here; the contains check
        // keeps the result from getting a second minus.
        if (total_chips.contains("-") && !val.contains("-")) {
            val = "-" + val;
        }

        return val;
    }

    /**
     * Counterpart of showDialogSafely: it dismisses only a dialog that is showing and, when the
     * base context is an Activity, only while that activity is not finishing or (from API 17)
     * destroyed. All exceptions are caught and printed.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void dismissDialogSafely(Dialog dialog) {
        try {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();

            if (context instanceof Activity) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed() && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    if (!((Activity) context).isFinishing() && dialog.isShowing()) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } else {
                // Non-Activity base context: the dialog is dismissed whenever it is showing.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
