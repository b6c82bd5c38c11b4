/*
 * Each animation end clears the four deal views' animations, counts one step, and then branches on
 * the screen's animStopped flag and the size of the player's hand. While the hand holds fewer than
 * 13 cards, a dealt card is played, the next deal is prepared and the same four animations restart
 * on the same views. Once the hand is full, every deal view is hidden and bid selection starts. If
 * dealing was stopped, the views are hidden and bidding is skipped. The screen's animStep and
 * animStopped fields are shared state, read and written on every end.
 */
package app.ralravik.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import app.core.AppLog;

import com.welritia.ralravik.PlayingScreen;

/**
 * Drives the deal loop. Each time an animation ends, it either restarts the four deal animations,
 * moves on to bid selection once 13 cards are held, or tears down the deal after it was stopped.
 */
public class DealAnimationListener implements Animation.AnimationListener {
    private final PlayingScreen screen;
    /**
     * The same animation objects are restarted every round, so settings given to them once apply
     * to every round.
     */
    private final AnimationSet firstSet;
    private final AnimationSet secondSet;
    private final TranslateAnimation slideAnimation;
    private final AnimationSet thirdSet;

    /**
     * The animations must belong to the back card, second, slide and third deal views
     * respectively, matching the startAnimation calls below.
     */
    public DealAnimationListener(PlayingScreen screen, AnimationSet firstSet, AnimationSet secondSet, TranslateAnimation slideAnimation, AnimationSet thirdSet) {
        this.screen = screen;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
        this.slideAnimation = slideAnimation;
        this.thirdSet = thirdSet;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Raised when the animation starts so the back card and the deal text draw above the other
        // deal cards while they move.
        PlayingScreen.getBackCard(screen).bringToFront();
        PlayingScreen.getDealText(screen).bringToFront();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppLog.logDisabled("_ANIMATION bottom end");
        // Animations are cleared first so the views return to their laid-out positions before they
        // are hidden or animated again.
        if (PlayingScreen.getBackCard(screen).getAnimation() != null) {
            PlayingScreen.getBackCard(screen).clearAnimation();
        }
        if (PlayingScreen.getThirdDealCard(screen).getAnimation() != null) {
            PlayingScreen.getThirdDealCard(screen).clearAnimation();
        }
        if (PlayingScreen.getSecondDealCard(screen).getAnimation() != null) {
            PlayingScreen.getSecondDealCard(screen).clearAnimation();
        }
        if (PlayingScreen.getSlideDealCard(screen).getAnimation() != null) {
            PlayingScreen.getSlideDealCard(screen).clearAnimation();
        }

        // animStep counts finished rounds. It is reset to 0 only on the stopped path.
        screen.animStep++;
        // animStopped is read only here, so setting it mid-deal takes effect at the next animation
        // end. For example, after three rounds animStep is 3; if dealing is then stopped, the next
        // end raises it to 4 and the stopped path resets it to 0.
        if (!screen.animStopped) {
            // Holding 13 cards ends the deal. Using >= also ends it if the count was somehow
            // passed.
            if (PlayingScreen.getMyCards(screen).size() >= 13) {
                if (PlayingScreen.getBackCard(screen).getAnimation() != null) {
                    PlayingScreen.getBackCard(screen).clearAnimation();
                }
                if (PlayingScreen.getThirdDealCard(screen).getAnimation() != null) {
                    PlayingScreen.getThirdDealCard(screen).clearAnimation();
                }
                if (PlayingScreen.getSecondDealCard(screen).getAnimation() != null) {
                    PlayingScreen.getSecondDealCard(screen).clearAnimation();
                }
                if (PlayingScreen.getSlideDealCard(screen).getAnimation() != null) {
                    PlayingScreen.getSlideDealCard(screen).clearAnimation();
                }
                // Every view used by the deal is hidden before bid selection starts.
                PlayingScreen.getBackCard(screen).setVisibility(View.GONE);
                PlayingScreen.getSlideDealCard(screen).setVisibility(View.GONE);
                PlayingScreen.getThirdDealCard(screen).setVisibility(View.GONE);
                PlayingScreen.getSecondDealCard(screen).setVisibility(View.GONE);
                // The deck view is hidden along with the animated cards.
                PlayingScreen.getDealDeck(screen).setVisibility(View.GONE);
                PlayingScreen.getDealText(screen).setVisibility(View.GONE);
                AppLog.logDisabled(">>>>>    mycard array full and start bid-selectiion....at 1");
                // Animation callbacks run on the UI thread, so bid selection starts there.
                PlayingScreen.startBidSelection(screen);
            } else {
                // The next deal is prepared before the four animations restart, so each animation
                // end runs one round.
                PlayingScreen.getGameController(screen).playDealtCard();
                PlayingScreen.prepareNextDeal(screen);
                // Restarting on the same views replaces the animations cleared at the top of this
                // method.
                PlayingScreen.getBackCard(screen).startAnimation(firstSet);
                PlayingScreen.getSecondDealCard(screen).startAnimation(secondSet);
                PlayingScreen.getSlideDealCard(screen).startAnimation(slideAnimation);
                PlayingScreen.getThirdDealCard(screen).startAnimation(thirdSet);
            }

        } else {
            // When dealing was stopped, the step count is reset and the deal views are hidden. Bid
            // selection does not start.
            screen.animStep = 0;
            // On this path the deal text is hidden first, and then the same views as on the
            // full-hand path.
            PlayingScreen.getDealText(screen).setVisibility(View.GONE);
            if (PlayingScreen.getBackCard(screen).getAnimation() != null) {
                PlayingScreen.getBackCard(screen).clearAnimation();
            }
            if (PlayingScreen.getThirdDealCard(screen).getAnimation() != null) {
                PlayingScreen.getThirdDealCard(screen).clearAnimation();
            }
            if (PlayingScreen.getSecondDealCard(screen).getAnimation() != null) {
                PlayingScreen.getSecondDealCard(screen).clearAnimation();
            }
            if (PlayingScreen.getSlideDealCard(screen).getAnimation() != null) {
                PlayingScreen.getSlideDealCard(screen).clearAnimation();
            }
            PlayingScreen.getBackCard(screen).setVisibility(View.GONE);
            PlayingScreen.getSlideDealCard(screen).setVisibility(View.GONE);
            PlayingScreen.getThirdDealCard(screen).setVisibility(View.GONE);
            PlayingScreen.getSecondDealCard(screen).setVisibility(View.GONE);
            // Bid selection is not started here, so whatever set animStopped decides what happens
            // next.
            PlayingScreen.getDealDeck(screen).setVisibility(View.GONE);
        }
    }

    /**
     * Repeats are ignored; each round is driven by a fresh start from onAnimationEnd rather than
     * by a repeat count.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
