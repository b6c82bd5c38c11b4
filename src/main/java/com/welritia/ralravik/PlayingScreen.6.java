package com.welritia.ralravik;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ralravik.callbacks.BaseScreen;
import app.core.Card;
import app.core.AppLog;

import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PlayingScreen extends BaseScreen implements View.OnClickListener {
    /**
     * Static, so one handler is shared by every PlayingScreen instance.
     */
    public static Handler handler;

    // Layouts
    public FrameLayout overlayLayout;
    public LinearLayout controlsLayout;
    public LinearLayout actionLayout;

    // Buttons
    public Button actionButton;
    public Button actionButton2;
    public Button pairButton;
    public Button flushButton;
    public Button straightButton;
    public Button comboButton;
    public Button extraComboButton;
    public Button optionButton;
    public Button secondOptionButton;
    public Button thirdOptionButton;

    // ImageViews (card slots)
    public ImageView[] cardViews;

    // TextViews / Display
    public TextView instructionText;
    public TextView warningText;
    public TextView noPlayText;

    // Data / Lists
    public ArrayList<Card> cardList;
    public ArrayList<Card> updatedCards;
    public ArrayList<Card> tripleCandidates, playableSingles;  // Candidate lists
    public ArrayList<ArrayList<Card>> singleGroups, pairGroups, tipCombos;
    public ArrayList<Card> pairCandidates;
    public ArrayList<Card> cardsToCheck;       // CheckCards list
    public ArrayList<Card> selectedCards;

    public ArrayList<ArrayList<Card>> straightCombos;
    public ArrayList<ArrayList<Card>> flushGroups;
    public ArrayList<ArrayList<Card>> fourOfAKindGroups;
    public ArrayList<ArrayList<Card>> fullHouseGroups;
    public ArrayList<ArrayList<Card>> straightFlushGroups;
    public ArrayList<ArrayList<Card>> tripleGroups;

    // Flags for current hand type detection
    public boolean isStraight;
    public boolean isFlush;
    public boolean isFourOfAKind;
    public boolean isFullHouse;
    public boolean isStraightFlush;

    // Index of the first card to hint
    public int hintIndex;

    // Other game state flags
    public boolean isMyTurn;
    public int highlightColor;

    public final int maxPlayers;
    public final int minPlayers;
    public final int cardLimit;
    public final int deckSize;

    public final int[] cardImageIds;
    public final int[] cardImageIds2;
    public long[] timestamps;

    // Orders cards by high rank, highest first
    public class HighRankDescendingComparator implements Comparator<Card> {
        @Override
        public int compare(Card a, Card b) {
            // Integer.compare avoids the overflow a subtraction could hit. Passing b before a
            // gives highest first, so high ranks 5 and 12 sort as 12, 5.
            return Integer.compare(b.getHighRank(), a.getHighRank());
        }
    }

    // Orders cards by rank, highest first
    public class CardDescendingComparator implements Comparator<Card> {
        @Override
        public int compare(Card a, Card b) {
            // Same ordering as above but on getRank. It is used for straights, four of a kind and
            // straight flushes.
            return Integer.compare(b.getRank(), a.getRank());
        }
    }

    /**
     * Decides which five-card types the selection forms. A group counts as formed when the key
     * matches found in cardsToCheck reach the group's size. Each key is expected once in
     * cardsToCheck; a repeated key is counted once per copy. The flags are only set to true here
     * and never cleared, so a flag left from an earlier call stays set.
     */
    public final void checkCards() {
        int matchCount = 0;
        // showTips runs first, and the group lists tested below are read only after it returns.
        showTips();

        AppLog.logError(">>> CheckCards >>> " + cardsToCheck);

        outerLoop:
        for (int i = 0; i < straightCombos.size(); i++) {
            // The count restarts for each group, so matches in one group never carry over to the
            // next.
            matchCount = 0;
            for (int j = 0; j < straightCombos.get(i).size(); j++) {
                int straightSize = straightCombos.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(straightCombos.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        // This is tested only right after an increment, so an empty group can
                        // never match.
                        if (matchCount == straightSize) {
                            // The sort is applied to selectedCards, while matching reads
                            // cardsToCheck. Later checks that also match re-sort the same list, so
                            // the last matching type sets the final order. A full house leaves the
                            // order as it was.
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraight = true;
                            break outerLoop;
                        }
                    }
                }
            }
        }

        outerLoop2:
        for (int i = 0; i < flushGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < flushGroups.get(i).size(); j++) {
                int flushSize = flushGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(flushGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Flush Perform >>> ");
                        matchCount++;
                        if (matchCount == flushSize) {
                            Collections.sort(selectedCards, new HighRankDescendingComparator());
                            isFlush = true;
                            break outerLoop2;
                        }
                    }
                }
            }
        }

        outerLoop3:
        for (int i = 0; i < fourOfAKindGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {
                int fourSize = fourOfAKindGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fourOfAKindGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        if (matchCount == fourSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isFourOfAKind = true;
                            break outerLoop3;
                        }
                    }
                }
            }
        }

        outerLoop4:
        for (int i = 0; i < fullHouseGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fullHouseGroups.get(i).size(); j++) {
                int houseSize = fullHouseGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fullHouseGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> FullHouse Perform >>> ");
                        matchCount++;
                        if (matchCount == houseSize) {
                            isFullHouse = true;
                            break outerLoop4;
                        }
                    }
                }
            }
        }

        for (int i = 0; i < straightFlushGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < straightFlushGroups.get(i).size(); j++) {
                int straightFlushSize = straightFlushGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(straightFlushGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> StraightFlush Perform >>> ");
                        matchCount++;
                        // A straight flush ends the method at once. Both exit paths call
                        // enablePlayButton2, so the button is refreshed whether or not any type
                        // matched.
                        if (matchCount == straightFlushSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraightFlush = true;
                            enablePlayButton2();
                            return;
                        }
                    }
                }
            }
        }
        enablePlayButton2();
    }

    /**
     * Same checks, order and early exit as checkCards, with extra logging of sizes, counts and the
     * selection.
     */
    public final void checkCardsDetailed() {
        int matchCount = 0;
        showTips();

        AppLog.logError(">>> CheckCards >>> " + cardsToCheck);

        outerLoop:
        for (int i = 0; i < straightCombos.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < straightCombos.get(i).size(); j++) {
                int straightSize = straightCombos.get(i).size();
                AppLog.logError(">>> FinalArraynew Size >>> " + straightSize);
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(straightCombos.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        AppLog.logError(">>> Counterrr 111 >>> " + matchCount);
                        if (matchCount == straightSize) {
                            AppLog.logError(">>> isstraight Perform >>> ");
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraight = true;
                            AppLog.logError(">>> PairCrads Tips 11 >>>> " + selectedCards);
                            break outerLoop;
                        }
                    }
                }
            }
        }

        outerLoop2:
        for (int i = 0; i < flushGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < flushGroups.get(i).size(); j++) {
                int flushSize = flushGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(flushGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Flush Perform >>> ");
                        matchCount++;
                        if (matchCount == flushSize) {
                            Collections.sort(selectedCards, new HighRankDescendingComparator());
                            isFlush = true;
                            break outerLoop2;
                        }
                    }
                }
            }
        }

        outerLoop3:
        for (int i = 0; i < fourOfAKindGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {
                int fourSize = fourOfAKindGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fourOfAKindGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        if (matchCount == fourSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isFourOfAKind = true;
                            break outerLoop3;
                        }
                    }
                }
            }
        }

        outerLoop4:
        for (int i = 0; i < fullHouseGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fullHouseGroups.get(i).size(); j++) {
                int houseSize = fullHouseGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fullHouseGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> FullHouse Perform >>> ");
                        matchCount++;
                        if (matchCount == houseSize) {
                            isFullHouse = true;
                            break outerLoop4;
                        }
                    }
                }
            }
        }

        for (int i = 0; i < straightFlushGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < straightFlushGroups.get(i).size(); j++) {
                int straightFlushSize = straightFlushGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(straightFlushGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> StraightFlush Perform >>> ");
                        matchCount++;
                        if (matchCount == straightFlushSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraightFlush = true;
                            enablePlayButton2();
                            return;
                        }
                    }
                }
            }
        }
        enablePlayButton2();
    }

    // Enables the cards and tips that can beat the last played hand
    public final void applyTint() {
        int handCount3;
        int handCount4;
        AppLog.logDisabled(">>>> UttarCrads Size >>> " + updatedCards.size());
        AppLog.logError(">>> mycard  isStraight >>>> " + PreferenceManager.isStraight());
        AppLog.logError(">>> mycard  isFlush >>>> " + PreferenceManager.isFlush());
        AppLog.logError(">>> mycard  isFullHouse >>>> " + PreferenceManager.isFullHouse());
        AppLog.logError(">>> mycard  isForAkind >>>> " + PreferenceManager.isFourOfAKind());
        AppLog.logError(">>> mycard  isStraightFlush >>>> " + PreferenceManager.isStraightFlush());
        if (isMyTurn) {
            AppLog.logDisabled(">>>> Appluytint Perform >>>> ");
            int i;
            // updatedCards holds the hand on the table, and its size picks the branch. A size of 4
            // or more than 5 matches no branch, so the call then only logs.
            if (updatedCards.size() == 1) {  // single
                // tipCombos is cleared on every branch so that hints for an earlier table do not
                // mix in.
                tipCombos.clear();
                actionLayout.setVisibility(View.GONE);
                AppLog.logDisabled(">>>> applyTint Size 1 Perform >>> ");
                for (i = 0; i < cardList.size(); i++) {
                    for (int j = 0; j < updatedCards.size(); j++) {
                        // Every card goes through enableCard whichever way the comparison falls.
                        // Only cards of higher high rank, or of equal high rank with a suit order
                        // not below the played card's, are added to playableSingles, and that list
                        // alone decides the play button. A lower card also disables actionLayout.
                        if (updatedCards.get(j).getHighRank() > cardList.get(i).getHighRank()) {
                            AppLog.logDisabled(">>>> CardValue ApplyTint 111 >>>> " + cardList.get(i).getRank());
                            enableCard(i);
                            actionLayout.setEnabled(false);
                        } else if (updatedCards.get(j).getHighRank() == cardList.get(i).getHighRank()) {
                            if (updatedCards.get(j).getSuitOrder() > cardList.get(i).getSuitOrder()) {
                                AppLog.logDisabled(">>>> CardValue ApplyTint 222 >>>> ");
                                enableCard(i);
                            } else {
                                AppLog.logDisabled(">>>> CardValue ApplyTint 333 >>>> ");
                                playableSingles.add(cardList.get(i));
                                enableCard(i);
                                AppLog.logError(">>> OneCard 111 >>> " + playableSingles);
                            }
                        } else {
                            AppLog.logDisabled(">>>> CardValue ApplyTint 444 >>>> ");
                            playableSingles.add(cardList.get(i));
                            enableCard(i);
                            AppLog.logError(">>> OneCard 222 >>> " + playableSingles);
                        }
                    }
                }
                // This method only appends to playableSingles and never clears it, so the count
                // includes whatever the list held before the call.
                if (playableSingles.size() > 0) {
                    enablePlayButton();
                    noPlayText.setVisibility(View.GONE);
                } else {
                    disablePlayButton();
                    // With nothing to play, every slot in cardViews is disabled, including slots
                    // beyond the current hand, and the no-play text is brought above the other
                    // views.
                    for (int i2 = 0; i2 < cardViews.length; i2++) {
                        disableCard(i2);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
                AppLog.logError(">>> OneCard >>> " + playableSingles);
            } else if (updatedCards.size() == 2) {  // pair
                tipCombos.clear();
                // Every combination button except pairButton is hidden, and all cards are enabled
                // before filtering.
                actionButton.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);
                flushButton.setVisibility(View.GONE);
                comboButton.setVisibility(View.GONE);
                straightButton.setVisibility(View.GONE);
                extraComboButton.setVisibility(View.GONE);
                for (i = 0; i < cardList.size(); i++) {
                    enableCard(i);
                }
                AppLog.logDisabled(">>>> applyTint Size 2 Perform >>> ");
                ArrayList<Card> doubleMatchArray = new ArrayList();
                ArrayList<Card> updatedArray = new ArrayList();
                // tempArray is a copy of cardList, so the removals below never change the hand
                // itself.
                ArrayList<Card> tempArray = new ArrayList(cardList);
                AppLog.logError(">>>>11 iiii TempArray Start>>>>  " + tempArray);
                if (tempArray.size() > 0) {
                    for (i = 0; i < tempArray.size(); i++) {
                        // The played pair is ranked by its second card, index 1. Hand cards of
                        // lower high rank are gathered for removal, cards of equal high rank are
                        // gathered for the suit test below, and higher cards stay as they are.
                        if (tempArray.get(i).getHighRank() < updatedCards.get(1).getHighRank()) {
                            updatedArray.add(tempArray.get(i));
                            AppLog.logError(">>>>11 iiii TempArray less>>>>  " + updatedArray);
                        } else if (tempArray.get(i).getHighRank() == updatedCards.get(1).getHighRank()) {
                            doubleMatchArray.add(tempArray.get(i));
                            AppLog.logError(">>>>11 iiii TempArray equal>>>>  " + doubleMatchArray);
                        }
                    }
                }
                if (updatedArray.size() > 0) {
                    AppLog.logError(">>>>11 iiii TempArray perorm>>>>  ");
                    for (i = 0; i < tempArray.size(); i++) {
                        for (int j = 0; j < updatedArray.size(); j++) {
                            // Removal matches by reference, not by key. This holds because
                            // updatedArray holds the very objects taken from tempArray.
                            if (updatedArray.get(j) == tempArray.get(i)) {
                                tempArray.remove(i);
                                AppLog.logError(">>>>11 iiii TempArray remove>>>>  " + tempArray);
                            }
                        }
                    }
                }
                // Both cards are removed by key only when exactly two cards share the played
                // pair's rank and the pair's second card outranks the second of them by suit
                // order, since such a pair cannot beat the table. Example: a pair of nines is down
                // and the hand holds two nines whose second has a lower suit order, so both nines
                // go. With one or three nines nothing is removed here.
                if (doubleMatchArray.size() == 2) {
                    if (updatedCards.get(1).getSuitOrder() > doubleMatchArray.get(1).getSuitOrder()) {
                        for (i = 0; i < doubleMatchArray.size(); i++) {
                            for (int j2 = 0; j2 < tempArray.size(); j2++) {
                                if (doubleMatchArray.get(i).getKey().equals(tempArray.get(j2).getKey())) {
                                    tempArray.remove(j2);
                                }
                            }
                            AppLog.logError(">>>>11 iiii TempArray cgg>>>>  " + tempArray);
                        }
                    }
                }
                AppLog.logError(">>>>11 iiii TempArray last>>>>  " + tempArray);
                // An empty tempArray means no card is left to beat the pair, so every card view is
                // disabled without calling collectPlayableCards.
                if (tempArray.size() > 0) {
                    collectPlayableCards(tempArray, true);
                    if (pairCandidates.size() > 0) {
                        enablePlayButton();
                        noPlayText.setVisibility(View.GONE);
                    } else {
                        AppLog.logError(">>>> No playable Perform 11>>> ");
                        disablePlayButton();
                        for (int i3 = 0; i3 < cardViews.length; i3++) {
                            disableCard(i3);
                        }
                        noPlayText.setVisibility(View.VISIBLE);
                        noPlayText.bringToFront();
                    }
                } else {
                    disablePlayButton();
                    for (i = 0; i < cardViews.length; i++) {
                        disableCard(i);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
                // hintIndex becomes the position in cardList of the first card left in tempArray,
                // found by identity. When tempArray is empty the loop finds nothing and hintIndex
                // keeps its earlier value.
                for (i = 0; i < cardList.size(); i++) {
                    if (tempArray.size() > 0 && cardList.get(i) == tempArray.get(0)) {
                        hintIndex = i;
                        return;
                    }
                }
                return;
            } else if (updatedCards.size() == 3) {  // 3-card combination
                tipCombos.clear();
                actionButton2.setVisibility(View.GONE);
                pairButton.setVisibility(View.GONE);
                flushButton.setVisibility(View.GONE);
                comboButton.setVisibility(View.GONE);
                straightButton.setVisibility(View.GONE);
                extraComboButton.setVisibility(View.GONE);
                for (i = 0; i < cardList.size(); i++) {
                    enableCard(i);
                }
                AppLog.logDisabled(">>>> applyTint Size 3 Perform >>> ");
                ArrayList<Card> updatedArray2 = new ArrayList();
                ArrayList<Card> tempArray2 = new ArrayList(cardList);
                AppLog.logError(">>>>11 iiii TempArray Start 333>>>>  " + tempArray2);
                if (tempArray2.size() > 0) {
                    for (i = 0; i < tempArray2.size(); i++) {
                        // A played triple is ranked by its third card, index 2. Only lower cards
                        // are dropped; cards of equal high rank stay, unlike the pair branch,
                        // which also tests suit order.
                        if (tempArray2.get(i).getHighRank() < updatedCards.get(2).getHighRank()) {
                            updatedArray2.add(tempArray2.get(i));
                            AppLog.logError(">>>>11 iiii TempArray less 3333>>>>  " + updatedArray2);
                        }
                    }
                }
                if (updatedArray2.size() > 0) {
                    AppLog.logError(">>>>11 iiii TempArray perorm 3333>>>>  ");
                    for (i = 0; i < tempArray2.size(); i++) {
                        for (int j3 = 0; j3 < updatedArray2.size(); j3++) {
                            if (updatedArray2.get(j3) == tempArray2.get(i)) {
                                tempArray2.remove(i);
                                AppLog.logError(">>>>11 iiii TempArray remove 3333>>>>  " + tempArray2);
                            }
                        }
                    }
                }
                if (tempArray2.size() > 0) {
                    collectCombos(tempArray2);
                    if (tripleCandidates.size() > 0) {
                        enablePlayButton();
                        noPlayText.setVisibility(View.GONE);
                    } else {
                        disablePlayButton();
                        for (int i4 = 0; i4 < cardViews.length; i4++) {
                            disableCard(i4);
                        }
                        AppLog.logError(">>>> No playable Perform >>> ");
                        noPlayText.setVisibility(View.VISIBLE);
                        noPlayText.bringToFront();
                    }
                } else {
                    disablePlayButton();
                    for (i = 0; i < cardViews.length; i++) {
                        disableCard(i);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
                for (i = 0; i < cardList.size(); i++) {
                    if (tempArray2.size() > 0 && cardList.get(i) == tempArray2.get(0)) {
                        hintIndex = i;
                        return;
                    }
                }
                return;
            } else if (updatedCards.size() == 5) {  // 5-card combination
                tipCombos.clear();
                AppLog.logDisabled(">>>> applyTint Size 5 Perform >>> ");
                actionButton.setVisibility(View.GONE);
                pairButton.setVisibility(View.GONE);
                for (i = 0; i < cardList.size(); i++) {
                    enableCard(i);
                }
                // The flags stored in PreferenceManager name the type of five-card hand on the
                // table. They are tested in this order and only the first true one is used. Each
                // branch gathers that type plus the types that rank above it, so a flush on the
                // table never offers straights.
                if (PreferenceManager.isStraight()) {
                    AppLog.logError(">>>> UUU Istraight Perform >>>> ");
                    showStraightHints(updatedCards);
                    findFullHouses(cardList, true);
                    collectFourOfAKindGroups(cardList, true);
                    collectStraightFlushGroups(cardList, true);
                    checkSameColorGroups(cardList, true);
                    if (straightCombos.size() > 0) {
                        for (handCount3 = 0; handCount3 < straightCombos.size(); handCount3++) {
                            // Each group is copied into a new list so that later rebuilding of
                            // straightCombos and the other group lists leaves tipCombos unchanged.
                            // The cards themselves are shared, not copied.
                            tipCombos.add(new ArrayList(straightCombos.get(handCount3)));
                        }
                    }
                    if (flushGroups.size() > 0) {
                        for (handCount3 = 0; handCount3 < flushGroups.size(); handCount3++) {
                            tipCombos.add(new ArrayList(flushGroups.get(handCount3)));
                        }
                    }
                    if (fourOfAKindGroups.size() > 0) {
                        for (handCount3 = 0; handCount3 < fourOfAKindGroups.size(); handCount3++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(handCount3)));
                        }
                    }
                    if (fullHouseGroups.size() > 0) {
                        for (handCount3 = 0; handCount3 < fullHouseGroups.size(); handCount3++) {
                            tipCombos.add(new ArrayList(fullHouseGroups.get(handCount3)));
                        }
                    }
                    if (straightFlushGroups.size() > 0) {
                        for (handCount3 = 0; handCount3 < straightFlushGroups.size(); handCount3++) {
                            tipCombos.add(new ArrayList(straightFlushGroups.get(handCount3)));
                        }
                    }
                } else if (PreferenceManager.isFlush()) {
                    AppLog.logError(">>>> UUU IsFlush Perform >>>> ");
                    collectStraightFlushGroups(cardList, true);
                    showFlushGroups(updatedCards);
                    findFullHouses(cardList, true);
                    collectFourOfAKindGroups(cardList, true);
                    if (flushGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < flushGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(flushGroups.get(handCount4)));
                        }
                    }
                    if (fourOfAKindGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < fourOfAKindGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(handCount4)));
                        }
                    }
                    if (fullHouseGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < fullHouseGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(fullHouseGroups.get(handCount4)));
                        }
                    }
                    if (straightFlushGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < straightFlushGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(straightFlushGroups.get(handCount4)));
                        }
                    }
                } else if (PreferenceManager.isFullHouse()) {
                    AppLog.logError(">>>> UUU IsFullHouse Perform >>>> ");
                    filterFullHousesBeating(cardList, updatedCards);
                    collectFourOfAKindGroups(cardList, true);
                    collectStraightFlushGroups(cardList, true);
                    if (fullHouseGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < fullHouseGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(fullHouseGroups.get(handCount4)));
                        }
                    }
                    if (fourOfAKindGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < fourOfAKindGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(handCount4)));
                        }
                    }
                    if (straightFlushGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < straightFlushGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(straightFlushGroups.get(handCount4)));
                        }
                    }
                } else if (PreferenceManager.isFourOfAKind()) {
                    AppLog.logError(">>>> UUU IsForAKind Perform >>>> ");
                    filterFourOfAKind(updatedCards);
                    collectStraightFlushGroups(cardList, true);
                    if (fourOfAKindGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < fourOfAKindGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(handCount4)));
                        }
                    }
                    if (straightFlushGroups.size() > 0) {
                        for (handCount4 = 0; handCount4 < straightFlushGroups.size(); handCount4++) {
                            tipCombos.add(new ArrayList(straightFlushGroups.get(handCount4)));
                        }
                    }
                } else if (PreferenceManager.isStraightFlush()) {
                    AppLog.logError(">>>> UUU IstraightFlush Perform >>>> ");
                    showStraightFlushHints(updatedCards);
                    if (straightFlushGroups.size() > 0) {
                        for (handCount3 = 0; handCount3 < straightFlushGroups.size(); handCount3++) {
                            tipCombos.add(new ArrayList(straightFlushGroups.get(handCount3)));
                        }
                    }
                }
                // The play button here follows actionLayout's visibility, which this branch only
                // reads and never sets. Whether tipCombos is empty plays no part.
                if (actionLayout.getVisibility() == View.VISIBLE) {
                    enablePlayButton();
                    AppLog.logError(">>> pair button visible perform >>> ");
                    noPlayText.setVisibility(View.GONE);
                } else {
                    AppLog.logError(">>> pair button Gone perform >>> ");
                    disablePlayButton();
                    for (int i5 = 0; i5 < cardViews.length; i5++) {
                        disableCard(i5);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
            } else if (updatedCards.size() <= 0) {  // free lead: offer every combination
                tipCombos.clear();
                groupSingles(cardList);
                collectPlayableCards(cardList, true);
                collectCombos(cardList);
                checkStraightGroups(cardList, true);
                checkSameColorGroups(cardList, true);
                collectStraightFlushGroups(cardList, true);
                findFullHouses(cardList, true);
                collectFourOfAKindGroups(cardList, true);
                if (straightFlushGroups.size() > 0) {
                    for (handCount3 = 0; handCount3 < straightFlushGroups.size(); handCount3++) {
                        tipCombos.add(new ArrayList(straightFlushGroups.get(handCount3)));
                    }
                }
                if (fullHouseGroups.size() > 0) {
                    for (handCount3 = 0; handCount3 < fullHouseGroups.size(); handCount3++) {
                        tipCombos.add(new ArrayList(fullHouseGroups.get(handCount3)));
                    }
                }
                if (fourOfAKindGroups.size() > 0) {
                    for (handCount3 = 0; handCount3 < fourOfAKindGroups.size(); handCount3++) {
                        tipCombos.add(new ArrayList(fourOfAKindGroups.get(handCount3)));
                    }
                }
                if (flushGroups.size() > 0) {
                    for (handCount3 = 0; handCount3 < flushGroups.size(); handCount3++) {
                        tipCombos.add(new ArrayList(flushGroups.get(handCount3)));
                    }
                }
                if (straightCombos.size() > 0) {
                    for (handCount3 = 0; handCount3 < straightCombos.size(); handCount3++) {
                        tipCombos.add(new ArrayList(straightCombos.get(handCount3)));
                    }
                }
                if (tripleGroups.size() > 0) {
                    for (handCount3 = 0; handCount3 < tripleGroups.size(); handCount3++) {
                        tipCombos.add(new ArrayList(tripleGroups.get(handCount3)));
                    }
                }
                if (pairGroups.size() > 0) {
                    for (handCount3 = 0; handCount3 < pairGroups.size(); handCount3++) {
                        tipCombos.add(new ArrayList(pairGroups.get(handCount3)));
                    }
                }
                if (singleGroups.size() > 0) {
                    for (handCount3 = 0; handCount3 < singleGroups.size(); handCount3++) {
                        tipCombos.add(new ArrayList(singleGroups.get(handCount3)));
                    }
                }
                for (i = 0; i < cardList.size(); i++) {
                    enableCard(i);
                }
                AppLog.logDisabled(">>>> applyTint Size 0 Perform >>> ");
            }
        } else {
            AppLog.logDisabled(">>>> Appluytint Perform >>>> ");
            // When it is not this player's turn, every card in the hand is tinted with
            // highlightColor and made unclickable. cardViews is indexed by cardList position, so
            // it must have at least as many slots as cardList has cards.
            for (int i6 = 0; i6 < cardList.size(); i6++) {
                ImageView cardImage = cardViews[i6];
                cardImage.setColorFilter(this.highlightColor);
                cardViews[i6].setEnabled(false);
                cardViews[i6].setClickable(false);
            }
        }
    }

}
