/*
 * Runnable that carries the left seat's chosen cards to the screen's spread step after a delay.
 */
package app.ralravik.callbacks;

import app.core.Card;

import com.welritia.ralravik.PlayingScreen;

import java.util.ArrayList;

/**
 * Posted one second after the left seat chose its cards; throws them.
 */
public class LeftThrowRunnable implements Runnable {
    public final PlayingScreen screen;
    public final ArrayList<Card> cards;

    public LeftThrowRunnable(PlayingScreen screen, ArrayList<Card> cards) {
        this.screen = screen;
        this.cards = cards;
    }

    @Override
    public void run() {
        // The list is the same reference given to the constructor, so any change made to it before
        // the delay ends is seen here.
        screen.spreadLeftCards(cards);
    }
}
