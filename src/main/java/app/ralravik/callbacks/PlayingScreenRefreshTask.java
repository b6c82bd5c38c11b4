package app.ralravik.callbacks;

import com.welritia.ralravik.PlayingScreen;

public class PlayingScreenRefreshTask implements Runnable {
    private final PlayingScreen screen;

    public PlayingScreenRefreshTask(PlayingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Refreshes the card views from the screen's current card list when run.
        PlayingScreen.refreshCardList(screen, PlayingScreen.getCardList(screen));
    }
}
