package com.welritia.ralravik;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.ralravik.callbacks.BaseScreen;
import app.core.AppLog;
import app.core.Card;
import java.util.ArrayList;

/**
 * Holds the play screen's layouts and card-group lists. groupCardsByRank clears and refills the
 * shared lists on each call, so any reference kept to them shows the latest call's contents.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {

    public LinearLayout actionLayout, heartLayout, heartPanelTop, bottomSpreadLayout, layoutTopSpread;
    public FrameLayout overlayLayout;
    public ArrayList<ArrayList<Card>> flushGroups;
    public ArrayList<ArrayList<Card>> pairCardsForTips;
    public ArrayList<ArrayList<Card>> foundPairs;
    public ArrayList<ArrayList<Card>> candidateGroups;
    public ArrayList<Card> pairableCards;
    public ArrayList<Card> selectedCards;
    public Button auxButton;
    public final int[] cardImageIds2;
    public long[] timestamps;
    public final int maxPlayers, cardLimit;

    /**
     * Rebuilds pairableCards and pairCardsForTips from the given hand, one rank at a time: 3
     * through king, then ace (rank 14), then 2. Both lists come out in that order. Cards with any
     * other rank value are ignored. An empty hand leaves all four cleared lists empty. A null hand
     * throws on the first size() call, after the clears have already run. When updatePair is true
     * and at least one rank holds two or more cards, the action row and auxButton are shown. This
     * method never hides them, so a hand without pairs leaves their visibility as it was.
     * foundPairs and flushGroups are not cleared here.
     */
    public final void groupCardsByRank(ArrayList<Card> cards, boolean updatePair) {
        // Clearing first means results never carry over from an earlier hand, even if the scan
        // below throws.
        pairableCards.clear();
        candidateGroups.clear();
        pairCardsForTips.clear();
        selectedCards.clear();
        // There is one bucket per rank, 2 through 14, and each bucket is filled by its own pass
        // over cards. A hand of n cards is therefore read 13 times.
        ArrayList<Card> queen = new ArrayList<Card>(), king = new ArrayList<Card>(), ace = new ArrayList<Card>(), two = new ArrayList<Card>(), three = new ArrayList<Card>(), four = new ArrayList<Card>(), five = new ArrayList<Card>(), six = new ArrayList<Card>(), seven = new ArrayList<Card>(), eight = new ArrayList<Card>(), nine = new ArrayList<Card>(), ten = new ArrayList<Card>(), jack = new ArrayList<Card>();

        // For each rank with at least two cards, collect its pairs, skipping pairs already collected
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 3) {
                three.add(cards.get(c));
            }
        }
        // A rank qualifies with two or more cards. Three kings add all three to pairableCards; a
        // single king adds nothing.
        if (three.size() >= 2) {
            selectedCards.clear();
            // pairableCards gets every card of a qualifying rank, not just the cards that end up
            // in stored pairs.
            pairableCards.addAll(three);
            // Each card of the rank starts its own lookup, so the same two cards can come back
            // once per starting card. The check below drops those repeats before they are stored.
            for (int a = 0; a < three.size(); a++) {
                findPairsWith(three, three.get(a));
                // While nothing has been collected yet, the first batch goes in without being
                // checked.
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    // Cards are matched by key, not by object identity, so
                                    // different Card objects with equal keys count as the same
                                    // card.
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            // Exactly two key matches mark the found group as already collected. A
                            // found {b, a} against a collected {a, b} counts 2 and is dropped. {a,
                            // c} against {a, b} counts 1 and is kept. The count sums over every
                            // pair of positions, so a group sharing more than two keys with a
                            // collected one is also kept.
                            if (count == 2) {
                                foundPairs.remove(m);
                                // Stepping m back makes the next iteration read the element that
                                // shifted into the removed slot; without this, that element would
                                // skip the check. When m was 0 it becomes -1, and the loop's m++
                                // returns it to 0.
                                m = m - 1;
                                // Stops comparing the removed group. Slot m now holds a different
                                // group, so carrying on would test that group against only the
                                // remaining collected entries.
                                break;
                            }
                        }
                    }
                }
                // Survivors are appended after the pairs of earlier ranks and earlier starting
                // cards, which keeps pairCardsForTips in rank order.
                pairCardsForTips.addAll(foundPairs);
            }
            // Pair detection runs regardless of updatePair; the flag only controls whether the
            // action row is shown. For rank 3 the views change after the lookups, and for every
            // other rank before them. This order affects only when the views change, not the
            // lists.
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
        }
        // Each rank's bucket is logged through the error channel, including ranks with no cards.
        AppLog.logError(">>> Three >>> " + three);

        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 4) {
                four.add(cards.get(c));
            }
        }
        if (four.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(four);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < four.size(); a++) {
                findPairsWith(four, four.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Four >>> " + four);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 5) {
                five.add(cards.get(c));
            }
        }
        if (five.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(five);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < five.size(); a++) {
                findPairsWith(five, five.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Five >>> " + five);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 6) {
                six.add(cards.get(c));
            }
        }
        if (six.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(six);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < six.size(); a++) {
                findPairsWith(six, six.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Six >>> " + six);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 7) {
                seven.add(cards.get(c));
            }
        }
        if (seven.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(seven);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < seven.size(); a++) {
                findPairsWith(seven, seven.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Seven >>> " + seven);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 8) {
                eight.add(cards.get(c));
            }
        }
        if (eight.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(eight);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < eight.size(); a++) {
                findPairsWith(eight, eight.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Eight >>> " + eight);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 9) {
                nine.add(cards.get(c));
            }
        }
        if (nine.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(nine);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < nine.size(); a++) {
                findPairsWith(nine, nine.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Nine >>> " + nine);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 10) {
                ten.add(cards.get(c));
            }
        }
        if (ten.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(ten);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < ten.size(); a++) {
                findPairsWith(ten, ten.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }

        // Only tens feed candidateGroups, and only when exactly two are held; three or four tens
        // leave it empty. The bucket list itself is stored, not a copy.
        if (ten.size() == 2) {
            candidateGroups.add(ten);
        }
        AppLog.logError(">>> Ten >>> " + ten);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 11) {
                jack.add(cards.get(c));
            }
        }
        if (jack.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(jack);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < jack.size(); a++) {
                findPairsWith(jack, jack.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Jack >>> " + jack);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 12) {
                queen.add(cards.get(c));
            }
        }
        AppLog.logError(">>> Queeen Size >>> " + queen.size() + "Queen " + queen.toString());
        if (queen.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(queen);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < queen.size(); a++) {
                findPairsWith(queen, queen.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Queeen >>> " + queen);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 13) {
                king.add(cards.get(c));
            }
        }
        if (king.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(king);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < king.size(); a++) {
                findPairsWith(king, king.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> King >>> " + king);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 14) {
                ace.add(cards.get(c));
            }
        }
        if (ace.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(ace);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < ace.size(); a++) {
                findPairsWith(ace, ace.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Ace >>> " + ace);
        // Rank 2 is scanned last, after ace, so its cards and pairs land at the end of both lists.
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 2) {
                two.add(cards.get(c));
            }
        }
        if (two.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(two);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < two.size(); a++) {
                findPairsWith(two, two.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Two >>> " + two);

        AppLog.logError(">>> ReturnData >>> " + pairableCards);
        AppLog.logError(">>> Counter3 PairCardsForTips >>> " + pairCardsForTips);
        // flushGroups is only read here; this method neither clears nor fills it.
        AppLog.logError(">>> Counter3 FinalFlushArray >>> " + flushGroups);
    }

    /**
     * Hides the spread panels, the heart panels and the action row. auxButton's own visibility is
     * not touched here.
     */
    public final void hideOverlays() {
        layoutTopSpread.setVisibility(View.GONE);
        heartPanelTop.setVisibility(View.GONE);
        heartLayout.setVisibility(View.GONE);
        bottomSpreadLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
    }
}
