/*
 * Popup that grants the magic chip bonus passed in the "MagicChips" extra, directly or through a
 * rewarded video. A normal collect disables all buttons, records the screen positions of the
 * amount and balance texts and credits the balance. It then syncs online, steps the bonus collect
 * counter and animates ten coin views from the amount toward the balance.
 * MagicCoinAnimationListener receives the end of each coin's animation. The static uiHandler
 * routes messages to MagicBonusMessageHandler.
 */
package com.welritia.ralravik;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.MagicBonusMessageHandler;
import app.ralravik.callbacks.MagicCoinAnimationListener;
import app.core.StaggeredAnimator;
import app.core.OnlineApi;
import app.core.GameHelper;
import app.core.AppLog;
import app.core.SoundManager;

import com.utils.PreferenceManager;

import java.util.Arrays;

public class MagicBonus extends BaseScreen implements View.OnClickListener {
	public GameHelper gameData;
	public SoundManager sounds;
	public static Handler uiHandler;

	public TextView chipsButtonText;
	public TextView collectButton, videoButton;
	public TextView chipsText, doubleChipsText;
	public ImageView closeButton;
	public ConstraintLayout mainFrame;
	public Group videoGroup;

	//Magic Animation
	public FrameLayout bonusFrame;
	public ImageView[] coinViews = new ImageView[10];

	public StaggeredAnimator coinAnimator;
	/**
	 * Screen coordinates filled on a normal collect and read by startCoinAnimation as the coins'
	 * start and target.
	 */
	public int[] chipsLocation = new int[2];
	public int[] buttonLocation = new int[2];

	/**
	 * Stays 0 when the intent lacks the "MagicChips" extra.
	 */
	public long magicChips;

	public final void initViews() {

		videoGroup = (Group) findViewById(R.id.watch_video_grp);
		chipsButtonText = (TextView) findViewById(R.id.chips_btn);
		collectButton = (TextView) findViewById(R.id.btncollect);
		videoButton = (TextView) findViewById(R.id.btnvideo);

		chipsText = (TextView) findViewById(R.id.chips);
		doubleChipsText = (TextView) findViewById(R.id.tx_collect_2);
		closeButton = (ImageView) findViewById(R.id.close);
		//Animation Views
		bonusFrame = (FrameLayout) findViewById(R.id.magic_bonus_frame);
		mainFrame = (ConstraintLayout) findViewById(R.id.mainFrame_MagicBonus);

		// The ten coin views are added hidden; startCoinAnimation indexes them by its own particle
		// count of ten, so both must match.
		for (int i = 0; i < coinViews.length; i++) {
			coinViews[i] = new ImageView(this);
			coinViews[i].setBackgroundResource(R.drawable.coin_icon);
			bonusFrame.addView(coinViews[i]);
			coinViews[i].setVisibility(View.GONE);
		}
		collectButton.setOnClickListener(this);
		videoButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		videoGroup.setVisibility(GameHelper.magicBoxVideoEnabled && DashBoard_Screen.rewardedVideoAd != null && DashBoard_Screen.rewardedVideoAd.isLoaded() ? View.VISIBLE : View.GONE);
		bonusFrame.setVisibility(View.VISIBLE);
	}

	public final void initHandler() {
		uiHandler = new Handler(new MagicBonusMessageHandler(this));
	}

	@Override
	public void onClick(View view) {
		if (view == closeButton) {
			sounds.playButtonClick();
			finish();
		} else if (view == collectButton) {

			gameData.logAnalyticsEvent("Magic", " Normal Collect");
			// All three buttons are disabled first so the bonus cannot be credited twice or the
			// popup closed mid-animation.
			videoButton.setEnabled(false);
			sounds.playButtonClick();
			collectButton.setEnabled(false);
			closeButton.setEnabled(false);

			chipsText.getLocationOnScreen(chipsLocation);
			chipsButtonText.getLocationOnScreen(buttonLocation);
			AppLog.logError("Playing MagicBonus -> MagicBonusAnimation -> mbchips(chipsSrc): " + Arrays.toString(chipsLocation));
			AppLog.logError("Playing MagicBonus -> MagicBonusAnimation -> mbBtnChips(chipsDes): " + Arrays.toString(buttonLocation));

			// The bonus is added both to magicChipsCollected and to the stored balance, then synced.
			gameData.magicChipsCollected = gameData.magicChipsCollected + magicChips;
			// The next countdown starts from bonusIntervals when the game screen resumes.
			gameData.startTime = 0;

			PreferenceManager.setChips(PreferenceManager.getChips() + magicChips);
			OnlineApi.syncData();

			// The counter steps 0, 1, 2 up by one and resets from 3 (or more) to 0, e.g. 2 becomes
			// 3, then 3 becomes 0.
			if(PreferenceManager.getPlayingBonusCollectCount() < 3) {
				AppLog.logError(">>>>>>> BONUS COUNT BRFORE 222 >>> "+PreferenceManager.getPlayingBonusCollectCount());
				PreferenceManager.setPlayingBonusCollectCount(PreferenceManager.getPlayingBonusCollectCount() + 1);
				AppLog.logError(">>>>>>> BONUS COUNT AFTER 222 >>> "+PreferenceManager.getPlayingBonusCollectCount());
			} else {
					PreferenceManager.setPlayingBonusCollectCount(0);
			}
			startCoinAnimation(true);

		} else if (view == videoButton) {

			sounds.playButtonClick();
			// The video path credits nothing here; it only shows a loaded ad, or an alert when
			// offline.
			if (PreferenceManager.isNetworkConnected()) {
					if (DashBoard_Screen.rewardedVideoAd != null && DashBoard_Screen.rewardedVideoAd.isLoaded()) {
						GameHelper.isMagicBoxVideo = true;
						DashBoard_Screen.rewardedVideoAd.show();
						gameData.logAnalyticsEvent("Magic Box","Video Remote Config Flag ");
					}
			} else {
				Log.e("Magic", "onClick: 222222 " + PreferenceManager.isNetworkConnected());
				gameData.showAlertDialog(this, false, "No network is available. \nPlease check your network connections.",
						"No Internet Available");
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.magic_bonus);

		sounds = SoundManager.getInstance();
		gameData = GameHelper.getInstance();

		if (getIntent().getExtras() != null && getIntent().hasExtra("MagicChips")) {
			magicChips = getIntent().getExtras().getLong("MagicChips", 0);
		}
		AppLog.logError("Playing MagicBonus -> MagicBonusAnimation -> magicChipsValue: " + magicChips);

		initViews();
		initHandler();

		chipsText.setText(String.valueOf(magicChips));
		doubleChipsText.setText(String.valueOf(magicChips * 2));
		chipsButtonText.setText(String.valueOf(PreferenceManager.getChips()));
	}

	/**
	 * Back is ignored, so the popup leaves only through close or collect.
	 */
	@Override
	public void onBackPressed() {
	}

	public final void startCoinAnimation(final boolean isNormal) {
		coinAnimator = new StaggeredAnimator();
		int particleCount = 10;
		coinAnimator.allocate(particleCount);
		int particleSize = 48;
		// Coin size scales 48 px against a height of 1280 with integer division, e.g. gameData.y
		// 1920 gives 72 px.
		int size = (gameData.y * particleSize) / 1280;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
		// Every coin shares one LayoutParams whose margins put it at the amount text's screen
		// position.
		params.leftMargin = chipsLocation[0];
		params.topMargin = chipsLocation[1];
		for (int i = 0; i < particleCount; i++) {
			coinViews[i].setLayoutParams(params);
		}
		// The x offset is the distance to the balance text plus half its x, e.g. chips at 100 and
		// button at 600 gives 500 + 300 = 800; y is built the same way.
		coinAnimator.buildAnimations(0, (buttonLocation[0] - chipsLocation[0]) + (buttonLocation[0] / 2), 0, (buttonLocation[1] - chipsLocation[1]) + (buttonLocation[1] / 2));
		for (int i = 0; i < particleCount; i++) {
			coinViews[i].setVisibility(View.VISIBLE);
			coinViews[i].startAnimation(coinAnimator.translateAnimation[i]);
			// Each coin's listener gets its index and whether this was a normal collect.
			coinAnimator.translateAnimation[i].setAnimationListener(new MagicCoinAnimationListener(this, i, isNormal));
		}
	}
}
