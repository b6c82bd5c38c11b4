package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ralravik.callbacks.PlayingScreenAnimationListener;
import app.ralravik.callbacks.PlayingScreenAnimationEndListener;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.PlayingScreenRefreshTask;
import c.g.a.A;
import c.g.a.d_2;
import c.g.a.j;
import app.core.GameUpdater;
import app.core.Card;
import app.core.AppLog;

import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Game table screen. It handles card taps and tips, and searches a hand for straights, same-suit
 * runs and pairs.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {

    public static Handler handler;
    public Button straightButton;
    public Button comboButton;
    public j shrinkAnimator;
    public Button sameColorButton;
    public j growAnimator;
    public LinearLayout bottomCardsLayout;
    public TextView bottomPointText;
    public TextView leftCardCountText;
    public ArrayList<ArrayList<Card>> foundStraights;
    public TextView rightCardCountText;
    public ArrayList<ArrayList<Card>> straightCandidates;
    public TextView firstCountText;
    public ArrayList<ArrayList<Card>> pairGroups;
    public Button controlButton;
    public Button optionButton;
    public Button panelButton;
    public Button tipButton;
    public float cardHeight;
    public float cardWidth;
    public int bootMultiplier;
    public Button scoreButton;
    public FrameLayout tableFrame;
    public AnimationDrawable winAnimation;
    public GameUpdater combinationFinder;
    public LinearLayout controlsLayout;
    public FrameLayout mainFrame;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public ImageView avatarTwo;
    public LinearLayout actionLayout;
    public ImageView avatarOne;
    public ImageView avatarThree;
    public ImageView avatarFour;
    public final int deckSize;
    public final int playerCount;
    public final int handSize;
    public final String[] cardNames;
    public final int[] cardImageIds;
    public final int[] cardImageIds2;
    public final int seatCount;
    public boolean gameStarted;
    public boolean autoPlayEnabled;
    public int avatarIndex;
    public long[] timestamps;
    public int winCounter;
    /**
     * cardSelected, cardViews, cardOffsets and handCards share one index per card in the hand.
     */
    public boolean[] cardSelected;
    public ArrayList<Card> matchedCards;
    public ArrayList<Card> selectedCards;
    public ArrayList<Card> discardCards;
    public ArrayList<Card> straightCards;
    public ArrayList<Card> straightCardsCopy;
    public ArrayList<ArrayList<Card>> straightCombos;
    public ArrayList<Card> sameColorCards;
    public ArrayList<Card> allSameColorCards;
    public ArrayList<ArrayList<Card>> sameColorGroups;
    public int roundNumber;
    public ArrayList<Card> hintCards;
    public ImageView[] cardViews;
    public int[] cardOffsets;
    public ArrayList<Card> handCards;
    public ArrayList<Card> leftHand;
    public ArrayList<Card> topHand;
    public ArrayList<Card> rightHand;
    public ArrayList<Card> lastPlayedCards;
    public ArrayList<Card> playableCards;
    public boolean isMyTurn;
    public boolean cardsLocked;
    public long lastCardClickTime;
    public int startingPlayer;

    /**
     * Orders by rank, highest first. Cards of equal rank compare as equal.
     */
    public class CardDescendingComparator implements Comparator<Card> {
        @Override
        public int compare(Card a, Card b) {
            return Integer.compare(b.getRank(), a.getRank());
        }
    }

    /**
     * The 1.0 and 1.5 values are scaleX and scaleY targets, and growAnimator, the 1.5 one, carries
     * the listener. Both fields are replaced on each call.
     */
    public final void playHeartBeat(ImageView anim) {
        AppLog.logError(">>> HeartBeat Perform >>> ");
        shrinkAnimator = j.a(anim, new A[]{A.a("scaleX", new float[]{1.0F}), A.a("scaleY", new float[]{1.0F})});

        shrinkAnimator.d_5(100L);
        shrinkAnimator.e(300L);
        shrinkAnimator.a(1);
        shrinkAnimator.b(2);

        growAnimator = j.a(anim, new A[]{A.a("scaleX", new float[]{1.5F}), A.a("scaleY", new float[]{1.5F})});

        growAnimator.d_5(500L);
        growAnimator.e(10L);
        growAnimator.a(1);
        growAnimator.b(2);

        d_2 seq = new d_2();
        seq.a(shrinkAnimator).a(growAnimator);
        seq.b();

        growAnimator.a(new PlayingScreenAnimationListener(this));
    }

    /**
     * For each card, gathers same-suit cards one to four ranks below it. Exactly five means a
     * same-suit run ending at that card: hearts 9 with hearts 8, 7, 6 and 5 gives one group. The
     * second loop tries each ace again at rank 14, so an ace can close a run at either end.
     * sameColorCards must be empty on entry, since the first card is added before any clear.
     * allSameColorCards may list a card more than once when it sits in several groups. With b
     * false, only the lists are filled and the view is left as it is.
     */
    public final void checkSameColorGroups(ArrayList<Card> cardArrayList, boolean b) {
        allSameColorCards.clear();
        sameColorGroups.clear();
        for (int x = 0; x < cardArrayList.size(); x++) {
            AppLog.logError(">>> TestArraySameColor 3333>>>> " + sameColorCards);
            sameColorCards.add(cardArrayList.get(x));
            for (int y = 0; y < cardArrayList.size(); y++) {
                int y2 = cardArrayList.get(y).getRank();
                int z2 = cardArrayList.get(x).getRank() - 1;
                int z3 = cardArrayList.get(x).getRank() - 2;
                int z4 = cardArrayList.get(x).getRank() - 3;
                int z5 = cardArrayList.get(x).getRank() - 4;

                // an ace is also checked as the low end of a run
                if (cardArrayList.get(x).getRank() == 14) {
                    // These ranks sit above the ace's low rank, so here the ace is tried as the
                    // bottom card of the run.
                    z2 = cardArrayList.get(x).getLowRank() + 1;
                    z3 = cardArrayList.get(x).getLowRank() + 2;
                    z4 = cardArrayList.get(x).getLowRank() + 3;
                    z5 = cardArrayList.get(x).getLowRank() + 4;
                }

                String sameColor = cardArrayList.get(x).getSuit();
                String firstColor = cardArrayList.get(y).getSuit();

                AppLog.logError(">>> TestArraySameColor FirstColor>>>> " + firstColor);
                AppLog.logError(">>> TestArraySameColor InitialClor>>>> " + sameColor);

                if (z2 == y2 || z3 == y2 || z4 == y2 || z5 == y2) {
                    if (sameColor.contentEquals(firstColor)) {
                        sameColorCards.add(cardArrayList.get(y));
                        AppLog.logError(">>> TestArraySameColor 111>>>> " + sameColorCards);
                    }
                } else
                    continue;
            }
            AppLog.logError(">>> TestArraySameColor size >>>> " + sameColorCards.size());

            // A longer run gives one group per top card: hearts 4 to 10 gives groups ending at 8,
            // 9 and 10.
            if (sameColorCards.size() == 5) {
                sameColorGroups.add(new ArrayList<>(sameColorCards));
                allSameColorCards.addAll(sameColorCards);
            }

            AppLog.logError(">>> FinalArraySameColor 2222>>>> " + allSameColorCards);
            AppLog.logError(">>> TestArraySameColor 2222>>>> " + sameColorCards);
            AppLog.logError(">>> FinalArraySameColornew 2222>>>> " + sameColorGroups);
            sameColorCards.clear();
        }
        for (int p = 0; p < cardArrayList.size(); p++) {
            if (cardArrayList.get(p).getRank() == 14) {
                sameColorCards.add(cardArrayList.get(p));
                for (int q = 0; q < cardArrayList.size(); q++) {
                    int y2 = cardArrayList.get(q).getRank();
                    int z2 = cardArrayList.get(p).getRank() - 1;
                    int z3 = cardArrayList.get(p).getRank() - 2;
                    int z4 = cardArrayList.get(p).getRank() - 3;
                    int z5 = cardArrayList.get(p).getRank() - 4;

                    String sameColor = cardArrayList.get(p).getSuit();
                    String firstColor = cardArrayList.get(q).getSuit();

                    if (z2 == y2 || z3 == y2 || z4 == y2 || z5 == y2) {
                        if (sameColor.contentEquals(firstColor)) {
                            sameColorCards.add(cardArrayList.get(q));
                            AppLog.logError(">>> TestArraySameColor aaa>>>> " + sameColorCards);
                        }
                    } else
                        continue;

                }
                AppLog.logError(">>> TestArraySameColor size aaa>>>> " + sameColorCards.size());

                if (sameColorCards.size() == 5) {
                    sameColorGroups.add(new ArrayList<>(sameColorCards));
                    allSameColorCards.addAll(sameColorCards);
                }

                AppLog.logError(">>> FinalArraySameColor aaa2222>>>> " + allSameColorCards);
                AppLog.logError(">>> TestArraySameColor aaa2222>>>> " + sameColorCards);
                AppLog.logError(">>> FinalArraySameColornew aaa2222>>>> " + sameColorGroups);
                sameColorCards.clear();
            }
        }

        if (b) {
            if (sameColorGroups.size() > 0) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                sameColorButton.setVisibility(View.VISIBLE);
            }
        }
        AppLog.logError(">>> FinalArraySameColornew >>>> " + sameColorGroups);
    }

    /**
     * Flips card x between raised and lowered. Raised uses cardImageIds2 and a view 20 px wider
     * and taller. Lowered uses cardImageIds at cardWidth by cardHeight. Both keep the left margin
     * from cardOffsets[x]. cardNames and both image arrays share one index, so the card key must
     * be in cardNames, or indexOf gives -1 and the image lookup throws.
     */
    public final void onCardToggled(int x) {
        AppLog.logError(">>>> mycard Upcards flag >>>> " + cardSelected[x]);
        if (cardSelected[x]) {
            AppLog.logError(">>> mycard index String >>> " + handCards.get(x).getKey());
            // Cards are matched by key, not by object, so a raised card is found even when the
            // list holds another Card instance with the same key.
            for (int j = 0; j < selectedCards.size(); j++) {
                if (handCards.get(x).getKey().equals(selectedCards.get(j).getKey())) {
                    selectedCards.remove(j);
                }
            }
            for (int j = 0; j < matchedCards.size(); j++) {
                if (handCards.get(x).getKey().equals(matchedCards.get(j).getKey())) {
                    matchedCards.remove(j);
                }
            }
            AppLog.logDisabled(">>>>>>>  mycard Upcards 111 >>>> " + selectedCards);
            int indexS = Arrays.asList(cardNames).indexOf(handCards.get(x).getKey());

            AppLog.logError(">>> mycard Index 1111 " + indexS);

            cardViews[x].setImageResource(cardImageIds[indexS]);
            cardSelected[x] = false;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
            params.leftMargin = cardOffsets[x];
            params.gravity = Gravity.BOTTOM;
            cardViews[x].setLayoutParams(params);
            countUpcards();
        } else {
            selectedCards.add(handCards.get(x));
            AppLog.logDisabled(">>>>>>>  mycard Upcards >>>> " + selectedCards);
            for (String s : cardNames) {

                int index = Arrays.asList(cardNames).indexOf(handCards.get(x).getKey());
                cardViews[x].setImageResource(cardImageIds2[index]); // Load the selected card image
                cardSelected[x] = true;

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                params.leftMargin = cardOffsets[x];
                params.gravity = Gravity.BOTTOM;
                cardViews[x].setLayoutParams(params);
            }
            countUpcards();
        }
        // What follows depends on the size of the last played set. A size of 0 leads to the tip
        // check, while 1, 2, 3 and 5 need the same number of raised cards. Any other size does
        // nothing more.
        if (lastPlayedCards.size() == 0) {
            AppLog.logError(">>> mycard Size 0 Perform >>>> ");
            onTipRequested();
        } else if (lastPlayedCards.size() == 1) {
            AppLog.logError(">>> mycard Size 1 Perform >>>> ");
            resetRoundFlags();
            if (countUpcards() == 1) {
                // Every raised card that is also in playableCards goes into matchedCards and
                // enables play. With none, the button is left as it was.
                for (int i = 0; i < playableCards.size(); i++) {
                    for (int j = 0; j < selectedCards.size(); j++) {
                        if (playableCards.get(i).getKey().equals(selectedCards.get(j).getKey())) {
                            matchedCards.add(selectedCards.get(j));
                            enablePlayButton2();
                        }
                    }
                }
            } else {
                disablePlayButton2();
            }
        } else if (lastPlayedCards.size() == 2) {
            AppLog.logError(">>> mycard Size 2 Perform >>>> ");

            resetRoundFlags();
            if (countUpcards() == 2) {
                checkPairTips();
            } else {
                disablePlayButton2();
            }
        } else if (lastPlayedCards.size() == 3) {
            AppLog.logError(">>> mycard Size 3 Perform >>>> ");
            resetRoundFlags();
            if (countUpcards() == 3) {
                checkTripleCards();
            } else {
                disablePlayButton2();
            }
        } else if (lastPlayedCards.size() == 5) {
            // Cleared before the five-card checks so earlier matches do not carry over.
            matchedCards.clear();
            AppLog.logError(">>> mycard Size 5 Perform isStraight >>>> " + PreferenceManager.isStraight());
            AppLog.logError(">>> mycard Size 5 Perform isFlush >>>> " + PreferenceManager.isFlush());
            AppLog.logError(">>> mycard Size 5 Perform isFullHouse >>>> " + PreferenceManager.isFullHouse());
            AppLog.logError(">>> mycard Size 5 Perform isForAkind >>>> " + PreferenceManager.isFourOfAKind());
            AppLog.logError(">>> mycard Size 5 Perform isStraightFlush >>>> " + PreferenceManager.isStraightFlush());
            if (countUpcards() == 5) {
                AppLog.logError(">>> mycard getCountUpCrad Perform >>>> ");
                // Only the first flag that is set is acted on, in the order straight, flush, full
                // house, four of a kind, straight flush.
                if (PreferenceManager.isStraight()) {
                    AppLog.logError(">>> mycard isStraight Perform >>>> ");
                    evaluateHand();
                } else if (PreferenceManager.isFlush()) {
                    AppLog.logError(">>> mycard getFlush Perform >>>> ");
                    checkHandCombinations();
                } else if (PreferenceManager.isFullHouse()) {
                    AppLog.logError(">>> mycard getFullHouse Perform >>>> ");
                    checkCombosWithFullHouse();
                } else if (PreferenceManager.isFourOfAKind()) {
                    AppLog.logError(">>> mycard getForAKind Perform >>>> ");
                    checkCombos();
                } else if (PreferenceManager.isStraightFlush()) {
                    AppLog.logError(">>> mycard getStraightFlush Perform >>>> ");
                    checkStraightFlush();
                }
            } else {
                disablePlayButton2();
            }
        }
    }

    /**
     * Same steps as playHeartBeat, except that bottomCardsLayout is made visible first and
     * PlayingScreenAnimationEndListener is used.
     */
    public final void playHeartBeatLayout(LinearLayout anim) {
        bottomCardsLayout.setVisibility(View.VISIBLE);

        AppLog.logError(">>> HeartBeat Perform >>> ");
        shrinkAnimator = j.a(anim, new A[]{A.a("scaleX", new float[]{1.0F}), A.a("scaleY", new float[]{1.0F})});

        shrinkAnimator.d_5(100L);
        shrinkAnimator.e(300L);
        shrinkAnimator.a(1);
        shrinkAnimator.b(2);

        growAnimator = j.a(anim, new A[]{A.a("scaleX", new float[]{1.5F}), A.a("scaleY", new float[]{1.5F})});

        growAnimator.d_5(500L);
        growAnimator.e(10L);
        growAnimator.a(1);
        growAnimator.b(2);

        d_2 seq = new d_2();
        seq.a(shrinkAnimator).a(growAnimator);
        seq.b();

        growAnimator.a(new PlayingScreenAnimationEndListener(this));
    }

    /**
     * Hints act only for the tip button on this player's turn. The hint type follows the size of
     * the last played set, and sizes of 4 or above 5 do nothing.
     */
    public final void onPlayClicked(View p) {
        if ((p == tipButton) && isMyTurn) {
            if (lastPlayedCards.size() == 1) {
                resetRoundFlags();
                showSingleTip(playableCards);
                enablePlayButton2();

            } else if (lastPlayedCards.size() == 2) {
                resetRoundFlags();
                showPairTip(handCards);
                enablePlayButton2();
            } else if (lastPlayedCards.size() == 3) {
                resetRoundFlags();
                showPairCards(handCards);
                enablePlayButton2();
            } else if (lastPlayedCards.size() == 5) {
                checkCards();
            } else if (lastPlayedCards.size() == 0) {
                handleEmptySelection();
            }
        }
    }

    /**
     * A card toggles only when the tap is on one of cardViews, cards are not locked, it is this
     * player's turn and the view is enabled. Any exception thrown while toggling is caught and
     * printed, so a bad tap does not end the screen.
     */
    public final void onCardClicked(View p) {
        try {
            AppLog.logDisabled("_CARD_CLICK : clicked");
            // ignore repeated taps within 100 ms
            if (SystemClock.elapsedRealtime() - lastCardClickTime < 100) return;

            // Set before the other checks, so a tap that passes the time check starts a new 100 ms
            // window even when no card is then toggled. elapsedRealtime keeps counting through
            // sleep and is not moved by clock changes.
            lastCardClickTime = SystemClock.elapsedRealtime();

            for (int i = 0; i < cardViews.length; i++) {
                if (p == cardViews[i]) {
                    if (!cardsLocked) {
                        if (isMyTurn) {
                            if (cardViews[i].isEnabled()) {
                                onCardToggled(i);
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indices above 4 are lowered by 4, so 5 to 8 map to seats 1 to 4. Seat 1 redraws the table
     * and returns at once. Every other value, including ones no case matches, schedules
     * PlayingScreenRefreshTask after 1500 ms.
     */
    @SuppressLint("SetTextI18n")
    public final void showPlayerResult(int winnerIndex) {
        if (winnerIndex > 4) {
            winnerIndex = winnerIndex - 4;
        }
        switch (winnerIndex) {
            default:
                break;

            case 1:
            case 5:
                vibrateIfEnabled();
                highlightAvatar(avatarOne);
                redrawCards();
                controlsLayout.setVisibility(View.VISIBLE);
                bottomPointText.setVisibility(View.GONE);
                firstCountText.setVisibility(View.VISIBLE);
                leftCardCountText.setVisibility(View.VISIBLE);
                rightCardCountText.setVisibility(View.VISIBLE);
                firstCountText.setText("" + topHand.size());
                leftCardCountText.setText("" + leftHand.size());
                rightCardCountText.setText("" + rightHand.size());
                decideFirstTurn(startingPlayer);
                enableActionButtons();
                return;

            case 2:
                highlightAvatar(avatarTwo);
                break;

            case 3:
                highlightAvatar(avatarThree);
                break;

            case 4:
                highlightAvatar(avatarFour);
                break;
        }

        // The handler is static and made on first use, on the thread that calls here, which must
        // have a Looper. All instances share it.
        if (handler == null) handler = new Handler();
        handler.postDelayed(new PlayingScreenRefreshTask(this), 1500);
    }

    /**
     * Leaves only the given avatar visible: all four are hidden and their view animations
     * cancelled, the previous glow is stopped, and the glow drawable is started on the given view.
     * That background must be an AnimationDrawable, or the cast throws.
     */
    public final void highlightAvatar(ImageView iv_avatar) {
        avatarTwo.setVisibility(View.INVISIBLE);
        avatarOne.setVisibility(View.INVISIBLE);
        avatarFour.setVisibility(View.INVISIBLE);
        avatarThree.setVisibility(View.INVISIBLE);

        if (avatarTwo.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            avatarTwo.getAnimation().cancel();
            avatarTwo.getAnimation().reset();
            avatarTwo.clearAnimation();
        }
        if (winAnimation != null) {
            winAnimation.stop();
        }
        if (avatarFour.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            avatarFour.getAnimation().cancel();
            avatarFour.getAnimation().reset();
            avatarFour.clearAnimation();
        }
        if (avatarThree.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            avatarThree.getAnimation().cancel();
            avatarThree.getAnimation().reset();
            avatarThree.clearAnimation();
        }
        if (avatarOne.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            avatarOne.getAnimation().cancel();
            avatarOne.getAnimation().reset();
            avatarOne.clearAnimation();
        }
        iv_avatar.setBackgroundResource(R.drawable.user_glow_animation);
        iv_avatar.setVisibility(View.VISIBLE);
        winAnimation = (AnimationDrawable) iv_avatar.getBackground();
        winAnimation.start();

    }

    /**
     * Finds five-card runs of distinct ranks, trying each card as the top of a run and then each
     * ace at rank 14. Runs whose five cards share one suit are left out of foundStraights. Each
     * kept run is sorted high to low before findStraights is called with the whole hand. With b0
     * true, the straight button is shown when at least one run is found.
     */
    public final void checkStraightGroups(ArrayList<Card> cardArrayList, boolean b0) {
        foundStraights = new ArrayList<>();
        straightCombos.clear();
        for (int x = 0; x < cardArrayList.size(); x++) {
            AppLog.logError(">>> Straight TestArray 3333>>>> " + straightCards);
            straightCards.add(cardArrayList.get(x));
            straightCardsCopy.add(cardArrayList.get(x));

            for (int y = 0; y < cardArrayList.size(); y++) {
                int y2 = cardArrayList.get(y).getRank();
                int z2 = cardArrayList.get(x).getRank() - 1;
                int z3 = cardArrayList.get(x).getRank() - 2;
                int z4 = cardArrayList.get(x).getRank() - 3;
                int z5 = cardArrayList.get(x).getRank() - 4;

                // an ace is also checked as the low end of a run
                if (cardArrayList.get(x).getRank() == 14) {
                    z2 = cardArrayList.get(x).getLowRank() + 1;
                    z3 = cardArrayList.get(x).getLowRank() + 2;
                    z4 = cardArrayList.get(x).getLowRank() + 3;
                    z5 = cardArrayList.get(x).getLowRank() + 4;
                }

                if (z2 == y2 || z3 == y2 || z4 == y2 || z5 == y2) {
                    // only one card per rank goes into the run
                    boolean b = true;
                    // When the hand holds two cards of one rank, the one earlier in cardArrayList
                    // takes the place and the later one is not tried.
                    for (int h = 0; h < straightCards.size(); h++) {
                        if (cardArrayList.get(y).getRank() == straightCards.get(h).getRank()) {
                            b = false;
                        }
                    }

                    if (b) {
                        straightCards.add(cardArrayList.get(y));
                        straightCardsCopy.add(cardArrayList.get(y));
                    }
                    AppLog.logError(">>> Straight TestArray 111>>>> " + straightCards);
                } else
                    continue;

            }

            // Fewer than five means the run is broken below this card, and it is dropped without a
            // suit check.
            if (straightCards.size() == 5) {
                if (straightCards.get(0).getSuit().equals(straightCards.get(1).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(2).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(3).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(4).getSuit())) {
                    // all have same suit
                    AppLog.logError(">>> Straight TestArray ifCheck Perform >>>> " );
                } else {
                    // not all have same suit
                    straightCandidates = new ArrayList<>();
                    // Only the order by rank matters here, since the check above keeps equal ranks
                    // out of one run.
                    Collections.sort(straightCards, new CardDescendingComparator());// to make sorting from High to low
                    straightCandidates.add(straightCards);
                    AppLog.logError(">>> Straight TestArray VVVVV 11 >>>> " + straightCandidates);

                    findStraights(cardArrayList);
                    AppLog.logError(">>> Straight TestArray VVVVV 22 >>>> " + straightCandidates);
                    // drop candidates whose five cards are already in a found straight
                    if (straightCandidates.size() > 0 && foundStraights.size() > 0) {
                        for (int i = 0; i < straightCandidates.size(); i++) {
                            for (int j = 0; j < foundStraights.size(); j++) {
                                // Each candidate and each found straight holds five cards with
                                // distinct keys, so five key matches means the same five cards,
                                // whatever their order.
                                int f = 0;
                                for (int k = 0; k < straightCandidates.get(i).size(); k++) {
                                    for (int l = 0; l < foundStraights.get(j).size(); l++) {
                                        if (straightCandidates.get(i).get(k).getKey().equals(foundStraights.get(j).get(l).getKey())) {
                                            f++;
                                        }
                                    }
                                }
                                if (f == 5) {
                                    straightCandidates.remove(i);
                                    // Step back after removing so the next candidate, now at index
                                    // i, is not skipped. The break then moves on to that
                                    // candidate.
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                    AppLog.logError(">>> Straight TestArray VVVVV 33 >>>> " + straightCandidates);
                    foundStraights.addAll(straightCandidates);

                    AppLog.logError(">>> Straight TestArray VVVVV>>>> " + foundStraights);
                }
            }
            AppLog.logError(">>> Straight TestArray size >>>> " + straightCards.size());
            AppLog.logError(">>> Straight FinalArraynew 2222>>>> " + straightCombos);
            AppLog.logError(">>> Straight TestArray 2222>>>> " + straightCards);
            // A fresh list is needed here rather than clear(), because the previous list may
            // already be stored in foundStraights through straightCandidates, and clearing it
            // would empty that stored straight.
            straightCards = new ArrayList<>();
            straightCardsCopy = new ArrayList<>();
        }

        // Ace-high pass: with rank 14, the ranks looked for are 13 down to 10.
        for (int p = 0; p < cardArrayList.size(); p++) {
            if (cardArrayList.get(p).getRank() == 14) {
                straightCards.add(cardArrayList.get(p));
                straightCardsCopy.add(cardArrayList.get(p));

                for (int q = 0; q < cardArrayList.size(); q++) {
                    int y2 = cardArrayList.get(q).getRank();
                    int z2 = cardArrayList.get(p).getRank() - 1;
                    int z3 = cardArrayList.get(p).getRank() - 2;
                    int z4 = cardArrayList.get(p).getRank() - 3;
                    int z5 = cardArrayList.get(p).getRank() - 4;

                    if (z2 == y2 || z3 == y2 || z4 == y2 || z5 == y2)
                    {
                        boolean b2 = true;
                        for (int f = 0; f < straightCards.size(); f++) {
                            if (cardArrayList.get(q).getRank() == straightCards.get(f).getRank())
                                b2 = false;
                        }

                        if (b2) {
                            straightCards.add(cardArrayList.get(q));
                            straightCardsCopy.add(cardArrayList.get(q));
                        }
                        AppLog.logError(">>> Straight TestArray aaa>>>> " + straightCards);
                    } else
                        continue;
                }

                if (straightCards.size() == 5) {
                    if (straightCards.get(0).getSuit().equals(straightCards.get(1).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(2).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(3).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(4).getSuit())) {
                        // all have same suit
                        AppLog.logError(">>> Straight TestArray ifCheck Perform >>>> " );
                    } else {
                        // not all have same suit
                        straightCandidates = new ArrayList<>();

                        Collections.sort(straightCards, new CardDescendingComparator());// to make sorting from High to low
                        straightCandidates.add(straightCards);

                        findStraights(cardArrayList);
                        if (straightCandidates.size() > 0 && foundStraights.size() > 0) {
                            for (int i = 0; i < straightCandidates.size(); i++) {
                                for (int j = 0; j < foundStraights.size(); j++) {
                                    int f = 0;
                                    for (int k = 0; k < straightCandidates.get(i).size(); k++) {
                                        for (int l = 0; l < foundStraights.get(j).size(); l++) {
                                            if (straightCandidates.get(i).get(k).getKey().equals(foundStraights.get(j).get(l).getKey())) {
                                                f++;
                                            }
                                        }
                                    }
                                    if (f == 5) {
                                        straightCandidates.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                        }
                        // Copies are stored here, while the first pass stores the lists
                        // themselves. Both passes rely on straightCards being replaced, not
                        // cleared, below.
                        for (ArrayList<Card> card : straightCandidates) {
                            foundStraights.add(new ArrayList<>(card));

                        }

                        AppLog.logError(">>> Straight TestArray VVVVV>>>> " + foundStraights);
                    }
                }

                AppLog.logError(">>> Straight TestArray size aaa>>>> " + straightCards.size());
                AppLog.logError(">>> Straight FinalArraynew 2222aaa>>>> " + straightCombos);
                AppLog.logError(">>> Straight TestArray 2222aaa>>>> " + straightCards);
                straightCards = new ArrayList<>();
                straightCardsCopy = new ArrayList<>();
            }
        }

        straightCombos = new ArrayList<>();
        // From here on, straightCombos and foundStraights are the same list object, so a later
        // change to either shows in both. The list built on the line above is not kept.
        straightCombos = foundStraights;

        if (b0) {
            if (straightCombos.size() > 0) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                straightButton.setVisibility(View.VISIBLE);
            }
        }

        AppLog.logError(">>> Straight FinalArraynew >>>> " + straightCombos);
    }

    /**
     * Adds one to games won, round wins and user wins. The highest win and the best
     * continue-winning value are raised only when the new value is larger. winCounter is reset,
     * and the score button shows the current continue-winning value.
     */
    @SuppressLint("SetTextI18n")
    public final void recordWin(long currentPotValue) {
        PreferenceManager.setGamesWon(PreferenceManager.getGamesWon() + 1L);
        AppLog.logError("user won.111..." + PreferenceManager.getUserWins());
        PreferenceManager.setRoundWins(PreferenceManager.getRoundWins() + 1);
        PreferenceManager.setUserWins(PreferenceManager.getUserWins() + 1);
        AppLog.logError("user won.222..." + PreferenceManager.getUserWins());

        int highestWin = (int) PreferenceManager.getHighestWin();
        if (currentPotValue > highestWin) {
            PreferenceManager.setHighestWin(currentPotValue);
        }
        long continueWinningOnline = PreferenceManager.getContinueWinning();
        int continueWinning = (int) continueWinningOnline;
        if (continueWinning > (int) PreferenceManager.getBestContinueWinning()) {
            PreferenceManager.setBestContinueWinning(continueWinning);
        }
        winCounter = 0;
        scoreButton.setText("" + PreferenceManager.formatValue(PreferenceManager.getContinueWinning()));
    }

    /**
     * Pairs myLowest with every other card of its rank, each pair as [myLowest, card]. With two
     * more cards of that rank, two pairs result. The check is by reference, so only that exact
     * object is skipped. pairGroups is replaced on each call and left empty when nothing matches.
     */
    public final void findPairsWith(ArrayList<Card> myHand, Card myLowest) {

        pairGroups = new ArrayList<>();

        for (Card card : myHand) {
            AppLog.logError(">>> Counter3 card VVVVV>>>> same " + card + ">>> iCard " + myLowest);
            if (myLowest.getRank() == card.getRank() && myLowest != card) {
                ArrayList<Card> temp = new ArrayList<>();
                temp.add(myLowest);
                temp.add(card);
                pairGroups.add(temp);
            }
            AppLog.logError(">>> Counter3 card VVVVV>>>> PairArry " + pairGroups);
        }
    }
}
