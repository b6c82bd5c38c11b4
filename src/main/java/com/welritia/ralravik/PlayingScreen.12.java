package com.welritia.ralravik;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.core.AppLog;
import app.core.Card;
import app.ralravik.callbacks.BaseScreen;
import java.util.ArrayList;

/**
 * Each search method clears and refills its own result list, so a result reflects only the most
 * recent call. The list fields must be created before any method runs, as they are never assigned
 * here.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {

	
	public FrameLayout overlayLayout;
	public static Handler handler;

	public LinearLayout actionLayout;
	public Button actionButton;
    /**
     * This is scratch space for groupSingles and is always empty after that method returns.
     */
    public ArrayList<Card> singleCardBuffer;
    /**
     * This holds one single-card list per card, in the same order as the hand passed to
     * groupSingles.
     */
    public ArrayList<ArrayList<Card>> singleCardGroups;
    public ArrayList<ArrayList<Card>> pairGroups;
    /**
     * This is the working hand for findFullHouses. It holds the triple at indices 0 to 2, plus two
     * pair cards at 3 and 4 while a candidate is being tested.
     */
    public ArrayList<Card> bottomSpreadCards;
    /**
     * This holds the result of findFullHouses: five cards per entry, with the triple first and the
     * pair last. filterFullHousesBeating narrows it in place.
     */
    public ArrayList<ArrayList<Card>> fullHouseGroups;
    /**
     * These are the same list objects that pairGroups holds, so pair groups are shared between the
     * two fields rather than copied.
     */
    public ArrayList<ArrayList<Card>> candidateGroups;
    public final  int  maxPlayers;
    public final int[] cardImageIds;
    public final int[] cardImageIds2;
    public long[] timestamps;

    /*
     * Collects every full house (three of one rank plus a pair) that can be built from the cards.
     */
    public final void findFullHouses(ArrayList<Card> cards, boolean verbose) {
        // All three lists are cleared first so nothing from an earlier call survives. A hand with
        // no rank held three times ends with fullHouseGroups empty.
        fullHouseGroups.clear();
        bottomSpreadCards.clear();
        candidateGroups.clear();



        // findPairs must run before the addAll below, since candidateGroups takes whatever
        // pairGroups holds at that moment.
        findPairs(cards, false);
        candidateGroups.addAll(pairGroups);

        // These counters are shared across all rank sections. i2 scans the hand and is then reused
        // for candidate groups; its scan is finished before that reuse.
        int i2, j2, c, n;

        // There is one bucket per rank value from 2 to 14. A card with any other rank falls into
        // no bucket and never takes part in a full house.
        ArrayList<Card> cardsQueen = new ArrayList<Card>();
        ArrayList<Card> cardsKing = new ArrayList<Card>();
        ArrayList<Card> cardsAce = new ArrayList<Card>();
        ArrayList<Card> cardsTwo = new ArrayList<Card>();

        ArrayList<Card> cardsThree = new ArrayList<Card>();
        ArrayList<Card> cardsFour = new ArrayList<Card>();
        ArrayList<Card> cardsFive = new ArrayList<Card>();
        ArrayList<Card> cardsSix = new ArrayList<Card>();

        ArrayList<Card> cardsSeven = new ArrayList<Card>();
        ArrayList<Card> cardsEight = new ArrayList<Card>();
        ArrayList<Card> cardsNine = new ArrayList<Card>();
        ArrayList<Card> cardsTen = new ArrayList<Card>();
        ArrayList<Card> cardsJack = new ArrayList<Card>();


        // THREE ...........
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 3) {
                cardsThree.add(cards.get(i2));
            }
        }
        // A rank held fewer than three times cannot supply a triple and is skipped.
        if (cardsThree.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            // Triples are consecutive windows over this rank's cards, not every combination. Four
            // cards give windows {0,1,2} and {1,2,3}, so {0,1,3} and {0,2,3} are never built.
            for (j2 = 0; j2 < cardsThree.size(); j2++) {
                bottomSpreadCards.add(cardsThree.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    // Each candidate group is appended to the triple, but only its cards of a
                    // different rank are kept. A pair of the triple's own rank therefore adds
                    // nothing and the size stays 3. Example: four sevens with candidate pairs of
                    // nines and kings give 2 windows times 2 pairs, so 4 full houses.
                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 3 >>> " + (bottomSpreadCards));
                        // Only a group that added exactly two cards reaches five. The hand is
                        // copied because bottomSpreadCards is changed right after.
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            // Index 3 is removed twice because after the first removal the second
                            // pair card shifts down to index 3. This leaves only the triple to try
                            // against the next candidate group.
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    // With the loop's own increment this moves the window one card forward. After
                    // a window ending at index 2, j2 becomes 0, so the next pass starts again at
                    // index 1.
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                // c reaches the number of windows (size minus 2) only after the last window, so
                // the loop stops before gathering a partial one. Three cards make one window and
                // stop at c = 1; four make two and stop at c = 2.
                if (c == cardsThree.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Three >>> " + cardsThree);
        // THREE.......

        //FOUR...............//
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 4) {
                cardsFour.add(cards.get(i2));
            }
        }
        if (cardsFour.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsFour.size(); j2++) {
                bottomSpreadCards.add(cardsFour.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 4 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 4 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsFour.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Four >>> " + cardsFour);

        //FOUR.........//


        // FIVE.......
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 5) {
                cardsFive.add(cards.get(i2));
            }
        }
        if (cardsFive.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsFive.size(); j2++) {
                bottomSpreadCards.add(cardsFive.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 5 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 5 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsFive.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Five >>> " + cardsFive);

        // FIVE.......


        // SIX..........
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 6) {
                cardsSix.add(cards.get(i2));
            }
        }
        if (cardsSix.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsSix.size(); j2++) {
                bottomSpreadCards.add(cardsSix.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 6 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 6 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsSix.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Six >>> " + cardsSix);

        // SIX..........


        // SEVEN
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 7) {
                cardsSeven.add(cards.get(i2));
            }
        }
        if (cardsSeven.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsSeven.size(); j2++) {
                bottomSpreadCards.add(cardsSeven.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 7 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 7 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsSeven.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Seven >>> " + cardsSeven);

        // SEVEN


        // EIGHT
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 8) {
                cardsEight.add(cards.get(i2));
            }
        }
        if (cardsEight.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsEight.size(); j2++) {
                bottomSpreadCards.add(cardsEight.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 8 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 8 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsEight.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Eight >>> " + cardsEight);

        // EIGHT


        // NINE

        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 9) {
                cardsNine.add(cards.get(i2));
            }
        }
        if (cardsNine.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsNine.size(); j2++) {
                bottomSpreadCards.add(cardsNine.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 9 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 9 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsNine.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Nine >>> " + cardsNine);

        // NINE


        // TEN .
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 10) {
                cardsTen.add(cards.get(i2));
            }
        }
        if (cardsTen.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsTen.size(); j2++) {
                bottomSpreadCards.add(cardsTen.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 10 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 10 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsTen.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Ten >>> " + cardsTen);

        // TEN......


        // Jack
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 11) {
                cardsJack.add(cards.get(i2));
            }
        }
        if (cardsJack.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsJack.size(); j2++) {
                bottomSpreadCards.add(cardsJack.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 11 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 11  >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsJack.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Jack >>> " + cardsJack);

        // Jack

        // QUEEN
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 12) {
                cardsQueen.add(cards.get(i2));
            }
        }
        AppLog.logError(">>> Queeen Size >>> " + cardsQueen.size() + "Queen " + cardsQueen.toString());

        if (cardsQueen.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsQueen.size(); j2++) {
                bottomSpreadCards.add(cardsQueen.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 12 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 12 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsQueen.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Queeen >>> " + cardsQueen);
        // QUEEN..


        // KING KING KING KING
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 13) {
                cardsKing.add(cards.get(i2));
            }
        }
        if (cardsKing.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsKing.size(); j2++) {
                bottomSpreadCards.add(cardsKing.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 13 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 13 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsKing.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> King >>> " + cardsKing);
        // KING KING KINGKING


        // ACE
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 14) {
                cardsAce.add(cards.get(i2));
            }
        }
        if (cardsAce.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsAce.size(); j2++) {
                bottomSpreadCards.add(cardsAce.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 1 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 1 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsAce.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Ace >>> " + cardsAce);


        // TWO... TWO TWO TWO
        for (i2 = 0; i2 < cards.size(); i2++) {
            // Twos are searched last, so their full houses come after those of rank 14. The
            // overall order is by triple rank 3 up to 14, then 2, and within one triple by
            // candidate group order.
            if (cards.get(i2).getRank() == 2) {
                cardsTwo.add(cards.get(i2));
            }
        }
        if (cardsTwo.size() >= 3) {
            bottomSpreadCards.clear();
            c = 0;
            for (j2 = 0; j2 < cardsTwo.size(); j2++) {
                bottomSpreadCards.add(cardsTwo.get(j2));
                if (bottomSpreadCards.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (bottomSpreadCards.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 2 >>> ");
                                bottomSpreadCards.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 2 >>> " + (bottomSpreadCards));
                        if (bottomSpreadCards.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(bottomSpreadCards));
                            bottomSpreadCards.remove(3);
                            bottomSpreadCards.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    bottomSpreadCards.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsTwo.size() - 2) {
                    break;
                }
            }
        }

        // TWO... TWO TWO TWO
        if (verbose && fullHouseGroups.size() > 0) {
            // The action controls are shown only when verbose is true and at least one full house
            // was found; otherwise their visibility is left unchanged.
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);


        }

        AppLog.logError(">>> Two 333 >>> " + cardsTwo);

        AppLog.logError(">>> cradsForFullHouse >>> " + fullHouseGroups);

    }


    /*
    * Wraps each card into its own single-card list in singleCardGroups.
    * @param cards Cards which the player has.
    */
    public final void groupSingles(ArrayList<Card> cards) {
        // Both lists are cleared first, so an empty hand leaves singleCardGroups empty.
        singleCardBuffer.clear();
        singleCardGroups.clear();
        for (int i=0;i<cards.size();i++) {
            singleCardBuffer.add(cards.get(i));
            // A copy is stored because the buffer is cleared right after. Duplicate cards each get
            // their own group.
            singleCardGroups.add(new ArrayList<Card>(singleCardBuffer));
            singleCardBuffer.clear();
        }
    }
    
    
    /*
     * Keeps only the full houses which are higher than the last played full house.
     * @param cards Cards which the player has.
     * @param lastCardsPlayed Cards played before.
     */

    public void filterFullHousesBeating(ArrayList<Card> cards, ArrayList<Card> lastCardsPlayed) {
        // This recomputes full houses from the hand, then at once hides the controls
        // findFullHouses may have shown. They reappear only if a beating full house survives the
        // filter below.
        findFullHouses(cards, true);
        actionLayout.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        // The outer list is copied because fullHouseGroups is cleared and refilled from it. The
        // inner lists are copied again when kept.
        ArrayList<ArrayList<Card>> newCards = new ArrayList<ArrayList<Card>>(fullHouseGroups);
        fullHouseGroups.clear();
        for(int i = 0; i < newCards.size(); i++){
            // Each entry is judged by its first card, which in every entry built above is a triple
            // card. lastCardsPlayed must hold at least one card, and its first card is the one
            // compared. Equal values do not beat, since the test is strictly less than.
            if(lastCardsPlayed.get(0).getHighRank() < (newCards.get(i).get(0)).getHighRank()){
                fullHouseGroups.add(new ArrayList<Card>(newCards.get(i)));
                AppLog.logError(">>> FullHouse Second newCards 111 >>> " + fullHouseGroups);

            }
        }

        // With no beating full house left, the controls stay hidden from the step above.
        if (fullHouseGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);


        }
	
		AppLog.logError(">>> FullHouse Second cradsForFullHouse 222 >>> " + fullHouseGroups);
    }
    

}
