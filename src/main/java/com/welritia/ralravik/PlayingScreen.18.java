package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.BetInfoClickListener;
import app.ralravik.callbacks.HowToPlayAfterDismissListener;
import app.ralravik.callbacks.HowToPlayFromDialogListener;
import app.ralravik.callbacks.PlayingDismissAndJoinListener;
import app.ralravik.callbacks.PlayingDismissAndJoinListener2;
import app.ralravik.callbacks.PlayingDismissListener;
import app.ralravik.callbacks.PlayingHowToPlayListener;
import app.ralravik.callbacks.PlayingScreenDismissListener;
import app.ralravik.callbacks.PlayingScreenSoundToggleListener;
import app.ralravik.callbacks.PlayingScreenVibrationToggleListener;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.Card;
import app.core.GameHelper;

import com.utils.PreferenceManager;
import java.util.ArrayList;
import java.util.Comparator;

public class PlayingScreen extends BaseScreen implements View.OnClickListener {

    public static Handler handler;
    public final String[] cardNames;
    public final int deckSize;
    public final int minPlayers;
    public final int maxPlayers;

    public FrameLayout cardArea;
    public FrameLayout rootLayout;
    public LinearLayout actionLayout;
    public Button straightButton;
    public Button straightFlushButton;
    public Button hintButton;
    public ImageView[] cardViews;
    public ArrayList<Card> handCards;
    public boolean[] cardSelected;

    public final int cardLimit;
    public int bootMultiplier;
    public int hintIndex;
    public int[] cardOffsets;
    public ArrayList<Card> selectedCards;
    public float cardWidth;
    public float cardHeight;


    public GameHelper gameConfig;

    public ArrayList<ArrayList<Card>> sameColorGroups;
    public ArrayList<ArrayList<Card>> straightCombos;
    public ArrayList<Card> matchedCards;

    public ArrayList<ArrayList<Card>> fullHouseGroups;
    public ArrayList<ArrayList<Card>> bottomGroups;
    public ArrayList<ArrayList<Card>> bottomSequence1;

    public ArrayList<ArrayList<Card>> bottomSequence2;
    public ArrayList<ArrayList<Card>> flushCombos;

    public ArrayList<ArrayList<Card>> sameRankGroups;

    @SuppressLint("WrongViewCast")
    public final void setupLayout() {
    }

    public final String[] getCardSeqColors(int count) {

        String[] cardSeqColor = new String[2];

        int[] indxs = randomPairIndices();

        // Only indices 0 to 3 set a prefix. For example, index 2 with count 5 gives "S-5".
        switch (indxs[0]) {
            case 0:
                cardSeqColor[0] = "K-";
                break;
            case 1:
                cardSeqColor[0] = "F-";
                break;
            case 2:
                cardSeqColor[0] = "S-";
                break;
            case 3:
                cardSeqColor[0] = "L-";
                break;
        }

        switch (indxs[1]) {
            case 0:
                cardSeqColor[1] = "K-";
                break;
            case 1:
                cardSeqColor[1] = "F-";
                break;
            case 2:
                cardSeqColor[1] = "S-";
                break;
            case 3:
                cardSeqColor[1] = "L-";
                break;
        }
        cardSeqColor[0] = cardSeqColor[0] + count;
        cardSeqColor[1] = cardSeqColor[1] + count;

        AppLog.logError(">>> VVV CardSeqColor[0]>>>::: " + cardSeqColor[0] + " >>> cardSeqColor[1] >>> " + cardSeqColor[1]);

        return cardSeqColor;
    }

    public int lastHandSize;

    public void showSequenceCards() {
        matchedCards.clear();

        layoutSelectedCards();
        // lastHandSize cycles through fullHouseGroups: after the last group it wraps to 0. With an
        // empty list nothing is selected.
        if (lastHandSize < fullHouseGroups.size()) {

            for (int i = 0; i < fullHouseGroups.get(lastHandSize).size(); i++) {
                for (int j = 0; j < handCards.size(); j++) {

                    // Hand cards are matched to the group by key, not by object identity.
                    if (fullHouseGroups.get(lastHandSize).get(i).getKey().equals(handCards.get(j).getKey())) {

                        // matchedCards is cleared at the start of each call, but selectedCards is
                        // not, so matched cards are added to whatever selectedCards already holds.
                        matchedCards.add(handCards.get(j));

                        selectedCards.add(handCards.get(j));
                        cardSelected[j] = true;
                        countUpcards();
                        // Update the layout for selected cards
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                (int) cardWidth + 20,
                                (int) cardHeight + 20);

                        params.leftMargin = cardOffsets[j];
                        params.gravity = Gravity.BOTTOM;

                        cardViews[j].setLayoutParams(params);
                        cardViews[j].setVisibility(View.VISIBLE);

                        // cardNames and cardImageIds are parallel arrays: the image at index k
                        // belongs to the card named cardNames[k].
                        for (int k = 0; k < cardNames.length; k++) {
                            if (handCards.get(j).getKey().equals(cardNames[k])) {
                                cardViews[j].setImageResource(cardImageIds[k]);
                            }
                        }
                    }
                }

            }
            if (lastHandSize == fullHouseGroups.size() - 1) {
                lastHandSize = 0;
            } else {
                lastHandSize++;
            }

        }
    }

    public final int[] cardImageIds;

    public Dialog backDialog;

    public class CardDescendingComparator implements Comparator<Card> {
        @Override
        public int compare(Card o1, Card o2) {
            // Integer.compare avoids the overflow that subtracting two ranks could cause. Higher
            // ranks sort first.
            return Integer.compare(o2.getRank(), o1.getRank());
        }
    }

    public class AscendingValueComparator implements Comparator<Card> {
        @Override
        public int compare(Card o1, Card o2) {
            // Ascending by low rank.
            return Integer.compare(o1.getLowRank(), o2.getLowRank());
        }
    }

    public class HighRankDescendingComparator implements Comparator<Card> {
        @Override
        public int compare(Card o1, Card o2) {
            // Descending by high rank.
            return Integer.compare(o2.getHighRank(), o1.getHighRank());
        }
    }

    public final void showBackMenu() {
        AppLog.logError(">>>> VVVV >>>>Back Dialog::: ");
        // An open menu is dismissed and dropped first, so at most one back menu is on screen.
        if (backDialog != null && backDialog.isShowing()) {
            backDialog.dismiss();
            backDialog = null;
        }
        backDialog = new Dialog(this, R.style.Theme_Transparent);
        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backDialog.setContentView(R.layout.back_menu);

        ImageView view[] = new ImageView[6];

        FrameLayout main_menu = (FrameLayout) backDialog.findViewById(R.id.back_menu_frame);
        ImageView close_menu = (ImageView) backDialog.findViewById(R.id.close_menu);
        ImageView exit_icon = (ImageView) backDialog.findViewById(R.id.exit_icon);
        TextView exit_text = (TextView) backDialog.findViewById(R.id.exit_text);
        ImageView sound_icon = (ImageView) backDialog.findViewById(R.id.sound_icon);
        ImageView vibrateView = (ImageView) backDialog.findViewById(R.id.ivVibrateIcon);
        ImageView table_info_iocn = (ImageView) backDialog.findViewById(R.id.table_info_iocn);
        TextView table_info_text = (TextView) backDialog.findViewById(R.id.table_info_text);
        ImageView help_icon = (ImageView) backDialog.findViewById(R.id.help_icon);
        TextView help_text = (TextView) backDialog.findViewById(R.id.help_text);
        ImageView help_arrow = (ImageView) backDialog.findViewById(R.id.help_arrow);
        TextView sound_text = (TextView) backDialog.findViewById(R.id.sound_text);
        TextView vibrate_text = (TextView) backDialog.findViewById(R.id.vibrate_text);
        CheckBox sound_check = (CheckBox) backDialog.findViewById(R.id.sound_check);
        CheckBox vibrate_check = (CheckBox) backDialog.findViewById(R.id.vibrate_check);

        for (int i = 0; i < view.length; i++) {
            // Views are looked up by name, "line1" to "line6", so the layout must define exactly
            // these ids to match the array length of 6.
            view[i] = (ImageView) backDialog.findViewById(getResources().getIdentifier("line" + (i + 1), "id", getPackageName()));
        }

        sound_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignHeight(30));
        vibrate_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignHeight(30));
        table_info_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignHeight(30));
        help_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignHeight(30));
        exit_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignHeight(30));

        exit_text.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        table_info_text.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        help_text.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        sound_text.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        vibrate_text.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

        // Sizes are scaled from a 1280x720 design. Multiplying before dividing keeps integer
        // precision: with screenHeight 1080, 78 * 1080 / 720 = 117 px.
        int dheight = 78 * gameConfig.screenHeight / 720;
        // One params object is shared by all five labels. Each label is dheight tall with weight
        // 1.
        LinearLayout.LayoutParams text_height = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dheight, 1);

        sound_text.setLayoutParams(text_height);
        vibrate_text.setLayoutParams(text_height);
        exit_text.setLayoutParams(text_height);
        table_info_text.setLayoutParams(text_height);
        help_text.setLayoutParams(text_height);

        // With screenWidth 1920, width2 = 67 * 1920 / 1280 = 100 and height2 = 42 * 100 / 67 = 62,
        // so the 67:42 ratio of the check box holds after truncation.
        int width2 = 67 * gameConfig.screenWidth / 1280;
        int height2 = 42 * width2 / 67;
        int margin2 = height2 / 3;
        LinearLayout.LayoutParams check_params = new LinearLayout.LayoutParams(
                width2, height2);
        check_params.rightMargin = margin2;
        check_params.rightMargin = 40 * gameConfig.screenWidth / 1280;

        sound_check.setLayoutParams(check_params);
        vibrate_check.setLayoutParams(check_params);

        int dps1 = 480 * gameConfig.screenWidth / 1280;
        FrameLayout.LayoutParams fl_params1 = new FrameLayout.LayoutParams(
                dps1, FrameLayout.LayoutParams.MATCH_PARENT);
        main_menu.setLayoutParams(fl_params1);

        int dps2 = 84 * gameConfig.screenWidth / 1280;
        int dps3 = 83 * dps2 / 84;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                dps2, dps3);
        int margin1 = dps2 / 7;
        int margin3 = dps3 / 7;
        margin2 = dps3 / 6;
        params1.leftMargin = margin1;
        params1.topMargin = margin3;
        params1.bottomMargin = margin2;
        close_menu.setLayoutParams(params1);

        dps2 = 50 * gameConfig.screenWidth / 1280;
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                dps2, dps2);
        margin2 = 10 * gameConfig.screenWidth / 1280;
        params2.leftMargin = margin2;
        params2.rightMargin = margin2;
        exit_icon.setLayoutParams(params2);
        sound_icon.setLayoutParams(params2);
        vibrateView.setLayoutParams(params2);
        table_info_iocn.setLayoutParams(params2);
        help_icon.setLayoutParams(params2);

        dps2 = 78 * gameConfig.screenWidth / 1280;
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                dps2, dps2);
        margin2 = 50 * gameConfig.screenWidth / 1280;
        params3.rightMargin = margin2;
        help_arrow.setLayoutParams(params3);
        margin2 = 40 * gameConfig.screenWidth / 1280;
        params3.rightMargin = margin2;

        dps2 = 365 * gameConfig.screenWidth / 1280;
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
                dps2, LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < view.length; i++) {
            view[i].setLayoutParams(params4);
        }

        sound_check.setChecked(PreferenceManager.isSound());
        vibrate_check.setChecked(PreferenceManager.isVibrate());

        if (sound_check.isChecked()) {
            sound_icon.setImageResource(R.drawable.ic_soundon);
        } else {
            sound_icon.setImageResource(R.drawable.ic_soundoff);
        }
        if (vibrate_check.isChecked()) {
            vibrateView.setImageResource(R.drawable.ic_vibrationon);
        } else {
            vibrateView.setImageResource(R.drawable.ic_vibrationoff);
        }
        sound_check.setOnCheckedChangeListener(new PlayingScreenSoundToggleListener(this, sound_icon));

        vibrate_check.setOnCheckedChangeListener(new PlayingScreenVibrationToggleListener(this, vibrateView));
        close_menu.setOnClickListener(new PlayingDismissListener(this));

        exit_icon.setOnClickListener(new PlayingDismissAndJoinListener(this));

        help_text.setOnClickListener(new PlayingHowToPlayListener(this));

        help_icon.setOnClickListener(new HowToPlayFromDialogListener(this));
        help_arrow.setOnClickListener(new HowToPlayAfterDismissListener(this));
        table_info_text.setOnClickListener(new BetInfoClickListener(this, table_info_iocn));
        exit_text.setOnClickListener(new PlayingDismissAndJoinListener2(this));
        // A view keeps only one click listener, so this one replaces the listener set on exit_icon
        // above.
        exit_icon.setOnClickListener(new PlayingScreenDismissListener(this));
        // The dialog is shown only while the activity is not finishing, because adding a window to
        // a finishing activity can fail.
        if (!isFinishing()) {

            // Set before show() so the dialog window does not take focus as it appears, which
            // would reset the activity's system bar visibility; the flag is cleared again once the
            // activity's UI flags have been copied across.
            backDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            backDialog.show();

            // Copies the activity's system UI flags onto the dialog's decor view so the bars stay
            // as the game screen has them. This works only after show(), once the decor view
            // exists.
            backDialog.getWindow().getDecorView().setSystemUiVisibility(
                    this.getWindow().getDecorView().getSystemUiVisibility());


            // Clearing the flag restores key input and modal touch handling, so the menu can react
            // to back and to taps.
            backDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }

    }

    //Show StraightFlush
    public void showStraightFlushHints(ArrayList<Card> highCards) {

        checkSameColorGroups(handCards, true);

        // Hidden first, so the action layout and the button show again only if at least one group
        // qualifies.
        actionLayout.setVisibility(View.GONE);
        straightFlushButton.setVisibility(View.GONE);

        // The previous groups are copied out and the field is emptied, so sameColorGroups ends up
        // holding only the groups that pass the comparison.
        ArrayList<ArrayList<Card>> newCards = new ArrayList<>(sameColorGroups);
        sameColorGroups.clear();

        AppLog.logError(">>> Straightflush Second newCards 000 >>> " + newCards);

        for (int i = 0; i < newCards.size(); i++) {
            AppLog.logError(">>> Straightflush Second First >>> ");

            for (int j = 0; j < newCards.get(i).size(); j++) {

                AppLog.logError(">>> Straightflush Second >>> ");

                // A group is kept when its first card's high rank is above that of highCards. On
                // an equal high rank of 14, the second card's rank decides, and suit order breaks
                // a further tie. On any other equal high rank, suit order alone decides.
                if (highCards.get(0).getHighRank() == newCards.get(i).get(0).getHighRank()) {
                    AppLog.logError(">>> Straightflush Second Third >>> ");

                    if (highCards.get(0).getHighRank() == 14) {
                        AppLog.logError(">>> Straightflush Second Forth >>> ");

                        // Reads index 1 of both lists, so when the high rank is 14 each of them
                        // needs at least two cards.
                        if (highCards.get(1).getRank() == newCards.get(i).get(1).getRank()) {
                            AppLog.logError(">>> Straightflush Second Fifth >>> ");

                            if (highCards.get(0).getSuitOrder() < newCards.get(i).get(0).getSuitOrder()) {
                                // Each kept group is a fresh copy, so later changes to newCards do
                                // not reach sameColorGroups.
                                sameColorGroups.add(new ArrayList<>(newCards.get(i)));
                                AppLog.logError(">>> Straightflush Second FinalArraySameColornew 111 >>> " + sameColorGroups);
                            }
                        } else if (highCards.get(1).getRank() < newCards.get(i).get(1).getRank()) {
                            sameColorGroups.add(new ArrayList<>(newCards.get(i)));

                            AppLog.logError(">>> Straightflush Second FinalArraySameColornew 222 >>> " + sameColorGroups);
                        }

                    } else {

                        AppLog.logError(">>> Straightflush Second Six >>> ");

                        if (highCards.get(0).getSuitOrder() < newCards.get(i).get(0).getSuitOrder()) {
                            sameColorGroups.add(new ArrayList<>(newCards.get(i)));

                            AppLog.logError(">>> Straightflush Second FinalArraySameColornew 333 >>> " + sameColorGroups);
                        }
                    }

                } else if (highCards.get(0).getHighRank() < newCards.get(i).get(0).getHighRank()) {
                    sameColorGroups.add(new ArrayList<>(newCards.get(i)));

                    AppLog.logError(">>> Straightflush Second FinalArraySameColornew 555 >>> " + sameColorGroups);

                }
            }
        }

        if (sameColorGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightFlushButton.setVisibility(View.VISIBLE);
        }
        AppLog.logError(">>> Straightflush Second FinalArraySameColornew 444 >>> " + sameColorGroups);

    }

    public final void collectSameRankCards(ArrayList<Card> handCards, Card selectedCard) {

        ArrayList<Card> tempCardList = new ArrayList<>();
        sameRankGroups = new ArrayList<>();

        for (Card card : handCards) {
            // The selected card is excluded by identity, so a distinct Card object of the same
            // rank still counts.
            if (card.getRank() == selectedCard.getRank() && card != selectedCard) {
                tempCardList.add(card);
            }
        }
        // sameRankGroups is replaced on each call and always holds exactly one list, which is
        // empty when no other card shares the rank.
        sameRankGroups.add(tempCardList);

        AppLog.logError(">>> Counter3 jjj3>>> " + sameRankGroups);
    }


    public void showStraightHints(ArrayList<Card> highCards) {

        checkStraightGroups(handCards, true);

        actionLayout.setVisibility(View.GONE);
        straightButton.setVisibility(View.GONE);

        // Same filtering as the straight-flush hints, applied to straightCombos: only combos that
        // beat highCards are kept.
        ArrayList<ArrayList<Card>> newCards = new ArrayList<>();
        if (straightCombos.size() > 0) {
            newCards.addAll(straightCombos);
        }

        straightCombos.clear();

        for (int i = 0; i < newCards.size(); i++) {
            AppLog.logError(">>> Straight Second First >>> ");

            for (int j = 0; j < newCards.get(i).size(); j++) {

                AppLog.logError(">>> Straight Second >>> ");

                if (highCards.get(0).getHighRank() == newCards.get(i).get(0).getHighRank()) {
                    AppLog.logError(">>> Straight Second Third >>> ");

                    if (highCards.get(0).getHighRank() == 14) {
                        AppLog.logError(">>> Straight Second Forth >>> ");

                        if (highCards.get(1).getRank() == newCards.get(i).get(1).getRank()) {
                            AppLog.logError(">>> Straight Second Fifth >>> ");

                            if (highCards.get(0).getSuitOrder() < newCards.get(i).get(0).getSuitOrder()) {
                                straightCombos.add(new ArrayList<>(newCards.get(i)));
                                AppLog.logError(">>> Straight Second FinalArraynew 111 >>> " + straightCombos);
                            }
                        } else if (highCards.get(1).getRank() < newCards.get(i).get(1).getRank()) {
                            straightCombos.add(new ArrayList<>(newCards.get(i)));

                            AppLog.logError(">>> Straight Second FinalArraynew 222 >>> " + straightCombos);
                        }

                    } else {

                        AppLog.logError(">>> Straight Second Six >>> ");

                        if (highCards.get(0).getSuitOrder() < newCards.get(i).get(0).getSuitOrder()) {
                            straightCombos.add(new ArrayList<>(newCards.get(i)));

                            AppLog.logError(">>> Straight Second FinalArraynew 333 >>> " + straightCombos);
                        }
                    }

                } else if (highCards.get(0).getHighRank() < newCards.get(i).get(0).getHighRank()) {
                    straightCombos.add(new ArrayList<>(newCards.get(i)));

                    AppLog.logError(">>> Straight Second FinalArraynew 555 >>> " + straightCombos);

                }
            }
        }

        // Brought to front before it is made visible, so the shown buttons sit above the card
        // views in the same parent.
        if (straightCombos.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightButton.setVisibility(View.VISIBLE);
        }
        AppLog.logError(">>> Straight Second PairCaards 444 >>> " + straightCombos);

    }


    public long[] timestamps;

    public CountDownTimer bonusTimer;

    public final void startBonusTimer() {

        // The countdown starts only when isPurchased is set.
        if (gameConfig.isPurchased) {

            AppLog.logError(">>>>>>> BONUS COUNT >>>> Time Start 222 >>>  " + gameConfig.startTime);
            startBonusCountdown(gameConfig.startTime);
        }
    }

    public final String formatTwoDigits(long number) {
        // Pads only single digits: 7 gives "07", 123 gives "123".
        return (number < 10) ? "0" + number : "" + number;
    }


    public void cancelBonusTimer() {
        // The timer is nulled after it is cancelled, so a repeated call does nothing.
        if (bonusTimer != null && gameConfig.isPurchased) {
            bonusTimer.cancel();
            bonusTimer = null;
        }
    }

    public ArrayList<ArrayList<Card>> bottomSequence3;
    public ArrayList<ArrayList<Card>> bottomStraights;
    public ArrayList<Card> tempCards;
    public ArrayList<Card> remainingCards;

    // Drops from the first list every group that shares five card keys with a group of the second list.
    public final void removeDuplicateSequences(ArrayList<ArrayList<Card>> newBottomStraight1, ArrayList<ArrayList<Card>> bottomSequence2) {

        // If either list is empty, nothing is removed.
        if (newBottomStraight1.size() > 0 && bottomSequence2.size() > 0) {

            for (int i = 0; i < newBottomStraight1.size(); i++) {

                for (int j = 0; j < bottomSequence2.size(); j++) {
                    int count11 = 0;
                    for (int k = 0; k < newBottomStraight1.get(i).size(); k++) {

                        for (int l = 0; l < bottomSequence2.get(j).size(); l++) {

                            if (newBottomStraight1.get(i).get(k).getKey().equals(bottomSequence2.get(j).get(l).getKey())) {
                                count11++;
                            }
                        }
                    }

                    // Only an exact count of 5 key matches counts as the same sequence.
                    if (count11 == 5) {

                        // After a removal, i steps back so the group that moved into slot i is not
                        // skipped, and the inner loop stops because group i no longer exists.
                        newBottomStraight1.remove(i);
                        i--;
                        break;
                    }

                }

            }

        }
    }

    public boolean hintFlag;

    public final String formatTime(long millis) {
        // Partial seconds are truncated, and minutes are not wrapped at 60: 125000 ms gives
        // "02:05", and 3600000 ms gives "60:00".
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds);
    }

    public final void buildFlushCombinations(ArrayList<Card> tempArrayFlush, ArrayList<Card> tempFlushCards) {

        // Works on a copy, so the caller's tempFlushCards list is left as it was.
        ArrayList<Card> tempFlushArrayS = new ArrayList<>(tempFlushCards);
        AppLog.logError(">>>> VVVVV Flush flush >>> " + tempArrayFlush + " >>> temp >>> " + tempFlushArrayS);

        // Spare cards are those in tempFlushCards that are not equal to a card of the base hand.
        for (int i = 0; i < tempArrayFlush.size(); i++) {
            for (int j = 0; j < tempFlushArrayS.size(); j++) {
                if (tempArrayFlush.get(i).equals(tempFlushArrayS.get(j))) {
                    tempFlushArrayS.remove(j);
                }
            }
        }

        AppLog.logError(">>>> VVVVV Flush tempFlushArrayS >>> " + tempFlushArrayS);

        ArrayList<Card> newArray = new ArrayList<>(tempArrayFlush);
        AppLog.logError(">>>> VVVVV Flush newArray >>> " + newArray);


        // Replace each position but the last with every remaining card in turn
        for (int i = 0; i < newArray.size() - 1; i++) {
            for (int j = 0; j < tempFlushArrayS.size(); j++) {
                newArray.set(i, tempFlushArrayS.get(j));
                AppLog.logError(">>>> VVVVV Flush newArray 111 >>> " + newArray);
                // Results are appended to flushCombos, which is not cleared here, so earlier
                // combinations stay.
                flushCombos.add(new ArrayList<>(newArray));
                AppLog.logError(">>>> VVVVV Flush ReturnArray >>> " + flushCombos);
            }
            // The base hand is restored after each position, so every combination differs from it
            // in exactly one card.
            newArray.clear();
            newArray.addAll(tempArrayFlush);
            AppLog.logError(">>>> VVVVV Flush newArray 11 >>> " + newArray);
        }

        AppLog.logError(">>>> VVVVV Flush ReturnArray Final >>> " + flushCombos);

    }
}
