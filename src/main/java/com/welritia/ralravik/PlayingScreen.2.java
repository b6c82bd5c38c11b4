package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.PlayingScreenAnimationEndListener2;
import app.core.OnlineApi;
import app.core.GameHelper;
import app.core.GameUpdater;
import app.core.Card;
import app.core.AppLog;
import app.core.SoundManager;

import com.utils.PreferenceManager;
import com.utils.SquareProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

/**
 * Game table screen for four seats. The user's cards queue in dealtCards and move one at a time
 * into handCards; the other seats hold leftHand, topHand and rightHand.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {
	public static Handler handler;
	public Button flushButton;
	public RelativeLayout bottomUserFrame;
	public Button straightButton;
	public RelativeLayout bottomPlayArea;
	public Button comboButton;
	public RelativeLayout rightPlayerFrame;
	public Button comboButton2;
	public ImageView bottomCardIcon;
	public ImageView avatarIcon;
	public ImageView bottomAvatarIcon;
	public ImageView bottomUserDealerImage;
	public ImageView avatarImage1;
	public ImageView avatarImage2;
	public ImageView avatarImage3;
	public ImageView starImage;
	public TextView messageText;
	public int bottomDealY;
	public int centerCardX;
	public int centerCardY;
	public Button headerButton;
	public int leftDealX;
	public Button headerButton2;
	public int rightDealX;
	public Button headerButton3;
	public int cardsY;
	public Button headerButton4;
	public int rightDealY;
	public FrameLayout cardFrame;
	public SquareProgressView progressLeft;
	public int topDealY;
	public int turnCount;
	public SquareProgressView progressBottom;
	public float cardHeight;
	public int passCount;
	public SquareProgressView bottomUserProgress;
	public float cardWidth;
	public int roundCount;
	public Button betButton;
	public SquareProgressView leftUserProgress;
	public Button chipsButton;
	public FrameLayout tableFrame;
	public ImageView avatarFrame;
	public TextView scoreText;
	public ImageView topCardImage;
	public ImageView centerRightCardImage;
	public ImageView centerLeftCardImage;
	public boolean isActive;
	public ImageView bottomCardImage;
	public Handler uiHandler;
	public ImageView statusIcon;
	public CountDownTimer turnCountDown;
	public ImageView statusIcon2;
	public AnimationDrawable loadingAnimation;
	public ImageView statusIcon3;
	public Timer countdownTimer;
	public ImageView deckCardOne;
	public ImageView deckCardTwo;
	public LinearLayout bootValueLayout;
	public ImageView leftBackCard;
	public TextView infoText;
	public Timer autoTimer;
	public ImageView topBackCard;
	public ImageView rightBackCard;
	public ImageView bottomBackCard;
	public TextView bootValueText;
	public Button backButton;
	public ImageView backCardOne;
	public GameUpdater gameUpdater;
	public ImageView backCardTwo;
	public LinearLayout mainLayout;
	public ImageView backCardThree;
	public SoundManager gameEngine;
	public FrameLayout cardArea;
	public TextView bottomLabelText;
	public ImageView backCardFour;
	public Dialog exitDialog;
	public TextView sideLabelText;
	public ImageView centerRightThrow;
	public TextView passLabelText;
	public ImageView centerTopThrow;
	public LinearLayout bottomLayout;
	public TextView bottomPassText;
	public ImageView centerBottomThrow;
	public TextView centerTitleText;
	public LinearLayout leftLayout;
	public ImageView bottomCardHideImage;
	public LinearLayout topLayout;
	public ImageView avatarTwo;
	public LinearLayout rightLayout;
	public ImageView avatarOne;
	public Button auxButton;
	public ImageView avatarThree;
	public Button actionButton;
	public ImageView avatarFour;
	public Button actionButton2;
	public RelativeLayout leftPlayerFrame;
	public final int playerCount;
	public final int handSize;
	public final int deckSize;
	public final int maxRounds;
	public final String[] cardNames;
	public final int[] cardImageIds;
	public final int[] handCardImageIds;
	public final int turnSeconds;
	public boolean isStarted;
	public boolean animStopped;
	public int animStep;
	public int bootMultiplier0;
	public int bootMultiplier2;
	public int bootMultiplier3;
	public int bootMultiplier1;
	public ArrayList<HashMap<String, BigDecimal>> scoreHistory;
	public Random random;
	public boolean gameStarted;
	public long[] timestamps;
	public long[] bonusCounts;
	public int bonusCounter;
	public int animDuration;
	public int dealerIndex;
	public boolean isSorted;
	public boolean hintShown;
	public ArrayList<ArrayList<Card>> fourOfAKindGroups;
	public boolean[] cardSelected;
	public ArrayList<Card> matchedCards;
	public ArrayList<Card> selectedCards;
	public ArrayList<Card> lastPlayedCards;
	public ImageView[] cardViews;
	public ImageView[] leftHandViews;
	public ImageView[] chipBadges;
	public int[] cardOffsets;
	public ArrayList<Card> handCards;
	public ArrayList<Card> deck;
	public ArrayList<Card> leftHand;
	public ArrayList<Card> topHand;
	public ArrayList<Card> rightHand;
	public ArrayList<Card> dealtCards;
	public ArrayList<Card> playedCards;
	public long startTime;
	public int startSeconds;
	public boolean roundStarted;
	public GameHelper gameConfig;
	public int dealCounter;
	public int hintIndex;
	public View.OnTouchListener cardTouchListener;
	public View.OnClickListener cardClickListener;

	/**
	 * Static pass-throughs that give other classes the fields and methods of a given screen
	 * instance.
	 */
	public static Button getChipsButton(PlayingScreen screen) {
		return screen.chipsButton;
	}

	public static Timer getCountdownTimer(PlayingScreen screen) {
		return screen.countdownTimer;
	}

	public static void releaseResources(PlayingScreen screen) {
		screen.releaseResources();
	}

	public static void handleCardClick(PlayingScreen screen, View view) {
		screen.handleCardClick(view);
	}

	public static void showRightHand(PlayingScreen screen) {
		screen.showRightHand();
	}

	public static void updateCardBacks(PlayingScreen screen) {
		screen.updateCardBacks();
	}

	public static void showLeftHand(PlayingScreen screen) {
		screen.showLeftHand();
	}

	public static void spreadRightCards(PlayingScreen screen) {
		screen.spreadRightCards();
	}

	public static void spreadTopCards(PlayingScreen screen) {
		screen.spreadTopCards();
	}

	public static void spreadLeftCards(PlayingScreen screen) {
		screen.spreadLeftCards();
	}

	public static ArrayList getPlayedCards(PlayingScreen screen) {
		return screen.playedCards;
	}

	public static void resetCardHighlights(PlayingScreen screen) {
		screen.resetCardHighlights();
	}

	public static void showRoundResult(PlayingScreen screen) {
		screen.showRoundResult();
	}

	public static long getStartTime(PlayingScreen screen) {
		return screen.startTime;
	}

	public static SoundManager getGameEngine(PlayingScreen screen) {
		return screen.gameEngine;
	}

	public static Timer getAutoTimer(PlayingScreen screen) {
		return screen.autoTimer;
	}

	public static GameHelper getGameConfig(PlayingScreen screen) {
		return screen.gameConfig;
	}

	public static Dialog getExitDialog(PlayingScreen screen) {
		return screen.exitDialog;
	}

	public static boolean isRoundStarted(PlayingScreen screen) {
		return screen.roundStarted;
	}

	public static int getStartSeconds(PlayingScreen screen) {
		return screen.startSeconds;
	}

	// Returns the current value, then counts one second down
	public static int decrementStartSeconds(PlayingScreen screen) {
		return screen.startSeconds--;
	}

	public static void applyTint(PlayingScreen screen) {
		screen.applyTint();
	}

	public static ImageView getAvatarImage3(PlayingScreen screen) {
		return screen.avatarImage3;
	}

	public static ImageView getAvatarImage1(PlayingScreen screen) {
		return screen.avatarImage1;
	}

	public static ImageView getAvatarImage2(PlayingScreen screen) {
		return screen.avatarImage2;
	}

	public static TextView getBootValueText(PlayingScreen screen) {
		return screen.bootValueText;
	}

	public static TextView getCenterTitleText(PlayingScreen screen) {
		return screen.centerTitleText;
	}

	public static void dealCards(PlayingScreen screen) {
		screen.dealCards();
	}

	public static ImageView getBottomBackCard(PlayingScreen screen) {
		return screen.bottomBackCard;
	}

	/**
	 * Stops the automatic timer and the star and avatar animations, then hides the star, avatars
	 * and progress views.
	 */
	public final void clearStarAnimations() {
		if (this.autoTimer != null) {
			// A cancelled java.util.Timer cannot schedule further tasks, so the reference is
			// cleared and a new Timer must be created for later use.
			this.autoTimer.cancel();
			this.autoTimer = null;
		}
		if (this.starImage.getAnimation() != null) {
			// Any exception while cancelling the star animation is ignored, so the hiding steps
			// below still run.
			try {
				AppLog.logDisabled("_WINNER_SCREEN : clearing star animation");
				this.starImage.getAnimation().cancel();
				this.starImage.getAnimation().reset();
				this.starImage.clearAnimation();
				AppLog.logDisabled("_STAR_ANIM clearAnimation() 1369");
			} catch (Exception e) {
			}
		}
		this.starImage.setVisibility(View.INVISIBLE);
		if (this.avatarTwo.getAnimation() != null) {
			this.avatarTwo.clearAnimation();
		}
		if (this.avatarFour.getAnimation() != null) {
			this.avatarFour.clearAnimation();
		}
		if (this.avatarThree.getAnimation() != null) {
			this.avatarThree.clearAnimation();
		}
		if (this.avatarOne.getAnimation() != null) {
			this.avatarOne.clearAnimation();
		}
		this.starImage.setVisibility(View.INVISIBLE);
		this.progressBottom.setVisibility(View.GONE);
		this.progressLeft.setVisibility(View.GONE);
		this.bottomUserProgress.setVisibility(View.GONE);
		this.leftUserProgress.setVisibility(View.GONE);
		this.avatarFour.setVisibility(View.INVISIBLE);
		this.avatarTwo.setVisibility(View.INVISIBLE);
		this.avatarThree.setVisibility(View.INVISIBLE);
		this.avatarOne.setVisibility(View.INVISIBLE);
	}

	@SuppressLint("SetTextI18n")
	public final void dealCards() {
		this.gameConfig.adStatus++;
		roundStarted = true;
		PreferenceManager.setStraight(false);
		PreferenceManager.setStraightFlush(false);
		PreferenceManager.setForAKind(false);
		PreferenceManager.setFlush(false);
		PreferenceManager.setFullHouse(false);
		for (int index = 0; index < this.cardViews.length; index++) {
			this.cardViews[index].setVisibility(View.GONE);
		}
		AppLog.logDisabled("_ANIMATION method called");
		this.centerTitleText.setText("Dealing cards");
		resetRoundCards();
		// This must be a fresh list before buildDeck runs, because splitDeck adds the user's cards
		// to it.
		this.dealtCards = new ArrayList<>();
		buildDeck();
		hideAvatarEffects();
		AnimationSet bottomSet = new AnimationSet(true);
		// Pivot type 1 measures the pivot relative to the view itself, so 0.5F shrinks the card
		// toward its own centre, down to 10 percent.
		Animation shrink = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, 1, 0.5F, 1, 0.5F);
		shrink.setFillAfter(true);
		shrink.setDuration((long) this.animDuration);
		bottomSet.addAnimation(shrink);
		// Vertical distance from the centre pile to the bottom deal point. For example, a
		// bottomDealY of 900 and a centerCardY of 500 move the card 400 px down.
		float deltaY = (float) (this.bottomDealY - this.centerCardY);
		TranslateAnimation movePosition = new TranslateAnimation(0.0F, 0.0F, 0.0F, deltaY);
		// The bottom move lasts 135 ms, longer than the 90 ms of the other three seats.
		movePosition.setDuration(135L);
		bottomSet.addAnimation(movePosition);
		bottomSet.setFillAfter(false);
		bottomSet.setDuration(135L);
		float topDeltaY = (float) (this.topDealY - this.centerCardY);
		TranslateAnimation topMove = new TranslateAnimation(0.0F, 0.0F, 0.0F, topDeltaY);
		topMove.setDuration(90L);
		topMove.setFillAfter(false);
		AnimationSet leftSet = new AnimationSet(true);
		// The left card turns -90 degrees and the right card turns +90 degrees about its centre
		// while it slides, so it lies sideways at that seat.
		RotateAnimation rotate = new RotateAnimation(0.0F, -90.0F, 1, 0.5F, 1, 0.5F);
		rotate.setDuration(90L);
		leftSet.addAnimation(rotate);
		AnimationSet rightSet = new AnimationSet(true);
		RotateAnimation rotate2 = new RotateAnimation(0.0F, 90.0F, 1, 0.5F, 1, 0.5F);
		rotate2.setDuration(90L);
		rightSet.addAnimation(rotate2);
		float dx = (float) (this.leftDealX - this.centerCardX);
		float dy = (float) (this.cardsY - this.centerCardY);
		TranslateAnimation leftMove = new TranslateAnimation(0.0F, dx, 0.0F, dy);
		leftMove.setDuration(90L);
		leftSet.addAnimation(leftMove);
		leftSet.setFillAfter(false);
		leftSet.setDuration(90L);
		float rightDx = (float) (this.rightDealX - this.centerCardX);
		float rightDy = (float) (this.rightDealY - this.centerCardY);
		TranslateAnimation rightMove = new TranslateAnimation(0.0F, rightDx, 0.0F, rightDy);
		rightMove.setDuration(90L);
		rightSet.addAnimation(rightMove);
		rightSet.setFillAfter(false);
		rightSet.setDuration(90L);
		// buildDeck above has already read this count for its first-games check, so each deal sees
		// the count from before its own increment. The count is truncated to int before the
		// addition.
		PreferenceManager.setGamePlayCount(((long) ((int) PreferenceManager.getGamePlayCount() + 1)));
		OnlineApi.syncData();
		AppLog.logDisabled("_PlayingFrame cardDistribute 5337");
		this.cardFrame.invalidate();
		refreshTable();
		if (this.topBackCard.getAnimation() != null) {
			this.topBackCard.clearAnimation();
		}
		if (this.rightBackCard.getAnimation() != null) {
			this.rightBackCard.clearAnimation();
		}
		if (this.bottomBackCard.getAnimation() != null) {
			this.bottomBackCard.clearAnimation();
		}
		if (this.leftBackCard.getAnimation() != null) {
			this.leftBackCard.clearAnimation();
		}
		// Old animations are removed and all four back cards are made visible before the new
		// animations start.
		this.leftBackCard.setAnimation(null);
		this.leftBackCard.setVisibility(View.VISIBLE);
		this.rightBackCard.setAnimation(null);
		this.rightBackCard.setVisibility(View.VISIBLE);
		this.bottomBackCard.setAnimation(null);
		this.bottomBackCard.setVisibility(View.VISIBLE);
		this.topBackCard.setAnimation(null);
		this.topBackCard.setVisibility(View.VISIBLE);
		AppLog.logDisabled("_BACK_CARD : 6180");
		this.topBackCard.setVisibility(View.VISIBLE);
		this.bottomBackCard.setVisibility(View.VISIBLE);
		this.rightBackCard.setVisibility(View.VISIBLE);
		this.leftBackCard.setVisibility(View.VISIBLE);
		this.animStopped = false;
		this.animStep = 0;
		AppLog.logDisabled("isAnimStop : cardDistribute : " + false);
		this.gameEngine.playDealtCard();
		this.bottomBackCard.startAnimation(bottomSet);
		this.leftBackCard.startAnimation(leftSet);
		this.topBackCard.startAnimation(topMove);
		this.rightBackCard.startAnimation(rightSet);
		AppLog.logDisabled("_DEALING_CARDS ");
		// The listener receives all four animations and is attached to the bottom translation,
		// which is the longest at 135 ms.
		movePosition.setAnimationListener(new PlayingScreenAnimationEndListener2(this, bottomSet, leftSet, topMove, rightSet));
	}

	public final void vibrateIfEnabled() {
		if (PreferenceManager.isVibrate()) {
			Object vibrator = getSystemService(Context.VIBRATOR_SERVICE);
			Vibrator mv = (Vibrator) vibrator;
		}
	}

	@SuppressLint("SetTextI18n")
	public final void resetRound() {
		hideAvatarEffects();
		this.chipsButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
		this.bootMultiplier0 = 13;
		this.bootMultiplier1 = 13;
		this.bootMultiplier3 = 13;
		this.bootMultiplier2 = 13;
		// Integer division truncates, so 2999 becomes 2.
		this.startSeconds = this.startSeconds / 1000;
		this.startSeconds = Math.round(startSeconds);
		resetTable();
		// Only the first reset plays the card entry animation. Every later reset goes straight to
		// the countdown.
		if (this.dealCounter == 0) {
			this.dealCounter++;
			animateCardsIn();
		} else {
			startCountdown(false);
		}
	}

	/**
	 * Returns two different indices in 0..3. If both draws match, the first index goes up by one,
	 * or the second goes down when both are 3. For example, (1,1) becomes (2,1) and (3,3) becomes
	 * (3,2).
	 */
	public final int[] randomPairIndices() {
		Random random = new Random();
		int myIndex = random.nextInt(4);
		int cardSuit = random.nextInt(4);
		if (myIndex == cardSuit) {
			if (cardSuit == 3) {
				cardSuit--;
			} else {
				myIndex++;
			}
		}
		int[] numArray = new int[2];
		numArray[0] = myIndex;
		numArray[1] = cardSuit;
		return numArray;
	}

	/**
	 * Counts the true entries in cardSelected and logs each one.
	 */
	public final int countUpcards() {
		int myCard = 0;
		for (int x = 0; x < cardSelected.length; x++) {
			AppLog.logError(" <<< Upcard Count >>> " + cardSelected[x]);
			if (cardSelected[x]) {
				myCard = myCard + 1;
			}
		}
		AppLog.logError(">>>> mycard Count >>>> " + myCard);
		return myCard;
	}

	/**
	 * Each call selects the cards of the next group in fourOfAKindGroups. hintIndex wraps to 0
	 * after the last group. Nothing happens when there are no groups.
	 */
	public final void playStraightCards() {
		layoutSelectedCards();
		matchedCards.clear();
		AppLog.logError(">>> Stratight Counter Start >>>> " + this.hintIndex);
		if (this.hintIndex < this.fourOfAKindGroups.size()) {
			for (int tmpindex = 0; tmpindex < this.fourOfAKindGroups.get(this.hintIndex).size(); tmpindex++) {
				// Hand cards are matched by key. cardSelected, cardOffsets and cardViews are
				// indexed like handCards, so they must be at least as long.
				for (int tmp = 0; tmp < this.handCards.size(); tmp++) {
					if (this.fourOfAKindGroups.get(this.hintIndex).get(tmpindex).getKey().equals(this.handCards.get(tmp).getKey())) {
						matchedCards.add(this.handCards.get(tmp));
						selectedCards.add(this.handCards.get(tmp));
						cardSelected[tmp] = true;
						countUpcards();
						// The chosen card is drawn 20 px wider and taller than normal. Gravity 80
						// is Gravity.BOTTOM.
						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) this.cardWidth + 20, (int) this.cardHeight + 20);
						params.leftMargin = cardOffsets[tmp];
						params.gravity = 80;
						this.cardViews[tmp].setLayoutParams(params);
						this.cardViews[tmp].setVisibility(View.VISIBLE);
						// cardNames and handCardImageIds are parallel arrays, so the same index
						// gives a card's name and its image.
						for (int tmpindex2 = 0; tmpindex2 < this.cardNames.length; tmpindex2++) {
							if (this.handCards.get(tmp).getKey().equals(this.cardNames[tmpindex2])) {
								this.cardViews[tmp].setImageResource(this.handCardImageIds[tmpindex2]);
							}
						}
					}
				}
			}
			if (this.hintIndex == this.fourOfAKindGroups.size() - 1) {
				this.hintIndex = 0;
			} else {
				this.hintIndex++;
			}
		}
	}

	/**
	 * The base rank is 3..12. Bases 10 to 12 count down and lower bases count up, so every result
	 * lies in 3..13. For example, base 5 gives {6,5,7,8,9} and base 11 gives {10,11,9,8,7}.
	 */
	public final int[] pickStraightRanks() {
		int number = new Random().nextInt(10) + 3;
		int number1 = number, number2 = number, number3 = number, number4 = number;
		if (number == 13 || number == 12 || number == 11 || number == 10) {
			number1 = number - 1;
			number2 = number - 2;
			number3 = number - 3;
			number4 = number - 4;
		} else {
			number1 = number + 1;
			number2 = number + 2;
			number3 = number + 3;
			number4 = number + 4;
		}

		int[] ranks = {number1, number, number2, number3, number4};

		for (int s = 0; s < ranks.length; s++) {
			AppLog.logError(">>>MM VVV " + s + " >>> " + ranks[s]);
		}

		return ranks;
	}

	/**
	 * Cards are appended to deck here, so deck must be empty on entry to hold exactly one copy of
	 * each name.
	 */
	public final void buildDeck() {
		for (int i = 0; i < cardNames.length; i++) {
			this.deck.add(parseCard(cardNames[i]));
		}
		AppLog.logDisabled(">>>>>>   full deck array = " + this.deck);
		Collections.shuffle(this.deck);
		AppLog.logDisabled(">>>>>>   full deck array,,,,,,,shuffled= " + this.deck);
		splitDeck();
		sortAllHands();
		ArrayList<Card> list = this.handCards;
		sortCards(list);
		this.handCards = list;
		AppLog.logDisabled(">>>> MyCardsArray >>>> " + this.handCards);
	}

	/**
	 * Moves the first queued card into the hand. When the queue is empty, only the redraw happens.
	 */
	public final void drawCardFromDeal() {
		if (this.dealtCards.size() > 0) {
			this.handCards.add(this.dealtCards.get(0));
			dealtCards.remove(0);
		}
		this.redrawCards();
	}

	/**
	 * Resource 0 removes each background or image. All the steps share one try block, so one
	 * failure skips the rest, including clearing the two listeners.
	 */
	public final void clearBackgrounds() {
		try {
			this.backButton.setBackgroundResource(0);
			this.chipsButton.setBackgroundResource(0);
			this.avatarFrame.setBackgroundResource(0);
			this.betButton.setBackgroundResource(0);
			this.headerButton2.setBackgroundResource(0);
			this.headerButton3.setBackgroundResource(0);
			this.headerButton.setBackgroundResource(0);
			this.headerButton4.setBackgroundResource(0);
			this.statusIcon.setBackgroundResource(0);
			this.statusIcon2.setBackgroundResource(0);
			this.statusIcon3.setBackgroundResource(0);
			this.bottomCardImage.setBackgroundResource(0);
			this.avatarThree.setBackgroundResource(0);
			this.avatarFour.setBackgroundResource(0);
			this.avatarTwo.setBackgroundResource(0);
			this.avatarOne.setBackgroundResource(0);
			this.bottomPlayArea.setBackgroundResource(0);
			this.leftPlayerFrame.setBackgroundResource(0);
			this.rightPlayerFrame.setBackgroundResource(0);
			this.bottomUserFrame.setBackgroundResource(0);
			this.avatarIcon.setImageResource(0);
			this.bottomAvatarIcon.setImageResource(0);
			this.bottomUserDealerImage.setImageResource(0);
			this.bottomCardIcon.setImageResource(0);
			this.actionButton2.setBackgroundResource(0);
			this.comboButton.setBackgroundResource(0);
			this.comboButton2.setBackgroundResource(0);
			this.straightButton.setBackgroundResource(0);
			this.flushButton.setBackgroundResource(0);
			this.auxButton.setBackgroundResource(0);
			this.actionButton.setBackgroundResource(0);
			this.bottomPassText.setBackgroundResource(0);
			this.passLabelText.setBackgroundResource(0);
			this.bottomLabelText.setBackgroundResource(0);
			this.sideLabelText.setBackgroundResource(0);
			this.topCardImage.setBackgroundResource(0);
			this.centerRightCardImage.setBackgroundResource(0);
			this.centerLeftCardImage.setBackgroundResource(0);
			this.bottomCardImage.setBackgroundResource(0);
			this.deckCardOne.setBackgroundResource(0);
			this.deckCardTwo.setBackgroundResource(0);
			this.leftBackCard.setImageResource(0);
			this.topBackCard.setImageResource(0);
			this.rightBackCard.setImageResource(0);
			this.bottomBackCard.setImageResource(0);
			this.backCardOne.setBackgroundResource(0);
			this.backCardTwo.setBackgroundResource(0);
			this.backCardThree.setBackgroundResource(0);
			this.backCardFour.setBackgroundResource(0);
			this.centerRightThrow.setBackgroundResource(0);
			this.centerTopThrow.setBackgroundResource(0);
			this.centerBottomThrow.setBackgroundResource(0);
			this.bottomCardHideImage.setBackgroundResource(0);
			this.bootValueLayout.setBackgroundResource(0);
			this.infoText.setBackgroundResource(0);
			AppLog.logDisabled("WWWWWW : ended");
			this.cardClickListener = null;
			this.cardTouchListener = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void splitDeck() {
		// In the first games, or when the loss count is three, the player gets five
		// consecutive cards of one suit plus prepared extra cards
		if (PreferenceManager.getGameLosCount() == 3 || PreferenceManager.getGamePlayCount() <= 5) {
			int i;
			String[] d1 = new String[5];
			int[] nm = pickStraightRanks();
			Random rand = new Random();
			// Picks one of the four prefixes. All five cards share it.
			int dn = rand.nextInt(4);
			String[] s = d1;
			if (dn == 0) {
				s[4] = "S-";
				s[3] = "S-";
				s[2] = "S-";
				s[1] = "S-";
				s[0] = "S-";
			} else if (dn == 1) {
				d1[4] = "F-";
				d1[3] = "F-";
				d1[2] = "F-";
				d1[1] = "F-";
				d1[0] = "F-";
			} else if (dn == 2) {
				d1[4] = "K-";
				d1[3] = "K-";
				d1[2] = "K-";
				d1[1] = "K-";
				d1[0] = "K-";
			} else if (dn == 3) {
				d1[4] = "L-";
				d1[3] = "L-";
				d1[2] = "L-";
				d1[1] = "L-";
				d1[0] = "L-";
			}
			// Each name is the prefix followed by a rank from pickStraightRanks.
			d1[0] += nm[0];
			d1[1] += nm[1];
			d1[2] += nm[2];
			d1[3] += nm[3];
			d1[4] += nm[4];
			for (i = 0; i < d1.length; i++) {
				this.dealtCards.add(parseCard(d1[i]));
				this.deck.remove(parseCard(d1[i]));
			}
			// Only the first two names returned for 14, and then for 2, are used. These ranks
			// cannot collide with the straight, which stays within 3..13.
			String[] firstPair = getCardSeqColors(14);
			for (i = 0; i < 2; i++) {
				this.dealtCards.add(parseCard(firstPair[i]));
				this.deck.remove(parseCard(firstPair[i]));
			}
			String[] secondPair = getCardSeqColors(2);
			for (i = 0; i < 2; i++) {
				this.dealtCards.add(parseCard(secondPair[i]));
				this.deck.remove(parseCard(secondPair[i]));

			}
			// Each removal shifts the list, so this takes the cards at shuffled positions 0, 2, 4
			// and 6. That brings the user's total to 5 + 2 + 2 + 4 = 13.
			for (i = 0; i < 4; i++) {
				this.dealtCards.add(this.deck.get(i));
				this.deck.remove(this.deck.get(i));
			}
			AppLog.logError(">>> VVV Card user ::: " + this.dealtCards);
			// The remaining deck is reshuffled, and each of the three seats takes 13 of it. The
			// deck must still hold at least 39 cards.
			Collections.shuffle(this.deck);
			for (i = 0; i < 13; i++) {
				this.leftHand.add(this.deck.get(i));
				this.rightHand.add(this.deck.get(i + 13));
				this.topHand.add(this.deck.get(i + 26));
			}
			AppLog.logError("Card user Left::: " + this.leftHand);
			AppLog.logError("Card user Right::: " + this.rightHand);
			AppLog.logError("Card user Top::: " + this.topHand);
		} else {
			// Deals in deck order to the user, then left, right and top, 13 each. A seat that
			// already holds 13 is skipped.
			for (int c = 0; c < this.deck.size(); c++) {
				if (this.dealtCards.size() < 13) {
					this.dealtCards.add(this.deck.get(c));
				} else if (this.leftHand.size() < 13) {
					AppLog.logError("Card user Left::: " + this.deck.get(c));
					this.leftHand.add(this.deck.get(c));
				} else if (this.rightHand.size() < 13) {
					AppLog.logError("Card user Right::: " + this.deck.get(c));
					this.rightHand.add(this.deck.get(c));
				} else if (this.topHand.size() < 13) {
					AppLog.logError("Card user Top::: " + this.deck.get(c));
					this.topHand.add(this.deck.get(c));
				}
			}
		}
	}

	/**
	 * Hides every view, then shows one per card. There must be at least as many views as cards,
	 * and every key must appear in cardNames, or the lookup index is -1.
	 */
	public final void showLeftHand() {
		for (int index = 0; index < this.leftHandViews.length; index++) {
			this.leftHandViews[index].setVisibility(View.GONE);
		}
		for (int i = 0; i < this.leftHand.size(); i++) {
			int index = Arrays.asList(cardNames).indexOf(this.leftHand.get(i).getKey());
			this.leftHandViews[i].setBackgroundResource(cardImageIds[index]);
			this.leftHandViews[i].setVisibility(View.VISIBLE);
		}

	}

	/**
	 * The right hand is drawn with the chipBadges views, using the same rules as the left hand.
	 */
	public final void showRightHand() {
		for (int index = 0; index < this.chipBadges.length; index++) {
			this.chipBadges[index].setVisibility(View.GONE);
		}
		for (int i = 0; i < this.rightHand.size(); i++) {
			int index = Arrays.asList(cardNames).indexOf(this.rightHand.get(i).getKey());
			this.chipBadges[i].setBackgroundResource(cardImageIds[index]);
			this.chipBadges[i].setVisibility(View.VISIBLE);
		}
	}

}
