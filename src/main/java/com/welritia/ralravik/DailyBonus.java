/*
 * Shows a seven-day streak of chip rewards and pays out the current day's amount, once through the
 * collect button or doubled through collectDoubleChips. onCreate builds the views and installs the
 * static uiHandler. It then resets the streak unless the last collection was the day before, and
 * picks today's reward from dayChips by the stored day count. Both collect paths advance
 * gameData.mode cyclically through 0–6 and store the new balance and collection markers in
 * PreferenceManager. They then play the particle effects, start a Timer-driven counter from the
 * old balance and post a close task after one second. onDestroy calls releaseViews, which clears
 * backgrounds and cancels that timer.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.DailyBonusAnimLoader;
import app.ralravik.callbacks.DailyBonusAnimRunner;
import app.ralravik.callbacks.DailyBonusCloseTask;
import app.ralravik.callbacks.DailyBonusDismissTask;
import app.ralravik.callbacks.DailyBonusMessageHandler;
import app.ralravik.callbacks.DailyBonusTimerTask;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;
import app.core.GameHelper;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.SoundManager;

import com.utils.PreferenceManager;

import java.util.Calendar;
import java.util.Timer;

public class DailyBonus extends BaseScreen implements View.OnClickListener {
	/**
	 * Streak index read from the stored day count, with 7 clamped to 6; it selects the reward, the
	 * day labels and the image the effects play on.
	 */
	public int currentDay;
	public TextView orText, chipsCollectText, doubleChipsCollectText, tvvideo, tvcollect;
	public ImageView[] images = new ImageView[7];
	public ImageView[] ivCollectStatus = new ImageView[7];
	public TextView[] tvInnerChips = new TextView[7];
	public TextView[] tvDay = new TextView[7];
	/**
	 * Always set equal to currentDay in onCreate; updateDayLabels marks this slot "Today".
	 */
	public int todayIndex;
	/**
	 * Reward per streak day as decimal strings, parsed with Long.valueOf in onCreate; the label
	 * loop indexes the seven-element view arrays by this length, so it must not exceed seven.
	 */
	public String[] dayChips = {"100", "250", "500", "1000", "1500","2000", 
			"2500"};
	public GameHelper gameData = GameHelper.getInstance();
	/**
	 * Static, so the close and dismiss tasks posted by either collect path reach the handler made
	 * by the latest initHandler call; it must be set before any collect.
	 */
	public static Handler uiHandler;
	/**
	 * Today's reward: the normal path credits it once and collectDoubleChips twice.
	 */
	public long chips;
	public SoundManager sounds;
	public Animation dustAnimation;
	public Handler handler;
	public ImageView ivWatchVideo;
	public Group watchVideo;
	/**
	 * Running counter value; startCountdown seeds it with the balance from before the credit.
	 */
	public long countedChips;
	public Timer countDownTimer = new Timer();
	/**
	 * Elapsed-realtime milliseconds of the last accepted click, used for the two-second debounce
	 * in onClick.
	 */
	public long lastClickTime=0;

	
	
	@SuppressLint("SetTextI18n")
	public final void initViews() {
		for(int i=0; i<tvDay.length; i++) {
			tvDay[i] = (TextView) findViewById(getResources().getIdentifier("todaytxt"+(i+1), "id", this.getPackageName()));
			ivCollectStatus[i] = (ImageView) findViewById(getResources().getIdentifier("ivcollect"+(i+1), "id", this.getPackageName()));
			tvInnerChips[i] = (TextView) findViewById(getResources().getIdentifier("tvinnerchip"+(i+1), "id", this.getPackageName()));
			images[i] = (ImageView) findViewById(getResources().getIdentifier("ivmiddlemain"+(i+1), "id", this.getPackageName()));
			// Checkmarks start hidden; updateDayLabels reveals them for past days only.
			ivCollectStatus[i].setVisibility(View.GONE);
		}
		int sz = dayChips.length;
		for (int i = 0; i < sz; i++) {
			tvInnerChips[i].setTypeface(AppFonts.defaultTypeface);
			tvInnerChips[i].setText(dayChips[i] + " Chips");
		}

		sz = tvDay.length;
		for(int i=0; i<sz; i++) {
			tvDay[i].setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
		}
		orText = (TextView) findViewById(R.id.tvortext);
		orText.setTypeface(AppFonts.defaultTypeface);

		chipsCollectText = (TextView) findViewById(R.id.tx_collect_1);
		chipsCollectText.setTypeface(AppFonts.defaultTypeface);

		doubleChipsCollectText = (TextView) findViewById(R.id.tx_collect_2);
		doubleChipsCollectText.setTypeface(AppFonts.defaultTypeface);

		tvcollect = (TextView) findViewById(R.id.btncollect);
		tvcollect.setTypeface(AppFonts.defaultTypeface);
		tvcollect.setOnClickListener(this);

		tvvideo = (TextView) findViewById(R.id.btnvideo);
		watchVideo = (Group) findViewById(R.id.watch_video_grp);
		tvvideo.setTypeface(AppFonts.defaultTypeface);
		tvvideo.setOnClickListener(this);
		ivWatchVideo = (ImageView) findViewById(R.id.img_watch_video);

		Log.e("reward video → ", "dailybonus → " + GameHelper.dailyBonusVideoEnabled);
		// The video option shows only when the remote flag is on and the dashboard's rewarded ad
		// exists and is loaded; only then is the button animation scheduled.
		if (!GameHelper.dailyBonusVideoEnabled || DashBoard_Screen.rewardedVideoAd == null || !DashBoard_Screen.rewardedVideoAd.isLoaded()) {
			watchVideo.setVisibility(View.GONE);
		} else {
			watchVideo.setVisibility(View.VISIBLE);
			scheduleAnimation();
		}
	}

	public final void initHandler() {
		uiHandler = new Handler(new DailyBonusMessageHandler(this));
	}

	/**
	 * Called from onDestroy; cancelling the timer stops DailyBonusTimerTask from running after the
	 * screen is gone.
	 */
	public final void releaseViews() {
		for(int i=0; i<images.length; i++) {
			ivCollectStatus[i].setBackgroundResource(0);
			images[i].setBackgroundResource(0);
			tvInnerChips[i].setBackgroundResource(0);
		}
		
		tvcollect.setBackgroundResource(0);
		tvvideo.setBackgroundResource(0);
		if(countDownTimer != null) {
			countDownTimer.cancel();
		}
	}
	
	
	/**
	 * Returns true at the first network ConnectivityManager reports as CONNECTED; it returns false
	 * when the service or its list is null or has no connected entry.
	 */
	public boolean isNetworkConnected() {
		boolean isConnected = false;

		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						isConnected = true;
						break;
					}
				}
			}
		}
		return isConnected;
	}

	@SuppressLint("SetTextI18n")
	public final void updateDayLabels() {
		chipsCollectText.setText(String.valueOf(chips));
		doubleChipsCollectText.setText(String.valueOf(chips * 2));
		for (int i = 0; i <= currentDay; i++) {
			if (i == todayIndex) {
				tvDay[i].setVisibility(View.VISIBLE);
				tvDay[i].setText("Today");
				// On day 6 the next index would be 7, past the arrays, so "Tomorrow" wraps to slot
				// 0.
				if (currentDay != 6) {
					tvDay[i + 1].setText("Tomorrow");
					tvDay[i + 1].setVisibility(View.VISIBLE);
				} else {
					tvDay[0].setText("Tomorrow");
					tvDay[0].setVisibility(View.VISIBLE);
				}
			} else {
				tvDay[i].setText("Collected");
				ivCollectStatus[i].setVisibility(View.VISIBLE);
			}

		}
	}

	public final void scheduleAnimation() {
		// The Handler binds to the calling thread's looper; DailyBonusAnimLoader runs on it as
		// soon as it is posted.
		handler = new Handler();
		handler.post(new DailyBonusAnimLoader(this));
	}

	public Runnable animRunner = new DailyBonusAnimRunner(this);

	@Override
	public void onClick(View v) {
		// Taps within 2000 ms of the last accepted one are dropped, so one press cannot credit
		// twice.
		if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();

		if (v == tvcollect) {
			gameData.logAnalyticsEvent("Daily Bonus","day"+gameData.mode+"Normal Collect");
			playCollectAnimation();

			// Advances the streak, wrapping 6 back to 0 so the next visit starts a new week.
			gameData.mode++;
			if (gameData.mode > 6)
				gameData.mode = 0;

			PreferenceManager.setDbCount(gameData.mode);

			// The balance is read before the credit so the counter animates up from the old value;
			// the step is a quarter of the reward, e.g. 1000 chips ticks by 250.
			long chipsBefore = PreferenceManager.getChips();
			long chipsStep = chips / 4;
			PreferenceManager.setChips(PreferenceManager.getChips() + chips);
			PreferenceManager.setDbCount(gameData.mode);
			PreferenceManager.setDbCollectDay(gameData.dayOfYear);
			PreferenceManager.setSetDbCollected(true);
			PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
			
			PreferenceManager.setPendingChips(0);

			startCountdown(chipsBefore, chipsStep);
			// The screen closes one second after the credit, while the counter keeps running on
			// its timer.
			uiHandler.postDelayed(new DailyBonusCloseTask(this), 1000);

			// The dashboard gets message code 7777 with the reward in arg1; obj is set to true on
			// days 0, 2, 4 and 6 while the rate-us flag is unset.
			if (DashBoard_Screen.messageHandler != null){
				Message msg = new Message();
				msg.what = 7777;
				msg.arg1 = (int)chips;
				AppLog.logError(">>> 3 Day 222 9999 >>> "+PreferenceManager.isRateUs() + "     " + currentDay);
				if((currentDay == 0 || currentDay == 2 || currentDay == 4 || currentDay == 6) && !PreferenceManager.isRateUs()){
					msg.obj = true;
				}
				DashBoard_Screen.messageHandler.sendMessage(msg);
			}

		} else if (v == tvvideo) {
			Log.e("btnvideo", "show btn 1111111: ");
			// Nothing is credited on this branch; the ad is shown only when connected and loaded,
			// and any exception is logged and swallowed.
			try {
				if(isNetworkConnected()) {
					Log.e("btnvideo", "show btn 22222: ");
					if (DashBoard_Screen.rewardedVideoAd != null && DashBoard_Screen.rewardedVideoAd.isLoaded()) {
						Log.e("btnvideo", "show btn 333333: ");
						GameHelper.isDailyBonusVideo = true;
						DashBoard_Screen.rewardedVideoAd.show();
						gameData.logAnalyticsEvent("Daily Bonus","day"+gameData.mode+"Video Collect");
					}
				} else {
					Log.e("btnvideo", "show btn 4444444: ");
					gameData.showAlertDialog(this, false, "No network is available. Please check your network connections..",
							"No Internet Available");
				}
			} catch(Exception e) {
				Log.e("btnvideo", "show btn 5555555: ");
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.daily_bonus);

		
		try {
			sounds = SoundManager.getInstance();
			initViews(); 
			initHandler();
			int prevDay = PreferenceManager.getDbCollectDay();
			AppLog.logDisabled("MMMMMMMMMMMMMM>>>> Last Collected Day:  "+prevDay);
			// Reset the streak unless the last collection was the previous day, also across a year change
			if (prevDay != 0) {
				// Example: last day 100 and today 101 keeps the streak, as does today 1 after 365
				// or 366; any other gap, including the same day, resets mode and the stored count
				// to 0. A stored 0 skips the check.
				if ((gameData.dayOfYear - prevDay) != 1 ) {
					if(!((gameData.dayOfYear == 1) && prevDay == 365)) {
						if(!((gameData.dayOfYear == 1) && prevDay == 366)) {
							gameData.mode = 0;
							PreferenceManager.setDbCount(gameData.mode);
						}
					}
				}
			}
			currentDay = PreferenceManager.getDbCount();
			// Clamps a stored count of 7 so the dayChips index stays within 0–6.
			if (currentDay == 7) {
				currentDay = 6;
				gameData.mode = currentDay;
			} 
			todayIndex = currentDay;
			// A bad dayChips entry throws NumberFormatException here, which the surrounding catch
			// logs.
			chips = Long.valueOf(dayChips[todayIndex]);
			updateDayLabels();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		releaseViews();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the shared balance from storage each time the screen comes forward.
		gameData.chipBalance = PreferenceManager.getChips();
	}

/**
 * Same steps as the normal collect but credits twice the reward, e.g. 500 chips credits 1000 with
 * a step of 250, and posts DailyBonusDismissTask instead. It has no click debounce of its own.
 */
public void collectDoubleChips() {

	playCollectAnimation();

	gameData.mode++;
	if (gameData.mode > 6)
		gameData.mode = 0;

	PreferenceManager.setDbCount(gameData.mode);

	long chipsBefore = PreferenceManager.getChips();
	long chipsStep = (2 * chips) / 4;
	PreferenceManager.setChips(PreferenceManager.getChips() + chips * 2);
	PreferenceManager.setDbCount(gameData.mode);
	PreferenceManager.setDbCollectDay(gameData.dayOfYear);
	PreferenceManager.setSetDbCollected(true);
	PreferenceManager.setDbDate(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
	PreferenceManager.setPendingChips(0);
	startCountdown(chipsBefore, chipsStep);
	uiHandler.postDelayed(new DailyBonusDismissTask(this), 1000);

	if (DashBoard_Screen.messageHandler != null){
		Message msg = new Message();
		msg.what = 7777;
		// The cast applies to chips before the doubling.
		msg.arg1 = (int)chips * 2;

		if((currentDay == 0 || currentDay == 2 || currentDay == 4 || currentDay == 6) && !PreferenceManager.isRateUs()){
			AppLog.logError(">>> 3 Day 222 9999 >>> "+PreferenceManager.isRateUs());
			msg.obj = true;
		}
		DashBoard_Screen.messageHandler.sendMessage(msg);
	}
}

/**
 * Stops and hides any running animation on today's image, bursts four dust particles from it, then
 * after 150 ms emits the coin bursts on the UI thread.
 */
public final void playCollectAnimation() {
	if (images[currentDay].getAnimation() != null) {
		images[currentDay].clearAnimation();
		images[currentDay].setVisibility(View.INVISIBLE);
	}

	ParticleSystem emitter = new ParticleSystem(this, 4, R.drawable.dust, 1000);
	emitter.setSpeedByComponentsRange(-0.025f, 0.025f, -0.060f, -0.080f);
	emitter.setAcceleration(0.00001f, 30);
	emitter.setInitialRotationRange(0, 360);
	emitter.addModifier(new AlphaModifier(255, 0, 750L, 1250));
	emitter.addModifier(new ScaleModifier(0.5f, 1.5f, 0, 1250));
	emitter.oneShot(images[currentDay], 4);

	// The loop bound reads currentDay when the delayed task runs, while the bursts use the copied
	// index. Day index 3 gives four bursts of ten coins each.
	final int currentDayCopy = currentDay;
	new Handler().postDelayed(() -> runOnUiThread(() -> {
		for(int i=0; i<=currentDay; i++) {
			ParticleSystem emitter1 = new ParticleSystem(this, 10, R.drawable.coin_icon, 1000);
			emitter1.setSpeedByComponentsRange(-0.200f, 0.200f, -0.200f, 0.040f);
			emitter1.setAcceleration(0.00006f, 90);
			emitter1.setInitialRotationRange(0, 360);
			emitter1.setRotationSpeed(150.0f);
			emitter1.setFadeOut(250);
			emitter1.addModifier(new ScaleModifier(0, 0.75f, 0, 750));
			emitter1.oneShot(images[currentDayCopy], 10);
		}
	}), 150);
}

		/**
		 * A cancelled Timer cannot be rescheduled, so a fresh one is made each call.
		 * DailyBonusTimerTask runs on the Timer's own thread every 100 ms after a 300 ms delay,
		 * with diffChips as its step.
		 */
		public final void startCountdown(long startChips, long diffChips) {

		countedChips = startChips;
		AppLog.logDisabled("MSG Show Message Timer => 2 "+ countedChips);

		if(countDownTimer != null) {
			countDownTimer.cancel();
		}

		countDownTimer = new Timer();
		try {
			countDownTimer.scheduleAtFixedRate(new DailyBonusTimerTask(this, diffChips), 300, 100);
		} catch (Exception e) {
			e.printStackTrace();

			if(countDownTimer != null) {
				countDownTimer.cancel();
			}
		}
	}
}
