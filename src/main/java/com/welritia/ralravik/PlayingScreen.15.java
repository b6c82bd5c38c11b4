package com.welritia.ralravik;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.ralravik.callbacks.PlayingScreenFreeChipTimer;
import app.ralravik.callbacks.BaseScreen;
import app.core.GameHelper;
import app.core.Card;
import app.core.AppLog;

import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PlayingScreen extends BaseScreen implements View.OnClickListener{

    public static Handler handler;
    public Button btnFlush;
    public ArrayList<ArrayList<Card>> arrayTemp2;
    public ArrayList<ArrayList<Card>> flushGroups;
    public boolean BonusAutoClicked;
    public CountDownTimer BonusCountDownTimer;
    public FrameLayout flBonus;
    public LinearLayout llayAllSuit;
    public final int cardLimit;
    public final String[] names;
    public final int[] cardImageIds;
    public long[] GamePlayTimeCounts;
    public long[] DelayBonusTimeCounts;
    public ArrayList<ArrayList<Card>> arrayTempFlush;
    public int BonusCount;
    public ArrayList<Card> arryCards;
    public int Hand1;
    public int Hand2;
    public int Hand;
    public int Hand3;
    public ArrayList<ArrayList<Card>> arrays;
    public GameHelper appClass;
    public ArrayList<Card> arraystr;
    public ArrayList<Card> arraycl;
    public ArrayList<Card> arrayst;
    public ArrayList<Card> arrayfl;

    public class HighRankDescComparator implements Comparator<Card> {

        @Override
        public int compare(Card lhs, Card rhs) {
            // The arguments are swapped so a higher high rank sorts first. Integer.compare avoids
            // the overflow a subtraction could hit, and ties return 0, so Collections.sort keeps
            // their input order.
            int highRank = lhs.getHighRank();
            return Integer.compare(rhs.getHighRank(), highRank);
        }
    }

    public class CardDescendingComparator implements Comparator<Card> {

        @Override
        public int compare(Card lhs, Card rhs) {
            // This gives the same descending order, keyed on getRank instead of getHighRank.
            int rank = lhs.getRank();
            return Integer.compare(rhs.getRank(), rank);
        }
    }


    public final void DecideFirstTurn(int winnerrole) {
        AppLog.logError(">>>> DecideFirstTurn >>>>> ");
        int turn = 0;
        // The turn passes to the seat after the winner, wrapping 4 to 1, and role 5 starts seat 2.
        // Any other role leaves turn at 0, which is passed on unchanged.
        switch (winnerrole) {
            case 1:
            case 5:
                turn = 2;
                break;
            case 2:
                turn = 3;
                break;
            case 3:
                turn = 4;
                break;
            case 4:
                turn = 1;
                break;

        }
        onSeatTurn(turn);
    }

    public void AutoForCollectBonus(long customTime) {

        // This log reads DelayBonusTimeCounts at the stored collect count, so that count must be a
        // valid index or the method throws before the timer starts.
        AppLog.logError(">>>>>>> BONUS COUNT >>>> Time Start 111 >>>  " + DelayBonusTimeCounts[PreferenceManager.getPlayingBonusCollectCount()]);

        appClass.isPurchased = true;
        BonusAutoClicked = false;
        if (flBonus.getAnimation() != null)
            flBonus.clearAnimation();

        // The started timer is kept in BonusCountDownTimer so the running countdown stays
        // reachable after this method returns.
        BonusCountDownTimer = new PlayingScreenFreeChipTimer(this, customTime, 1000L).start();
    }

    // Splits the cards by suit, then collects every five-card flush of each suit.
    public final void SortFlush(ArrayList<Card> sortFlashCard, boolean isFlush) {
        arraystr.clear();
        arrayfl.clear();
        arraycl.clear();
        arrayst.clear();
        arrays.clear();
        for (int i = 0; i < sortFlashCard.size(); i++) {
            // Suits are matched ignoring case. A card with any other suit is left out of every
            // group.
            if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("K")) {
                arraystr.add(sortFlashCard.get(i));
            } else if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("F")) {
                arrayfl.add(sortFlashCard.get(i));
            } else if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("S")) {
                arrayst.add(sortFlashCard.get(i));
            } else if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("L")) {
                arraycl.add(sortFlashCard.get(i));
            }
        }

        AppLog.logError(">>>> VVV TempFlush K " + arraystr);
        AppLog.logError(">>>> VVV TempFlush F " + arrayfl);
        AppLog.logError(">>>> VVV TempFlush L " + arraycl);
        AppLog.logError(">>>> VVV TempFlush S " + arrayst);

        // Suits are handled in the order S, F, L, K, which is the order their groups appear in
        // arrays.
        if (arrayst.size() >= 5) {
            if (arrayst.size() == 5) {
                Collections.sort(arrayst, new HighRankDescComparator());
                // Exactly five cards give one group. A copy is added because arrayst is cleared on
                // the next call.
                arrays.add(new ArrayList<Card>(arrayst));
                AppLog.logError(">>>> VVV TempFlush S11 " + arrays);
            } else {
                arryCards.clear();
                // Hand1 is read as the start of the first window. It is only advanced here, never
                // reset, so its value carries over between calls.
                for (int z = Hand1; z < arrayst.size(); z++) {
                    arryCards.add(arrayst.get(z));
                    AppLog.logError(">>>> VVV TempFlush S 222 " + arryCards + ">>> Flush " + Hand1 + ">>> iiii " + z);
                    // Wrap around to the first card until five are gathered
                    if (arryCards.size() < 5 && z == arrayst.size() - 1) {
                        // Assigning -1 inside this log call is what wraps the window. The loop's
                        // z++ brings z back to 0, so a window that starts near the end continues
                        // from the first card until it holds five.
                        AppLog.logError(">>>> VVV TempFlush S iii " + (z = -1));
                    }
                    if (arryCards.size() == 5) {
                        flushGroups = new ArrayList<ArrayList<Card>>();
                        Collections.sort(arryCards, new HighRankDescComparator());
                        flushGroups.add(new ArrayList<Card>(arryCards));
                        buildFlushCombinations(arryCards, arrayst);
                        removeDuplicateSequences(flushGroups, arrays);
                        for (int w = 0; w < flushGroups.size(); w++) {
                            // Each group is sorted again before it is added, so every entry in
                            // arrays is in descending high rank whatever the two calls above did
                            // to it.
                            Collections.sort(flushGroups.get(w), new HighRankDescComparator());
                            arrays.add(flushGroups.get(w));
                        }
                        // z takes the old start and Hand1 moves one on, so after the loop's z++
                        // the next window begins one card later. With six spades and Hand1 at 0,
                        // windows start at 0, 1, 2, 3, 4 and 5, and the last three wrap (for
                        // example 2,3,4,5,0). The loop ends once z passes the last index.
                        z = Hand1++;
                        AppLog.logError(">>>> VVV TempFlush S 333 " + flushGroups + ">>>> Flushhhh " + Hand1 + " >>>> FinalFlushReturnArry >> " + arrays);
                        arryCards = new ArrayList<>();
                    }
                }

            }
        }

        // The F, L and K blocks repeat the S windowing, each with its own start field: Hand2,
        // Hand3 and Hand.
        if (arrayfl.size() >= 5) {
            if (arrayfl.size() == 5) {
                Collections.sort(arrayfl, new HighRankDescComparator());
                arrays.add(new ArrayList<Card>(arrayfl));
                AppLog.logError(">>>> VVV TempFlush F11 " + arrays);
            } else {
                arryCards.clear();
                for (int z = Hand2; z < arrayfl.size(); z++) {
                    arryCards.add(arrayfl.get(z));
                    AppLog.logError(">>>> VVV TempFlush F 222 " + arryCards + ">>> Flush " + Hand2 + ">>> iii " + z);

                    if (arryCards.size() < 5 && z == arrayfl.size() - 1) {
                        AppLog.logError(">>>> VVV TempFlush F iii " + (z = -1));
                    }
                    if (arryCards.size() == 5) {
                        flushGroups = new ArrayList<ArrayList<Card>>();
                        Collections.sort(arryCards, new HighRankDescComparator());
                        flushGroups.add(new ArrayList<Card>(arryCards));
                        buildFlushCombinations(arryCards, arrayfl);
                        removeDuplicateSequences(flushGroups, arrays);
                        for (int w = 0; w < flushGroups.size(); w++) {
                            Collections.sort(flushGroups.get(w), new HighRankDescComparator());
                            arrays.add(flushGroups.get(w));
                        }
                        z = Hand2++;
                        AppLog.logError(">>>> VVV TempFlush F 333 " + flushGroups + ">>>> Flushhhh " + Hand2 + " >>> FinalFlusf >> " + arrays);
                        arryCards = new ArrayList<>();
                    }
                }

            }
        }

        if (arraycl.size() >= 5) {
            if (arraycl.size() == 5) {
                Collections.sort(arraycl, new HighRankDescComparator());
                arrays.add(new ArrayList<Card>(arraycl));
                AppLog.logError(">>>> VVV TempFlush L11 " + arrays);
            } else {
                arryCards.clear();
                for (int z = Hand3; z < arraycl.size(); z++) {
                    arryCards.add(arraycl.get(z));
                    AppLog.logError(">>>> VVV TempFlush L 222 " + arryCards + ">>> Flush " + Hand3 + ">>>> iiii " + z);
                    if (arryCards.size() < 5 && z == arraycl.size() - 1) {
                        AppLog.logError(">>>> VVV TempFlush L iii " + (z = -1));
                    }
                    if (arryCards.size() == 5) {
                        flushGroups = new ArrayList<ArrayList<Card>>();
                        Collections.sort(arryCards, new HighRankDescComparator());
                        flushGroups.add(new ArrayList<Card>(arryCards));
                        buildFlushCombinations(arryCards, arraycl);
                        removeDuplicateSequences(flushGroups, arrays);
                        for (int w = 0; w < flushGroups.size(); w++) {
                            Collections.sort(flushGroups.get(w), new HighRankDescComparator());
                            arrays.add(flushGroups.get(w));
                        }
                        z = Hand3++;
                        AppLog.logError(">>>> VVV TempFlush L 333 " + flushGroups + ">>>> Flushhhh " + Hand3 + " >>> FinalFlushReturnArry >> " + arrays);
                        arryCards = new ArrayList<>();
                    }
                }

            }
        }

        if (arraystr.size() >= 5) {
            if (arraystr.size() == 5) {
                Collections.sort(arraystr, new HighRankDescComparator());
                arrays.add(new ArrayList<Card>(arraystr));
                AppLog.logError(">>>> VVV TempFlush K11 " + arrays);
            } else {
                arryCards.clear();
                for (int z = Hand; z < arraystr.size(); z++) {
                    arryCards.add(arraystr.get(z));
                    AppLog.logError(">>>> VVV TempFlush K 222 " + arryCards + ">>> Flush " + Hand + ">>> iii " + z);
                    if (arryCards.size() < 5 && z == arraystr.size() - 1) {
                        AppLog.logError(">>>> VVV TempFlush K iii " + (z = -1));
                    }
                    if (arryCards.size() == 5) {
                        flushGroups = new ArrayList<ArrayList<Card>>();
                        Collections.sort(arryCards, new HighRankDescComparator());
                        flushGroups.add(new ArrayList<Card>(arryCards));
                        buildFlushCombinations(arryCards, arraystr);
                        removeDuplicateSequences(flushGroups, arrays);
                        for (int w = 0; w < flushGroups.size(); w++) {
                            Collections.sort(flushGroups.get(w), new HighRankDescComparator());
                            arrays.add(flushGroups.get(w));
                        }
                        z = Hand++;
                        AppLog.logError(">>>> VVV TempFlush K 333 " + flushGroups + ">>>> Flushhhh " + Hand + ">>> FinalFlushReturnArry >>> " + arrays);
                        arryCards = new ArrayList<>();
                    }
                }
            }
        }

        AppLog.logError(">>>> VVV TempFlush FinalFlushReturnArry 111 " + arrays);
        removeDuplicateSequences(arrays, arrayTempFlush);
        AppLog.logError(">>>> VVV TempFlush FinalFlushReturnArry Final " + arrays);

        // The panel is only ever shown here, never hidden. With isFlush false or no groups, its
        // visibility stays as it was.
        if (isFlush && arrays.size() > 0) {
            llayAllSuit.bringToFront();
            llayAllSuit.setVisibility(View.VISIBLE);
            btnFlush.setVisibility(View.VISIBLE);
        }

    }

    // Adds variants of each straight with cards of the same value swapped in, until no new one appears.
    public final ArrayList<ArrayList<Card>> findStraights(ArrayList<Card> hand) {
        // done is indexed by card position, so each combination in arrayTemp2 must hold at most
        // five cards.
        boolean[] done = new boolean[5];
        for (int ii = 0; ii < arrayTemp2.size(); ii++) {
            AppLog.logError(">>> Straight TestArray VVVVV>>>> 1 " + arrayTemp2.get(ii));
            for (int i = 0; i < arrayTemp2.get(ii).size(); i++) {
                Card cardi = arrayTemp2.get(ii).get(i);
                AppLog.logError(">>> Straight TestArray VVVVV>>>> 2 " + cardi);
                ArrayList<Card> suitMatches = findSameValueCards(hand, cardi);
                AppLog.logError(">>> Straight TestArray VVVVV>>>> 3 " + suitMatches);
                if (suitMatches.size() > 0) {
                    done[i] = true;
                    boolean newCombo = false;
                    for (Card cardj : suitMatches) {
                        // ArrayList.clone is shallow, so the new list shares its Card objects with
                        // the combination it came from.
                        ArrayList<Card> newList = (ArrayList<Card>) arrayTemp2.get(ii).clone();
                        newList.remove(cardi);
                        newList.add(cardj);
                        // Sorting by descending rank first lets List.contains, which compares
                        // element by element in order, match a variant already added with the same
                        // cards in the same order.
                        Collections.sort(newList, new PlayingScreen.CardDescendingComparator());
                        AppLog.logError(">>> Straight TestArray VVVVV>>>> 11111 " + arrayTemp2);
                        if (!arrayTemp2.contains(newList)) {
                            arrayTemp2.add(newList);
                            newCombo = true;
                        }
                        AppLog.logError(">>> Straight TestArray VVVVV>>>> 22222 " + arrayTemp2);
                    }
                    if (newCombo) {
                        // Any new variant restarts the whole scan through recursion, so a result
                        // is returned only once a full pass over arrayTemp2 adds nothing.
                        // Recursion depth grows with the number of variants added.
                        arrayTemp2 = findStraights(hand);
                        AppLog.logError(">>> Straight TestArray VVVVV>>>> 33333 " + arrayTemp2);
                        return arrayTemp2;
                    }
                }
            }
        }
        return arrayTemp2;

    }




}
