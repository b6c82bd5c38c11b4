/*
 * Plays Big Two on PlayingScreen under Robolectric at a fixed landscape size. Each test reaches
 * the screen through the dashboard's Play button and waits for the deal. Tests then either let
 * whole rounds run through the screen's own buttons or set hands and the table by hand and replay
 * a turn. The screen's card lists, hint lists and flags are fields the tests read and write
 * directly. The screen's turn countdown runs on a Timer in real time, so waiting means draining
 * the main looper and sleeping together.
 */
package com.welritia.ralravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.core.Card;
import app.core.GameHelper;

import com.utils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/**
 * A round of Big Two on the game screen: the deal, the human's plays through the screen's own
 * buttons, the computer seats, the Winner screen and the next round.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class PlayingScreenTest {
    private PlayingScreen screen;
    private ActivityController<PlayingScreen> controller;
    private DashBoard_Screen dashboard;

    @Before
    public void dealtScreen() throws Exception {
        // SoundManager plays only while the app's task is on top.
        Context app = RuntimeEnvironment.getApplication();
        // A single fake running task whose top activity is the game screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, PlayingScreen.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The dashboard's Play opens the game screen.
        PreferenceManager.setFirstTime(false);
        // A fresh start: no bonus countdown is left from an earlier screen.
        GameHelper.getInstance().startTime = 0;
        dashboard = Robolectric.buildActivity(DashBoard_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Going through Play gives the real launch intent, with the boot and extras the dashboard
        // sets.
        dashboard.findViewById(R.id.play_normal).performClick();
        Intent play = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PlayingScreen.class.getName(), play.getComponent().getClassName());
        controller = Robolectric.buildActivity(PlayingScreen.class, play).setup();
        screen = controller.get();
        // Thirteen cards in the human's hand means the deal has finished.
        assertTrue(runUntil(() -> screen.handCards.size() == 13));
    }

    /** Runs the main looper (the countdown ticks on a Timer thread in real time) until done. */
    private static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1200 rounds of 100 ms looper time and 5 ms sleep, so two minutes of looper time at
        // most. It returns the result rather than asserting, so callers can use it as a loop
        // condition.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        return done.getAsBoolean();
    }

    private ArrayList<Card> cards(String... keys) {
        ArrayList<Card> list = new ArrayList<>();
        // Keys are suit letter, a dash, then rank, as parseCard reads them.
        for (String key : keys) list.add(screen.parseCard(key));
        return list;
    }

    /** The human's turn as the left seat hands it on, with the given table and hand. */
    private void myTurn(String[] table, String... hand) throws Exception {
        // Waits for a real human turn first so the seats are not acting while the state is
        // replaced.
        assertTrue(runUntil(() -> screen.isMyTurn));
        screen.handCards.clear();
        screen.handCards.addAll(cards(hand));
        // The hand is redrawn before the table is set and the turn replayed, so the card views
        // match the new hand. After this the four hands no longer add up to 52.
        screen.redrawCards();
        screen.lastPlayedCards.clear();
        screen.lastPlayedCards.addAll(cards(table));
        // Replaying seat 1's handover makes the screen rebuild its hints and buttons against the
        // new table.
        screen.onSeatTurn(1);
    }

    @Test
    public void roundRunsToWinnerThenNextRoundAndLeave() throws Exception {
        // 52 distinct keys across the four hands shows a full deck was dealt with no repeats.
        HashSet<String> dealt = new HashSet<>();
        for (ArrayList<Card> hand : Arrays.asList(screen.handCards, screen.leftHand, screen.topHand, screen.rightHand)) {
            for (Card card : hand) dealt.add(card.getKey());
        }
        assertEquals(52, dealt.size());
        // Ends at round end, when no human turn comes within runUntil's limit, or after 100 turns.
        // Each turn asks for tips, then passes if no match was found and plays otherwise.
        for (int turns = 0; turns < 100 && runUntil(() -> screen.isRoundEnd || screen.isMyTurn) && !screen.isRoundEnd; turns++) {
            screen.tipsButton.performClick();
            assertEquals(View.VISIBLE, screen.controlsLayout.getVisibility());
            (screen.matchedCards.isEmpty() ? screen.passButton : screen.playButton).performClick();
            // Waits for the turn to leave the human before looking for the next one.
            runUntil(() -> !screen.isMyTurn);
        }
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(Winner.class.getName(), result.getComponent().getClassName());
        // A round ends only when some hand is empty.
        assertTrue(screen.handCards.isEmpty() || screen.leftHand.isEmpty() || screen.topHand.isEmpty() || screen.rightHand.isEmpty());

        // Two seconds of looper time lets the Winner screen finish its posted work before the
        // button click.
        Winner winner = Robolectric.buildActivity(Winner.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        winner.findViewById(R.id.button_start_new).performClick();
        // Start-new deals again on the same screen object, which is why its hands fill up again.
        assertTrue(runUntil(() -> screen.handCards.size() == 13 && screen.leftHand.size() == 13));
        assertEquals(52, screen.handCards.size() + screen.leftHand.size() + screen.topHand.size() + screen.rightHand.size());

        // A second Winner from the same intent tests the leave button against the screen that
        // started it.
        Winner second = Robolectric.buildActivity(Winner.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        second.findViewById(R.id.button_leave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The next game screen must bind Winner's messages to itself, not to this one.
        assertNull(PlayingScreen.handler);
    }

    @Test
    public void menuExitDuringARoundShowsTheSessionResultOverTheDashboard() throws Exception {
        // Exit is tested only after the round has started, since that is when it settles a result.
        assertTrue(runUntil(() -> screen.roundStarted));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.backButton.performClick();
        // The menu's exit entry opens a confirmation; its button1 confirms the exit.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The turn countdown stops with the screen.
        assertNull(screen.countdownTimer);
        Intent result = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LosWin_Screen.class.getName(), result.getComponent().getClassName());
        // Leaving mid-round costs chips, and the amount lost from 15,000 is passed on as the chips
        // extra.
        assertTrue(PreferenceManager.getChips() < 15000);
        assertEquals(15000 - PreferenceManager.getChips(), result.getLongExtra("chips", 0));
        LosWin_Screen loss = Robolectric.buildActivity(LosWin_Screen.class, result).setup().get();
        assertEquals("You Loss", loss.txt_title.getText().toString());
        // The loss screen shows the video reward value as its chip offer.
        assertEquals(String.valueOf(PreferenceManager.getVideoReward()), loss.txt_chips.getText().toString());
    }

    @Test
    public void collectedBonusWaitsForItsNextCountdown() throws Exception {
        // 61 seconds of looper time brings the magic bonus to Collect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Collect", screen.bonusTimerText.getText().toString());
        screen.magicBoxFrame.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The bonus screen is opened with 100 chips.
        assertEquals(100L, open.getLongExtra("MagicChips", 0));
        // Paused to match the game screen going behind MagicBonus.
        controller.pause();
        MagicBonus bonus = Robolectric.buildActivity(MagicBonus.class, open).setup().get();
        bonus.collectButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 15,000 plus the 100 bonus chips.
        assertEquals(15100, PreferenceManager.getChips());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds after resuming the timer reads 01:58, which fits a new two-minute countdown.
        assertEquals("01:58", screen.bonusTimerText.getText().toString());
        screen.magicBoxFrame.performClick();
        // Tapping the box during the countdown starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void illegalPlayIsRefused() throws Exception {
        // K-2 is the highest single, so none of the hand can beat it.
        myTurn(new String[]{"K-2"}, "S-3", "L-14", "L-2");
        screen.cardViews[1].performClick();
        assertFalse(screen.playButton.isEnabled());
        assertFalse(screen.cardViews[1].isEnabled());
        // With no legal play, the screen shows the no-play note and leaves play disabled.
        assertEquals(View.VISIBLE, screen.noPlayText.getVisibility());
    }

    @Test
    public void passHandsTheTurnOn() throws Exception {
        myTurn(new String[]{"K-2"}, "S-3", "L-14", "L-2");
        screen.passButton.performClick();
        assertEquals(View.VISIBLE, screen.bottomPassText.getVisibility());
        assertTrue(runUntil(() -> !screen.isMyTurn));
        // Passing plays no cards, so all three stay in hand.
        assertEquals(3, screen.handCards.size());
    }

    @Test
    public void singlesRankTwoHighestThenSuitKLFS() throws Exception {
        // Against L-2 only K-2 is offered; F-2 has the same rank but a lower suit.
        myTurn(new String[]{"L-2"}, "S-3", "L-14", "F-2", "K-2");
        assertEquals(Collections.singletonList("K-2"), keys(screen.playableSingles));
        // Against K-14, L-14 does not beat it and only the 2 does.
        myTurn(new String[]{"K-14"}, "S-3", "L-14", "S-2");
        assertEquals(Collections.singletonList("S-2"), keys(screen.playableSingles));
    }

    @Test
    public void computerSeatsAnswerByTheFiveCardLadder() throws Exception {
        // The table is set directly, without a turn, to call findPlayableCards as a computer seat
        // would.
        screen.lastPlayedCards.clear();
        screen.lastPlayedCards.addAll(cards("S-9", "F-8", "K-7", "L-6", "S-5"));
        // A higher straight beats a straight; without one, a flush does.
        assertEquals(Arrays.asList("S-10", "F-9", "K-8", "L-7", "F-6"),
                keys(screen.findPlayableCards(cards("S-10", "F-9", "K-8", "L-7", "F-6", "K-3", "K-11"))));
        // Five of the six cards share a suit, so a flush is found and isFlush is set.
        assertEquals(5, screen.findPlayableCards(cards("K-3", "K-4", "K-9", "K-11", "K-12", "S-8")).size());
        assertTrue(screen.isFlush);
        // A full house beats a flush; a pair cannot answer five cards, so the seat passes.
        screen.lastPlayedCards.clear();
        screen.lastPlayedCards.addAll(cards("K-3", "K-4", "K-9", "K-11", "K-12"));
        // The full house is laid triple first, as the bottom seat's check reads it.
        assertEquals("L-4", screen.findPlayableCards(cards("S-4", "F-4", "L-4", "S-6", "F-6")).get(0).getKey());
        assertTrue(screen.isFullHouse);
        // A pair with a single cannot answer a five-card play, so the result is empty.
        assertTrue(screen.findPlayableCards(cards("S-14", "F-14", "S-3")).isEmpty());
        // An ace-low run is led by its ace: a 6-high run does not beat it, an ace-high one does.
        screen.lastPlayedCards.clear();
        screen.lastPlayedCards.addAll(cards("S-14", "F-2", "K-3", "L-4", "S-5"));
        assertTrue(screen.findPlayableCards(cards("S-2", "F-3", "K-4", "L-5", "F-6")).isEmpty());
        assertEquals(5, screen.findPlayableCards(cards("F-10", "K-11", "L-12", "S-13", "F-14")).size());
        // At the bottom seat too, four 2s beat four 3s.
        myTurn(new String[]{"S-3", "F-3", "K-3", "L-3", "S-4"}, "S-2", "F-2", "K-2", "L-2", "S-5");
        // The table type is set and the turn replayed so the hint lists are rebuilt against this
        // table.
        screen.setTableType(4);
        screen.onSeatTurn(1);
        // Four 2s with a kicker make exactly one four-of-a-kind group against four 3s.
        assertEquals(1, screen.fourOfAKindGroups.size());
    }

    @Test
    public void fiveCardHintsOfferEachBeatingComboOnce() throws Exception {
        myTurn(new String[]{"S-9", "F-8", "K-7", "L-6", "S-5"}, "S-10", "F-9", "K-8", "L-7", "F-6", "K-3");
        screen.setTableType(1);
        screen.onSeatTurn(1);
        // Exactly one straight is offered even though the hand holds other cards, so no combo
        // appears twice.
        assertEquals(1, screen.straightCombos.size());
        myTurn(new String[]{"S-9", "S-8", "S-7", "S-6", "S-5"}, "K-10", "K-9", "K-8", "K-7", "K-6", "F-3");
        screen.setTableType(5);
        screen.onSeatTurn(1);
        // One same-suit group: the five cards in suit K, not counting F-3.
        assertEquals(1, screen.sameColorGroups.size());
    }

    /**
     * Turns cards into key strings so lists compare by value in the asserts.
     */
    private static ArrayList<String> keys(ArrayList<Card> list) {
        ArrayList<String> out = new ArrayList<>();
        for (Card card : list) out.add(card.getKey());
        return out;
    }
}
