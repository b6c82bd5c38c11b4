package com.welritia.ralravik;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ralravik.callbacks.BaseActivity;
import app.ralravik.callbacks.LeftPassRunnable;
import app.ralravik.callbacks.LeftThrowRunnable;
import app.ralravik.callbacks.NextTurnRunnable;
import app.ralravik.callbacks.RightPassRunnable;
import app.ralravik.callbacks.RightThrowRunnable;
import app.ralravik.callbacks.TopPassRunnable;
import app.ralravik.callbacks.TopThrowRunnable;
import app.core.AppLog;
import app.core.Card;
import app.core.GameConfig;
import app.core.SoundManager;

import com.utils.PreferenceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Timer;

public class PlayingScreen extends BaseActivity implements View.OnClickListener {

    /**
     * Orders by getLowRank(). Integer.compare avoids the overflow a subtraction could hit.
     */
    public class AscendingValueComparator implements Comparator<Card> {
        @Override
        public int compare(Card a, Card b) {
            return Integer.compare(a.getLowRank(), b.getLowRank());
        }
    }

    public static Handler handler;
    public Handler delayHandler;
    public int phase;
    public FrameLayout cardArea;
    public FrameLayout overlayLayout;
    public LinearLayout bottomSpreadLayout;
    public LinearLayout heartLayout;
    public LinearLayout actionLayout;
    public LinearLayout centerLayout;
    public LinearLayout secondaryLayout;
    public LinearLayout heartTextLayout;
    public LinearLayout layoutTopSpread;
    public LinearLayout heartPanelTop;
    public LinearLayout heartPanelBottom;
    public ImageView centerLeftCardImage;
    public ImageView centerRightCardImage;
    public ImageView backImage;
    public ImageView backRalraVikImage;
    public ImageView leftBigLogo;
    public ImageView leftComboLogo;
    public ImageView rightComboLogo;
    public ImageView rightBigLogo;
    public ImageView bottomUserImage;
    public ImageView avatarImage1;
    public ImageView avatarImage2;
    public ImageView avatarImage3;
    public ImageView avatarOne;
    public ImageView avatarTwo;
    public ImageView avatarThree;
    public ImageView avatarFour;
    public ImageView[] leftCardImages;
    public ImageView[] rightCardImages;
    public Timer countdownTimer;
    public final int[] cardImageIds;
    public final int[] altCardImageIds;

    public final String[] cardNames;

    public Timer autoTimer;
    public Dialog exitDialog;

    public boolean isMyTurn;
    public int bottomIndex;
    public int scanIndex;
    public int firstHintIndex;
    public int secondHintIndex;
    public int nextIndex;
    public int tipIndex;
    public int hintIndex;
    public int lastIndex;
    public int handCount;
    public int bonusTime;
    public int flushStart;
    public int stateCode;

    public ArrayList<Card> tipCards;
    public ArrayList<ArrayList<Card>> tipGroups;
    public ArrayList<ArrayList<Card>> comboGroups;
    public ArrayList<ArrayList<Card>> spareGroups;
    public ArrayList<ArrayList<Card>> reserveGroups;
    public ArrayList<ArrayList<Card>> extraGroups;
    public ArrayList<ArrayList<Card>> straightCandidates;
    public ArrayList<Card> lastPlayedCards;
    public ArrayList<Card> bottomThrownCards;
    public ArrayList<Card> leftThrownCards;
    public ArrayList<Card> topThrownCards;
    public ArrayList<Card> rightThrownCards;
    public ArrayList<Card> leftHand;
    public ArrayList<Card> topHand;
    public ArrayList<Card> rightHand;
    public ArrayList<Card> allThrown;
    public ArrayList<Card> bottomSpreadCards;
    public ArrayList<Card> rightSpreadCards;
    public ArrayList<Card> topSpreadCards;
    public ArrayList<Card> leftSpreadCards;
    public ArrayList<Card> pendingCards;
    public ArrayList<Card> matchedCards;
    public ArrayList<Card> selectedCards;
    public ArrayList<ArrayList<Card>> pairGroups;
    public ArrayList<ArrayList<Card>> tripleGroups;
    public boolean[] cardSelected;

    public int flushPosition;
    public int handCount2;
    public int lastHandSize;
    public boolean roundFlag;
    public Button auxButton;
    public Button actionButton;
    public Button actionButton2;
    public Button flushButton;
    public Button straightButton;
    public Button playButton;
    public Button optionButton;
    public Button secondOptionButton;
    public Button exitButton;
    public Button extraButton;
    public final int deckSize;
    public final int cardLimit;
    public final int minPlayers;
    public long turnDelay;

    public TextView rightPassText;
    public TextView topPassText;
    public TextView bottomLabelText;
    public TextView bottomPassText;

    public String currentColor;
    public final int handSize;
    public boolean retainState;
    public ArrayList<HashMap<String, BigDecimal>> scoreHistory;
    public long[] timeValues;
    public GameConfig gameConfig;
    public SoundManager gameEngine;

    public boolean isStraight;
    public boolean isStraightFlush;
    public boolean isFourOfAKind;
    public boolean isFlush;
    public boolean isFullHouse;

    /**
     * Returns a new one-element list holding src's first card. An empty src throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList<Card> firstCardOnly(ArrayList<Card> src) {
        ArrayList<Card> list = new ArrayList<>();
        list.add(src.get(0));
        return list;
    }

    public final void onSeatTurn(int seat) {
        AppLog.logDisabled(">>>>>>===turn of === seat Number ====== " + seat + "=======");

        // Seats are 1 bottom, 2 right, 3 top and 4 left; any other value does nothing.
        switch (seat) {

            case 2: {

                // Each seat hides the pass label shown by the seat before it, in the order bottom,
                // right, top, left, then bottom again.
                if (bottomPassText.getVisibility() == View.VISIBLE)
                    bottomPassText.setVisibility(View.GONE);

                highlightAvatar(avatarTwo);

                AppLog.logDisabled(">>> Right Turn >>>>");
                AppLog.logDisabled(">>>> UttarCards bottom >>>> " + lastPlayedCards);

                heartLayout.removeAllViews();
                rightSpreadCards.clear();
                heartLayout.setVisibility(View.GONE);

                AppLog.logDisabled(">>>> RightThrown >>>> " + rightThrownCards);

                // drop the cards this seat threw last from the cards on the table
                if (lastPlayedCards.size() > 0) {
                    if (rightThrownCards.size() > 0) {
                        AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                        for (int gi = 0; gi < rightThrownCards.size(); gi++) {
                            for (int l = 0; l < lastPlayedCards.size(); l++) {
                                if (rightThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                    lastPlayedCards.remove(l);
                                    // Restarting at -1 makes the scan begin again at index 0 after
                                    // each removal. No card is skipped by the shift, and every
                                    // equal copy on the table is removed.
                                    l = -1;
                                }
                            }
                        }
                    }
                }

                final ArrayList<Card> cardtothrow = findPlayableCards(rightHand);

                // an ace-low straight (A 5 4 3 2) is put in low-rank order
                if (cardtothrow.size() == 5) {

                    int k1 = cardtothrow.get(0).getRank();
                    int k2 = cardtothrow.get(1).getRank();
                    int k3 = cardtothrow.get(2).getRank();
                    int k4 = cardtothrow.get(3).getRank();
                    int k5 = cardtothrow.get(4).getRank();

                    // The check is positional: only the exact order 14, 5, 4, 3, 2 is re-sorted,
                    // and the same ranks in another order stay as given. Collections.sort is
                    // stable, so cards with equal low rank keep their relative order.
                    if (k1 == 14 && k2 == 5 && k3 == 4 && k4 == 3 && k5 == 2) {
                        Collections.sort(cardtothrow, new AscendingValueComparator());
                    }
                }

                AppLog.logDisabled(">>>> cardtothrow 2222 >>>> " + cardtothrow);

                // The table is cleared only when this seat plays. On a pass it stays, so the next
                // seat must still beat those cards.
                if (cardtothrow.size() > 0) {
                    lastPlayedCards.clear();
                    AppLog.logDisabled(">>>>>>>>> Current-Color= " + currentColor + " and thrown-card  = " + cardtothrow);
                    try {
                        // The throw runs one second later on the shared static handler. If
                        // teardown has nulled it, the exception is caught here and the turn goes
                        // no further.
                        handler.postDelayed(new RightThrowRunnable(this, cardtothrow), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // This label marks the right seat's pass until the top seat's turn hides it.
                    rightPassText.setVisibility(View.VISIBLE);
                    heartLayout.setVisibility(View.GONE);
                    try {
                        handler.postDelayed(new RightPassRunnable(this), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            }

            case 3: {

                if (rightPassText.getVisibility() == View.VISIBLE)
                    rightPassText.setVisibility(View.GONE);

                AppLog.logDisabled(">>> Top Turn >>>>");
                AppLog.logDisabled(">>>> UttarCards Right >>>> " + lastPlayedCards);

                highlightAvatar(avatarThree);

                layoutTopSpread.removeAllViews();
                topSpreadCards.clear();
                layoutTopSpread.setVisibility(View.GONE);

                if (lastPlayedCards.size() > 0) {
                    if (topThrownCards.size() > 0) {
                        AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                        for (int gi = 0; gi < topThrownCards.size(); gi++) {
                            for (int l = 0; l < lastPlayedCards.size(); l++) {
                                if (topThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                    lastPlayedCards.remove(l);
                                    // Restart at index 0 after a removal so every equal copy is
                                    // dropped.
                                    l = -1;
                                }
                            }
                        }
                    }
                }

                final ArrayList<Card> cardtothrow = findPlayableCards(topHand);

                if (cardtothrow.size() == 5) {

                    int k1 = cardtothrow.get(0).getRank();
                    int k2 = cardtothrow.get(1).getRank();
                    int k3 = cardtothrow.get(2).getRank();
                    int k4 = cardtothrow.get(3).getRank();
                    int k5 = cardtothrow.get(4).getRank();

                    if (k1 == 14 && k2 == 5 && k3 == 4 && k4 == 3 && k5 == 2) {
                        Collections.sort(cardtothrow, new AscendingValueComparator());
                    }
                }


                if (cardtothrow.size() > 0) {
                    lastPlayedCards.clear();
                    AppLog.logDisabled(">>>>>>>>> Current-Color= " + currentColor + " and thrown-card  = " + cardtothrow);
                    try {
                        PlayingScreen.handler.postDelayed(new TopThrowRunnable(this, cardtothrow), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    topPassText.setVisibility(View.VISIBLE);
                    layoutTopSpread.setVisibility(View.GONE);
                    try {
                        handler.postDelayed(new TopPassRunnable(this), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case 4: {
                // The break inside the try leaves the switch normally. The break after the catch
                // ends the case if anything above throws, so an error here never falls through
                // into case 1.
                try {


                    if (topPassText.getVisibility() == View.VISIBLE)
                        topPassText.setVisibility(View.GONE);

                    AppLog.logDisabled(">>> Left Turn >>>>");
                    AppLog.logDisabled(">>>> UttarCards Top >>>> " + lastPlayedCards);

                    highlightAvatar(avatarFour);

                    heartPanelTop.setVisibility(View.GONE);
                    heartPanelTop.removeAllViews();

                    leftSpreadCards.clear();

                    if (lastPlayedCards.size() > 0) {
                        if (leftThrownCards.size() > 0) {
                            AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                            for (int gi = 0; gi < leftThrownCards.size(); gi++) {
                                for (int l = 0; l < lastPlayedCards.size(); l++) {
                                    if (leftThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                        lastPlayedCards.remove(l);
                                        // Restart at index 0 after a removal so every equal copy
                                        // is dropped.
                                        l = -1;
                                    }
                                }
                            }
                        }
                    }


                    final ArrayList<Card> cardtothrow = findPlayableCards(leftHand);

                    if (cardtothrow.size() == 5) {

                        int k1 = cardtothrow.get(0).getRank();
                        int k2 = cardtothrow.get(1).getRank();
                        int k3 = cardtothrow.get(2).getRank();
                        int k4 = cardtothrow.get(3).getRank();
                        int k5 = cardtothrow.get(4).getRank();

                        if (k1 == 14 && k2 == 5 && k3 == 4 && k4 == 3 && k5 == 2) {
                            Collections.sort(cardtothrow, new AscendingValueComparator());
                        }
                    }

                    if (cardtothrow.size() > 0) {
                        lastPlayedCards.clear();
                        AppLog.logDisabled(">>>>>>>>> Current-Color= " + currentColor + " and thrown-card  = " + cardtothrow);
                        try {
                            handler.postDelayed(new LeftThrowRunnable(this, cardtothrow), 1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The left seat's pass is shown with bottomLabelText, which the bottom
                        // seat's turn hides.
                        bottomLabelText.setVisibility(View.VISIBLE);
                        heartPanelTop.setVisibility(View.GONE);
                        try {
                            handler.postDelayed(new LeftPassRunnable(this), 1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 1: {

                if (bottomLabelText.getVisibility() == View.VISIBLE)
                    bottomLabelText.setVisibility(View.GONE);

                AppLog.logDisabled(">>> Bottom Turn >>>>");
                AppLog.logDisabled(">>>> UttarCards Left >>>> " + lastPlayedCards);
                AppLog.logDisabled(">>>> UttarCards Left Size >>>> " + lastPlayedCards.size());
                vibrateIfEnabled();

                if (Profile_Screen.handler != null)
                    Profile_Screen.handler.sendEmptyMessage(2009);

                highlightAvatar(avatarOne);

                bottomSpreadLayout.removeAllViews();
                bottomSpreadCards.clear();
                bottomSpreadLayout.setVisibility(View.GONE);
                backImage.setVisibility(View.GONE);
                backRalraVikImage.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                auxButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);
                flushButton.setVisibility(View.GONE);
                optionButton.setVisibility(View.GONE);
                secondOptionButton.setVisibility(View.GONE);
                straightButton.setVisibility(View.GONE);
                playButton.setEnabled(false);
                playButton.setClickable(false);
                playButton.setBackgroundResource(R.drawable.playdisable);

                exitButton.setEnabled(true);
                exitButton.setClickable(true);
                exitButton.setBackgroundResource(R.drawable.btn_exit);

                // Every hint and scan index restarts at zero for the bottom seat, and the play
                // button stays disabled until cards are picked.
                phase = 1;
                isMyTurn = true;
                roundFlag = false;
                handCount2 = 0;
                bottomIndex = 0;
                firstHintIndex = 0;
                secondHintIndex = 0;
                lastHandSize = 0;
                hintIndex = 0;
                nextIndex = 0;
                tipCards.clear();
                tipGroups.clear();
                tipIndex = 0;
                bonusTime = 0;
                flushPosition = 0;
                handCount = 0;
                scanIndex = 0;
                flushStart = 0;
                lastIndex = 0;

                final int length = cardSelected.length;

                AppLog.logDisabled(">>>> ThrownCards >>> " + bottomThrownCards);

                // Unlike the other seats there is no size check on bottomThrownCards; when it is
                // empty the loop simply does nothing.
                if (lastPlayedCards.size() > 0) {

                    AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                    for (int gi = 0; gi < bottomThrownCards.size(); gi++) {
                        for (int l = 0; l < lastPlayedCards.size(); l++) {
                            if (bottomThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                lastPlayedCards.remove(l);
                                // Restart at index 0 after a removal so every equal copy is
                                // dropped.
                                l = -1;
                            }
                        }
                    }
                }


                // All selection flags are cleared before applyTint so no card from an earlier turn
                // stays marked.
                for (int i = 0; i < length; i++) {
                    cardSelected[i] = false;
                }

                applyTint();

                break;
            }
        }
    }



    /**
     * Waits half of turnDelay. Long division truncates, so 1501 ms gives 750 ms.
     */
    public final void scheduleNextTurn() {
        try {
            handler.postDelayed(new NextTurnRunnable(this), turnDelay / 2L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Dispatches on countUpcards(): a count of 1, 2, 3 or 5 takes a tip path, and any other count,
     * including 0 and 4, disables the play button.
     */
    public final void onTipRequested() {
        if (countUpcards() == 1) {
            resetRoundFlags();
            final ArrayList<Card> pair = selectedCards;
            // addAll copies the references from selectedCards. matchedCards is not cleared in this
            // method, so earlier entries stay.
            matchedCards.addAll(pair);
            AppLog.logError(">>> mycard paircards >>> " + matchedCards);
            enablePlayButton2();
        } else {
            if (countUpcards() == 2) {

                resetRoundFlags();

                AppLog.logError(">>> mycard PaircardForTips >>> " + pairGroups);
                if (pairGroups.size() > 0) {
                    checkPairTips();
                } else {
                    disablePlayButton2();
                }
            } else {
                if (countUpcards() == 3) {

                    resetRoundFlags();

                    AppLog.logError(">>> mycard TripleCardsForTips >>> " + tripleGroups);
                    if (tripleGroups.size() > 0) {
                        checkTripleCards();
                    } else {
                        disablePlayButton2();
                    }
                } else {
                    if (countUpcards() == 5) {

                        resetRoundFlags();

                        evaluateHand();

                    } else {
                        disablePlayButton2();
                    }
                }
            }
        }
    }

    public final void releaseResources() {
        gameConfig.isLoaded = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // Dropping every pending message and runnable stops queued throw, pass and next-turn
        // callbacks from running after teardown. Once the field is null, later postDelayed calls
        // throw a NullPointerException that the surrounding catch blocks print, so no further turn
        // is scheduled.
        if (PlayingScreen.handler != null) {
            PlayingScreen.handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (bottomUserImage.getAnimation() != null)
            bottomUserImage.clearAnimation();

        if (avatarImage1.getAnimation() != null)
            avatarImage1.clearAnimation();

        if (avatarImage2.getAnimation() != null)
            avatarImage2.clearAnimation();

        if (avatarImage3.getAnimation() != null)
            avatarImage3.clearAnimation();

        // A failure while dismissing the dialog is printed and does not stop the rest of the
        // cleanup.
        try {

            if (exitDialog != null && exitDialog.isShowing()) {
                PreferenceManager.dismissDialogSafely(exitDialog);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // When retainState is true, the config strings and autoTimer are kept. The handler is
        // already nulled above in either case.
        if (!retainState) {
            AppLog.logDisabled("WWWWWWWWWWWWWWW onDestroy IFFFFFFFFFFFFF ");
            gameConfig.message = "";
            gameConfig.buttonText = "";
            gameConfig.lastAction = "";
            gameConfig.lastError = "";
            handler = null;
            retainState = false;

            if (autoTimer != null) {
                autoTimer.cancel();
                autoTimer = null;
            }

        } else {
            AppLog.logDisabled("WWWWWWWWWWWWWWW onDestroy ELSEEEEEEEEEEEEEEE ");
        }
        try {
            clearBackgrounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void spreadLeftCards(final ArrayList<Card> map) {
        gameEngine.playWinSound();
        // phase becomes 2 after a left throw and 4 after a right throw, and the bottom seat's turn
        // sets it to 1.
        phase = 2;

        centerLeftCardImage.setVisibility(View.GONE);

        if (centerLeftCardImage.getAnimation() != null)
            centerLeftCardImage.clearAnimation();
        // leftThrownCards is reset so it holds only this throw. The left seat's next turn removes
        // exactly these cards from the table.
        leftThrownCards.clear();

        // An exception in here, such as from a map longer than leftCardImages, is printed, and the
        // logo and spreadLeft steps below still run.
        try {

            ArrayList<Integer> myIndex = new ArrayList<Integer>();
            for (int i = 0; i < map.size(); i++) {

                for (int j = 0; j < leftHand.size(); j++) {

                    // Matching is by identity, not equals, so only the very Card objects held in
                    // leftHand are moved. An equal but distinct Card in map is not matched.
                    if (map.get(i) == leftHand.get(j)) {

                        AppLog.logError("<<<<<< LeftSpread 44:: " + myIndex.size());

                        myIndex.add(j);

                        lastPlayedCards.add(leftHand.get(j));
                        leftThrownCards.add(leftHand.get(j));
                        allThrown.add(leftHand.get(j));

                        AppLog.logError("<<<<<< LeftSpread 55:: " + myIndex);

                    }
                }
            }

            AppLog.logError("<<<<<< uttarCards in throw left:: " + lastPlayedCards);


            // Removal is a second pass so the first pass reads the hand unchanged while
            // collecting.
            for (int i = 0; i < map.size(); i++) {

                for (int j = 0; j < leftHand.size(); j++) {

                    if (leftHand.get(j) == map.get(i))
                        leftHand.remove(j);

                }
            }
            for (int i = 0; i < map.size(); i++) {

                for (int j = 0; j < cardNames.length; j++) {

                    if (map.get(i).getKey().equals(cardNames[j])) {
                        // Slot i shows card i of map, so map must not be longer than
                        // leftCardImages. cardNames and cardImageIds are parallel: index j of one
                        // matches index j of the other.
                        leftCardImages[i].setBackgroundResource(cardImageIds[j]);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a lone card keyed "K-2" gets the big-two logo, and a triple gets the
        // three-of-a-kind logo. Two cards change neither logo, so whatever was shown before stays.
        if (map.size() == 1 && map.get(0).getKey().equals("K-2")) {
            leftBigLogo.setBackgroundResource(R.drawable.bigtwologo);
            leftBigLogo.setVisibility(View.VISIBLE);
            // Within a shared parent, the view brought to front last is drawn on top. Here the
            // heart panel ends above the big logo, while in the combo branches the combo logo ends
            // above the panel.
            leftBigLogo.bringToFront();
            heartPanelBottom.bringToFront();
            leftComboLogo.setVisibility(View.GONE);

        } else if (map.size() == 3) {
            leftComboLogo.setBackgroundResource(R.drawable.threeakindlogo);
            leftComboLogo.setVisibility(View.VISIBLE);
            heartPanelBottom.bringToFront();
            leftComboLogo.bringToFront();
            leftBigLogo.setVisibility(View.GONE);

        } else {
            // For five cards the flags are tested in this order, and the first true one picks the
            // logo. They are fields not set in this method, so they must describe map before the
            // call. With none true, neither logo changes.
            if (map.size() == 5) {
                if (isStraight) {
                    leftComboLogo.setBackgroundResource(R.drawable.straightlogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    heartPanelBottom.bringToFront();
                    leftComboLogo.bringToFront();

                }
                else if (isFourOfAKind) {
                    leftBigLogo.setBackgroundResource(R.drawable.fourakindlogo);
                    leftBigLogo.setVisibility(View.VISIBLE);
                    leftComboLogo.setVisibility(View.GONE);
                    leftBigLogo.bringToFront();
                    heartPanelBottom.bringToFront();

                }
                else if (isFlush) {
                    leftComboLogo.setBackgroundResource(R.drawable.flushlogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    heartPanelBottom.bringToFront();
                    leftComboLogo.bringToFront();

                }
                else if (isStraightFlush) {
                    leftComboLogo.setBackgroundResource(R.drawable.straightflushlogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    heartPanelBottom.bringToFront();
                    leftComboLogo.bringToFront();

                }
                else if (isFullHouse) {
                    leftComboLogo.setBackgroundResource(R.drawable.fullhouselogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    heartPanelBottom.bringToFront();
                    leftComboLogo.bringToFront();

                }
            }
        }
        spreadLeft(map);

    }

    public final void spreadRightCards(final ArrayList<Card> map) {
        gameEngine.playWinSound();
        phase = 4;
        if (centerRightCardImage.getAnimation() != null)
            centerRightCardImage.clearAnimation();

        centerRightCardImage.setVisibility(View.GONE);
        // rightThrownCards is reset so it holds only this throw, which the right seat's next turn
        // removes from the table.
        rightThrownCards.clear();

        ArrayList<Integer> myIndex = new ArrayList<Integer>();
        for (int i = 0; i < map.size(); i++) {

            for (int j = 0; j < rightHand.size(); j++) {

                if (map.get(i) == rightHand.get(j)) {

                    AppLog.logError("<<<<<< RightSpread 44:: " + myIndex.size());

                    myIndex.add(j);

                    lastPlayedCards.add(rightHand.get(j));
                    allThrown.add(rightHand.get(j));
                    rightThrownCards.add(rightHand.get(j));

                    AppLog.logError("<<<<<< RightSpread 55:: " + myIndex);

                }
            }
        }

        AppLog.logError("<<<<<< uttarCards in throw right:: " + lastPlayedCards);


        for (int i = 0; i < map.size(); i++) {

            for (int j = 0; j < rightHand.size(); j++) {

                if (rightHand.get(j) == map.get(i))
                    rightHand.remove(j);

            }
        }

        // There is no try here, so a map longer than rightCardImages throws to the caller and
        // spreadRight is not reached.
        for (int i = 0; i < map.size(); i++) {

            for (int j = 0; j < cardNames.length; j++) {

                if (map.get(i).getKey().equals(cardNames[j])) {
                    rightCardImages[i].setBackgroundResource(cardImageIds[j]);
                }
            }
        }
        if (map.size() == 1 && map.get(0).getKey().equals("K-2")) {
            rightBigLogo.setBackgroundResource(R.drawable.bigtwologo);
            rightBigLogo.setVisibility(View.VISIBLE);
            rightBigLogo.bringToFront();
            heartTextLayout.bringToFront();
            rightComboLogo.setVisibility(View.GONE);

        } else if (map.size() == 3) {
            rightComboLogo.setBackgroundResource(R.drawable.threeakindlogo);
            rightComboLogo.setVisibility(View.VISIBLE);
            heartTextLayout.bringToFront();
            rightComboLogo.bringToFront();
            rightBigLogo.setVisibility(View.GONE);

        } else {
            // Same order as the left seat: the first true flag picks the logo, and with none true
            // neither logo changes.
            if (map.size() == 5) {
                if (isStraight) {
                    rightComboLogo.setBackgroundResource(R.drawable.straightlogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    heartTextLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
                else if (isFourOfAKind) {
                    rightBigLogo.setBackgroundResource(R.drawable.fourakindlogo);
                    rightBigLogo.setVisibility(View.VISIBLE);
                    rightComboLogo.setVisibility(View.GONE);
                    rightBigLogo.bringToFront();
                    heartTextLayout.bringToFront();

                }
                else if (isFlush) {
                    rightComboLogo.setBackgroundResource(R.drawable.flushlogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    heartTextLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
                else if (isStraightFlush) {
                    rightComboLogo.setBackgroundResource(R.drawable.straightflushlogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    heartTextLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
                else if (isFullHouse) {
                    rightComboLogo.setBackgroundResource(R.drawable.fullhouselogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    heartTextLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
            }
        }

        spreadRight(map);

    }
}
