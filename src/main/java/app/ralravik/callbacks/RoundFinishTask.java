/*
 * Runs when a round's dealing ends. It lays out the hands and sets doubleBet when the only pending
 * card is K-2. It then hides the per-side point and card-count labels and schedules
 * RoundResultTask on the screen's shared handler.
 */
package app.ralravik.callbacks;

import android.view.View;

import app.core.AppLog;
import app.core.Card;

import com.welritia.ralravik.PlayingScreen;

public class RoundFinishTask implements Runnable {
    public final PlayingScreen screen;

    public RoundFinishTask(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        AppLog.logDisabled(">>>>>>------------- total uttarcards  = " + PlayingScreen.getPendingCards(screen));
        screen.arrangeHands();
        // Checked before the pending list is cleared below. With any other count doubleBet keeps
        // its current value.
        if (PlayingScreen.getPendingCards(screen).size() == 1) {
            for (int i = 0; i < PlayingScreen.getPendingCards(screen).size(); i++) {
                Card card = (Card) PlayingScreen.getPendingCards(screen).get(i);
                if (card.getKey().equals("K-2")) {
                    screen.doubleBet = true;
                }
            }
        }
        screen.bottomPointText.setVisibility(View.GONE);
        screen.topPointText.setVisibility(View.GONE);
        screen.leftCardCountText.setVisibility(View.GONE);
        screen.rightCardCountText.setVisibility(View.GONE);
        PlayingScreen.getPendingCards(screen).clear();
        PlayingScreen.finishDealing(screen);
        AppLog.logDisabled(">>>>>>---------leftCards  = " + screen.leftCardsLeft);
        AppLog.logDisabled(">>>>>>---------rightCards  = " + screen.rightCardsLeft);
        AppLog.logDisabled(">>>>>>---------topCards  = " + screen.topCardsLeft);
        AppLog.logDisabled(">>>>>>---------bottomCards  = " + screen.bottomCardsLeft);
        try {
            // The result task waits the screen's elapsed time plus 300 ms, so 1200 + 300 = 1500
            // ms, and it is handed this task.
            PlayingScreen.handler.postDelayed(new RoundResultTask(this), PlayingScreen.getElapsedMillis(screen) + 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
