package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ralravik.callbacks.PlayingScreenCountdownTimer;
import app.ralravik.callbacks.HandlerCallback;
import app.ralravik.callbacks.RightSpreadRunnable;
import app.ralravik.callbacks.TopSpreadRunnable;
import app.ralravik.callbacks.FourOfAKindGroup;
import app.ralravik.callbacks.LeftSpreadRunnable;
import app.ralravik.callbacks.BaseScreen;
import c.g.a.A;
import c.g.a.d_2;
import c.g.a.j;
import app.core.GameHelper;
import app.core.AppFonts;
import app.core.Card;
import app.core.AppLog;

import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Timer;

public class PlayingScreen extends BaseScreen implements View.OnClickListener 
{
	public ArrayList<Card> 			topSpreadCards;
	public ArrayList<Card> 			leftSpreadCards;
	public ArrayList<Card> 			rightSpreadCards;
	public ImageView[] 				topCardViews;
	public ImageView[] 				leftCardViews;
	public ImageView[] 				rightCardViews;
	public ArrayList<ArrayList<Card>> candidateGroups;
	public static Handler 			handler;
	public ArrayList<Card> 			leftHand;
	public ArrayList<Card> 			topHand;
	public ArrayList<Card> 			rightHand;
	public LinearLayout 			heartTextLayout;
	public LinearLayout 			bottomBar;
	public LinearLayout 			heartPanelTop;
	public LinearLayout 			layoutTopSpread;
	public LinearLayout 			topSpreadWideLayout;

	public LinearLayout 			bottomDealLayout;
	public LinearLayout 			bottomRightLayout;
	public LinearLayout 			heartLayout;

	public TextView bottomBidSelectedText, leftBidSelectedText,
						leftScore, bottomScore, leftLabel, bottomLabel, rightStatusText, bottomStatusText;
	public ImageView	cardIcon, bottomCardIcon, bottomAvatarIcon, bottomUserDealerImage;
	
	public int playIndex;
	public FrameLayout		cardFrame, overlayLayout;
	public final int		maxPlayers, minPlayers, cardLimit;
	public final int		deckSize;
	public final String[] cardNames;
	
	public final int[] cardImageIds;
	
	public final int[] cardImageIds2;


	public ArrayList<Card> 	selectedCards;
	public ArrayList<Card> 	upCards;
	public long[] 				timestamps;
	public long[] 				bonusCounts;
           

	public Button playButton;
	public float 			cardWidth, cardHeight;
	public ImageView		centerTopThrow, centerRightThrow, centerBottomThrow, bottomCardHideImage;
	public ImageView[]		cardViews, playerFrameViews, cardBackViews, chipBadges;
	public boolean[]		cardSelected;
	public  ArrayList<Card> handCards, tableCards;
						
	public int handCount, tipIndex;

	public LinearLayout		centerLayout, actionLayout;
	public Button				actionButton, actionButton2;

	public boolean isMyTurn;

	public Timer countdownTimer;

	public Dialog magicBoxDialog;

	public ArrayList<ArrayList<Card>> tripleGroups, fourOfAKindGroups;

	public int[] 						cardOffsets;
	public CountDownTimer bonusTimer;

	public boolean autoPlayEnabled;
	
	public j 	heartBeatResetAnimator, heartBeatGrowAnimator;

	public String sooCurrentColor;

	public GameHelper gameConfig;

	public ArrayList<ArrayList<Card>> pairCardsForTips;
	public ArrayList<Card> matchedCards;
	public boolean playedFlag;
	
	/**
	 * Appends the given cards to leftSpreadCards and rebuilds one view per accumulated card.
	 * Exactly two cards, or a single card whose key is not "K-2", go into heartPanelTop; any other
	 * count goes into bottomBar. Adding to one container empties the other, so only one of them
	 * ever holds cards.
	 */
	public final void spreadLeft(ArrayList<Card> cards) 
	{
		bottomBar.removeAllViews();
		GameHelper gameHelper = gameConfig;
		heartPanelTop.removeAllViews();
		leftSpreadCards.addAll(cards);
		int width, height;
		LinearLayout.LayoutParams cardParams;
		leftCardViews = new ImageView[leftSpreadCards.size()];
		AppLog.logError("<<<<<< LeftSpread 3333: "	+ leftSpreadCards.size());
		for (int i = 0; i < leftSpreadCards.size(); i++) 
		{
			leftCardViews[i] = new ImageView(getApplicationContext());
			// Card size scales with designHeight against a 1280 base at 70:90. At designHeight
			// 1280 this gives 70 x 90; at 720 it gives 39 x 50, all by integer division.
			width = (gameHelper.designHeight * 70) / 1280;
			height = (width * 90) / 70;
			if (i == 0) 
			{
				cardParams = new LinearLayout.LayoutParams(width, height);
				leftCardViews[i].setLayoutParams(cardParams);
			} 
			else 
			{
				cardParams = new LinearLayout.LayoutParams(width, height);
				// Each card after the first overlaps the previous one. At designHeight 1280 the
				// margin is -40, so 30 of the 70 pixels stay visible; at 720 it is -22.
				cardParams.leftMargin = -(gameHelper.designHeight * 40) / 1280;
				leftCardViews[i].setLayoutParams(cardParams);
			}
			// The name search does not stop at a match. A card whose key is missing from cardNames
			// gets no image and is never added to a container.
			for (int j = 0; j < cardNames.length; j++) 
			{
				if (leftSpreadCards.get(i).getKey().equals(cardNames[j])) 
				{
					leftCardViews[i].setBackgroundResource(cardImageIds[j]);
					if (leftCardViews.length == 1 && !leftSpreadCards.get(i).getKey().equals("K-2") || leftCardViews.length == 2) 
					{
						heartPanelTop.addView(leftCardViews[i]);
						bottomBar.removeAllViews();
					} 
					else 
					{
						bottomBar.addView(leftCardViews[i]);
						heartPanelTop.removeAllViews();
					}
				}
			}
		}

		// Posted with a 1 ms delay, so the runnable runs on a later pass of this thread's looper,
		// after the views above have been added.
		new Handler().postDelayed(new LeftSpreadRunnable(this), 1L);
	}

	/**
	 * Both animators scale the given layout on scaleX and scaleY: the first back to 1.0, the
	 * second up to 1.5. The two are chained one after the other, and a FourOfAKindGroup callback
	 * for this screen is attached to the second.
	 */
	public final void playHeartBeat(LinearLayout hearBeatLayout) 
	{
		topSpreadWideLayout.setVisibility(View.VISIBLE);
		layoutTopSpread.setVisibility(View.VISIBLE);
		AppLog.logError(">>> HeartBeat Perform >>> ");
		heartBeatResetAnimator = j.a(hearBeatLayout, new A[] {
						A.a("scaleX", new float[] { 1.0F }),
						A.a("scaleY", new float[] { 1.0F }) });
		heartBeatResetAnimator.d_5(100L);
		heartBeatResetAnimator.e(300L);
		heartBeatResetAnimator.a(1);
		heartBeatResetAnimator.b(2);
		heartBeatGrowAnimator = j.a(hearBeatLayout, new A[] {
						A.a("scaleX", new float[] { 1.5F }),
						A.a("scaleY", new float[] { 1.5F }) });
		heartBeatGrowAnimator.d_5(500L);
		heartBeatGrowAnimator.e(10L);
		heartBeatGrowAnimator.a(1);
		heartBeatGrowAnimator.b(2);
		d_2 animSeq = new d_2();
		animSeq.a(heartBeatResetAnimator).a(heartBeatGrowAnimator);
		animSeq.b();
		heartBeatGrowAnimator.a(new FourOfAKindGroup(this));
	}

	/**
	 * Same rule as spreadLeft, with the test written the other way round. Two cards, or a single
	 * card other than "K-2", go into layoutTopSpread; every other count goes into
	 * topSpreadWideLayout.
	 */
	public final void spreadTop(ArrayList<Card> cards) 
	{
		topSpreadWideLayout.removeAllViews();
		layoutTopSpread.removeAllViews();
		topSpreadCards.addAll(cards);
		int width = 0, height = 0;
		LinearLayout.LayoutParams cardParams;
		topCardViews = new ImageView[topSpreadCards.size()];
		AppLog.logError("<<<<<< TopSpread 3333: " + topSpreadCards.size());
		for (int i = 0; i < topSpreadCards.size(); i++) 
		{
			topCardViews[i] = new ImageView(getApplicationContext());
			width = (gameConfig.designHeight * 70) / 1280;
			height = (width * 90) / 70;
			if (i == 0) 
			{
				cardParams = new LinearLayout.LayoutParams(width, height);
				topCardViews[i].setLayoutParams(cardParams);
			} 
			else 
			{
				cardParams = new LinearLayout.LayoutParams(width, height);
				cardParams.leftMargin = -(gameConfig.designHeight * 40) / 1280;
				topCardViews[i].setLayoutParams(cardParams);
			}
			for (int j = 0; j < cardNames.length; j++) 
			{
				if (topSpreadCards.get(i).getKey().equals(cardNames[j])) 
				{
					topCardViews[i].setBackgroundResource(cardImageIds[j]);
					if (topCardViews.length != 2	&& (topCardViews.length != 1 || topSpreadCards.get(i).getKey().equals("K-2"))) 
					{
						topSpreadWideLayout.addView(topCardViews[i]);
						layoutTopSpread.removeAllViews();
					} 
					else 
					{
						layoutTopSpread.addView(topCardViews[i]);
						topSpreadWideLayout.removeAllViews();
					}
				}
			}
		}
		new Handler().postDelayed(new TopSpreadRunnable(this), 1L);
	}

	/**
	 * Same rule as spreadLeft. Two cards, or a single card other than "K-2", go into heartLayout;
	 * every other count goes into heartTextLayout.
	 */
	public final void spreadRight(ArrayList<Card> cards) 
	{
		heartTextLayout.removeAllViews();
		heartLayout.removeAllViews();
		rightSpreadCards.addAll(cards);
		int width, height;
		LinearLayout.LayoutParams cardParams;
		rightCardViews = new ImageView[rightSpreadCards.size()];
		AppLog.logError("<<<<<< RightSpread 3333: " + rightSpreadCards.size());
		for (int i = 0; i < rightSpreadCards.size(); i++) 
		{
			rightCardViews[i] = new ImageView(getApplicationContext());
			width = (gameConfig.designHeight * 70) / 1280;
			height = (width * 90) / 70;
			if (i == 0) 
			{
				cardParams = new LinearLayout.LayoutParams(width, height);
				rightCardViews[i].setLayoutParams(cardParams);
			} 
			else 
			{
				cardParams = new LinearLayout.LayoutParams(width, height);
				cardParams.leftMargin = -(gameConfig.designHeight * 40) / 1280;
				rightCardViews[i].setLayoutParams(cardParams);
			}
			for (int j = 0; j < cardNames.length; j++) 
			{
				if (rightSpreadCards.get(i).getKey().equals(cardNames[j])) 
				{
					rightCardViews[i].setBackgroundResource(cardImageIds[j]);
					if (rightCardViews.length == 2 || (rightCardViews.length == 1 && !rightSpreadCards.get(i).getKey().equals("K-2"))) 
					{
						heartLayout.addView(rightCardViews[i]);
						heartTextLayout.removeAllViews();
					} 
					else 
					{
						heartTextLayout.addView(rightCardViews[i]);
						heartLayout.removeAllViews();
					}
					AppLog.logError("<<<<<< rightSpread 5555: " + heartTextLayout);
				}
			}
		}
		new Handler().postDelayed(new RightSpreadRunnable(this), 1L);
	}

	/**
	 * The handler is static. Each call replaces it with one bound to this screen, so messages
	 * reach whichever screen called this last.
	 */
	public final void initHandler() 
	{
		handler = new Handler(new HandlerCallback(this));
	}

	@SuppressLint("SetTextI18n")
	public final void showMagicBox() {
		magicBoxDialog = new Dialog(this, R.style.Theme_Transparent);

		// Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
		magicBoxDialog.requestWindowFeature(1);

		magicBoxDialog.setContentView(R.layout.magic_box_screen);

		magicBoxDialog.getWindow().getAttributes().windowAnimations = R.style.MagicBoxTimer;

		// set view in all rows in list view
		FrameLayout[] frameLayouts = new FrameLayout[4];

		TextView[] timer = new TextView[4];
		TextView[] timerChips = new TextView[4];

		ImageView[] line = new ImageView[3];
		ImageView[] redGlow = new ImageView[4];
		ImageView[] greenbg = new ImageView[4];

		for (int i = 0; i < frameLayouts.length; i++) {
			// Row views are found by name with the row index as suffix. The layout must define
			// frm_time_0..3, tv_timer_0..3, tv_chips_0..3, iv_red_glow_0..3 and iv_green_0..3.
			frameLayouts[i] = (FrameLayout) magicBoxDialog.findViewById(getResources().getIdentifier("frm_time_" + i, "id", getPackageName()));
			timer[i] = (TextView) magicBoxDialog.findViewById(getResources().getIdentifier("tv_timer_" + i, "id", getPackageName()));
			timerChips[i] = (TextView) magicBoxDialog.findViewById(getResources().getIdentifier("tv_chips_" + i, "id", getPackageName()));
			redGlow[i] = (ImageView) magicBoxDialog.findViewById(getResources().getIdentifier("iv_red_glow_" + i, "id", getPackageName()));
			greenbg[i] = (ImageView) magicBoxDialog.findViewById(getResources().getIdentifier("iv_green_" + i, "id", getPackageName()));
			timer[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleTextSize(20.0F));
			timer[i].setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
			timerChips[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleTextSize(20.0F));
			timerChips[i].setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
			timer[i].setText(timestamps[i] + " Chips");
			timer[i].setText(formatTime(bonusCounts[i]) + "");
			greenbg[i].setVisibility(View.INVISIBLE);
			redGlow[i].setVisibility(View.INVISIBLE);
		}

		// Rows below the stored magic box level are marked as already collected.
		for (int i = 0; i < PreferenceManager.getMagicBoxLevel(); i++) {
			timerChips[i].setText("Collected");
		}

		for (int i = 0; i < line.length; i++) {
			// The three divider lines are iv_line_0..2, one fewer than the rows.
			line[i] = (ImageView) magicBoxDialog.findViewById(getResources().getIdentifier("iv_line_" + i, "id", getPackageName()));
		}

		int textViewWidth = gameConfig.scaleWidth(298);
		int textViewHeight = gameConfig.scaleHeight(290);
		FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) magicBoxDialog.findViewById(R.id.frm_time_list).getLayoutParams();
		flp.width = textViewWidth;
		flp.height = textViewHeight;
		flp.rightMargin = gameConfig.scaleWidth(100);
		flp.topMargin = gameConfig.scaleHeight(100);

		for (int i = 0; i < frameLayouts.length; i++) {
			// set Row size
			int rowWidth = gameConfig.scaleWidth(141);
			int rowHeight = gameConfig.scaleHeight(61);
			LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) frameLayouts[i].getLayoutParams();
			llp.width = rowWidth;
			llp.height = rowHeight;

			// set greenbg size
			int greenbgWidth = gameConfig.scaleWidth(98);
			int greenbgHeight = gameConfig.scaleHeight(47);
			FrameLayout.LayoutParams greenbgFlp = (FrameLayout.LayoutParams) greenbg[i].getLayoutParams();
			greenbgFlp.width = greenbgWidth;
			greenbgFlp.height = greenbgHeight;
			greenbgFlp.leftMargin = gameConfig.scaleWidth(40);
			greenbgFlp.topMargin = gameConfig.scaleHeight(9);

			// set Red size
			int redWidth = gameConfig.scaleWidth(61);
			int redHeight = gameConfig.scaleHeight(61);
			FrameLayout.LayoutParams redGlowFlp = (FrameLayout.LayoutParams) redGlow[i].getLayoutParams();
			redGlowFlp.width = redWidth;
			redGlowFlp.height = redHeight;

			FrameLayout.LayoutParams timerLp = (FrameLayout.LayoutParams) timer[i].getLayoutParams();
			timerLp.leftMargin = gameConfig.scaleWidth(61);
			timerLp.topMargin = gameConfig.scaleHeight(2);

			LinearLayout.LayoutParams timerChipLlp = (LinearLayout.LayoutParams) timerChips[i].getLayoutParams();
			timerChipLlp.leftMargin = gameConfig.scaleWidth(10);
			timerChipLlp.topMargin = gameConfig.scaleHeight(2);
		}

		int i = 0;
		while (i < line.length) {
			try {
				// set Line size
				int lineWidth = gameConfig.scaleWidth(285);
				int lineHeight = gameConfig.scaleHeight(3);
				LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) line[i].getLayoutParams();
				llp.width = lineWidth;
				llp.height = lineHeight;
				i++;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// At level 4 these indexes are one past the last row. The exception is caught here, so no
		// row gets highlighted.
		try {
			greenbg[PreferenceManager.getMagicBoxLevel()].setVisibility(View.VISIBLE);
			redGlow[PreferenceManager.getMagicBoxLevel()].setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Counts down from gameConfig.startTime in ms, ticking every 1000 ms. It gets the row
		// timer views to update.
		bonusTimer = new PlayingScreenCountdownTimer(this, gameConfig.startTime, 1000L, timer).start();

		// Rows from the current level onward show their chip amount from timestamps.
		for (int k = PreferenceManager.getMagicBoxLevel(); k < timerChips.length; k++) {
			timerChips[k].setText(timestamps[k] + " Chips");
		}
		timer[PreferenceManager.getMagicBoxLevel()].setText(formatTime(bonusCounts[PreferenceManager.getMagicBoxLevel()]) + "");
		greenbg[PreferenceManager.getMagicBoxLevel()].setVisibility(View.INVISIBLE);
		redGlow[PreferenceManager.getMagicBoxLevel()].setVisibility(View.INVISIBLE);

		// A level above 3 wraps back to 0, and every row shows its chip amount again.
		if (PreferenceManager.getMagicBoxLevel() > 3) {
			PreferenceManager.setMagicBoxLevel(0);
			for (int k = 0; k < timerChips.length; k++) {
				timerChips[k].setText(timestamps[k] + " Chips");
			}
		}

		// Showing a dialog on an activity that is finishing can fail with a bad window token.
		if (!isFinishing()) {
			// This is to prevent this Dialog from becoming non-immersive.
			magicBoxDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

			magicBoxDialog.show();
			magicBoxDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());// Sets the new Dialog's flags same as that of the Activity that created it.
			// The flag is cleared only after show, so the dialog takes focus and input again once
			// its system UI matches the activity.
			magicBoxDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}
	}

	/**
	 * Looks for the first tip pair whose cards are all among the selected cards, matched by key.
	 * Finding one enables the play button and stops the search. Extra selected cards don't prevent
	 * a match. With no tip pairs, the button is left as it was.
	 */
	public final void checkPairTips() 
	{
		int mycard = 0;

		for (int i = 0; i < pairCardsForTips.size(); i++) 
		{	
			// Cleared for each pair, so after a match matchedCards holds only that pair's selected
			// cards.
			matchedCards.clear();
			mycard = 0;
			for (int j = 0; j < pairCardsForTips.get(i).size(); j++) 
			{
				for (int k = 0; k < selectedCards.size(); k++) 
				{
					if (pairCardsForTips.get(i).get(j).getKey().equals(selectedCards.get(k).getKey())) 
					{
						AppLog.logDisabled(">>>>>>>  mycard Count increse >>> " + mycard);
						mycard++;
						matchedCards.add(selectedCards.get(k));
						AppLog.logDisabled(">>>>>>>  mycard Count increse 11  >>> " + mycard + " >>> OPAircards " + matchedCards);
						break;
					}
					else
					{
						AppLog.logError(">>> UpcardSize Perform >>>  ");
					}
				}
				AppLog.logError(">>> PairCardsForTips.get(j) Perform >>>  " + pairCardsForTips.get(i));
			}
			if (mycard == 2) 
			{
				AppLog.logDisabled(">>>>>>>  mycard Count 2222 >>> ");
				enablePlayButton2();
				break;
			}
			else
			{
				disablePlayButton2();
			}
			
		}
	}
	
	/**
	 * Enabled state, clickability and background are always changed together.
	 */
	public final void disablePlayButton2() 
	{
		playButton.setEnabled(false);
		playButton.setClickable(false);
		playButton.setBackgroundResource(R.drawable.playdisable);
	}
	
	public final void enablePlayButton2() 
	{
		playButton.setEnabled(true);
		playButton.setClickable(true);
		playButton.setBackgroundResource(R.drawable.btn_exit);
	}
	
	public final void redrawCards() {
		AppLog.logDisabled(" NNNNNNNNNN REDRAW_CARDS ");

		try {
			cardFrame.setVisibility(View.VISIBLE);
			// The first card is shifted right by a quarter card width for each card the hand is
			// short of 13. Later cards step by cardWidth / 1.8. Example: cardWidth 100,
			// designHeight 700, 10 cards give 100 + 25 * 3 = 175, then 230, 286 and so on.
			int perCardSpace = (int) (cardWidth / 4);
			int offset = gameConfig.designHeight / 7;
			int startCardIndex = 13 - handCards.size();
			if (startCardIndex < 0) {
				startCardIndex = 0;
			}

			// Views beyond the current hand size are hidden so stale cards don't show.
			for (int i = handCards.size(); i < cardViews.length; i++) {
				cardViews[i].setVisibility(View.GONE);
			}

			// cardOffsets is rebuilt only for a non-empty hand. An empty hand keeps the previous
			// offsets.
			if (handCards.size() > 0) {
				cardOffsets = new int[handCards.size()];
				cardOffsets[0] = offset + perCardSpace * startCardIndex;
				for (int i = 1; i < cardOffsets.length; i++) {
					cardOffsets[i] = (int) (cardOffsets[0] + (i * (cardWidth / 1.8)));
				}
			}

			// Clearing running animations before re-placing cards keeps an animated translation
			// from being drawn on top of the new margins.
			for (int i = 0; i < cardViews.length; i++) {
				if (cardViews[i].getAnimation() != null) {
					cardViews[i].clearAnimation();
				}
				cardViews[i].bringToFront();
			}
			cardFrame.invalidate();

			for (int i = 0; i < handCards.size(); i++) {
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
				lp.leftMargin = cardOffsets[i];
				lp.gravity = Gravity.BOTTOM;
				cardViews[i].setLayoutParams(lp);
				cardViews[i].setVisibility(View.VISIBLE);
				cardViews[i].bringToFront();
				for (int j = 0; j < cardNames.length; j++) {
					if (handCards.get(i).getKey().equals(cardNames[j])) {
						cardViews[i].setImageResource(cardImageIds[j]);
					}
				}
			}

			ArrayList<Card> cards = handCards;
			sortCards(cards);
			handCards = cards;
			cardFrame.invalidate();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Drops every selection and puts each card back at its resting position. Relies on cardOffsets
	 * from the last redraw having at least one entry per card in handCards.
	 */
	public final void layoutSelectedCards() {
		selectedCards.clear();
		for (int i = 0; i < cardSelected.length; i++) {
			cardSelected[i] = false;
		}

		for (int i = 0; i < handCards.size(); i++) {
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
			lp.leftMargin = cardOffsets[i];
			lp.gravity = Gravity.BOTTOM;
			cardViews[i].setLayoutParams(lp);
			cardViews[i].setVisibility(View.VISIBLE);
			for (int j = 0; j < cardNames.length; j++) {
				if (handCards.get(i).getKey().equals(cardNames[j])) {
					cardViews[i].setImageResource(cardImageIds[j]);
				}
			}
		}
	}

	/**
	 * Returns the table to its state before a deal. The hand lists are cleared in place, not
	 * replaced, so other holders of the same lists see them empty.
	 */
	public final void resetTable() {
		if (tableCards.size() > 0) {
			tableCards.clear();
		}
		isMyTurn = false;
		playedFlag = false;
		if (handCards != null)
			handCards.clear();
		if (leftHand != null)
			leftHand.clear();
		if (topHand != null)
			topHand.clear();
		if (rightHand != null)
			rightHand.clear();

		bottomCardIcon.setVisibility(View.INVISIBLE);
		cardIcon.setVisibility(View.INVISIBLE);
		bottomAvatarIcon.setVisibility(View.INVISIBLE);
		bottomUserDealerImage.setVisibility(View.INVISIBLE);
		clearStarAnimations();

		bottomStatusText.setText("");
		leftScore.setText("");
		bottomScore.setText("");

		rightStatusText.setText("");
		bottomBidSelectedText.setVisibility(View.INVISIBLE);
		leftLabel.setVisibility(View.INVISIBLE);
		leftBidSelectedText.setVisibility(View.INVISIBLE);
		bottomLabel.setVisibility(View.INVISIBLE);

		if (bottomCardHideImage.getAnimation() != null) {
			bottomCardHideImage.clearAnimation();
		}

		if (centerTopThrow.getAnimation() != null) {
			centerTopThrow.clearAnimation();
		}
		if (centerRightThrow.getAnimation() != null) {
			centerRightThrow.clearAnimation();
		}
		if (centerBottomThrow.getAnimation() != null) {
			centerBottomThrow.clearAnimation();
		}

		bottomCardHideImage.setVisibility(View.GONE);
		centerTopThrow.setVisibility(View.GONE);
		centerRightThrow.setVisibility(View.GONE);
		centerBottomThrow.setVisibility(View.GONE);

		sooCurrentColor = "N";
		// The Timer is cancelled and dropped so a later deal starts a fresh one.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}

		// playerFrameViews and chipBadges must be at least as long as cardBackViews.
		for (int i = 0; i < cardBackViews.length; i++) {
			cardBackViews[i].setVisibility(View.GONE);
			playerFrameViews[i].setVisibility(View.GONE);
			chipBadges[i].setVisibility(View.GONE);
		}
	}

	/**
	 * Static forwarders that pass their arguments to the matching instance method unchanged.
	 */
	public static void callUpdateCards(PlayingScreen screen, ArrayList arrayList) {
		screen.updateCards(arrayList);
	}

	public static void callHandleViewClick(PlayingScreen screen, View v) {
		screen.handleViewClick(v);
	}
	
	public static void callPlayHeartBeat(PlayingScreen screen, LinearLayout layout) {
		screen.playHeartBeat(layout);
	}
	
	public static void callUpdateSeat(PlayingScreen screen, int i) {
		screen.updateSeat(i);
	}
	
	public static void callAnimateLayout(PlayingScreen screen, LinearLayout layout) {
		screen.animateLayout(layout);
	}
	
	public static void callUpdatePlayer(PlayingScreen screen, int i) {
		screen.updatePlayer(i);
	}
}
