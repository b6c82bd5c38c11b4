package com.welritia.ralravik;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.HeartBeatListener;
import app.core.AppLog;
import app.core.Card;
import app.graphics.animation.AnimSequence;
import app.graphics.animation.AnimValue;
import app.graphics.animation.PropertyAnimator;
import java.util.ArrayList;
import java.util.Timer;

public class PlayingScreen extends BaseScreen implements View.OnClickListener {
    public static Handler handler;
    public final int minPlayers;
    public final int deckSize;
    public final int cardLimit;
    public ImageView[] cardViews;

    public Button actionButton2;
    public FrameLayout overlayLayout;
    public LinearLayout actionLayout;
    public PropertyAnimator heartResetAnimator;
    public PropertyAnimator heartGrowAnimator;
    public LinearLayout heartLayout;
    public LinearLayout heartTextLayout;
    public long[] timestamps;

    public int highlightColor;
    public final int[] cardImageIds2;
    public ArrayList<ArrayList<Card>> sameColorGroups;
    public ArrayList<ArrayList<Card>> fourOfAKindGroups;
    public ArrayList<ArrayList<Card>> fullHouseGroups;
    public ArrayList<ArrayList<Card>> flushGroups;
    public ArrayList<ArrayList<Card>> straightCombos;
    public ArrayList<ArrayList<Card>> bottomGroups;
    public ArrayList<ArrayList<Card>> bottomSequence2;
    public ArrayList<ArrayList<Card>> bottomSequence3;
    public ArrayList<ArrayList<Card>> bombResults;
    public ArrayList<ArrayList<Card>> cardGroups;
    public ArrayList<Card> handCards;
    public ArrayList<Card> leftHand;
    public ArrayList<Card> rightHand;
    public ArrayList<Card> topHand;
    public Timer autoTimer;
    public Timer countdownTimer;

    // Splits every hand of five or more cards into combinations; the cards left over form the last group.
    public void arrangeHands() {
        int index, toRemove;
        // All four result lists are cleared first, so a hand of fewer than five cards ends with an
        // empty list rather than groups left from an earlier call.
        bottomSequence2.clear();
        bombResults.clear();
        bottomSequence3.clear();
        bottomGroups.clear();
        // The action row is hidden for the whole time the hands are being rearranged.
        actionLayout.setVisibility(View.GONE);

        // The player's hand goes into bottomGroups, the right hand into bottomSequence3, the left
        // hand into bombResults and the top hand into bottomSequence2. Hands under five cards are
        // skipped.
        if (handCards.size() >= 5) {
            // This is a working copy, so handCards itself is never changed. Each step below
            // removes the cards it took from this copy.
            ArrayList<Card> tempHand = new ArrayList<>(handCards);

            AppLog.logError(">>>" + " CCCC MyCrads >>> " + tempHand);
            // The order of the searches sets their priority. Each later search only sees the cards
            // the earlier ones left, so same-colour groups come first, then four of a kind, full
            // house, flush and straight.
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {
                // Only the last group the helper found is kept. It is stored as a copy, so the
                // stored group is not the helper's own list.
                bottomGroups.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        // Cards are matched by getKey() rather than by reference, since the group
                        // and the working copy may hold different Card objects.
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " CCCC MyCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {

                bottomGroups.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));

                index = 0;

                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " CCCC MyCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                bottomGroups.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " CCCC MyCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " CCCC MyCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {

                bottomGroups.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));

                index = 0;

                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " CCCC MyCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                bottomGroups.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));
                index = 0;
                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " CCCC MyCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 0000 >>> " + tempHand);
            // Whatever no search claimed becomes the last group. It is added as is, not copied,
            // and only when non-empty, so no result list ever holds an empty group.
            if (tempHand.size() > 0) {
                bottomGroups.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForBottom >>> " + bottomGroups);
        }

        // These are the same five searches in the same order for the right hand, with results
        // going to bottomSequence3.
        if (rightHand.size() >= 5) {
            ArrayList<Card> tempHand = new ArrayList<>(rightHand);

            AppLog.logError(">>>" + " RRRR RightCrads >>> " + tempHand);
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {
                bottomSequence3.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    index++;
                }
            }

            AppLog.logError(">>>" + " RRRR RightCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {
                bottomSequence3.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));
                index = 0;
                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " RRRR RightCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                bottomSequence3.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " RRRR RightCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {

                bottomSequence3.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));

                index = 0;

                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " RRRR RightCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " RRRR RightCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                bottomSequence3.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));
                index = 0;
                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " RRRR RightCrads 0000 >>> " + tempHand);
            if (tempHand.size() > 0) {
                bottomSequence3.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForRight >>> " + bottomSequence3);
        }

        // These are the same five searches for the left hand, with results going to bombResults.
        if (leftHand.size() >= 5) {
            ArrayList<Card> tempHand = new ArrayList<>(leftHand);

            AppLog.logError(">>>" + " LLLL LeftCrads >>> " + tempHand);
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {

                bombResults.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {
                bombResults.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));

                index = 0;

                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                bombResults.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " LLLL LeftCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {
                bombResults.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                index = 0;
                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                bombResults.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));

                index = 0;

                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 0000 >>> " + tempHand);
            if (tempHand.size() > 0) {
                bombResults.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForLeft >>> " + bombResults);
        }

        // These are the same five searches for the top hand, with results going to
        // bottomSequence2.
        if (topHand.size() >= 5) {
            ArrayList<Card> tempHand = new ArrayList<>(topHand);

            AppLog.logError(">>>" + " TTTT MyCrads >>> " + tempHand);
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {
                bottomSequence2.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " TTTT TopCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {
                bottomSequence2.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));

                index = 0;

                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " TTTT TopCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                bottomSequence2.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " TTTT TopCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {
                bottomSequence2.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                index = 0;
                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " TTTT TopCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                bottomSequence2.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));

                index = 0;

                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC TopCrads 0000 >>> " + tempHand);
            if (tempHand.size() > 0) {
                bottomSequence2.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForTop >>> " + bottomSequence2);
        }
    }

    /**
     * These static accessors forward to the instance method on the given screen, which must not be
     * null.
     */
    public static void accessStartHeartBeat(PlayingScreen screen, LinearLayout layout) {
        screen.startHeartBeat(layout);
    }

    public static void accessDecideFirstTurn(PlayingScreen screen, int index) {
        screen.decideFirstTurn(index);
    }

    public final void enableCard(int cardIndex) {
        // Enabled and disabled cards get the same colour filter, so the enabled state is not shown
        // by colour here.
        cardViews[cardIndex].setColorFilter(highlightColor);
        // Enabled and clickable are always set together. cardIndex must be within cardViews.
        cardViews[cardIndex].setEnabled(true);
        cardViews[cardIndex].setClickable(true);
    }

    public static void accessPlayHeartBeat(PlayingScreen screen, ImageView view) {
        screen.playHeartBeat(view);
    }

    /**
     * The timer is stored on the screen and also returned, so a caller can assign and schedule it
     * in one expression.
     */
    public static Timer setAutoTimer(PlayingScreen screen, Timer timer) {
        screen.autoTimer = timer;
        return timer;
    }

    public static Timer setCountdownTimer(PlayingScreen screen, Timer timer) {
        screen.countdownTimer = timer;
        return timer;
    }

    public final void disableCard(int cardIndex) {
        cardViews[cardIndex].setColorFilter(highlightColor);
        cardViews[cardIndex].setEnabled(false);
        cardViews[cardIndex].setClickable(false);
    }

    public static void accessStartCountdown(PlayingScreen screen, boolean flag) {
        screen.startCountdown(flag);
    }

    public final void startHeartBeat(LinearLayout heartImage) {
        // Both heart layouts are made visible before the animation starts, so the first beat is
        // seen.
        heartTextLayout.setVisibility(View.VISIBLE);
        heartLayout.setVisibility(View.VISIBLE);
        AppLog.logError(">>> HeartBeat Perform >>> ");
        // The first step brings the heart back to normal size (1.0) before it grows.
        heartResetAnimator = PropertyAnimator.ofValues(heartImage, new AnimValue[]{AnimValue.ofFloat("scaleX", new float[]{1.0F}), AnimValue.ofFloat("scaleY", new float[]{1.0F})});
        heartResetAnimator.setDuration(100L);
        heartResetAnimator.setStartDelay(300L);
        heartResetAnimator.setRepeatCount(1);
        heartResetAnimator.setRepeatMode(2);

        // The second step scales the heart to 1.5, which is 50% larger than normal on both axes.
        heartGrowAnimator = PropertyAnimator.ofValues(heartImage, new AnimValue[]{AnimValue.ofFloat("scaleX", new float[]{1.5F}), AnimValue.ofFloat("scaleY", new float[]{1.5F})});
        heartGrowAnimator.setDuration(500L);
        heartGrowAnimator.setStartDelay(10L);
        heartGrowAnimator.setRepeatCount(1);
        heartGrowAnimator.setRepeatMode(2);

        AnimSequence sequence = new AnimSequence();
        // The reset step plays first and the grow step follows it. Swapping them would grow the
        // heart before it is reset to 1.0.
        sequence.play(heartResetAnimator).next(heartGrowAnimator);
        sequence.start();
        // The listener is attached only to the grow animator, so its callbacks follow the grow
        // step and not the reset step.
        heartGrowAnimator.addListener(new HeartBeatListener(this));
    }

    public static String accessFormatTime(PlayingScreen screen, long millis) {
        return screen.formatTime(millis);
    }

    // Parses a card written as "<suit>-<rank>"; returns null when the text can't be parsed.
    public final Card parseCard(String cardString) {
        // The Card is created before parsing and is dropped when parsing fails.
        Card card = new Card();
        AppLog.logError(">>>> String Crads " + cardString);

        try {
            // For example, "x-7" gives suit "x" and rank 7. Text with extra dashes uses only the
            // first two parts.
            String[] split = cardString.split("-");
            AppLog.logError(">>>> String 111 " + split[0] + "......" + " " + split[1]);
            card.setSuit(split[0]);
            AppLog.logError(">>>> String Crads22221 " + card.toString());
            card.setRank(Integer.parseInt(split[1]));
            AppLog.logError(">>>> String Crads11111 " + card.toString());
            return card;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void filterFourOfAKind(ArrayList<Card> largest2Cards) {
        // This recomputes the four-of-a-kind groups from the player's own hand before filtering
        // them.
        collectFourOfAKindGroups(handCards, true);

        // The action row and button are hidden first, so they stay hidden when no group qualifies.
        actionLayout.setVisibility(View.GONE);
        actionButton2.setVisibility(View.GONE);
        // A snapshot is taken because fourOfAKindGroups is both the input and the output. It is
        // cleared and then refilled from this copy.
        ArrayList<ArrayList<Card>> previousGroups = new ArrayList<>(fourOfAKindGroups);
        fourOfAKindGroups.clear();
        for (int i = 0; i < previousGroups.size(); i++) {
            // Only groups whose card at index 1 strictly outranks the card at index 1 of
            // largest2Cards are kept, so equal ranks are dropped. largest2Cards and every group
            // must hold at least two cards, or get(1) throws.
            if (largest2Cards.get(1).getRank() < previousGroups.get(i).get(1).getRank()) {
                fourOfAKindGroups.add(new ArrayList<>(previousGroups.get(i)));
                AppLog.logError(">>>" + " FourCards Second newCards 111 >>> " + fourOfAKindGroups);
            }


        }

        if (fourOfAKindGroups.size() > 0) {
            // bringToFront puts the action row above its siblings, so the button is not covered
            // when it shows.
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            actionButton2.setVisibility(View.VISIBLE);
        }

        AppLog.logError(">>>" + " FullHouse Second cradsForFullHouse 222 >>> " + fullHouseGroups);
    }

}
