package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.PlayingScreenCollectListener;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.Card;
import app.core.GameHelper;
import app.core.SoundManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Big Two table screen. Holds the view references, the player's hand, and the group lists that the
 * combo checks match the selection against.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {

	public Button flushButton;
	public Button straightButton;
	public Button comboButton;
	public Button smallComboButton;
	public TextView leftLabel;
	public ImageView avatarImage2;
	public TextView topLabel;
	public ImageView avatarImage1;
	public TextView bottomLabel;
	public LinearLayout bottomCardsLayout;
	public ImageView avatarImage3;
	public TextView rightLabel;
	public ImageView bottomUserImage;
	public TextView bottomPointText;
	public TextView leftCardCountText;
	public TextView rightCardCountText;
	public TextView firstCountText;
	public Button sortButton;
	public TextView bottomBidSelectedText;
	public Button hintButton;
	public TextView leftBidSelectedText;
	public Button passButton;
	public TextView rightBidSelectedText;
	public Button playButton;
	public FrameLayout boardLayout;
	public TextView topBidSelectedText;
	public ImageView backButton;
	public ImageView menuImage;
	public Button wideButton;
	public TextView bottomScore;
	public TextView leftScore;
	public FrameLayout cardArea;
	public TextView rightStatusText;
	public TextView bottomStatusText;
	public TextView roundText;
	public ImageView topCardImage;
	public ImageView centerRightCardImage;
	public ImageView centerLeftCardImage;
	public ImageView bottomCardImage;
	public Handler delayHandler;
	public ImageView glowImage;
	public ImageView pulseImage;
	public ImageView sparkImage;
	public TextView infoText;
	public TextView maintenanceText;
	public TextView bootValueText;
	public Button largeButton;
	public ImageView backCardOne;
	public TextView bootValueTitleText;
	public ImageView backCardTwo;
	public TextView columnLabelText;
	public ImageView backCardThree;
	public SoundManager gameEngine;
	public ImageView backCardFour;
	public TextView pointValueText;
	public TextView pointValueTitleText;
	public TextView bottomTitleText;
	public ImageView backImage;
	public TextView subMessageText;
	public LinearLayout centerLayout;
	public ImageView backRalraVikImage;
	public TextView messageText;
	public LinearLayout actionLayout;
	public TextView info1Text;
	public Button auxButton;
	public TextView info2Text;
	public Button actionButton2;
	public Button btnRestart;
	public Button actionButton;
	public final int[] resourceIds;
	public int phase;
	public boolean isWaiting;
	public int index;
	public int animStep;
	public int bonusTime;
	public int bootMultiplier;
	public int turnCount;
	public boolean isReady;
	public long[] timestamps;
	public boolean isStraight;
	public boolean isStraightFlush;
	public boolean isFourOfAKind;
	public boolean isFlush;
	public boolean isFullHouse;
	public ArrayList<ArrayList<Card>> fullHouseGroups;
	public ArrayList<ArrayList<Card>> tripleGroups;
	public ArrayList<ArrayList<Card>> fourOfAKindGroups;
	public ArrayList<Card> matchedCards;
	public ArrayList<Card> selectedCards;
	public ArrayList<ArrayList<Card>> sameColorGroups;
	public int selectedCount;
	public ImageView[] cardViews;
	public ArrayList<Card> handCards;
	public ArrayList<Card> allThrown;
	public ArrayList<Card> lastPlayedCards;
	public boolean isMyTurn;
	public GameHelper gameConfig;
	public boolean cardsThrown;
	public int highlightColor;

	// Orders cards by rank, highest first.
	public class CardDescendingComparator implements Comparator<Card>{

		@Override
		public int compare(Card s1, Card s2) {
			int p1 = s1.getRank();
			int p2 = s2.getRank();

			// Comparing p2 to p1 puts higher ranks first. Equal ranks give 0, so the sort keeps
			// their existing order.
			return Integer.valueOf(p2).compareTo(Integer.valueOf(p1));

		}
	}

	// Looks for a four-of-a-kind or straight flush group fully contained in the selection.
	public final void checkCombos() {

		// Groups are tried in list order, four of a kind before straight flush. The first group
		// whose every card is found in the selection wins and the method returns.
		if (fourOfAKindGroups.size() > 0) {

			AppLog.logError(">>> mycard FourCards >>> "+ fourOfAKindGroups);

			for (int i = 0; i < fourOfAKindGroups.size(); i++) {

				// Cleared for each group. If no group completes, matchedCards ends up holding the
				// partial matches of the last group tried.
				matchedCards.clear();

				int arrSize = 0;
				for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {

					int ssize = fourOfAKindGroups.get(i).size();

					for (int k = 0; k < selectedCards.size(); k++) {

						// Cards match by key, not by object. The selected card, not the group
						// card, is what goes into matchedCards.
						if (selectedCards.get(k).getKey()
								.equals(fourOfAKindGroups.get(i).get(j).getKey())) {

							AppLog.logError(">>>  mycard FourCards Perform F4>>> "
									);

							// arrSize counts matches across the whole group. When it equals the
							// group size, for example 4 of 4, the group is complete.
							arrSize++;

							matchedCards.add(selectedCards.get(k));

							if (arrSize == ssize) {

								Collections.sort(matchedCards,
										new CardDescendingComparator());

								// Flags are only set to true here, never cleared, so they must be
								// reset before a new check. throwCards picks its logo from
								// whichever flag it tests first.
								isFourOfAKind = true;
								
								enablePlayButton2();

								AppLog.logError(">>>  mycard isFourCards Perform F4>>> "
										+ isFourOfAKind);

								return;
							}

						}

					}

				}

				if (arrSize == 5) {

					AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");

					enablePlayButton2();

					break;
				}

			}

		}

		
		if (sameColorGroups.size() > 0) {

			AppLog.logError(">>> mycard FinalArraySameColornew >>> "
					+ sameColorGroups);

			for (int i = 0; i < sameColorGroups.size(); i++) {
				
				matchedCards.clear();

				int arrSize = 0;
				for (int j = 0; j < sameColorGroups.get(i).size(); j++) {

					int ssize = sameColorGroups.get(i).size();

					for (int k = 0; k < selectedCards.size(); k++) {

						if (selectedCards.get(k).getKey()
								.equals(sameColorGroups.get(i).get(j).getKey())) {

							AppLog.logError(">>> mycard StraightFlush Perform >>> ");

							arrSize++;

							matchedCards.add(selectedCards.get(k));

							if (arrSize == ssize) {

								Collections.sort(matchedCards,
										new CardDescendingComparator());

								isStraightFlush = true;
								
								enablePlayButton2();

								AppLog.logError(">>> mycard isStraightFlush Perform >>> "
										+ isStraightFlush);

								return;
							}

						}

					}

				}

				if (arrSize == 5) {

					AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");

					break;
				}

			}

		}

    }
	
	// Looks for a four-of-a-kind, full house or straight flush group fully contained in the selection.
	public final void checkCombosWithFullHouse() {

		// Uses the same matching as checkCombos, with a full house tried between four of a kind
		// and straight flush. That order decides which flag is set when the selection completes
		// more than one group.
		if (fourOfAKindGroups.size() > 0) {

			AppLog.logError(">>> mycard FourCards >>> "
					+ fourOfAKindGroups);

			for (int i = 0; i < fourOfAKindGroups.size(); i++) {

				matchedCards.clear();

				int arrSize = 0;
				for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {

					int ssize = fourOfAKindGroups.get(i).size();

					for (int k = 0; k < selectedCards.size(); k++) {

						if (selectedCards.get(k).getKey()
								.equals(fourOfAKindGroups.get(i).get(j).getKey())) {

							AppLog.logError(">>>  mycard FourCards Perform F4>>> "
									);

							arrSize++;

							matchedCards.add(selectedCards.get(k));

							if (arrSize == ssize) {

								Collections.sort(matchedCards,
										new CardDescendingComparator());

								isFourOfAKind = true;
								
								enablePlayButton2();

								AppLog.logError(">>>  mycard isFourCards Perform F4>>> "
										+ isFourOfAKind);

								return;
							}

						}

					}

				}

				if (arrSize == 5) {

					AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");

					break;
				}


			}

		}

		if (fullHouseGroups.size() > 0) {

			AppLog.logError(">>> mycard cradsForFullHouse >>> "
					+ fullHouseGroups +">>> upcards >> "+selectedCards);

			for (int i = 0; i < fullHouseGroups.size(); i++) {

				matchedCards.clear();

				int arrSize = 0;
				for (int j = 0; j < fullHouseGroups.get(i).size(); j++) {

					int ssize = fullHouseGroups.get(i).size();

					for (int k = 0; k < selectedCards.size(); k++) {

						if (selectedCards.get(k).getKey()
								.equals(fullHouseGroups.get(i).get(j).getKey())) {

							AppLog.logError(">>> mycard FullHouse Perform >>> "
									+ matchedCards);

							arrSize++;

							matchedCards.add(selectedCards.get(k));
							
							AppLog.logError(">>> mycard FullHouse Perform 111 >>> "
									+ matchedCards + ">> sdgfuy >> "+arrSize);

							if (arrSize == ssize) {

								// Unlike the other branches, the full house is not sorted, so
								// matchedCards keeps the order of the group's cards.
								isFullHouse = true;
								
								enablePlayButton2();

								AppLog.logError(">>> mycard isFullHouse Perform 222 >>> "
										+ isFullHouse + ">>> pasidf >>>" + matchedCards );

								return;
								
							}

						}

					}

				}

				if (arrSize == 5) {

					AppLog.logDisabled(">>>>>>>  mycard Count 2222 FH >>> ");

					break;
				}

			}

		}

		if (sameColorGroups.size() > 0) {

			AppLog.logError(">>> mycard FinalArraySameColornew >>> "
					+ sameColorGroups);

			for (int i = 0; i < sameColorGroups.size(); i++) {

				matchedCards.clear();

				int arrSize = 0;
				for (int j = 0; j < sameColorGroups.get(i).size(); j++) {

					int ssize = sameColorGroups.get(i).size();

					for (int k = 0; k < selectedCards.size(); k++) {

						if (selectedCards.get(k).getKey()
								.equals(sameColorGroups.get(i).get(j).getKey())) {

							AppLog.logError(">>> mycard StraightFlush Perform >>> ");

							arrSize++;

							matchedCards.add(selectedCards.get(k));

							if (arrSize == ssize) {

								Collections.sort(matchedCards,
										new CardDescendingComparator());

								isStraightFlush = true;
								
								AppLog.logError(">>> mycard isStraightFlush Perform >>> true" );
								
								enablePlayButton2();

								return;
							}

						}

					}

				}

				if (arrSize == 5) {

					AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");

					break;
				}

			}

		}
	}

	// Looks for a straight flush group fully contained in the selection.
	public final void checkStraightFlush() {

		// Uses the same matching as the straight flush part of checkCombos. An empty
		// sameColorGroups leaves matchedCards and the flag untouched.
		if (sameColorGroups.size() > 0) {

			AppLog.logError(">>> mycard FinalArraySameColornew >>> "
					+ sameColorGroups);

			for (int i = 0; i < sameColorGroups.size(); i++) {

				matchedCards.clear();

				int arrSize = 0;
				for (int j = 0; j < sameColorGroups.get(i).size(); j++) {

					int ssize = sameColorGroups.get(i).size();

					for (int k = 0; k < selectedCards.size(); k++) {

						if (selectedCards.get(k).getKey()
								.equals(sameColorGroups.get(i).get(j).getKey())) {

							AppLog.logError(">>> mycard StraightFlush Perform >>> ");

							arrSize++;

							matchedCards.add(selectedCards.get(k));

							if (arrSize == ssize) {

								Collections.sort(matchedCards,
										new CardDescendingComparator());

								isStraightFlush = true;
								
								enablePlayButton2();

								AppLog.logError(">>> mycard isStraightFlush Perform >>> "
										+ isStraightFlush);

								return;
							}

						}

					}

				}

				if (arrSize == 5) {

					AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");

					break;
				}

			}

		}

	}

	/**
	 * Hides the action layout and the play effects, then tints every card view with
	 * highlightColor.
	 */
	public final void resetCardHighlights() {

		actionLayout.setVisibility(View.GONE);
		
		AppLog.logDisabled("_MY_TURN : 8365 " + isMyTurn);
		
		// Animations are cleared before hiding, since a view with a running animation can still be
		// drawn after it is set to GONE.
		if (pulseImage.getAnimation()!= null) {
			pulseImage.clearAnimation();
			
		}
		
		if (glowImage.getAnimation()!= null) {
			glowImage.clearAnimation();
			
		}
		
        if (sparkImage.getAnimation()!= null) {
        	sparkImage.clearAnimation();
			
		}
        
        if (bottomCardImage.getAnimation()!= null) {
        	bottomCardImage.clearAnimation();
			
		}
        
        if (centerLeftCardImage.getAnimation()!= null) {
        	centerLeftCardImage.clearAnimation();
			
		}
        
        if (topCardImage.getAnimation()!= null) {
        	topCardImage.clearAnimation();
			
		}
        
        if (centerRightCardImage.getAnimation()!= null) {
        	centerRightCardImage.clearAnimation();
			
		}

		pulseImage.setVisibility(View.GONE);
		glowImage.setVisibility(View.GONE);
		sparkImage.setVisibility(View.GONE);

		bottomCardImage.setVisibility(View.GONE);
		bottomCardImage.setVisibility(View.GONE);

		centerLeftCardImage.setVisibility(View.GONE);
		topCardImage.setVisibility(View.GONE);
		centerRightCardImage.setVisibility(View.GONE);

		// Every entry of cardViews is dereferenced, so the array must be fully filled by this
		// point.
		for (int i = 0; i < cardViews.length; i++) {

			cardViews[i].setColorFilter(highlightColor);

		}
		
	}

	public final void enableActionButtons() {

		backButton.setEnabled(true);
		menuImage.setEnabled(true);

		bottomUserImage.setEnabled(true);
		avatarImage1.setEnabled(true);
		avatarImage2.setEnabled(true);
		avatarImage3.setEnabled(true);

	}

	public final void refreshTable() {
		boardLayout.invalidate();
	}

	@SuppressLint("SetTextI18n")
	public final void initBonusTimer() {

		// The no-argument Handler binds to the calling thread's Looper, so this must run on the UI
		// thread.
		delayHandler = new Handler();

		cardArea = (FrameLayout) findViewById(R.id.magic_box_frame);

		cardArea.setOnClickListener(new PlayingScreenCollectListener(this));

		roundText = (TextView) findViewById(R.id.tv_bonus_timer);
		roundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleByWidth(26));
		roundText.setTypeface(AppFonts.mainTypeface, Typeface.BOLD);
		
		setupLayout();

	}

	/**
	 * Sizes are passed as pixels, so the helper's scaled value is used as is, with no further
	 * density scaling. Most sizes scale by width; wideButton, columnLabelText and the four side
	 * labels scale by height.
	 */
	public final void scaleTexts() {

		leftBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(23));
		
		rightBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(23));
		
		topBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(23));
		
		bottomBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(23));
		
		bottomScore.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		bottomStatusText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		rightStatusText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		leftScore.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		wideButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByHeight(28));
		
		bottomPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		firstCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(26));
		
		leftCardCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(26));
		
		rightCardCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(26));
		
		playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		passButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		sortButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		hintButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		auxButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(22));
		
		actionButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		comboButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		smallComboButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(20));
		
		straightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		flushButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		bottomTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		subMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(50));
		
		info1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		info2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(30));
		
		btnRestart.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(35));
		
		bootValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(28));
		
		columnLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByHeight(24));
		
		bootValueTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(28));
		
		pointValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(28));
		
		pointValueTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(28));
		
		infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(22));
		
		maintenanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(25));
		
		largeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByWidth(35));
		
		leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByHeight(30));
		
		bottomLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByHeight(30));
		
		rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByHeight(30));
		
		topLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				gameConfig.scaleByHeight(30));
		
		leftBidSelectedText.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		rightBidSelectedText
				.setTypeface(AppFonts.mainTypeface,
						Typeface.BOLD);

		topBidSelectedText.setTypeface(
                AppFonts.mainTypeface,
				Typeface.BOLD);

		bottomBidSelectedText.setTypeface(
                AppFonts.mainTypeface,
				Typeface.BOLD);

		auxButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);
		
		actionButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		actionButton2.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		flushButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		comboButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		smallComboButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		straightButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		flushButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		bottomScore.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		bottomStatusText.setTypeface(
                AppFonts.mainTypeface,
				Typeface.BOLD);

		leftScore.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		rightStatusText.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		wideButton.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		infoText.setTypeface(AppFonts.mainTypeface);

		bottomTitleText.setTypeface(AppFonts.mainTypeface);

		subMessageText.setTypeface(AppFonts.mainTypeface);
		
		messageText.setTypeface(AppFonts.mainTypeface);
		
		info1Text.setTypeface(AppFonts.mainTypeface);
		
		info2Text.setTypeface(AppFonts.mainTypeface);
		
		btnRestart.setTypeface(AppFonts.mainTypeface);
		
		bootValueText.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		columnLabelText.setTypeface(
                AppFonts.mainTypeface,
				Typeface.BOLD);

		bootValueTitleText.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		pointValueText.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		pointValueTitleText.setTypeface(AppFonts.mainTypeface,
				Typeface.BOLD);

		maintenanceText.setTypeface(AppFonts.mainTypeface);

		largeButton.setTypeface(AppFonts.mainTypeface);

		leftLabel.setTypeface(AppFonts.mainTypeface);

		bottomLabel.setTypeface(AppFonts.mainTypeface);

		rightLabel.setTypeface(AppFonts.mainTypeface);

		topLabel.setTypeface(AppFonts.mainTypeface);

	}
	
	/**
	 * Uses the same clear-then-hide order as resetCardHighlights, for the four back-card images.
	 */
	public final void hideAvatarEffects() {

		if (backCardFour.getAnimation() != null) {
			backCardFour.clearAnimation();
		}

		if (backCardTwo.getAnimation() != null) {
			backCardTwo.clearAnimation();
		}

		if (backCardOne.getAnimation() != null) {
			backCardOne.clearAnimation();
		}

		if (backCardThree.getAnimation() != null) {
			backCardThree.clearAnimation();
		}

		backCardFour.setVisibility(View.GONE);
		backCardTwo.setVisibility(View.GONE);
		backCardOne.setVisibility(View.GONE);
		backCardThree.setVisibility(View.GONE);

	}
	
	// Moves the matched cards from the hand to the table and shows the logo of the played combination.
	public final void throwCards() {

		gameEngine.playWinSound();

		phase = 1;

		AppLog.logError(">>>>>>>>    check card ............ThrowCard= "
				+ matchedCards);
		cardsThrown = true;

		// lastPlayedCards is rebuilt from scratch on every play, while allThrown keeps growing
		// across plays.
		lastPlayedCards.clear();

		AppLog.logError(">>> mycard pairCrads 3333>>>> " + matchedCards);

		bottomCardImage.setVisibility(View.GONE);

		ArrayList<Integer> postionList = new ArrayList<Integer>();

		// Cards are compared by identity, so matchedCards must hold the same Card objects as
		// handCards; a different object with an equal key is not found. Positions are recorded
		// before any card is removed, so they index the hand as it was.
		for (int j = 0; j < matchedCards.size(); j++) {

			for (int k = 0; k < handCards.size(); k++) {

				if (matchedCards.get(j) == handCards.get(k)) {

					AppLog.logError("<<<<<< BottomSpread 44:: "
							+ postionList.size());
					postionList.add(k);
					lastPlayedCards.add(handCards.get(k));
					allThrown.add(handCards.get(k));

					AppLog.logError("<<<<<< BottomSpread 55:: "
							+ postionList);

				}
			}
		}

		// Removal happens in a separate pass after the position pass has finished reading the
		// hand.
		for (int i1 = 0; i1 < matchedCards.size(); i1++) {
			for (int k1 = 0; k1 < handCards.size(); k1++) {

				if (handCards.get(k1) == matchedCards.get(i1)) {
					handCards.remove(k1);
				}

			}
		}

		// The logo depends only on the card count and the flags. One card keyed "K-2" gets the
		// big-two logo, and three cards get the three-of-a-kind logo. Five cards get the logo of
		// the first set flag, in the order straight, four of a kind, flush, straight flush, full
		// house. Any other count, such as a pair, leaves both logo views as they were.
		if (matchedCards.size() == 1 && matchedCards.get(0).getKey().equals("K-2")) {
			backRalraVikImage.setBackgroundResource(R.drawable.bigtwologo);
			backRalraVikImage.setVisibility(View.VISIBLE);
			// Stacking follows bringToFront order, with the last view brought forward drawn on
			// top, so here the hand layout sits above the big-two logo.
			backRalraVikImage.bringToFront();
			bottomCardsLayout.bringToFront();
			backImage.setVisibility(View.GONE);
		} else if (matchedCards.size() == 3) {
			backImage.setBackgroundResource(R.drawable.threeakindlogo);
			backImage.setVisibility(View.VISIBLE);
			// Here the logo is brought forward last, so it covers the hand layout.
			bottomCardsLayout.bringToFront();
			backImage.bringToFront();
			backRalraVikImage.setVisibility(View.GONE);
		} else if (matchedCards.size() == 5) {
			if (isStraight) {
				backImage.setBackgroundResource(R.drawable.straightlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalraVikImage.setVisibility(View.GONE);
				bottomCardsLayout.bringToFront();
				backImage.bringToFront();

			} else if (isFourOfAKind) {
				backRalraVikImage.setBackgroundResource(R.drawable.fourakindlogo);
				backRalraVikImage.setVisibility(View.VISIBLE);
				backImage.setVisibility(View.GONE);
				backRalraVikImage.bringToFront();
				bottomCardsLayout.bringToFront();
				
			}else if (isFlush) {
				backImage.setBackgroundResource(R.drawable.flushlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalraVikImage.setVisibility(View.GONE);
				bottomCardsLayout.bringToFront();
				backImage.bringToFront();
				
			} else if (isStraightFlush) {
				backImage.setBackgroundResource(R.drawable.straightflushlogo);
				backImage.setVisibility(View.VISIBLE);
				backRalraVikImage.setVisibility(View.GONE);
				bottomCardsLayout.bringToFront();
				backImage.bringToFront();
				
			} else if (isFullHouse) {
				backImage.setBackgroundResource(R.drawable.fullhouselogo);
				backImage.setVisibility(View.VISIBLE);
				backRalraVikImage.setVisibility(View.GONE);
				bottomCardsLayout.bringToFront();
				backImage.bringToFront();
				
			}

		}

		// Runs after the played cards have left handCards, so the spread shows only the remaining
		// cards.
		spreadBottomCards();

	}

	public final void disablePlayButton() {

		// Enabled and clickable are both cleared and the background is swapped to the disabled
		// image; enablePlayButton restores all three.
		playButton.setEnabled(false);
		playButton.setClickable(false);
		playButton.setBackgroundResource(R.drawable.playdisable);

	}
	
	public final void enablePlayButton() {

		playButton.setEnabled(true);
		playButton.setClickable(true);

		playButton.setBackgroundResource(R.drawable.btn_exit);

	}

	// Looks for a three-card group fully contained in the selection.
	public final void checkTripleCards() {

		// With no triple groups, neither play button call runs and the button keeps its previous
		// state.
		for (int i = 0; i < tripleGroups.size(); i++) {

			matchedCards.clear();

			int arrSize = 0;
			for (int j = 0; j < tripleGroups.get(i).size(); j++) {

				for (int k = 0; k < selectedCards.size(); k++) {

					if (tripleGroups.get(i).get(j).getKey()
							.equals(selectedCards.get(k).getKey())) {

						AppLog.logDisabled(">>>>>>>  mycard Count increse T >>> "
								+ arrSize);
						arrSize++;

						matchedCards.add(selectedCards.get(k));

						AppLog.logDisabled(">>>>>>>  mycard Count increse 11 T >>> "
								+ arrSize + " >>> OPAircards " + matchedCards);

						// The break makes each group card use only the first selected card with
						// its key.
						break;

					}

				}

			}

			// A complete triple keeps its cards in matchedCards and stops the search. Otherwise
			// the button is disabled and the next group starts from an empty list.
			if (arrSize == 3) {

				AppLog.logDisabled(">>>>>>>  mycard Count 2222 T >>> ");

				enablePlayButton2();

				break;
			}
			
			disablePlayButton2();

		}

	}

}
