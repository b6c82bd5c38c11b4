/*
 * Shows the result of a finished round and lets the player start a new one, leave, or watch a
 * reward video. onCreate inflates the layout, then calls bindViews to look up and style the views,
 * initHandler to install the message handler, and setData to fill four player slots from the JSON
 * array in the "usernew" extra. Entry 0 of that array is the local player and goes in slot 3;
 * entries 1 to 3 fill slots 2, 1 and 0, along with the cards each of those players still holds.
 * The buttons, and message 3055, close the screen after posting a code to PlayingScreen.handler or
 * DashBoard_Screen.messageHandler. Start-new first checks the chip balance against the entry fee
 * for the current boot value.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.GameHelper;
import app.core.SoundManager;

import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Result screen. Its view fields are only usable after onCreate has run setContentView and
 * bindViews, and setData expects the intent extras to be present.
 */
public class Winner extends BaseScreen implements View.OnClickListener {

	/**Stores all the ids of a cards*/
	public final String[] cardIds = {"S-14", "S-2", "S-3", "S-4",
			"S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11", "S-12",
			"S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8",
			"F-9", "F-10", "F-11", "F-12", "F-13", "K-14", "K-2", "K-3",
			"K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11",
			"K-12", "K-13", "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7",
			"L-8", "L-9", "L-10", "L-11", "L-12", "L-13"};
	/**stores all the drawable images of cards*/
	public final int[] cardDrawables = {R.drawable.card_c_1, R.drawable.card_c_2, R.drawable.card_c_3,
			R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6,
			R.drawable.card_c_7, R.drawable.card_c_8, R.drawable.card_c_9,
			R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12,
			R.drawable.card_c_13, R.drawable.card_f_1, R.drawable.card_f_2,
			R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5,
			R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8,
			R.drawable.card_f_9, R.drawable.card_f_10, R.drawable.card_f_11,
			R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_k_1,
			R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4,
			R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7,
			R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10,
			R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13,
			R.drawable.card_l_1, R.drawable.card_l_2, R.drawable.card_l_3,
			R.drawable.card_l_4, R.drawable.card_l_5, R.drawable.card_l_6,
			R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9,
			R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12,
			R.drawable.card_l_13};
	/**containers for the cards left in the other users' hands*/
	public LinearLayout user1Cards, user2Cards, user3Cards;
	/**
	 * Looked up and given the default typeface in bindViews; no text is set on it here.
	 */
	public TextView user4WinnerText;
	/**
	 * bootValueText is filled from the optional "jobj" extra at the end of setData; penaltyText
	 * only gets its typeface.
	 */
	public TextView bootValueText;public TextView penaltyText,titleText;
	/**
	 * Looked up and styled in bindViews; setData writes the per-player figures to the
	 * userPointViews and userChipViews arrays, not to these.
	 */
	public TextView pointText,chipsText;
	/**
	 * Click target for the rewarded video. Its background becomes the looping chip animation, and
	 * it is shown only while the reward video can be offered.
	 */
	public ImageView videoScoreImage;
	/**stores the instance of a user pic*/
	public ImageView[] userPicViews;
	/**stores the instance of a user name*/
	public TextView[] userNameViews;
	/**stores the instance of a user point*/
	public TextView[] userPointViews;
	/**stores the instance of a user chips*/
	public  TextView[] userChipViews;
	/**stores the instance of a start new and go home button */
	public Button startNewButton, leaveButton;
	/**
	 * Per-player result objects parsed from the "usernew" extra. Index 0 is the local player;
	 * setData reads "un", "si", "pp" and either "totalP"/"totalC" for index 0 or
	 * "point"/"chips"/"cards" for the others.
	 */
	public JSONArray usersJson;
	/**
	 * Static, so it can be reached as Winner.messageHandler without an instance. initHandler
	 * replaces this default Handler with one that understands the screen's message codes.
	 */
	public static Handler messageHandler = new Handler();
	/**card images of winner */
	public ImageView rightCardViews[],leftCardViews[],bottomCardViews[];
	public int counter = 0;
	/**to check if the player is winner */
	public boolean isWinner = false;
	/**
	 * Taken from SoundManager in onCreate before setData runs, because setData plays a sound when
	 * the local player lost.
	 */
	public SoundManager sounds;
	/**
	 * Card ids copied from entry 1's "cards" array; they are drawn into user3Cards. The list is
	 * only appended to, so it holds one setData call's worth of cards.
	 */
	public ArrayList<Object> bottomThrownCards=new ArrayList<Object>();
	/**
	 * Card ids from entry 2's "cards" array, drawn into user2Cards.
	 */
	public ArrayList<Object> rightThrownCards=new ArrayList<Object>();
	/**
	 * Card ids from entry 3's "cards" array, drawn into user1Cards.
	 */
	public ArrayList<Object> leftThrownCards=new ArrayList<Object>();
	
	/** tells whether remove ad has been purchased or not*/
	public boolean removeAdPurchased = false;
	
	/**
	 * Fades a clicked view from full to half opacity as click feedback.
	 */
	public AlphaAnimation clickAnimation = new AlphaAnimation(1.0f, 0.5f);
	/**
	 * Shared GameHelper singleton; this screen reads and writes it for boot value, reward tables,
	 * screen size, ad pacing and the rate-prompt counter.
	 */
	public GameHelper gameData = GameHelper.getInstance();
	/**stores the time stamp of last clicked*/
	public long lastClickTime = 0;
	
	/**tells whether intertisial ad should be shown*/
	public boolean showAds = true;
	/**
	 * Read from the "IsRoundEnd" extra; the interstitial ad in onCreate is only considered when
	 * this is true.
	 */
	public boolean isRoundEnd = false;
	/**
	 * Built fresh each time startChipsAnimation runs.
	 */
	public AnimationDrawable chipsAnimation;
	/**
	 * Shows the chip reward amount from PreferenceManager.getVideoReward() next to the video icon;
	 * it is shown and hidden together with videoScoreImage.
	 */
	public TextView chipRewardText;

	/**
	 * Must run before any of its message codes is sent, since until then messageHandler is the
	 * plain default Handler and ignores them.
	 */
	@SuppressLint("HandlerLeak")
	public final void initHandler() {
		// 313 shows the video reward icon (only when GameHelper.resultVideoEnabled), 3140 hides it, 3055
		// returns to play, and 30213 credits reward chips.
		messageHandler = new Handler(new Handler.Callback() {
			// Runs on the thread whose Looper the Handler was created on. Visibility changes are
			// still wrapped in runOnUiThread.
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
					case 313:
						runOnUiThread(() -> {
							if (GameHelper.resultVideoEnabled){
								Log.e("visible","SCOREBOEARD_VEDIO_VISIBLE::::"+GameHelper.resultVideoEnabled);
								videoScoreImage.setVisibility(View.VISIBLE);
								chipRewardText.setVisibility(View.VISIBLE);
							}
						});
						break;
					case 3140:
							runOnUiThread(() -> {
								videoScoreImage.setVisibility(View.GONE);
								chipRewardText.setVisibility(View.GONE);
							});
						break;
					case 3055:
						returnToPlayingScreen();
						break;
					case 30213:
						// Adds the reward to the stored balance, e.g. 500 chips plus a reward of
						// 100 stores 600, then shows the amount in a dialog.
						PreferenceManager.setChips(PreferenceManager.getChips() + PreferenceManager.getVideoReward());
						gameData.showAlertDialog(com.welritia.ralravik.Winner.this,false, PreferenceManager.getVideoReward() + " Chips Added.", "Reward");
						break;
				}
				// Returning false lets Handler.handleMessage also run after the callback; the
				// default Handler does nothing with the message.
				return false;
			}
		});
	}

	/**
	 * Looks up drawables chips_1 to chips_6 by name and shows each for 300 ms. Because the
	 * animation is not one-shot, it repeats every 1800 ms.
	 */
	public final void startChipsAnimation() {
		chipsAnimation = new AnimationDrawable();
		for (int i = 1; i <= 6; i++) {
			int iconId = getResources().getIdentifier("chips_" + i, "drawable", getPackageName());
			chipsAnimation.addFrame(getResources().getDrawable(iconId), 300);
		}
		chipsAnimation.setOneShot(false);
		videoScoreImage.setBackground(chipsAnimation);
		// Starting is posted to the view's queue so it runs once the background has been attached
		// to the view.
		videoScoreImage.post(() -> chipsAnimation.start());
	}


	/**
	 * Needs setContentView(R.layout.winner) to have run first, because every lookup here goes
	 * through findViewById. Index i of the four per-player arrays maps to the layout's user(i+1)
	 * views, and setData writes slot 3 for the local player.
	 */
	public final void bindViews(){
		pointText = (TextView) findViewById(R.id.txt_point);
		chipsText = (TextView) findViewById(R.id.txt_chips);
		titleText = (TextView) findViewById(R.id.title);
		user1Cards = (LinearLayout) findViewById(R.id.user1_cards);
		user2Cards = (LinearLayout) findViewById(R.id.user2_cards);
		user3Cards = (LinearLayout) findViewById(R.id.user3_cards);
		user4WinnerText = (TextView) findViewById(R.id.user4_winner);
		bootValueText = ((TextView) findViewById(R.id.txt_bootValue));
		penaltyText = ((TextView) findViewById(R.id.txt_penalty));
		videoScoreImage = (ImageView) findViewById(R.id.img_vedio_score);
		chipRewardText = ((TextView) findViewById(R.id.txt_chip_reward));
		// The text size is given in pixels, scaled by GameHelper from a design height of 25.
		chipRewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameData.scaleDesignHeight(25.0f));

		// The reward icon starts visible only if result videos are enabled and the dashboard's
		// rewarded ad is already loaded; otherwise it stays in its layout state until message 313
		// arrives.
		if(GameHelper.resultVideoEnabled && DashBoard_Screen.rewardedVideoAd != null && DashBoard_Screen.rewardedVideoAd.isLoaded()){
			Log.e("CHECK","DefineIds:1111  "+GameHelper.resultVideoEnabled);
			videoScoreImage.setVisibility(View.VISIBLE);
			chipRewardText.setVisibility(View.VISIBLE);
		}

		userPicViews = new ImageView[] {
				(ImageView) findViewById(R.id.user1_pic),
				(ImageView) findViewById(R.id.user2_pic),
				(ImageView) findViewById(R.id.user3_pic),
				(ImageView) findViewById(R.id.user4_pic), };
		userNameViews = new TextView[] {
				(TextView) findViewById(R.id.user1_name),
				(TextView) findViewById(R.id.user2_name),
				(TextView) findViewById(R.id.user3_name),
				(TextView) findViewById(R.id.user4_name), };
		userPointViews = new TextView[] {
				(TextView) findViewById(R.id.user1_point),
				(TextView) findViewById(R.id.user2_point),
				(TextView) findViewById(R.id.user3_point),
				(TextView) findViewById(R.id.user4_point), };
		userChipViews = new TextView[] {
				(TextView) findViewById(R.id.user1_chips),
				(TextView) findViewById(R.id.user2_chips),
				(TextView) findViewById(R.id.user3_chips),
				(TextView) findViewById(R.id.user4_chips), };

		// The loop relies on all four arrays having the same length, which they do here with four
		// entries each.
		for (int i = 0; i < userChipViews.length; i++) {
			userChipViews[i].setTypeface(AppFonts.defaultTypeface);
			userPointViews[i].setTypeface(AppFonts.defaultTypeface);
			userNameViews[i].setTypeface(AppFonts.defaultTypeface);
		}

		startNewButton = (Button) findViewById(R.id.button_start_new);
		leaveButton = (Button) findViewById(R.id.button_leave);
		startNewButton.setOnClickListener(this);
		leaveButton.setOnClickListener(this);
		// All three controls share onClick, which tells them apart by view id.
		videoScoreImage.setOnClickListener(this);

		bootValueText.setTypeface(AppFonts.defaultTypeface);
		penaltyText.setTypeface(AppFonts.defaultTypeface);
		chipsText.setTypeface(AppFonts.defaultTypeface);
		pointText.setTypeface(AppFonts.defaultTypeface);
		user4WinnerText.setTypeface(AppFonts.defaultTypeface);
		leaveButton.setTypeface(AppFonts.defaultTypeface);
		startNewButton.setTypeface(AppFonts.defaultTypeface);
	}

	/**
	 * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED, and false
	 * when the manager or array is null or no entry is connected. A false set on a non-connected
	 * entry is overwritten if a later entry is connected.
	 */
	public boolean isNetworkConnected() {
		boolean ret=false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo[] info= cm.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						ret=true;
						break;
					} else {
						ret=false;
					}
				}
			} else {
				ret=false;
			}
		} else {
			ret=false;
		}
		return ret;

	}


	/**
	 * sets the value of cards and users point and chips thrown
	 */
	@SuppressLint("SetTextI18n")
	public final void setData() {
		// The whole method runs inside onCreate, after bindViews and initHandler and after the
		// card containers have been cleared.
		AppLog.logDisabled(">>>>>> setData From onCreate: ");
	/* initialising the json array */
		try {
			// If the extra is missing or not a JSON array, the screen is finished. usersJson stays
			// null, so the next block throws and its catch swallows the error.
			String userdata = getIntent().getStringExtra("usernew");
			usersJson = new JSONArray(userdata);
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}

		/* initialising the player's own views with respective data */
		try {
			// One try covers all four entries, so an exception in any entry stops every entry
			// after it from being drawn.
			JSONObject user = usersJson.getJSONObject(0);
			userNameViews[3].setText(user.getString("un"));

			// "si" of 0 is treated as the local player's own seat and shows the stored profile
			// picture; any other value uses the bundled avatar at index "pp". For entry 0, a
			// non-zero value also sets the title to "Loss" and plays the throw sound.
			if (user.getInt("si") != 0) {
				sounds.playThrowCard();
				titleText.setText("Loss");
				userPicViews[3].setBackgroundResource(GameHelper.avatarIcons[user.getInt("pp")]);
			} else {
				isWinner = true;
				titleText.setText("Winner");
				// An empty stored picture path falls back to the profile picture resource.
				// Otherwise the file is decoded and scaled to 256 by 256 without filtering.
				if(PreferenceManager.getUserPicture().equals("")) {
					userPicViews[3].setImageResource(PreferenceManager.getProfilePic());
				}
				else {
					Bitmap resized = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
					userPicViews[3].setImageBitmap(resized);
				}
			}
			
			// The local player's totals are shown with a "+" prefix and the others' with "-". The
			// raw strings are formatted by PreferenceManager.formatSignedNumber before the prefix
			// is added.
			userPointViews[3].setText("+" + PreferenceManager.formatSignedNumber(user.getString("totalP")));
			
			userChipViews[3]
					.setText("+" + PreferenceManager.formatSignedNumber(user.getString("totalC")));
			
			// Each opponent block runs only if the array is long enough, so a two-player result
			// leaves slots 1 and 0 and their card rows empty.
			if(usersJson.length()>1){
				user = usersJson.getJSONObject(1);
				userNameViews[2].setText(user.getString("un"));
				if(user.getInt("si")!=0){
					userPicViews[2].setBackgroundResource(GameHelper.avatarIcons[user.getInt("pp")]);
				}else{
					if(PreferenceManager.getUserPicture().equals("")) {
						userPicViews[2].setImageResource(PreferenceManager.getProfilePic());
					}
					else {
						Bitmap resized = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
						userPicViews[2].setImageBitmap(resized);
					}
				}
				userPointViews[2].setText("-"+PreferenceManager.formatSignedNumber(user.getString("point")));
				userChipViews[2].setText("-"+PreferenceManager.formatSignedNumber(user.getString("chips")));

				JSONArray bottomCards=user.getJSONArray("cards");
				AppLog.logError(">>>> result333 >>> "+user.getJSONArray("cardsequence"));
						
				for(int i=0;i<bottomCards.length();i++){
					bottomThrownCards.add(bottomCards.get(i));
				}
				AppLog.logError(">>>> bottomThrownCardlist >>> "+ bottomThrownCards);
				AppLog.logError(">>>> bottomThrownCardlist size() >>> "+bottomThrownCards.size());
								
				
				/*showing thrown cards of remaining cards at the winner screen*/
				bottomCardViews = new ImageView[bottomThrownCards.size()];
				for (int i = 0; i < bottomThrownCards.size(); i++) {
					bottomCardViews[i] = new ImageView(this);
					// Card size scales with gameData.y against a 1280 design size, in integer
					// arithmetic. For y = 720, width = 50400 / 1280 = 39 and height = 39 * 90 / 70
					// = 50.
					int cardWidth = ((gameData.y*70)/1280);
					int cardHeight = (cardWidth*90)/70;

					if(i == 0){
						AppLog.logError("<<<<<< bottomSpread 2222: ");
						android.widget.LinearLayout.LayoutParams bottomSpread = new LinearLayout.LayoutParams(cardWidth, cardHeight);
						bottomCardViews[i].setLayoutParams(bottomSpread);
					}else{
						AppLog.logError("<<<<<< bottomSpread 4444: ");
						android.widget.LinearLayout.LayoutParams bottomSpread1 = new LinearLayout.LayoutParams(cardWidth, cardHeight);
						// Every card after the first gets a negative left margin so the cards
						// overlap in the row. For y = 720 this is -(28800 / 1280) = -22 pixels.
						bottomSpread1.leftMargin = -((gameData.y*40)/1280);
						bottomCardViews[i].setLayoutParams(bottomSpread1);
					}
                    // cardIds and cardDrawables are parallel arrays of 52 entries, so the matching
                    // index picks the image. An id with no match is never added to the row, and
                    // since the ids are distinct, each card is added at most once.
                    for (int l = 0; l < cardIds.length; l++) {
						if (bottomThrownCards.get(i).toString().equals(cardIds[l])) {
							bottomCardViews[i].setBackgroundResource(cardDrawables[l]);
							user3Cards.addView(bottomCardViews[i]);
							AppLog.logError("<<<<<< user1_cards "+user1Cards);
						}
					}
                }
			}

			/* initialising the views of the user at index 2 with respective data */
			if (usersJson.length() > 2) {
				user = usersJson.getJSONObject(2);
				userNameViews[1].setText(user.getString("un"));
				if (user.getInt("si") != 0) {
					userPicViews[1]
							.setBackgroundResource(GameHelper.avatarIcons[user.getInt("pp")]);
				} else {
					if(PreferenceManager.getUserPicture().equals("")) {
						userPicViews[1].setImageResource(PreferenceManager.getProfilePic());
					}
					else {
						Bitmap resized = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
						userPicViews[1].setImageBitmap(resized);
					}
				}
				userPointViews[1].setText("-" + PreferenceManager.formatSignedNumber(user.getString("point")));
				userChipViews[1].setText("-" + PreferenceManager.formatSignedNumber(user.getString("chips")));

				JSONArray leftCards=user.getJSONArray("cards");
				AppLog.logError(">>>> result222 >>> "+user.getJSONArray("cardsequence"));
						
				for(int i=0;i<leftCards.length();i++){
							leftThrownCards.add(leftCards.get(i));
				}
				AppLog.logError(">>>> leftThrownCardlist >>> "+ leftThrownCards);
				AppLog.logError(">>>> leftThrownCardlist size>>> "+ leftThrownCards.size());
	
				leftCardViews = new ImageView[leftThrownCards.size()];
				for (int i = 0; i < leftThrownCards.size(); i++) {
					leftCardViews[i] = new ImageView(this);
					int cardWidth = ((gameData.y*70)/1280);
					int cardHeight = (cardWidth*90)/70;

					if(i == 0){
						AppLog.logError("<<<<<< bottomSpread 2222: ");
						android.widget.LinearLayout.LayoutParams bottomSpread = new LinearLayout.LayoutParams(cardWidth, cardHeight);
						leftCardViews[i].setLayoutParams(bottomSpread);
					}else{
						AppLog.logError("<<<<<< bottomSpread 4444: ");
						android.widget.LinearLayout.LayoutParams bottomSpread1 = new LinearLayout.LayoutParams(cardWidth, cardHeight);
						bottomSpread1.leftMargin = -((gameData.y*40)/1280);
						leftCardViews[i].setLayoutParams(bottomSpread1);
					}
                        for (int l = 0; l < cardIds.length; l++) {
                            if (leftThrownCards.get(i).toString().equals(cardIds[l])) {
                                leftCardViews[i].setBackgroundResource(cardDrawables[l]);
                                user2Cards.addView(leftCardViews[i]);
                                AppLog.logError("<<<<<< user2_cards: " + user2Cards);
                            }
                    }
				}
			}

			/* initialising the views of the user at index 3 with respective data */
			if (usersJson.length() > 3) {
				user = usersJson.getJSONObject(3);
				userNameViews[0].setText(user.getString("un"));
				if (user.getInt("si") != 0) {
					userPicViews[0]
							.setBackgroundResource(GameHelper.avatarIcons[user
									.getInt("pp")]);
				} else {
					if(PreferenceManager.getUserPicture().equals("")) {
						userPicViews[0].setImageResource(PreferenceManager.getProfilePic());
					}
					else {
						Bitmap resized = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
						userPicViews[0].setImageBitmap(resized);
					}
				}
				userPointViews[0].setText("-"
						+ PreferenceManager.formatSignedNumber(user.getString("point")));
				userChipViews[0].setText("-"
						+ PreferenceManager.formatSignedNumber(user.getString("chips")));

				JSONArray rightCards=user.getJSONArray("cards");
				AppLog.logError(">>>> result111 >>> "+user.getJSONArray("cardsequence"));	
				for(int i=0;i<rightCards.length();i++){
					rightThrownCards.add(rightCards.get(i));
				}
				AppLog.logError(">>>> rightThrownCardlist >>> "+ rightThrownCards);
				AppLog.logError(">>>> rightThrownCardlist size() >>> "+ rightThrownCards.size());

				rightCardViews = new ImageView[rightThrownCards.size()];
				for (int i = 0; i < rightThrownCards.size(); i++) {
					rightCardViews[i] = new ImageView(this);
					int cardWidth = ((gameData.y*70)/1280);
					int cardHeight = (cardWidth*90)/70;

					if(i == 0){
						AppLog.logError("<<<<<< bottomSpread 2222: ");
						android.widget.LinearLayout.LayoutParams bottomSpread = new LinearLayout.LayoutParams(cardWidth, cardHeight);
						rightCardViews[i].setLayoutParams(bottomSpread);
					}else{
						AppLog.logError("<<<<<< bottomSpread 4444: ");
						android.widget.LinearLayout.LayoutParams bottomSpread1 = new LinearLayout.LayoutParams(cardWidth, cardHeight);
						bottomSpread1.leftMargin = -((gameData.y*40)/1280);
						rightCardViews[i].setLayoutParams(bottomSpread1);
					}
                        for (int l = 0; l < cardIds.length; l++) {
                            if (rightThrownCards.get(i).toString().equals(cardIds[l])) {
                                rightCardViews[i].setBackgroundResource(cardDrawables[l]);
                                user1Cards.addView(rightCardViews[i]);
                                AppLog.logError("<<<<<< user1_cards: " + user1Cards);
                            }
                    }
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// setData is only called when the extras are non-null, so requireNonNull does not throw on
		// this path. The boot value is read from data.boot.bootvalue, and a failure leaves the
		// text unchanged.
		if (Objects.requireNonNull(getIntent().getExtras()).containsKey("jobj")) {
			String jsonStr = getIntent().getExtras().getString("jobj");
			try {
				JSONObject resObj = new JSONObject(jsonStr);
				JSONObject dataObj = resObj.getJSONObject("data");
				JSONObject bootObj = dataObj.getJSONObject("boot");
				bootValueText.setText("Boot Amount :- "+bootObj.getString("bootvalue"));
			} catch (Exception e) {
				AppLog.logDisabled("_SCORE_SCREEN : exception in fetching winner data");
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.winner);

		// Order matters: views must exist before the handler and setData touch them, and sounds
		// must be set before setData may play one.
		bindViews();
		sounds = SoundManager.getInstance();

		// Without extras, none of the result data is shown and messageHandler is not replaced.
		if (getIntent().getExtras() != null) {
			if(getIntent().getExtras().containsKey("showAds")){
				showAds = getIntent().getExtras().getBoolean("showAds");
			}
			
			AppLog.logDisabled(">>>>>>>>>>>>>>>>   showAds = " + showAds);
			if(getIntent().getExtras().containsKey("IsRoundEnd")){
				isRoundEnd = getIntent().getExtras().getBoolean("IsRoundEnd");
			}
					
			// The rows are cleared before setData appends the card views.
			user1Cards.removeAllViews();
			user2Cards.removeAllViews();
			user3Cards.removeAllViews();
			startNewButton.setVisibility(View.VISIBLE);
			leaveButton.setVisibility(View.VISIBLE);
			initHandler();
			setData();
		}

		AppLog.logDisabled(">>>>>>> showAds ="+showAds+";... !!!removeadPurchase= "+removeAdPurchased+";; IsRoundEnd=  "+isRoundEnd+";  !!!PreferenceManager.GetRestoreBtnClicked()"+!PreferenceManager.isGetRestoreBtnClicked());
		// An interstitial is requested only at round end, when removeAdPurchased is false and
		// GameHelper.nextAd() returns 0.
		if(isRoundEnd && !removeAdPurchased && gameData.nextAd() == 0 ){
			AppLog.logError(">>> Winner ShowAds >>> ");
			PreferenceManager.showAd();
		}

		AppLog.logError(">>>>>>>>>>>>HHHHHHHHHHHHH meWinner→"+isWinner+"   gamePlayForRateUs→"+gameData.gamesSinceRatePrompt+"   flag→"+PreferenceManager.isRateUs());
		// Prompts for a rating only after a win once gamesSinceRatePrompt exceeds 4, and resets the counter so
		// the prompt waits again.
		if(isWinner && gameData.gamesSinceRatePrompt > 4 && !PreferenceManager.isRateUs()){
			gameData.gamesSinceRatePrompt = 0;
			gameData.showRateDialog(this,"Result screen");

		}


		// Posted so the animation is built after the view has been laid out.
		videoScoreImage.post(() -> startChipsAnimation());

		// Chips Rewards
		String rewardText = "" + PreferenceManager.getVideoReward();
		chipRewardText.setText(rewardText);

	}

	/** Handling the Button click events */
	@Override
	public void onClick(View view) {
		
		// Clicks within 1000 ms of the last accepted click are dropped. Only accepted clicks
		// update lastClickTime, e.g. an accepted click at 5000 ms makes a click at 5600 ms be
		// ignored and one at 6100 ms be handled.
		long elapsedTime = SystemClock.elapsedRealtime() - lastClickTime;
		if (elapsedTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		view.startAnimation(clickAnimation);
		// minimumEntryFee starts at 0 and is only set when a matching tier is found in the
		// start-new scan.
		long totalChips, minimumEntryFee = 0;
		switch (view.getId()) {
		case R.id.button_leave:{
			view.startAnimation(clickAnimation);
			sounds.playButtonClick();
			sounds.stopCurrentSound();
			sounds.stopBackgroundSound();
			// Tells the game screen, with code 2020 and arg1 1, that the player left, then closes
			// this screen with a slide-out transition.
			if (PlayingScreen.handler != null) {
				Message message = new Message();
				message.arg1 = 1;
				message.what = 2020;
				PlayingScreen.handler.sendMessage(message);
			}
			finish();
			
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
			break;
		}
		case R.id.button_start_new:{
			view.startAnimation(clickAnimation);
			sounds.playButtonClick();
			sounds.stopCurrentSound();
			sounds.stopBackgroundSound();
			totalChips = PreferenceManager.getChips();
			int tier=0;
			// A boot value of 2 uses a fixed threshold of 1300 chips and skips the tier scan
			// through the return below. For example, 1299 chips takes the out-of-chips path.
			if(gameData.bootValue==2){
				if(totalChips >= 1300 ){
					returnToPlayingScreen();
				}else {
					// The out-of-chips path sends 3051 to the dashboard and 2020 with arg1 1001 to
					// the game screen before finishing. Either message is skipped if that handler
					// is null.
					if(DashBoard_Screen.messageHandler != null){
						Message outOfChipsMessage=new Message();
						outOfChipsMessage.what=3051;
						DashBoard_Screen.messageHandler.sendMessage(outOfChipsMessage);
					}
					if (PlayingScreen.handler != null) {
						Message message = new Message();
						message.what = 2020;
						message.arg1 = 1001;
						PlayingScreen.handler.sendMessage(message);
					}
					finish();
					
					overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
				}
				return;
			}
			// Finds the tier whose rewardAmounts entry equals bootValue. The entry fee is that
			// tier's price times 5, e.g. 200 gives 1000. The break ends only the inner scan; the
			// outer loop still visits later rows. If no row matches, nothing happens and the
			// screen stays open.
			while(tier<gameData.rewardAmounts.length){
				// Each row is scanned from its last column down to the first.
				for (int i = gameData.rewardAmounts[tier].length-1; i >=0 ; i--) {
					if(gameData.rewardAmounts[tier][i] == gameData.bootValue){
						minimumEntryFee = gameData.rewardPrices[tier][i]*5;
						if (totalChips >= minimumEntryFee) {
							AppLog.logDisabled(">>>>>  new round started");
							returnToPlayingScreen();
						} else {
							if(DashBoard_Screen.messageHandler != null){
								Message outOfChipsMessage=new Message();
								outOfChipsMessage.what=3051;
								DashBoard_Screen.messageHandler.sendMessage(outOfChipsMessage);
							}
							AppLog.logDisabled(">>>>>  not enough chips");
							if (PlayingScreen.handler != null) {
								Message message = new Message();
								message.what = 2020;
								message.arg1 = 1001;
								PlayingScreen.handler.sendMessage(message);
							}
							finish();
							overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
						}
						break;
					}else{
						continue;
					}
				}
				tier++;
			}
			break;
		}
			case R.id.img_vedio_score:
				// With no network an alert is shown. With a network, the video is shown only if
				// the dashboard's rewarded ad is loaded, and otherwise nothing happens.
				if(isNetworkConnected()) {
					Log.e("isInternetConnected", "onClick: 1111111 "+isNetworkConnected());
					if (DashBoard_Screen.rewardedVideoAd != null && DashBoard_Screen.rewardedVideoAd.isLoaded()) {
						// The shared GameHelper.isResultVideo flag is set before the ad is shown.
						GameHelper.isResultVideo = true;
						DashBoard_Screen.rewardedVideoAd.show();
						gameData.logAnalyticsEvent("Result", "Screen Video");
					}
				}else {
					Log.e("isInternetConnected", "onClick: 222222 "+isNetworkConnected());
					gameData.showAlertDialog(this,false,"No network is available. \n" +
						"Please check your network connections.","No Internet Available");
				}
				break;
			default: break;
		}

	}

	/**
	 * Shared by the start-new button and handler message 3055. It sends 3001 to the game screen
	 * when its handler exists, then finishes with the same transition as the other exits.
	 */
	public final void returnToPlayingScreen() {
		if (PlayingScreen.handler != null) {
			Message message = new Message();
			message.what = 3001;
			PlayingScreen.handler.sendMessage(message);
		}
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}

	/**
	 * back button is ignored on this screen
	 */
	@Override
	public void onBackPressed() {
	}
	
	/**
	 * Runs the platform teardown first, then only writes timing logs through AppLog. Any exception
	 * there is caught and logged.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		try{
			
			long startTime = SystemClock.elapsedRealtime();
			AppLog.logDisabled("_RELEASING_MEMORY : start "+startTime);
			
			AppLog.logDisabled("_RELEASING_MEMORY : time taken "+(SystemClock.elapsedRealtime()-startTime));
			
		}catch(Exception e){
			AppLog.logDisabled("_RELEASING_MEMORY : start exception occured");
			e.printStackTrace();
		}
	}
}
