package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.ExitClickListener;
import app.ralravik.callbacks.NewRoundClickListener;
import app.ralravik.callbacks.PlayingScreenCountdownTimerTask;
import app.core.GameHelper;
import app.core.AppFonts;
import app.core.Card;
import app.core.AppLog;

import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Timer;

public class PlayingScreen extends BaseScreen implements View.OnClickListener{
public static Handler handler;
public ImageView iv_avatar_1;
public ImageView iv_avatar_3;
public ImageView iv_bottomuser;
public ImageView iv_avatar_2;
public FrameLayout fl_topLayer;
public int playerSeatIndex;
public Timer countdowncards;
public FrameLayout fl_btm_left;
public FrameLayout fl_boardLayer;
public Dialog exitDialog;
public TextView txt_meggage;
public LinearLayout ll_actionLayer;
public Button btn_action_2;
public final int CardsPerHand;
public final int PlayerHandSize;
public final int[] CardImage1;
public final int CardLimit;
public int BootUpMultiplyer;
public long timeDelay[];
public boolean isStraight;
public boolean isStraightFlush;
public boolean isFourOfAKind;
public boolean isFlush;
public boolean isFullHouse;
public ArrayList<ArrayList<Card>> fourOfAKindCombos;
public ArrayList<Card> cardsBb;
public boolean[] cardSelectedBottom;
public ArrayList<Card> matchedCards;
public ArrayList<Card> cardsLp;
public ArrayList<ArrayList<Card>> arrryForBottom;
public boolean doubleBet;
public ArrayList<Card> paxNightSeatRars;
public ArrayList<Card> allThrown;
public ArrayList<Card> lastPlayedCards;
public int totalSeconds;
public boolean isGameStarted;
public GameHelper gameConfig;

//------------------collects every four of a kind in the hand, each one completed with one card of another rank------------------\\

public final void collectFourOfAKindGroups(ArrayList<Card> rankedCards, boolean z) {
    // Both lists are emptied first, so combos from an earlier call never mix in. After return,
    // cardsBb still holds the last four of a kind found, or is empty if the hand had none.
    this.cardsBb.clear();
    this.fourOfAKindCombos.clear();
    ArrayList<Card> arrayList = new ArrayList<>();
    ArrayList<Card> arrayList2 = new ArrayList<>();
    ArrayList<Card> arrayList3 = new ArrayList<>();
    ArrayList<Card> arrayList4 = new ArrayList<>();
    ArrayList<Card> arrayList5 = new ArrayList<>();
    ArrayList<Card> arrayList6 = new ArrayList<>();
    ArrayList<Card> arrayList7 = new ArrayList<>();
    ArrayList<Card> arrayList8 = new ArrayList<>();
    ArrayList<Card> arrayList9 = new ArrayList<>();
    ArrayList<Card> arrayList10 = new ArrayList<>();
    ArrayList<Card> arrayList11 = new ArrayList<>();
    ArrayList<Card> arrayList12 = new ArrayList<>();
    ArrayList<Card> arrayList13 = new ArrayList<>();
    // Ranks are scanned 3 through 14 and then 2, so any rank-2 groups are appended to
    // fourOfAKindCombos last. Every rank below repeats this same block with its own list.
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 3) {
            arrayList12.add(rankedCards.get(i));
        }
    }
    if (arrayList12.size() >= 4) {
        this.cardsBb.clear();
        for (int i2 = 0; i2 < arrayList12.size(); i2++) {
            this.cardsBb.add(arrayList12.get(i2));
            // Only the first four cards of a rank form the group. cardsBb equals 4 just once, and
            // a fifth card of that rank pushes it past 4, so no more combos follow.
            if (this.cardsBb.size() == 4) {
                // One combo is built per card of a different rank. Four 7s in a 13-card hand give
                // 9 combos of five cards each.
                for (int i3 = 0; i3 < rankedCards.size(); i3++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i3).getRank()) {
                        this.cardsBb.add(rankedCards.get(i3));
                        // A copy is stored because the next line strips the fifth card from
                        // cardsBb, and the saved combo must keep it.
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        // remove(int) drops index 4, the added card, leaving the four matching
                        // cards ready for the next candidate.
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        // For ranks 3 to 14 the action layer and button are shown whenever four cards of that rank
        // exist, whatever z is.
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 4) {
            arrayList11.add(rankedCards.get(i));
        }
    }
    if (arrayList11.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList11.size(); i++) {
            this.cardsBb.add(arrayList11.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i4 = 0; i4 < rankedCards.size(); i4++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i4).getRank()) {
                        this.cardsBb.add(rankedCards.get(i4));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 5) {
            arrayList10.add(rankedCards.get(i));
        }
    }
    if (arrayList10.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList10.size(); i++) {
            this.cardsBb.add(arrayList10.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i5 = 0; i5 < rankedCards.size(); i5++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i5).getRank()) {
                        this.cardsBb.add(rankedCards.get(i5));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 6) {
            arrayList9.add(rankedCards.get(i));
        }
    }
    if (arrayList9.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList9.size(); i++) {
            this.cardsBb.add(arrayList9.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i6 = 0; i6 < rankedCards.size(); i6++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i6).getRank()) {
                        this.cardsBb.add(rankedCards.get(i6));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 7) {
            arrayList8.add(rankedCards.get(i));
        }
    }
    if (arrayList8.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList8.size(); i++) {
            this.cardsBb.add(arrayList8.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i7 = 0; i7 < rankedCards.size(); i7++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i7).getRank()) {
                        this.cardsBb.add(rankedCards.get(i7));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 8) {
            arrayList7.add(rankedCards.get(i));
        }
    }
    if (arrayList7.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList7.size(); i++) {
            this.cardsBb.add(arrayList7.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i8 = 0; i8 < rankedCards.size(); i8++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i8).getRank()) {
                        this.cardsBb.add(rankedCards.get(i8));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 9) {
            arrayList4.add(rankedCards.get(i));
        }
    }
    if (arrayList4.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList4.size(); i++) {
            this.cardsBb.add(arrayList4.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i9 = 0; i9 < rankedCards.size(); i9++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i9).getRank()) {
                        this.cardsBb.add(rankedCards.get(i9));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 10) {
            arrayList5.add(rankedCards.get(i));
        }
    }
    if (arrayList5.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList5.size(); i++) {
            this.cardsBb.add(arrayList5.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i10 = 0; i10 < rankedCards.size(); i10++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i10).getRank()) {
                        this.cardsBb.add(rankedCards.get(i10));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 11) {
            arrayList6.add(rankedCards.get(i));
        }
    }
    if (arrayList6.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList6.size(); i++) {
            this.cardsBb.add(arrayList6.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i11 = 0; i11 < rankedCards.size(); i11++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i11).getRank()) {
                        this.cardsBb.add(rankedCards.get(i11));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 12) {
            arrayList.add(rankedCards.get(i));
        }
    }
    if (arrayList.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            this.cardsBb.add(arrayList.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i12 = 0; i12 < rankedCards.size(); i12++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i12).getRank()) {
                        this.cardsBb.add(rankedCards.get(i12));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 13) {
            arrayList2.add(rankedCards.get(i));
        }
    }
    if (arrayList2.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList2.size(); i++) {
            this.cardsBb.add(arrayList2.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i13 = 0; i13 < rankedCards.size(); i13++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i13).getRank()) {
                        this.cardsBb.add(rankedCards.get(i13));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 14) {
            arrayList3.add(rankedCards.get(i));
        }
    }
    if (arrayList3.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList3.size(); i++) {
            this.cardsBb.add(arrayList3.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i14 = 0; i14 < rankedCards.size(); i14++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i14).getRank()) {
                        this.cardsBb.add(rankedCards.get(i14));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                    }
                }
            }
        }
        this.ll_actionLayer.bringToFront();
        this.ll_actionLayer.setVisibility(0);
        this.btn_action_2.setVisibility(0);
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 2) {
            arrayList13.add(rankedCards.get(i));
        }
    }
    if (arrayList13.size() >= 4) {
        this.cardsBb.clear();
        for (int i = 0; i < arrayList13.size(); i++) {
            this.cardsBb.add(arrayList13.get(i));
            if (this.cardsBb.size() == 4) {
                for (int i15 = 0; i15 < rankedCards.size(); i15++) {
                    if (this.cardsBb.get(0).getRank() != rankedCards.get(i15).getRank()) {
                        this.cardsBb.add(rankedCards.get(i15));
                        this.fourOfAKindCombos.add(new ArrayList(this.cardsBb));
                        this.cardsBb.remove(4);
                        StringBuilder sb = new StringBuilder();
                        sb.append(">>> returnData 2 ");
                        sb.append(this.cardsBb);
                        AppLog.logError(sb.toString());
                    }
                }
            }
        }
        // Only the rank-2 group makes showing the action button depend on z.
        if (z) {
            this.ll_actionLayer.bringToFront();
            this.ll_actionLayer.setVisibility(0);
            this.btn_action_2.setVisibility(0);
        }
    }
}

//--------------------------------------------------------------shows the start countdown, or deals at once when no countdown is wanted----------------------------------------------------------------------------\\
@SuppressLint("SetTextI18n")
public final void startCountdown(boolean z) {
    this.iv_avatar_2.setVisibility(0);
    this.iv_avatar_1.setVisibility(0);
    this.iv_avatar_3.setVisibility(0);
    this.iv_bottomuser.setVisibility(0);
    // Any running countdown is cancelled and dropped first, so repeated calls never leave two
    // timers ticking against this screen.
    Timer timer = this.countdowncards;
    if (timer != null) {
        timer.cancel();
        this.countdowncards = null;
    }
    // allThrown may be null here and is cleared only when present, so a fresh countdown starts
    // with no thrown cards kept.
    ArrayList<Card> arrayList = this.allThrown;
    if (arrayList != null) {
        arrayList.clear();
    }
    this.txt_meggage.bringToFront();
    this.fl_topLayer.invalidate();
    this.txt_meggage.setVisibility(0);
    TextView textView = this.txt_meggage;
    StringBuilder sb = new StringBuilder();
    sb.append("Game starts in ");
    // This shows totalSeconds as it is at the time of this call. Later updates to the text come
    // from the timer task.
    sb.append(this.totalSeconds);
    sb.append(" Seconds");
    textView.setText(sb.toString());
    this.fl_btm_left.bringToFront();
    if (z) {
        this.countdowncards = new Timer();
        // The first tick runs at once (delay 0), then every 1000 ms. The ticks run on the Timer's
        // own thread, not the UI thread.
        this.countdowncards.scheduleAtFixedRate(new PlayingScreenCountdownTimerTask(this), 0, 1000);
    } else {
        // With z false, no timer exists afterwards and dealing happens directly within this call.
        dealCards();
    }
}

//----------------------------------------------------returns the other cards of the list that have the same rank as the given card----------------------------\\
public final ArrayList<Card> findSameRankCards(ArrayList<Card> cards, Card card) {
    // Always returns a new list. It is empty when cards is empty or no other card shares the rank.
    ArrayList<Card> sameRankCards = new ArrayList<Card>();
    for (Card other : cards) {
        AppLog.logError(">>> Straight TestArray VVVVV>>>> same " + other + ">>> iCard " + card);
        // The given card is skipped by reference, not by equals, so an equal but distinct Card
        // object is still returned. A card not in the list gets every card of its rank.
        if (card.getRank() == other.getRank() && card != other) {
            sameRankCards.add(other);
        }
    }
    return sameRankCards;
}

//------------------------------------shows the exit confirmation, with the amount lost when leaving a started game---------------------------------------------------------------------------------------------------------\\
@SuppressLint("SetTextI18n")
public final void showExitDialog() {
    int i;
    // Message 2009 is sent only while the Profile_Screen handler is set. Otherwise this step is
    // skipped.
    Handler handler2 = Profile_Screen.handler;
    if (handler2 != null) {
        handler2.sendEmptyMessage(2009);
    }
    // The dialog is built once and reused. Texts, button visibility and listeners below are set on
    // every call, so they match the current game state.
    if (this.exitDialog == null) {
        this.exitDialog = new Dialog(this, R.style.Theme_Transparent);
        this.exitDialog.requestWindowFeature(1);
        this.exitDialog.setContentView(R.layout.alert_dialog);
        this.exitDialog.setCancelable(false);
        this.exitDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
    }
    // These views come from the alert_dialog layout set above. They are looked up again on each
    // call rather than kept in fields.
    TextView textView = (TextView) this.exitDialog.findViewById(R.id.txt_title);
    TextView textView2 = (TextView) this.exitDialog.findViewById(R.id.txt_message);
    Button button = (Button) this.exitDialog.findViewById(R.id.button1);
    Button button2 = (Button) this.exitDialog.findViewById(R.id.button2);
    textView.setTypeface(AppFonts.defaultTypeface);
    textView2.setTypeface(AppFonts.defaultTypeface);
    button.setTypeface(AppFonts.defaultTypeface);
    button2.setTypeface(AppFonts.defaultTypeface);
    button2.setVisibility(0);
    // j stays 0 when the game has not started or paxNightSeatRars is empty. That 0 is the amount
    // passed to ExitClickListener.
    long j = 0;
    if (!this.isGameStarted) {
        textView.setText("Confirmation");
        textView2.setText(getResources().getString(R.string.exit_message_1));
    } else {
        // arrangeHands runs before lastPlayedCards, paxNightSeatRars and arrryForBottom are read
        // below.
        arrangeHands();
        // doubleBet is set when the last play is the single card with key "K-2". It is never
        // cleared here, so it stays set for later calls and later dialogs.
        if (this.lastPlayedCards.size() == 1) {
            for (int i2 = 0; i2 < this.lastPlayedCards.size(); i2++) {
                if (this.lastPlayedCards.get(i2).getKey().equals("K-2")) {
                    this.doubleBet = true;
                }
            }
        }
        if (this.paxNightSeatRars.size() > 0) {
            // The loss starts at ten times BootUpMultiplyer and is doubled once if there are 7 or
            // more cards.
            long j2 = ((long) this.BootUpMultiplyer) * 10;
            if (this.paxNightSeatRars.size() >= 7) {
                j2 *= 2;
            }
            for (int i3 = 0; i3 < this.paxNightSeatRars.size(); i3++) {
                // Doubles once per rank-2 card, so two such cards multiply it by 4.
                if (this.paxNightSeatRars.get(i3).getRank() == 2) {
                    j2 *= 2;
                    StringBuilder sb = new StringBuilder();
                    sb.append(">>> bbbbbbb 111 >>>> ");
                    sb.append(j2);
                    AppLog.logError(sb.toString());
                }
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(">>> bbbbbbb >>>> ");
            sb2.append(j2);
            AppLog.logError(sb2.toString());
            for (int i4 = 0; i4 < this.paxNightSeatRars.size(); i4++) {
                if (this.paxNightSeatRars.get(i4).getKey().equals("F-3")) {
                    // Triples once per card whose key is "F-3", so two such cards multiply it by
                    // 9.
                    j2 *= 3;
                }
            }
            if (this.doubleBet) {
                j2 *= 2;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(">>>> arrryForBottom size >>> ");
            sb3.append(this.arrryForBottom.size());
            AppLog.logError(sb3.toString());
            StringBuilder sb4 = new StringBuilder();
            sb4.append(">>>> arrryForBottom  >>> ");
            sb4.append(this.arrryForBottom);
            AppLog.logError(sb4.toString());
            if (this.arrryForBottom.size() > 0) {
                // Multiplies by 4 for each entry beyond the first. Three entries give a factor of
                // 16, and one entry leaves the value unchanged.
                for (i = 0; i < this.arrryForBottom.size() - 1; i++) {
                    j2 *= 4;
                }
            }
            StringBuilder sb5 = new StringBuilder();
            sb5.append(">>> btttttttt >>> ");
            sb5.append(j2);
            AppLog.logError(sb5.toString());
            // Example: BootUpMultiplyer 1, eight cards and one rank-2 card give 10, then 20, then
            // 40. With cooldown 5 the loss is 200. Any value of 1000 or more becomes cooldown
            // times 1000 instead.
            if (j2 >= 1000) {
                j = this.gameConfig.cooldown * 1000;
            } else {
                j = j2 * this.gameConfig.cooldown;
            }
            StringBuilder sb6 = new StringBuilder();
            sb6.append(">>> btttttttt 11 >>> ");
            sb6.append(j);
            AppLog.logError(sb6.toString());
        }
        textView.setText("Exit");
        StringBuilder sb7 = new StringBuilder();
        sb7.append("If you leave, you will lose ");
        sb7.append(j);
        sb7.append(" your bet amount.\n Are you sure?");
        textView2.setText(sb7.toString());
    }
    button.setText("Yes");
    button2.setText("No");
    // The Yes listener gets the loss computed above. With a game not started, this is 0.
    button.setOnClickListener(new ExitClickListener(this, j));
    button2.setOnClickListener(new NewRoundClickListener(this));
    // The countdown is stopped while the dialog is open, but the field keeps the cancelled Timer.
    // A java.util.Timer cannot be scheduled again once cancelled, so startCountdown replaces it
    // with a new one.
    Timer timer2 = this.countdowncards;
    if (timer2 != null) {
        timer2.cancel();
    }
    Dialog dialog = this.exitDialog;
    // The check keeps the reused dialog from being shown again while it is already showing.
    if (dialog != null && !dialog.isShowing()) {
        PreferenceManager.showDialogSafely(this.exitDialog);
    }
}

//-------------------------------------------------------clears the matched cards and the hand type flags -----------------------------------------------------------------------------------------------------------\\
public final void resetRoundFlags() {
    // doubleBet, cardsBb and fourOfAKindCombos are left as they are. matchedCards must be non-null
    // here.
    matchedCards.clear();
    isStraight = false;
    isStraightFlush = false;
    isFlush = false;
    isFullHouse = false;
    isFourOfAKind = false;
}

}
