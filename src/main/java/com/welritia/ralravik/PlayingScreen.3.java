package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ralravik.callbacks.PlayingScreenDismissRunnable;
import app.ralravik.callbacks.BottomSpreadRunnable;
import app.ralravik.callbacks.BottomSpreadEndRunnable;
import app.ralravik.callbacks.PassTurnRunnable;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.PlayingScreenReadyTask;
import app.core.GameHelper;
import app.core.GameUpdater;
import app.core.Card;
import app.core.AppLog;
import app.core.SoundManager;

import com.utils.PreferenceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

public class PlayingScreen extends BaseScreen implements View.OnClickListener {

	public static Handler handler;
	public Button flushButton;
	public Button straightButton;
	public Button fullHouseButton;
	public LinearLayout bottomSpreadLayout;
	public Button straightFlushButton;
	public LinearLayout layoutLeftSpread;
	public LinearLayout layoutRightSpread;
	public LinearLayout layoutTopSpread;
	public LinearLayout leftHandLayout;
	public LinearLayout rightHandLayout;
	public ImageView avatarImage2;
	public LinearLayout topHandLayout;
	public ImageView avatarImage1;
	public LinearLayout bottomCardsLayout;
	public ImageView avatarImage3;
	public ImageView[] bottomCardViews;
	public ImageView bottomUserImage;
	public TextView bottomPointText;
	public ImageView[] rightSpreadViews;
	public Dialog activeDialog;
	public TextView leftCardCountText;
	public ImageView[] topSpreadViews;
	public TextView rightCardCountText;
	public ImageView[] leftSpreadViews;
	public TextView firstCountText;
	public Button passButton;
	public TextView avatarName0;
	public Button resetButton;
	public TextView avatarName2;
	public Button playButton;
	public TextView avatarName1;
	public TextView avatarName3;
	public FrameLayout cardFrame;
	public int avatarIndex1;
	public ImageView backButton;
	public int avatarIndex2;
	public int avatarIndex3;
	public Button buyChipsButton;
	public TextView bootValueText;
	public ImageView topCardImage;
	public ImageView centerRightCardImage;
	public ImageView centerLeftCardImage;
	public Handler delayHandler;
	public ImageView topCardBackImage;
	public ImageView leftCardBackImage;
	public ImageView rightCardBackImage;
	public FrameLayout bottomLayout;
	public TextView roundText;
	public GameUpdater combinationFinder;
	public LinearLayout controlsLayout;
	public SoundManager gameEngine;
	public FrameLayout overlayLayout;
	public TextView statusText;
	public TextView noPlayText;
	public TextView hintText;
	public TextView labelText;
	public TextView bottomPassText;
	public LinearLayout centerLayout;
	public TextView messageText;
	public LinearLayout actionLayout;
	public Button tipButton;
	public Button actionButton;
	public Button btnRestart;
	public Button actionButton2;
	public final int minPlayers;
	public final int maxPlayers;
	public final int deckSize;
	public final int cardLimit;
	public final String[] cardNames;
	public final int[] cardImageIds;
	public final int[] cardImageIds2;
	public final int handSize;
	public boolean autoPlayEnabled;
	public int bootMultiplier0;
	public int bootMultiplier2;
	public int bootMultiplier3;
	public int bootMultiplier1;
	public ArrayList<HashMap<String, BigDecimal>> scoreHistory;
	public Random random;
	public long[] timestamps;
	public long[] bonusCounts;
	public int selectedSequenceIndex;
	public int animDuration;
	public int cardHeightPx;
	public boolean isStraight;
	public boolean isStraightFlush;
	public boolean isFourOfAKind;
	public boolean isFlush;
	public boolean isFullHouse;
	public ArrayList<Card> bottomHand;
	public ArrayList<Card> rightSpreadCards;
	public ArrayList<Card> topSpreadCards;
	public ArrayList<Card> leftSpreadCards;
	public ArrayList<Card> matchedCards;
	public ArrayList<Card> tempCards;
	public int cardBackIndex;
	public int selectedCardIndex;
	public int turnCounter;
	public int roundCounter;
	public long lastClickTime;
	public ImageView[] cardViews;
	public ImageView[] cardBackViews;
	public ArrayList<Card> handCards;
	public ArrayList<Card> leftHand;
	public ArrayList<Card> topHand;
	public ArrayList<Card> rightHand;
	public ArrayList<Card> thrownCards;
	public boolean isMyTurn;
	public long turnDelay;
	public GameHelper gameConfig;
	public boolean hasPassed;
	public boolean pendingTurnEnd;
	public int highlightColor;
	public int dealer;
	public ArrayList<Card> lastPlayedCards;

	/**
	 * Picks three different random avatars for the opponents and shows the player's own picture and name.
	 */
	@SuppressLint("SetTextI18n")
	public void showAvatars() {
		avatarIndex1 = random.nextInt(60);
		AppLog.logError(">>>>>avatra image number = RI1=" + avatarIndex1);
		avatarImage1.setImageResource(GameHelper.avatarImageIds[avatarIndex1]);
		avatarImage1.setVisibility(View.VISIBLE);
		avatarName1.setText("" + GameHelper.avatarNames[avatarIndex1]);
		// The index is redrawn until it differs, so the three opponents never share an avatar.
		// Indices run 0 to 59, so avatarImageIds and avatarNames need at least 60 entries.
		do {
			avatarIndex2 = random.nextInt(60);
		} while (avatarIndex2 == avatarIndex1);
		AppLog.logError(">>>>>avatra image number = RI2=" + avatarIndex2);
		avatarImage2.setImageResource(GameHelper.avatarImageIds[avatarIndex2]);
		avatarImage2.setVisibility(View.VISIBLE);
		avatarName2.setText("" + GameHelper.avatarNames[avatarIndex2]);
		do {
			avatarIndex3 = random.nextInt(60);
		} while (avatarIndex3 == avatarIndex2 || avatarIndex3 == avatarIndex1);
		AppLog.logError(">>>>>avatra image number = RI3=" + avatarIndex3);
		avatarImage3.setImageResource(GameHelper.avatarImageIds[avatarIndex3]);
		avatarImage3.setVisibility(View.VISIBLE);
		avatarName3.setText("" + GameHelper.avatarNames[avatarIndex3]);
		if (PreferenceManager.getProfileImagePath().equals("")) {
			bottomUserImage.setImageResource(PreferenceManager.getDefaultAvatar());
		} else {
			// decodeFile returns null for a file it cannot decode, and the scaling then throws.
			// The catch leaves bottomUserImage showing whatever it had before.
			try {
				Bitmap bitmap = Bitmap.createScaledBitmap(
						BitmapFactory.decodeFile(PreferenceManager.getProfileImagePath()), 256, 256, false);
				bottomUserImage.setImageBitmap(bitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		avatarName0.setText("" + PreferenceManager.formatName(PreferenceManager.getUserName()));
		bottomUserImage.setVisibility(View.VISIBLE);
	}

	public boolean isTablet() {
		// screen size class: 3 = large, 4 = xlarge
		int screenSize = getResources().getConfiguration().screenLayout & 0xf;
		return screenSize == 4 || screenSize == 3;
	}

	public final void updateCardBacks() {
		// Every slot is hidden first, so slots beyond the current hand size stay hidden after
		// cards leave.
		for (int i = 0; i < cardBackViews.length; i++) {
			cardBackViews[i].setVisibility(View.GONE);
		}
		for (int i = 0; i < topHand.size(); i++) {
			// Every top-hand key must be in cardNames, because indexOf returns -1 otherwise and
			// the array lookup throws. topHand may hold at most cardBackViews.length cards.
			int cardIndex = Arrays.asList(cardNames).indexOf(topHand.get(i).getKey());
			cardBackViews[i].setBackgroundResource(cardImageIds[cardIndex]);
			cardBackViews[i].setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Starts/resets the 5 second timer.
	 */
	public final void startTimeoutTimer(){
		// Stop old timer if any
		if (delayHandler != null) {
			// Every pending message on the old handler is cleared, so only one dismiss is ever
			// scheduled.
			delayHandler.removeCallbacksAndMessages(null);
			delayHandler = null;
		}

		// Start new timer (5 000 ms)
		delayHandler = new Handler();
		delayHandler.postDelayed(new PlayingScreenDismissRunnable(this  ), 5000);
	}
	public final void spreadBottomCards() {
		bottomCardsLayout.removeAllViews();
		AppLog.logError("<<<<<< bottomSpread pairCrads: " + matchedCards);
		// This appends and never clears here, so bottomHand keeps every earlier play plus this
		// one. matchedCards is left as it is.
		bottomHand.addAll(matchedCards);
		bottomCardViews = new ImageView[bottomHand.size()];
		AppLog.logError("<<<<<< bottomSpread 3333: " + bottomHand.size());
		for (int i = 0; i < bottomHand.size(); i++) {
			bottomCardViews[i] = new ImageView(this);
			// Sizes scale with designHeight from a 1280 base. 1280 gives 80x100 px and a -40 px
			// margin, so each card covers half of the one before it. 720 gives 45x56 and -22 after
			// integer truncation.
			int cardWidth = (gameConfig.designHeight * 80) / 1280;
			int cardHeight = (cardWidth * 100) / 80;
			if (i == 0) {
				AppLog.logError("<<<<<< bottomSpread 2222: ");
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				bottomCardViews[i].setLayoutParams(params);
			} else {
				AppLog.logError("<<<<<< bottomSpread 4444: ");
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				params.leftMargin = -((gameConfig.designHeight * 40) / 1280);
				bottomCardViews[i].setLayoutParams(params);
			}
			// A card whose key matches no name is never added to the layout.
			for (int c1 = 0; c1 < cardNames.length; c1++) {
				if (bottomHand.get(i).getKey().equals(cardNames[c1])) {
					bottomCardViews[i].setBackgroundResource(cardImageIds[c1]);
					bottomCardsLayout.addView(bottomCardViews[i]);
						AppLog.logError("<<<<<< bottomSpread 5555: " +bottomCardsLayout);
				}

			}
			AppLog.logError("<<<< bottomSpread CARD ADDED: ");
		}
		redrawCards();
		// A zero delay still defers BottomSpreadRunnable until this method and the current message
		// have finished.
		new Handler().postDelayed(new BottomSpreadRunnable(this), 0);
	}
	@SuppressLint("SetTextI18n")
    public final void finishBottomSpread() {
		bottomSpreadLayout.removeAllViews();
		bottomCardsLayout.removeAllViews();
		AppLog.logError("<<<<<< bottomSpread pairCrads: " + matchedCards);
		AppLog.logError("<<<<<< bottomSpread 3333: " + bottomHand.size());
		for (int i = 0; i < bottomHand.size(); i++) {
			// This reuses the array built by spreadBottomCards, so that method must have run since
			// bottomHand last grew, or this index overruns.
			bottomCardViews[i] = new ImageView(this);
			int cardWidth = (gameConfig.designHeight * 80) / 1280;
			int cardHeight = (cardWidth * 100) / 80;
			if (i == 0) {
				AppLog.logError("<<<<<< bottomSpread 2222: ");
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				bottomCardViews[i].setLayoutParams(params);
			} else {
				AppLog.logError("<<<<<< bottomSpread 4444: ");
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				params.leftMargin = -((gameConfig.designHeight * 40) / 1280);
				bottomCardViews[i].setLayoutParams(params);
			}
			for (int c1 = 0; c1 < cardNames.length; c1++) {
				if (bottomHand.get(i).getKey().equals(cardNames[c1])) {
					bottomCardViews[i].setBackgroundResource(cardImageIds[c1]);
					bottomSpreadLayout.addView(bottomCardViews[i]);
					AppLog.logError("<<<<<< bottomSpread 5555: " +bottomSpreadLayout);
				}

			}
			AppLog.logError("<<<< bottomSpread CARD ADDED: ");
		}
		// This is a one-shot flag, cleared first so a later call does not end the turn again. It
		// greys out and disables every hand card, then hands play to seat 2, or calls
		// scheduleNextTurn when the hand is empty.
		if (pendingTurnEnd) {
			pendingTurnEnd = false;
			isMyTurn = false;
			bottomLayout.bringToFront();
			bottomSpreadLayout.setVisibility(View.VISIBLE);
			bottomSpreadLayout.bringToFront();
			controlsLayout.setVisibility(View.GONE);
			actionLayout.setVisibility(View.GONE);
			try {
				bottomPointText.setText("" + handCards.size());
				bootMultiplier0 = handCards.size();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// cardViews must hold at least handCards.size() entries.
			for (int i = 0; i < handCards.size(); i++) {
				cardViews[i].setColorFilter(highlightColor);
				cardViews[i].setEnabled(false);
				cardViews[i].setClickable(false);
			}
			redrawCards();
			cardFrame.invalidate();
			refreshTable();
			System.out.println("_My turn ends......");
			if (handCards.size() <= 0) {
				scheduleNextTurn();
			} else {
				onSeatTurn(2);
			}
		}
		// This is posted on every call, whether or not the turn ended, at 90% of turnDelay. With
		// integer division, turnDelay 2000 gives 1800 ms.
		Handler HH6 = new Handler();
		BottomSpreadEndRunnable runnable2 = new BottomSpreadEndRunnable(this);
		HH6.postDelayed(runnable2, turnDelay - (turnDelay / 10));

	}

	@SuppressLint("SetTextI18n")
    public final void spreadLeftCards() {
		layoutLeftSpread.removeAllViews();
		leftHandLayout.removeAllViews();
		int cardWidth, cardHeight, margin;
		LinearLayout.LayoutParams params;
		AppLog.logError("<<<<<< LeftSpread 3333: " + leftSpreadCards.size());
		for (int i = 0; i < leftSpreadCards.size(); i++) {
			leftSpreadViews[i] = new ImageView(getApplicationContext());
			// At a 1280 design height cards are 70x90 with a -40 overlap. 720 gives 39x50 and -22.
			cardWidth = (gameConfig.designHeight * 70) / 1280;
			cardHeight = (cardWidth * 90) / 70;
			margin = -((gameConfig.designHeight * 40) / 1280);
			if (i == 0) {
				params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				leftSpreadViews[i].setLayoutParams(params);
			} else {
				params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				params.leftMargin = margin;
				leftSpreadViews[i].setLayoutParams(params);
			}
			for (int c1 = 0; c1 < cardNames.length; c1++) {
				if (leftSpreadCards.get(i).getKey().equals(cardNames[c1])) {
					leftSpreadViews[i].setBackgroundResource(cardImageIds[c1]);
					layoutLeftSpread.addView(leftSpreadViews[i]);
				}
			}
		}
		leftCardCountText.setText("" + leftHand.size());
		bootMultiplier1 = leftHand.size();
		leftCardBackImage.setVisibility(View.GONE);
		layoutLeftSpread.setVisibility(View.VISIBLE);
		centerLeftCardImage.setVisibility(View.VISIBLE);
		bottomLayout.bringToFront();

		// An empty hand means this seat has finished, so scheduleNextTurn runs instead of giving
		// seat 1 a turn.
		if (leftHand.size() <= 0) {
			scheduleNextTurn();
		} else {
			onSeatTurn(1);
			controlsLayout.setVisibility(View.VISIBLE);
			cardFrame.invalidate();
		}
	}

	public class HighRankDescendingComparator implements Comparator<Card> {
		@Override
		public int compare(Card f, Card f1) {
			int b = f.getHighRank();
			int b1 = f1.getHighRank();
			// Larger getHighRank comes first. Integer.compare avoids the overflow a subtraction
			// could hit.
			return Integer.compare(b1, b);
		}
	}

	public class CardDescendingComparator implements Comparator<Card> {
		@Override
		public int compare(Card citizen, Card citizen1) {
			int dAge = citizen.getRank();
			int dAge1 = citizen1.getRank();

			// Larger getRank comes first.
			return Integer.compare(dAge1, dAge);
		}
	}

	public class AscendingValueComparator implements Comparator<Card> {
		@Override
		public int compare(Card card1, Card card2) {
			int rank1 = card1.getLowRank();
			int rank2 = card2.getLowRank();
			// Smaller getLowRank comes first, the reverse of the two comparators above.
			return Integer.compare(rank1, rank2);
		}
	}

	@Override
	public void onBackPressed() {
		if (activeDialog != null && activeDialog.isShowing()) {
			activeDialog.dismiss();
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onClick(View v) {

		// One debounce covers every view. A click within 1000 ms of the last accepted click is
		// dropped, even on a different button. elapsedRealtime is used because it is not moved by
		// wall-clock changes.
		if(SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

		if(v== btnRestart){
            gameEngine.playButtonClick();
			bottomLayout.setVisibility(View.GONE);
		}
		if (v == backButton) {
			gameEngine.playButtonClick();
			showBackMenu();
		}
		else if (v == buyChipsButton) {
			gameEngine.playButtonClick();
			startActivity(new Intent(getApplicationContext(), BuyChips.class));
			overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
		}else if (v == bottomUserImage) {
			gameEngine.playButtonClick();
			Intent intent = new Intent(getApplicationContext(), Profile_Screen.class);
			intent.putExtra("MyProfile", true);
			intent.putExtra("FromWhere", true);
			intent.putExtra("user", 0);
			startActivity(intent);
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
		} else if (v == passButton) {


			// Pass disables all hand cards at once and hands the turn on after 1000 ms through
			// PassTurnRunnable.
			layoutSelectedCards();
			isMyTurn = false;
			hasPassed = true;

			for (int i = 0; i < handCards.size(); i++) {
				disableCard(i);
			}

			bottomPassText.setVisibility(View.VISIBLE);
			Handler HH3 = new Handler();
			PassTurnRunnable runnable = new PassTurnRunnable(this);
			HH3.postDelayed(runnable, 1000);
			controlsLayout.setVisibility(View.GONE);
			actionLayout.setVisibility(View.GONE);
			noPlayText.setVisibility(View.GONE);


		} else if (v == playButton) {

			layoutSelectedCards();
			// This list is cleared before throwCards and refilled from thrownCards afterwards, so
			// it only holds this play.
			lastPlayedCards.clear();

			// Only a five-card play is checked. The ace-low pattern must arrive as ranks
			// 14,5,4,3,2 in exactly this order, as a descending sort leaves it, and is then
			// re-sorted by low rank so the ace is ordered by its low rank instead of 14. Any other
			// order is played unchanged.
			if (matchedCards.size() == 5) {
				int a1 = matchedCards.get(0).getRank();
				int a2 = matchedCards.get(1).getRank();
				int a3 = matchedCards.get(2).getRank();
				int a4 = matchedCards.get(3).getRank();
				int a5 = matchedCards.get(4).getRank();
				// an ace-low straight (A-5-4-3-2) is put in ascending order
				if (a1 == 14 && a2 == 5 && a3 == 4 && a4 == 3 && a5 == 2) {
					Collections.sort(matchedCards, new AscendingValueComparator());
				}
			}
			throwCards();

			lastPlayedCards.addAll(thrownCards);
			controlsLayout.setVisibility(View.GONE);
			actionLayout.setVisibility(View.GONE);
			noPlayText.setVisibility(View.GONE);

		} else if (v == resetButton) {
			// Each combination button sets at most one of these five flags, and reset clears them
			// all.
			isStraight = false;
			isStraightFlush = false;
			isFlush = false;
			isFullHouse = false;
			isFourOfAKind = false;
			layoutSelectedCards();
			disablePlayButton2();
		} else if (v == tipButton) {
			//bottom tip button
			resetRoundFlags();
			showPairTip(handCards);
			enablePlayButton2();
		} else if (v == actionButton) {
			resetRoundFlags();
			//bottom action button
			showPairCards(handCards);
			enablePlayButton2();
		} else if (v == actionButton2) {
			//bottom action button
			isStraight = false;
			isStraightFlush = false;
			isFlush = false;
			isFullHouse = false;
			isFourOfAKind = true;
			playStraightCards();
			enablePlayButton2();
		} else if (v == flushButton) {
			//bottom action button
			isStraight = false;
			isStraightFlush = false;
			isFlush = true;
			isFullHouse = false;
			isFourOfAKind = false;
			cycleStraightHint();
			// Sorting runs after the hint call, so whatever it left in matchedCards goes out by
			// descending high rank.
			Collections.sort(matchedCards, new HighRankDescendingComparator());
			enablePlayButton2();
		} else if (v == fullHouseButton) {
			//bottom action button
			isStraight = false;
			isStraightFlush = false;
			isFlush = false;
			isFullHouse = true;
			isFourOfAKind = false;
			showSequenceCards();
			enablePlayButton2();
		} else if (v == straightFlushButton) {
			//bottom action button
			isStraight = false;
			isStraightFlush = true;
			isFlush = false;
			isFullHouse = false;
			isFourOfAKind = false;
			showStraightFlush();
			// The sort follows the hint call, so matchedCards is ordered by descending rank before
			// play.
			Collections.sort(matchedCards, new CardDescendingComparator());
			enablePlayButton2();
		} else if (v == straightButton) {
			//bottom action button
			isStraight = true;
			isStraightFlush = false;
			isFlush = false;
			isFullHouse = false;
			isFourOfAKind = false;
			cycleStraightTip();
			Collections.sort(matchedCards, new CardDescendingComparator());
			enablePlayButton2();
		}

	}

    @SuppressLint("SetTextI18n")
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playing_screen);       // inflate main play layout

		// Any exception stops the remaining setup steps and is only printed, leaving the screen
		// partly set up.
		try {

			if (gameConfig.designHeight == 0 || gameConfig.designWidth == 0) {
				this.messageText.setText("");
			}
			this.combinationFinder = new GameUpdater();
			gameConfig.isLoaded = true;

			// handler is static, so it is created once and reused by later instances of this
			// screen.
			if (handler == null) {
				initHandler();
			}
			this.gameEngine = SoundManager.getInstance();
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			// initViews must run before roundText and the avatar views are touched below.
			initViews();
			this.roundText.setText(gameConfig.cooldown+"");
			resetRound();
			gameConfig.lastAdTime = PreferenceManager.getChips();
			showAvatars();
			gameConfig.isHelpShown = false;
			// When startTime is 0, a countdown starts from bonusCounts indexed by the stored
			// collect count. An index past the array end throws into the catch below.
			if (gameConfig.startTime == 0) {
				startBonusCountdown(bonusCounts[PreferenceManager.getPlayingBonusCollectCount()]);
			} else {
				startBonusTimer();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		// This is posted even though the screen is pausing, and the task runs 1000 ms later
		// whatever the screen's state.
		new Handler().postDelayed(new PlayingScreenReadyTask(this), 1000);
	}
	@Override
	public void onResume() {
		super.onResume();
		AppLog.logError(">>> Onresume Perform >>>> " + autoPlayEnabled + "   " + gameConfig.startTime);
		if (autoPlayEnabled) {
			// The flag is cleared first, so only the first resume after it is set restarts the
			// bonus timer.
			autoPlayEnabled = false;
			try {
				if (gameConfig.startTime == 0) {
					startBonusCountdown(bonusCounts[PreferenceManager.getPlayingBonusCollectCount()]);
				} else {
					startBonusTimer();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@SuppressLint("SetTextI18n")
    public final void spreadRightCards() {
		layoutRightSpread.removeAllViews();  // Remove old cards from layout
		rightHandLayout.removeAllViews();
		int cardWidth, cardHeight, margin;
		LinearLayout.LayoutParams params;
		AppLog.logError("<<<<<< RightSpread 3333: " + rightSpreadCards.size());
		for (int i = 0; i < rightSpreadCards.size() ; i++) {
			rightSpreadViews[i] = new ImageView(getApplicationContext());
			cardWidth = (gameConfig.designHeight * 70) / 1280;
			cardHeight = (cardWidth * 90) / 70;
			margin = -((gameConfig.designHeight * 40) / 1280);
			if (i == 0) {      // First card uses default layout
				params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				rightSpreadViews[i].setLayoutParams(params);
			} else {          // Overlapping spacing for all others
				params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				params.leftMargin = margin;
				rightSpreadViews[i].setLayoutParams(params);
			}
			for (int c1 = 0; c1 < cardNames.length; c1++) {    // Match card key to its drawable
				if (rightSpreadCards.get(i).getKey().equals(cardNames[c1])) {
					rightSpreadViews[i].setBackgroundResource(cardImageIds[c1]);
					layoutRightSpread.addView(rightSpreadViews[i]);
					AppLog.logError("<<<<<< rightSpread 5555: " + layoutRightSpread);
				}
			}
		}
		rightCardCountText.setText(""+rightHand.size());
		bootMultiplier3 = rightHand.size();
		bottomLayout.bringToFront();
		rightCardBackImage.setVisibility(View.GONE);
		layoutRightSpread.setVisibility(View.VISIBLE);
		centerRightCardImage.setVisibility(View.VISIBLE);

		// This follows the same rule as the left seat, with seat 3.
		if (rightHand.size() <= 0) {
			scheduleNextTurn();
		} else {
			onSeatTurn(3);
			cardFrame.invalidate();
		}
	}

	@SuppressLint("SetTextI18n")
    public final void spreadTopCards() {

		layoutTopSpread.removeAllViews();

		topHandLayout.removeAllViews();
		AppLog.logError("<<<<<< TopSpread 3333: " + topSpreadCards.size());
		for (int i = 0; i < topSpreadCards.size() ; i++) {
			topSpreadViews[i] = new ImageView(getApplicationContext());
			int cardWidth = (gameConfig.designHeight * 70) / 1280;
			int cardHeight = (cardWidth * 90) / 70;
			int margin = -((gameConfig.designHeight * 40) / 1280);
			if (i == 0) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				topSpreadViews[i].setLayoutParams(params);
			} else {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
				params.leftMargin = margin;
				topSpreadViews[i].setLayoutParams(params);
			}

			for (int c1 = 0; c1 < cardNames.length; c1++) {
				if (topSpreadCards.get(i).getKey().equals(cardNames[c1])) {
					topSpreadViews[i].setBackgroundResource(cardImageIds[c1]);
					layoutTopSpread.addView(topSpreadViews[i]);
				}

			}
		}
		firstCountText.setText(String.valueOf(topHand.size()));
		bootMultiplier2 = topHand.size();
		topCardBackImage.setVisibility(View.GONE);
		layoutTopSpread.setVisibility(View.VISIBLE);
		topCardImage.setVisibility(View.VISIBLE);
		bottomLayout.bringToFront();

		// This follows the same rule as the left seat, with seat 4.
		if (topHand.size() <= 0) {
			scheduleNextTurn();
		} else {
			onSeatTurn(4);
			cardFrame.invalidate();
		}
	}

	public final void sortAllHands() {
		sortCards(leftHand);
		sortCards(topHand);
		sortCards(rightHand);

	}

	public final void startBidSelection() {
		AppLog.logDisabled(">>>>> @startBidSelection dealer = " + dealer);
		int dealerSeat;  // player position, 0 for an unknown dealer

		// Map dealer position to the correct player slot
		dealerSeat = switch (dealer) {
			case 1, 5 -> 4;
			case 2 -> 3;
			case 3 -> 2;
			case 4 -> 1;
			default -> 0;
		};
		showPlayerResult(dealerSeat);
	}

}
