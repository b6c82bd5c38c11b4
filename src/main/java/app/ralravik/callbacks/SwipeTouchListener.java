/*
 * Plays a card when the player swipes it upward.
 */
package app.ralravik.callbacks;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.welritia.ralravik.PlayingScreen;

public class SwipeTouchListener implements View.OnTouchListener {
    public final PlayingScreen screen;
    // Y position of the last ACTION_DOWN, kept until the matching ACTION_UP
    private int touchY = -1;

    public SwipeTouchListener(PlayingScreen screen) {
        this.screen = screen;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View child, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchY = (int) event.getY();
        }
        // Upward means a smaller y: a touch down at 300 and up at 250 plays the card. Returning
        // false leaves the event to the view's other handlers.
        if (event.getAction() == MotionEvent.ACTION_UP && ((int) event.getY()) < touchY) {
            PlayingScreen.onCardClicked(screen, child);
        }
        return false;
    }
}
