/*
 * Settings screen with toggles for vibration, sound and push notifications, plus feedback and help
 * buttons. initViews restores each toggle and its on/off background from PreferenceManager, then
 * attaches the listeners; onCheckedChanged writes each change back and swaps the background.
 * onClick closes the screen, opens an email chooser for feedback, or replaces this screen with
 * HowToPlay.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.GameHelper;
import app.core.SoundManager;

import com.utils.PreferenceManager;

public class Setting_Screen extends BaseScreen implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    @SuppressLint("StaticFieldLeak")
    public ImageView feedbackButton, backButton;
    public ImageView closeButton;
    public CheckBox vibrateCheck, soundCheck, pushCheck;
    public SoundManager soundPlayer;
    public TextView pushText, vibrateText, soundText, titleText;
    /**
     * Time of the last accepted tap, for the 1000 ms debounce in onClick.
     */
    public long lastClickTime = 0;
    public AlphaAnimation clickAnimation = new AlphaAnimation(1f, 0.5f);
    public GameHelper settings = GameHelper.getInstance();

    @SuppressLint("SetTextI18n")
    public final void initViews() {
        titleText = (TextView) findViewById(R.id.title);

        closeButton = (ImageView) findViewById(R.id.close);
        vibrateText = (TextView) findViewById(R.id.vibrate_text);
        vibrateCheck = (CheckBox) findViewById(R.id.vibrate_check);

        soundText = (TextView) findViewById(R.id.sound_text);
        soundCheck = (CheckBox) findViewById(R.id.sound_check);

        pushText = (TextView) findViewById(R.id.push_text);
        pushCheck = (CheckBox) findViewById(R.id.push_check);

        feedbackButton = (ImageView) findViewById(R.id.feedback_img);
        backButton = (ImageView) findViewById(R.id.img_help_back);

        closeButton.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // States are restored before the listeners are attached, so this restore does not call
        // onCheckedChanged, which would play clicks and rewrite the preferences.
        vibrateCheck.setChecked(PreferenceManager.isVibrate());
        soundCheck.setChecked(PreferenceManager.isSound());
        pushCheck.setChecked(PreferenceManager.isPushNoti());

        // Each background follows the stored value, which matches the checked state just set.
        if (PreferenceManager.isSound()) {
            soundCheck.setBackgroundResource(R.drawable.btn_on);
        } else {
            soundCheck.setBackgroundResource(R.drawable.btn_off);
        }
        if (PreferenceManager.isVibrate()) {
            vibrateCheck.setBackgroundResource(R.drawable.btn_on);
        } else {
            vibrateCheck.setBackgroundResource(R.drawable.btn_off);
        }

        if (PreferenceManager.isPushNoti()) {
            pushCheck.setBackgroundResource(R.drawable.btn_on);
        } else {
            pushCheck.setBackgroundResource(R.drawable.btn_off);
        }

        vibrateCheck.setOnCheckedChangeListener(this);
        soundCheck.setOnCheckedChangeListener(this);
        pushCheck.setOnCheckedChangeListener(this);

        titleText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        vibrateText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        soundText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        pushText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCheckedChanged(CompoundButton checkBoxView, boolean checked) {
        // Boxes are matched by reference; the preference takes the new checked value, and
        // isChecked reads the same value inside this callback.
        if (checkBoxView == vibrateCheck) {
            soundPlayer.playButtonClick();
            PreferenceManager.setVibrate(checked);
            if (vibrateCheck.isChecked()) {
                vibrateCheck.setBackgroundResource(R.drawable.btn_on);
            } else {
                vibrateCheck.setBackgroundResource(R.drawable.btn_off);
            }
        } else if (checkBoxView == soundCheck) {
            soundPlayer.playButtonClick();
            PreferenceManager.setSound(checked);
            if (soundCheck.isChecked()) {
                soundCheck.setBackgroundResource(R.drawable.btn_on);
            } else {
                soundCheck.setBackgroundResource(R.drawable.btn_off);
            }
        } else if (checkBoxView == pushCheck) {
            soundPlayer.playButtonClick();
            PreferenceManager.setPushNoti(checked);
            if (pushCheck.isChecked()) {
                pushCheck.setBackgroundResource(R.drawable.btn_on);
            } else {
                pushCheck.setBackgroundResource(R.drawable.btn_off);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The 1000 ms debounce covers the buttons here only; toggles go through onCheckedChanged
        // without it.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.close:
                view.startAnimation(clickAnimation);
                soundPlayer.playButtonClick();
                finish();
                overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                break;

            case R.id.feedback_img:
                soundPlayer.playButtonClick();
                sendFeedbackEmail();
                break;

            case R.id.img_help_back:
                soundPlayer.playButtonClick();
                Intent intent = new Intent(getApplicationContext(), HowToPlay.class);
                // HowToPlay is opened with DATA set to false, and this screen finishes so Back
                // does not return to it.
                intent.putExtra("DATA", false);
                startActivity(intent);
                overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set before initViews, since every click and toggle handler plays the click sound through
        // it.
        soundPlayer = SoundManager.getInstance();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            long start = SystemClock.elapsedRealtime();
            AppLog.logDisabled("_RELEASING_MEMORY : start " + start);
            AppLog.logDisabled("_RELEASING_MEMORY : time taken " + (SystemClock.elapsedRealtime() - start));
        } catch (Exception e) {
            AppLog.logDisabled("_RELEASING_MEMORY : start exception occured");
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle mailto links.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@studio.example", null));
        // The subject includes GameHelper.versionName, so feedback shows which build sent it.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Big Two Offline Feedback(Android V" + GameHelper.versionName + " )");
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }

}
