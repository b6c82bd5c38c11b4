/*
 * Holds app-wide game state and helpers behind a lazily created singleton. It covers screen
 * metrics for scaling layouts from a 720x1280 design, chip price and reward tables, a shuffled
 * queue of ad decisions, compact number formatting, avatar image encoding, and the rate-us and
 * generic alert dialogs. initScreenSize must run before the static scaleHeight and scaleWidth give
 * nonzero results, while the instance scaling methods use the x and y fields instead. Each dialog
 * method builds a themed Dialog and wires buttons that play a click sound through SoundManager and
 * update PreferenceManager flags. The dialog is shown only while its activity is neither finishing
 * nor destroyed.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralravik.callbacks.AnalyticsHelper;

import com.welritia.ralravik.DashBoard_Screen;
import com.welritia.ralravik.HowToPlay;
import com.welritia.ralravik.R;
import com.utils.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/**
 * Most state is public and changed directly by callers. Static fields are shared across the
 * process, while instance fields live on the single object returned by getInstance.
 */
public class GameHelper {
    public static GameHelper instance;
    /**
     * Pixel extents filled by initScreenSize; both stay 0 until it runs, so scaleHeight and
     * scaleWidth return 0 before that.
     */
    public static int shortSide, longSide;
    /**
     * Read by sendFeedbackEmail when building the subject; if it is never assigned, string
     * concatenation inserts the text null.
     */
    public static String versionName;
    public static boolean resultVideoEnabled = false;
    public static boolean dailyBonusVideoEnabled = false;
    public static boolean magicBoxVideoEnabled = false;
    public static boolean dashboardVideoEnabled = false;
    public static int videoRewardChips = 0, adsPer = 0, videoTimerSeconds = 0, normalUpdate = 0, forceUpdate = 0;
    public static long packageVersionCode = 0L;
    /**
     * Holds 60 entries, the same count as the drawables in avatarIcons, so one index below 60 is
     * valid for both arrays.
     */
    public static String[] playerNames = {"Olivia", "Gloria", "Marie", "Teresa",
            "Sara", "Janice", "Shirley", "Laura", "Rebecca", "Sharon", "Cynthia", "Kathleen",
            "Angela", "Brenda", "Pamela", "Nicole", "Debra", "Janet", "rachel", "Carolyn",
            "Emma", "Maria", "Heather", "Daine", "Julie", "Joyce", "Evelen", "Frances", "Kelly",
            "Timothy", "James", "Sara", "John", "Robert", "William", "David", "Richard", "Joseph",
            "Thomas", "Edward", "Ronald", "Daniel", "Mathew", "Anthony", "Donald", "Mark", "Paul",
            "Steven", "Andrew", "Arthur", "Gerald", "Kevin", "Harold", "Kyle", "Carl", "Nathan",
            "Walter", "Jason", "Jeffrey", "Ryan"};
    public static int[] avatarIcons = {R.drawable.u1, R.drawable.u2, R.drawable.u3, R.drawable.u4, R.drawable.u5,
            R.drawable.u6, R.drawable.u7, R.drawable.u8, R.drawable.u9, R.drawable.u10, R.drawable.u11, R.drawable.u12,
            R.drawable.u13, R.drawable.u14, R.drawable.u15, R.drawable.u16, R.drawable.u17, R.drawable.u18, R.drawable.u19,
            R.drawable.u20, R.drawable.u21, R.drawable.u22, R.drawable.u23, R.drawable.u24, R.drawable.u25, R.drawable.u26,
            R.drawable.u27, R.drawable.u28, R.drawable.u29, R.drawable.u30, R.drawable.u31, R.drawable.u32, R.drawable.u33,
            R.drawable.u34, R.drawable.u35, R.drawable.u36, R.drawable.u37, R.drawable.u38, R.drawable.u39, R.drawable.u40,
            R.drawable.u41, R.drawable.u42, R.drawable.u43, R.drawable.u44, R.drawable.u45, R.drawable.u46, R.drawable.u47,
            R.drawable.u48, R.drawable.u49, R.drawable.u50, R.drawable.u51, R.drawable.u52, R.drawable.u53,
            R.drawable.u54, R.drawable.u55, R.drawable.u56, R.drawable.u57, R.drawable.u58, R.drawable.u59, R.drawable.u60,};
    public static String taskIdKey = "task_id";
    public static String taskNameKey = "task_name";
    public static String taskSortNameKey = "task_sort_name";
    public static String taskCompleteKey = "task_complete";
    public static String arrayRewardKey = "array_reward";
    public static String arrayTimeKey = "array_time";
    /**
     * Each row wraps one price in a single-element array. Row i pairs with row i of bonusValues,
     * and every price is 130 times its bonus, e.g. 2 gives 260 and 50 gives 6500.
     */
    public final long[][] chipPrices = {
            {260L},
            {650L},
            {1300L},
            {1950L},
            {2600L},
            {3250L},
            {3900L},
            {4550L},
            {5200L},
            {5850L},
            {6500L}
    };
    public final long[][] bonusValues = {{2}, {5}, {10}, {15}, {20}, {25}, {30}, {35}, {40}, {45}, {50}};
    public final long[][] rewardPrices = {
            {650L},
            {1300L},
            {1950L},
            {2600L},
            {3250L},
            {3900L},
            {4550L},
            {5200L},
            {5850L},
            {6500L}
    };
    /**
     * Ten rows aligned by index with rewardPrices and amountLabels. Each price is again 130 times
     * the amount, e.g. 5 pairs with 650, and each label is the amount as text.
     */
    public final long[][] rewardAmounts = {{5L}, {10L}, {15L},
            {20L}, {25L}, {30L}, {35L},
            {40L}, {45L}, {50L}};
    public final String[] amountLabels = {"5", "10", "15", "20", "25", "30", "35", "40", "45", "50"};
    public static boolean isResultVideo = false;
    public static boolean isDailyBonusVideo = false;
    public static boolean isMagicBoxVideo = false;
    public static boolean isDashboardVideo = false;
    public final String idColumn = "_id";
    public final String imageColumn = "image";
    public final String nameColumn = "name";
    public final String chipsColumn = "chips";
    public final String bootValueColumn = "boot_value";
    public String dateKey = "_date";
    public String monthKey = "_month";
    public String yearKey = "_year";
    public String dayKey = "_day";
    /**
     * Position in adList of the value most recently returned by nextAd; reset to -1 whenever the
     * list is rebuilt.
     */
    public int adIndex;
    public int mode;
    public long chipBalance;
    public Dialog rateUsDialog;
    public Dialog alertDialog;
    public int pendingIndex;
    public Typeface typeface;
    public AnalyticsHelper analytics;
    public int index = 0;
    public String[] shareApps = {"Messaging", "Gmail", "WhatsApp", "Hangouts", "Messenger", "Snapchat", "Instagram", "hike messenger", "Facebook"};
    public boolean isLoaded = false;
    public boolean isActive = false;
    public String androidId = "";
    public String encodedImage = "";
    public boolean isPremium = false;
    public long bootValue = 2;
    public int winStreak = 0;
    public String tableName = "Fish";
    /**
     * Reference sizes for the instance scaling helpers. The defaults equal the 720x1280 design, so
     * scaling leaves values unchanged until these are set to real screen sizes.
     */
    public int x = 720;
    public int y = 1280;
    public String moreGamesJson = "";
    public String packageVersionName = null;
    public int gamesSinceRatePrompt = 0;
    public int shareTimerSeconds = 0;
    public boolean purchaseFailedFlag = false;
    public String title = "";
    public String message = "";
    public String buttonText = "";
    public String lastAction = "";
    public String lastError = "";
    public String appVersion = "1.0";
    public boolean bonusTimerStarted = false;
    public long startTime = 0L;
    public long magicChipsCollected = 0L;
    public boolean isEnabled = true;
    public int dayOfYear;
    public NumberFormat formatter;
    public String playedKey = "played";
    public String winKey = "win";
    public String bigWonKey = "big_won";
    /**
     * Built by nextAd from PreferenceManager.getAdsPer() zeros padded with ones up to ten entries,
     * then consumed one value per call.
     */
    public ArrayList<Integer> adList = new ArrayList<Integer>();
    /**
     * Fades a view from full to half opacity; dialog buttons start it as click feedback.
     */
    public AlphaAnimation buttonClick;
    public boolean rateUsDue = false;
    public boolean isHelpShown = false;
    public Calendar calendar;
    public int day;
    public int month;
    public int year;
    public long chipsAtTableStart;

    public GameHelper() {
        // The pattern groups digits by thousands with no fraction digits, so 1234567 formats as
        // 1,234,567.
        this.formatter = new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
        // The date fields are captured once at construction and no method here refreshes them, so
        // they describe the day the singleton was created.
        calendar = Calendar.getInstance();
        day = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, so 1 is added to make January 1.
        month = calendar.get(Calendar.MONTH)+ 1;
        year = calendar.get(Calendar.YEAR);
        dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        buttonClick = new AlphaAnimation(1F, .5F);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static GameHelper getInstance() {
        // Builds the shared instance on first use; later calls return the same object.
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static void createInstance() {
        // The guard keeps an existing instance, so calling this again does not reset its state.
        if (instance == null) {
            instance = new GameHelper();
        }

    }

    /**
     * Maps a length on the 1280-pixel design long side to the device long side. Multiplying before
     * dividing keeps precision, e.g. longSide 1920 and i 100 give 150.
     */
    public static int scaleHeight(int i) {
        return longSide * i / 1280;
    }

    /**
     * Same mapping for the 720-pixel short side, e.g. shortSide 1080 turns 72 into 108.
     */
    public static int scaleWidth(int i) {
        return shortSide * i / 720;
    }


    public static void openPlayStore2(Activity mActivity) {
        // Tries the market scheme first. startActivity throws when no app handles that scheme, and
        // the catch falls back to the web store page for the same package.
        try {
            Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.getPackageName())));
        }
    }

    public static void sendFeedbackEmail(Activity mActivity) {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "support@mail.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Big Two Offline Feedback(Android V" + versionName + " )");
        mActivity.startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

    public void encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 90 has no effect. The bytes are Base64 encoded and
        // passed through shrinkEncodedImage, so encodedImage holds an image no larger than
        // 100x100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, baos);
        byte[] imageBytes = baos.toByteArray();
        System.out.println("byte array:" + Arrays.toString(imageBytes));
        encodedImage = shrinkEncodedImage(Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT));
    }

    /**
     * Returns 0 or 1 from a shuffled batch that holds getAdsPer() zeros and enough ones to reach
     * ten, so with adsPer 3 about three calls in ten get 0. A new batch is built when the list is
     * empty or the value at index 9 has already been returned.
     */
    public int nextAd() {
        if (adList.size() <= 0 || adIndex >= 9) {
            // Set to -1 so the increment below lands on the first entry of the new batch.
            adIndex = -1;
            adList.clear();
            int i = 0;
            while (i < PreferenceManager.getAdsPer()) {
                adList.add(0);
                i++;
            }
            i = 0;
            // The bound is computed once from the number of zeros, e.g. adsPer 3 adds seven ones
            // for ten entries in total.
            for (int i1 = 10 - adList.size(); i < i1; i++) {
                adList.add(1);
            }
            Collections.shuffle(adList);
            AppLog.logError("AppData → adList → " + adList.toString() + "   ads_Per → " + PreferenceManager.getAdsPer());
        }
        adIndex++;
        return adList.get(adIndex);
    }

    /**
     * Picks the largest suffix whose threshold the value reaches and divides by that threshold;
     * values below 1000 come back as plain digits.
     */
    public final String formatCompact(long value) {
        try {
            double d;
            String str;
            if (value >= 1000000000000L) {
                str = "T";
                d = (double) value / 1000000000000D;
            } else if (value >= 1000000000) {
                str = "B";
                d = (double) value / 1000000000D;
            } else if (value >= 1000000) {
                str = "M";
                d = (double) value / 1000000D;
            } else if (value >= 1000) {
                str = "K";
                d = (double) value / 1000D;
            } else {
                return String.valueOf(value);
            }
            // Multiplying by 10 tests whether the first decimal is zero. For 2000, d is 2.0 and
            // scaled is 20, so the double 2.0 is used and the result is 2.0K. For 1500, scaled is
            // 15, so the value goes through roundValue instead.
            double scaled = d * 10;
            boolean integerVal = (scaled % 10 == 0);
            return (integerVal ? (scaled / 10) : roundValue(d)) + str;
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return String.valueOf(value);
    }

    /**
     * Replaces any existing rate dialog, then builds a non-cancelable one whose buttons record the
     * user's choice in PreferenceManager. The title doubles as the analytics event name.
     */
    public void showRateDialog(final Activity mActivity, String title) {
        try {
            // Cancels and drops the old dialog first so a second call does not stack two rate
            // dialogs; errors here are printed and ignored.
            if (rateUsDialog != null) {
                if (rateUsDialog.isShowing())
                    rateUsDialog.cancel();
                rateUsDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rateUsDialog = new Dialog(mActivity, R.style.Theme_Transparent);
        rateUsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateUsDialog.setContentView(R.layout.rate_us_popup);
        rateUsDialog.setCancelable(false);
        if (rateUsDialog.getWindow() != null) {
            rateUsDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        }
        final SoundManager soundManager = SoundManager.getInstance();
        TextView txt_OkButton = (TextView) rateUsDialog.findViewById(R.id.btn_rateus1);
        TextView txt_NotNowButton = (TextView) rateUsDialog.findViewById(R.id.btn_rateus2);
        ImageView img_Close = (ImageView) rateUsDialog.findViewById(R.id.close);
        // Only the not-now button's visible state is set here; its starting visibility comes from
        // the layout.
        if (PreferenceManager.isRateNeverVisible()) {
            txt_NotNowButton.setVisibility(View.VISIBLE);
        }

        txt_OkButton.setOnClickListener(v -> {
            // Concatenating an empty string turns a null title into the text null instead of
            // passing null on.
            logAnalyticsEvent(title + "", "Rate Now");
            if (soundManager != null)
                soundManager.playButtonClick();
            PreferenceManager.setRateUs(true);
            openPlayStore(mActivity);
            // The lambda reads the rateUsDialog field when clicked, so it dismisses whatever
            // dialog the field holds at that moment.
            dismissSafely(rateUsDialog);
        });

        txt_NotNowButton.setOnClickListener(v -> {
            logAnalyticsEvent(title + "", "Rate Never");
            if (soundManager != null)
                soundManager.playButtonClick();
            PreferenceManager.setRateUsNever(true);
            dismissSafely(rateUsDialog);
        });

        img_Close.setOnClickListener(v -> {
            if (soundManager != null)
                soundManager.playButtonClick();
            dismissSafely(rateUsDialog);
        });
        /*Open Rate us Dialog*/
        showDialogSafely(mActivity, rateUsDialog);
    }

    /**
     * Instance counterpart of openPlayStore2, with the same market-then-web fallback.
     */
    public final void openPlayStore(Activity mActivity) {
        try {
            Uri uri = Uri.parse("market://details?id=" + mActivity.getPackageName());
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));

        } catch (Exception e) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.getPackageName())));
        }
    }

    public String formatNumber(long value) {
        // Below one million the full grouped digits are shown, e.g. 999999 as 999,999. From
        // 1,000,000 up the compact form is used, giving 1.0M.
        if (value < 1_000000) {
            return formatter.format(value);
        } else {
            return formatCompact(value);
        }
    }

    public final double roundValue(double value) {
        // Rounding is delegated to PreferenceManager; formatCompact relies on it for values that
        // are not whole after scaling.
        return PreferenceManager.roundToTwoDecimals(value);
    }

    public void setViewLayout(View target, int height, int width, float leftMar, float topMar,
                              float rightMar, float bottomMar) {
        // Both helpers edit the view's current LayoutParams in place, so the view must already
        // have params from inflation or addView.
        setViewSize(target, height, width);
        setViewMargins(target, leftMar, topMar, rightMar, bottomMar);
    }

    public final void setViewMargins(View target, float leftMar, float topMar, float rightMar,
                                float bottomMar) {
        // A zero margin stays exactly 0. Other margins scale left and right by y over 1280 and top
        // and bottom by x over 720, e.g. with y 1920 a left margin of 20 becomes 30.
        leftMar = leftMar == 0 ? 0 : (GameHelper.getInstance().y * leftMar / 1280);
        topMar = topMar == 0 ? 0 : (GameHelper.getInstance().x * topMar / 720);
        rightMar = rightMar == 0 ? 0 : (GameHelper.getInstance().y * rightMar / 1280);
        bottomMar = bottomMar == 0 ? 0 : (GameHelper.getInstance().x * bottomMar / 720);
        // The cast requires the parent to use margin-capable layout params; otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target
                .getLayoutParams();
        lp.leftMargin = (int) leftMar;
        lp.topMargin = (int) topMar;
        lp.rightMargin = (int) rightMar;
        lp.bottomMargin = (int) bottomMar;
    }

    public final void setViewSize(View target, int height, int width) {
        // A width of WRAP_CONTENT or MATCH_PARENT is kept as is, and only a fixed height is
        // scaled, by x over 720.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT
                || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (height != ViewGroup.LayoutParams.WRAP_CONTENT
                    && height != ViewGroup.LayoutParams.MATCH_PARENT) {
                height = (int) scaleDesignWidth((float) height);
            }
        } else {
            // A fixed width scales by y over 1280, and a fixed height is multiplied by the same
            // ratio, e.g. width 200, height 100 and y 1920 give width 300 and height 150.
            int scaledWidth = GameHelper.getInstance().y * width / 1280;
            // keep the aspect ratio of the requested size
            if (height != ViewGroup.LayoutParams.WRAP_CONTENT
                    && height != ViewGroup.LayoutParams.MATCH_PARENT) {
                // Divides by the unscaled width, so this must run before width is overwritten on
                // the next line. A width of 0 reaches this branch and divides by zero.
                height = height * scaledWidth / width;
            }
            width = scaledWidth;
        }
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        lp.height = height;
        lp.width = width;
    }

    /*Initialize ScreenSize*/
    public void initScreenSize(Context context) {
        // Reads both display extents and swaps them if needed, so longSide holds the larger one in
        // either orientation.
        shortSide = context.getResources().getDisplayMetrics().heightPixels;
        longSide = context.getResources().getDisplayMetrics().widthPixels;
        if (shortSide > longSide) {
            longSide = context.getResources().getDisplayMetrics().heightPixels;
            shortSide = context.getResources().getDisplayMetrics().widthPixels;
        }
        // shortSide is then replaced by 9/16 of longSide, so scaling assumes a 16:9 screen, e.g.
        // longSide 2400 gives shortSide 1350.
        shortSide = (int) (longSide * (9.0 / 16));
    }

    public float scaleDesignWidth(float x) {
        // Resets x to 720 when it is 0, which also changes the field for later calls.
        if (this.x == 0)
            this.x = 720;
        return this.x * x / 720;
    }

    public int scaleDesignWidth(int x) {
        // Integer version that truncates, e.g. x 1080 and input 7 give 10.
        return this.x * x / 720;
    }

    public int scaleDesignHeight(int y) {
        // Maps a 1280-based design height to y, e.g. with y 1920 the value 64 becomes 96.
        return this.y * y / 1280;
    }

    /**
     * Builds a two-button alert whose labels and click actions are chosen by comparing title
     * against fixed strings.
     */
    public void showAlertDialog(final Activity mActivity, boolean showCancel, String message, String title) {
        // Only a dialog that is still showing is dismissed and cleared; one already dismissed is
        // simply replaced by the new Dialog below.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new Dialog(mActivity, R.style.Theme_Transparent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_dialog);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        final SoundManager soundManager = SoundManager.getInstance();
        TextView txtTitle = (TextView) alertDialog.findViewById(R.id.txt_title);
        TextView txtDesc = (TextView) alertDialog.findViewById(R.id.txt_message);
        Button alertButton1 = (Button) alertDialog.findViewById(R.id.button1);
        Button alertButton2 = (Button) alertDialog.findViewById(R.id.button2);
        Button alertButton3 = (Button) alertDialog.findViewById(R.id.button3);
        ImageView btn_Close = (ImageView) alertDialog.findViewById(R.id.img_close);

        txtTitle.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        txtDesc.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        alertButton1.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        alertButton2.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        alertButton3.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        // The third button is always hidden; only buttons one and two and the close icon are used.
        alertButton3.setVisibility(View.GONE);
        txtTitle.setText("" + title);
        txtDesc.setText("" + message);
        alertButton1.setText("Ok");
        alertButton2.setText("Buy Chips");
        if (showCancel) {
            alertButton2.setVisibility(View.VISIBLE);
            alertButton2.setText("Not Now");
            btn_Close.setVisibility(View.VISIBLE);
        } else {
            alertButton2.setVisibility(View.GONE);
        }
        // These title checks run after the showCancel setup, so they override the labels and
        // visibility they touch. Rate our App is matched exactly, while the other titles ignore
        // case.
        if (title.equals("Rate our App")) {
            alertButton2.setText("Feedback");
            alertButton2.setVisibility(View.GONE);
            alertButton1.setText("Rate");
        }else if(title.equalsIgnoreCase("Tutorial")){
            alertButton2.setText("No,I Am Expert");
            alertButton2.setVisibility(View.VISIBLE);
            btn_Close.setVisibility(View.GONE);
            alertButton1.setText("Yes, Sure!");
        }
        // This is a separate if rather than an else-if, but the titles differ, so at most one
        // title branch applies.
        if(title.equalsIgnoreCase("LeaderBoard")){
            alertButton2.setVisibility(View.GONE);
            btn_Close.setVisibility(View.VISIBLE);
            alertButton1.setText("Sign In");
        }
        // The lambdas read the alertDialog field at click time, so dismiss acts on whichever
        // dialog that field then holds.
        alertButton1.setOnClickListener(v -> {
            soundManager.playButtonClick();
            v.startAnimation(buttonClick);
            alertDialog.dismiss();
            // For Reward and No Internet the Ok button only logs after dismissing the dialog.
            if (title.equals("Reward")) {
                AppLog.logDisabled(">>>>>>>   t =" + title);
            } else if (title.equals("No Internet")) {
                AppLog.logDisabled(">>>>>>>   t....else no internet =" + title);
            } else if (title.equals("Rate our App")) {
                AppLog.logDisabled(">>>>>>>   t....else =" + title);
                if (PreferenceManager.isNetworkConnected()) {
                    PreferenceManager.setRateUsClick(true);
                    openPlayStore2(mActivity);
                } else {
                    // Without a network a new alert replaces this one. Its title matches no
                    // branch, so its Ok button only dismisses.
                    showAlertDialog(mActivity, false, "No network is available. Please check your network connections..", "No Internet Available");
                }
            }else if(title.equalsIgnoreCase("Tutorial")){
                mActivity.startActivity(new Intent(mActivity, HowToPlay.class));
                mActivity.overridePendingTransition(R.anim.from_righttoleft,R.anim.none);
            }else if(title.equalsIgnoreCase("LeaderBoard")){
                // Only records the flag; no sign-in call is made here.
                PreferenceManager.setPlayGameSign(true);
            }
        });
        alertButton2.setOnClickListener(v -> {
            v.startAnimation(buttonClick);
            alertDialog.dismiss();
            soundManager.playButtonClick();
            if (title.equals("Rate our App")) {
                AppLog.logDisabled(">>>>>>>   t....else =" + title);
                sendFeedbackEmail(mActivity);
            } else {
                // Any title other than Rate our App sends a message with a fixed code to the
                // dashboard's static handler. Nothing is sent when that handler is null.
                Message msg = new Message();
                msg.what = 23395;
                Handler handler = DashBoard_Screen.messageHandler;
                if (handler != null)
                    handler.sendMessage(msg);
            }
        });
        btn_Close.setOnClickListener(v -> {
            alertDialog.dismiss();
            soundManager.playButtonClick();
            v.startAnimation(buttonClick);
        });
        // The window is made non-focusable while it is shown so it can copy the activity's system
        // UI visibility, such as hidden system bars. Clearing the flag afterwards lets the dialog
        // take focus. None of this runs when the activity is finishing.
        if (!mActivity.isFinishing()) {
            alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            alertDialog.show();
            alertDialog.getWindow().getDecorView().setSystemUiVisibility(mActivity.getWindow().getDecorView().getSystemUiVisibility());
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * The event name is adName with spaces turned into underscores, e.g. Rate our App becomes
     * Rate_our_App. Any exception, including one from analytics being null, is printed and
     * dropped.
     */
    public void logAnalyticsEvent(String adName, String type) {
        try {
            Bundle param = new Bundle();
            param.putString("item_id", "" + androidId);
            param.putString("item_name", adName);
            param.putString("Type", type);
            analytics.logEvent(param, adName.replaceAll(" ", "_"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Dismisses and returns if the dialog's activity is alive, and leaves the dialog alone if that
     * activity is finishing. If the activity is destroyed but not finishing, it still tries to
     * dismiss.
     */
    public static void dismissSafely(final Dialog dialog) {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    try {
                        // A dialog built with a theme wraps its context in a ContextThemeWrapper,
                        // so the base context is expected to be the Activity; a failed cast is
                        // caught below.
                        ContextWrapper contextWrapper = ((ContextWrapper) dialog.getContext());
                        Activity activity = (Activity) contextWrapper.getBaseContext();
                        if (!activity.isFinishing() && !activity.isDestroyed() && dialog.isShowing()) {//check if activity is still there before dismissing the dialog
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        } else if (activity.isFinishing()) {
                            return;
                        }

                        // Reached only when the activity is destroyed but not finishing.
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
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
     * Shows the dialog only if its base activity is neither finishing nor destroyed and the dialog
     * is not already showing. The activity argument supplies the system UI visibility to copy.
     */
    public void showDialogSafely(Activity activity, final Dialog dialog) {
        try {
            ContextWrapper contextWrapper = ((ContextWrapper) dialog.getContext());
            Activity mactivity = (Activity) contextWrapper.getBaseContext();
            if (!mactivity.isFinishing() && !mactivity.isDestroyed() && !dialog.isShowing()) {//check if activity is still there to show the dialog
                try {
                    // A dialog without a window is not shown, and no error is raised.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        dialog.show();
                        dialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the Base64 text to a bitmap. If either side exceeds 100 pixels, it stretches the
     * image to exactly 100x100 without keeping the aspect ratio, e.g. 300x150 becomes 100x100.
     * Smaller images return the input string unchanged.
     */
    public final String shrinkEncodedImage(String image) {
        byte[] imageBytes = android.util.Base64.decode(image.getBytes(), android.util.Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap curBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        int height = curBitmap.getHeight();
        int width = curBitmap.getWidth();
        if (height > 100 || width > 100) {
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(curBitmap, 100, 100, false);
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            bitmapScaled.compress(Bitmap.CompressFormat.PNG, 50, b);
            byte[] inArray = b.toByteArray();
            System.gc();
            // NO_WRAP gives one unbroken line, while the unchanged branch keeps the caller's
            // encoding, so line breaks in the result depend on image size.
            return android.util.Base64.encodeToString(inArray, android.util.Base64.NO_WRAP);
        } else {
            return image;
        }

    }

    /**
     * Float counterpart of the int scaleDesignHeight. A zero y is reset to 1280 first, which also
     * changes the field for later calls.
     */
    public float scaleDesignHeight(float y) {
        if (this.y == 0)
            this.y = 1280;
        return this.y * y / 1280;
    }

}
