/*
 * Runnable that carries the right seat's chosen cards to the screen's spread step after a delay.
 */
package app.ralravik.callbacks;

import app.core.Card;

import com.welritia.ralravik.PlayingScreen;

import java.util.ArrayList;

/**
 * Posted one second after the right seat chose its cards; throws them.
 */
public class RightThrowRunnable implements Runnable {
    public final PlayingScreen screen;
    public final ArrayList<Card> cards;

    public RightThrowRunnable(PlayingScreen screen, ArrayList<Card> cards) {
        this.screen = screen;
        this.cards = cards;
    }

    @Override
    public void run() {
        // The list is the same reference given to the constructor, so any change made to it before
        // the delay ends is seen here.
        screen.spreadRightCards(cards);
    }
}
