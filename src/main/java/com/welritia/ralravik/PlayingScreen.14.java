package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ralravik.callbacks.BaseScreen;
import app.core.AppLog;
import app.core.GameHelper;

/**
 * This is the table screen for a game. Its public fields hold the table views and the sizes and
 * positions computed from the screen measures.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {
    public RelativeLayout bottomPlayerFrame;
    public LinearLayout topCardRow;
    public RelativeLayout topPlayerFrame;
    public LinearLayout leftCardRow;
    public RelativeLayout leftPlayerFrame;
    public LinearLayout rightCardRow;
    public ImageView rightDealerIcon;
    public ImageView bottomDealerIcon;
    public ImageView leftDealerIcon;
    public ImageView topDealerIcon;
    public ImageView leftAvatar;
    public ImageView topAvatar;
    public ImageView bottomAvatar;
    public ImageView rightAvatar;
    public ImageView centerBadgeImage;
    public TextView messageText;
    public ProgressBar bottomTimer;
    public ProgressBar leftTimer;
    public int playAreaBottom;
    public ProgressBar topTimer;
    public int centerPileX;
    public ProgressBar rightTimer;
    public int centerPileY;
    public TextView leftChipsText;
    public int leftDeckX;
    public TextView rightChipsText;
    public int rightDeckX;
    public TextView topChipsText;
    public int leftDeckY;
    public TextView bottomChipsText;
    public int rightDeckY;
    public int topDeckY;
    public ImageView profileIcon;
    public float cardHeight;
    public float cardWidth;
    public Button settingsButton;
    public Button centerButton;
    public TextView bottomNameText;
    public FrameLayout coinFrame;
    public TextView leftNameText;
    public ImageView coinIcon;
    public TextView topNameText;
    public TextView rightNameText;
    public ImageView centerUpperCard;
    public ImageView bottomStatusIcon;
    public ImageView offscreenCard;
    public ImageView leftStatusIcon;
    public ImageView centerLeftCard;
    public ImageView topStatusIcon;
    public ImageView centerLowerCard;
    public ImageView rightStatusIcon;
    public ImageView topDeckCard;
    public ImageView leftDeckCard;
    public ImageView rightDeckCard;
    public ImageView pileCardFirst;
    public ImageView pileCardSecond;
    public LinearLayout topRightPanel;
    public ImageView pileCardThird;
    public TextView bubbleText;
    public ImageView pileCardFourth;
    public TextView bottomMessageText;
    public ImageView pileCardFifth;
    public ImageView pileCardSixth;
    public TextView panelText;
    public Button topLeftButton;
    public ImageView backCardFirst;
    public ImageView backCardSecond;
    public ImageView backCardThird;
    public ImageView smallCoinImage;
    public ImageView backCardFourth;
    public ImageView topMiniCard;
    public ImageView leftMiniCard;
    public LinearLayout infoRow;
    public LinearLayout leftRevealRow;
    public ImageView rightMiniCard;
    public TextView centerTitleText;
    public LinearLayout rightRevealRow;
    public ImageView bottomMiniCard;
    public TextView centerSubtitleText;
    public LinearLayout topRevealRow;
    public ImageView rightPlayerHighlight;
    public ImageView bottomPlayerHighlight;
    public TextView upperInfoText;
    public ImageView topPlayerHighlight;
    public TextView lowerInfoText;
    public ImageView leftPlayerHighlight;
    public Button actionButton;
    public RelativeLayout rightPlayerFrame;
    public ImageView barImage;
    public final int[] fixedValues;
    public long[] timeValues;
    public int playerFrameHeight;
    public int playerFrameWidth;
    public int[] ascendingCardX;
    public int[] descendingCardX;
    public ImageView[] bottomHandCards;
    public ImageView[] bottomFrameIcons;
    public ImageView[] leftFrameIcons;
    public ImageView[] topFrameIcons;
    public ImageView[] rightFrameIcons;
    public ImageView[] leftRowCards;
    public ImageView[] topRowCards;
    public ImageView[] rightRowCards;
    public int[] bottomCardOffsets;
    public GameHelper mydata;
    public int bottomPanelHeight;

    // Sizes and positions the table views relative to the screen dimensions.
    @SuppressLint("WrongViewCast")
    public final void initLayoutSizes() {
        // Throughout this method, designWidth is the vertical measure and is scaled against a 720
        // base, while designHeight is the horizontal one and is scaled against a 1280 base. For
        // example, designWidth 720 and designHeight 1280 give every ratio at face value. Swapping
        // the two fields skews every size.
        int screenH = this.mydata.designWidth;
        int panelHeight = this.bottomPanelHeight;
        // The play area ends above the bottom panel but reaches down into it by a seventh of the
        // panel height. With 720 and panel 140: 720 - 140 + 20 = 600.
        playAreaBottom = screenH - panelHeight + panelHeight / 7;
        // Each cast assumes the view's parent is of that layout type. A parent of another type
        // throws ClassCastException here.
        FrameLayout.LayoutParams gameTextParams = (FrameLayout.LayoutParams) findViewById(R.id.gametxt)
                .getLayoutParams();
        gameTextParams.width = this.mydata.designHeight * 500 / 1280;
        gameTextParams.height = gameTextParams.width * 126 / 500;
        int screenW = this.mydata.designHeight;
        // Player frames keep a 124:175 ratio, 124 by 175 at 1280.
        playerFrameWidth = screenW * 124 / 1280;
        playerFrameHeight = playerFrameWidth * 175 / 124;
        // Cards keep a 130:154 ratio, 130 by 154 at 1280 and 195 by 231 at 1920.
        int cardW = screenW * 130 / 1280;
        int cardH = cardW * 154 / 130;
        cardHeight = cardH;
        cardWidth = cardW;
        // The card's left edge sits one card height left of the horizontal centre. At 1280 with
        // cardH 154: 640 - 154 = 486.
        int centerLeftX = screenW / 2 - cardH;
        // The top area ends 40/720 of the vertical measure plus one player frame down. At 720 that
        // is 40 + 175 = 215.
        int topAreaBottom = this.mydata.designWidth * 40 / 720 + playerFrameHeight;
        // This centres a card vertically between the bottom of the top player area and
        // playAreaBottom. With topAreaBottom 215, playAreaBottom 600 and cardHeight 154: 215 + 385
        // / 2 (integer, 192) - 77.0 = 330.
        int middleCardY = (int) (topAreaBottom + (playAreaBottom - topAreaBottom) / 2 - cardHeight / 2.0F);
        FrameLayout.LayoutParams centerLeftParams = new FrameLayout.LayoutParams(cardW, cardH);
        centerLeftParams.leftMargin = centerLeftX;
        centerLeftParams.topMargin = middleCardY;
        centerLeftCard.setLayoutParams(centerLeftParams);
        // cardStep is two thirds of a card width, so 86.67 for cardW 130. It serves as the left
        // deck's x, the hand spacing and the centre cards' offset from the middle.
        double cardStep = cardW / 1.5;
        leftDeckX = (int) cardStep;
        leftDeckY = this.mydata.designWidth * 323 / 720;
        screenW = this.mydata.designHeight;
        FrameLayout.LayoutParams leftDeckParams = new FrameLayout.LayoutParams(screenW * 80 / 1280, screenW * 100 / 1280);
        leftDeckParams.leftMargin = leftDeckX;
        leftDeckParams.topMargin = leftDeckY;
        leftDeckCard.setLayoutParams(leftDeckParams);
        screenW = this.mydata.designHeight;
        FrameLayout.LayoutParams offscreenParams = new FrameLayout.LayoutParams(cardW, cardH);
        // A left margin equal to the full horizontal measure places this card just past the right
        // edge, at the same height as the centre card.
        offscreenParams.leftMargin = screenW;
        offscreenParams.topMargin = middleCardY;
        offscreenCard.setLayoutParams(offscreenParams);
        screenW = this.mydata.designHeight;
        double rightEdge = screenW - screenW * 100 / 1280;
        double deckWidth = screenW * 80 / 1280;
        // At 1280: 1280 - 100 = 1180, minus 80 / 1.5 = 53.33, giving 1126.
        rightDeckX = (int) (rightEdge - deckWidth / 1.5);
        // The right deck shares the left deck's height so the two sit level.
        rightDeckY = leftDeckY;
        FrameLayout.LayoutParams rightDeckParams = new FrameLayout.LayoutParams(screenW * 80 / 1280, screenW * 100 / 1280);
        rightDeckParams.leftMargin = rightDeckX;
        rightDeckParams.topMargin = rightDeckY;
        rightDeckCard.setLayoutParams(rightDeckParams);
        // The integer division runs before widening, so an odd designHeight loses its half pixel.
        double halfScreen = this.mydata.designHeight / 2;
        int centerCardX = (int) (halfScreen - cardStep);
        float middleY = middleCardY;
        float lowerHeight = cardHeight;
        FrameLayout.LayoutParams lowerParams = new FrameLayout.LayoutParams(cardW, cardH);
        lowerParams.leftMargin = centerCardX;
        lowerParams.topMargin = (int) (lowerHeight / 2.0F + lowerHeight / 2020.0F + middleY);
        centerLowerCard.setLayoutParams(lowerParams);
        float upperHeight = cardHeight;
        FrameLayout.LayoutParams upperParams = new FrameLayout.LayoutParams(cardW, cardH);
        // The upper card sits a card height above middleY, moved down by nine twentieths of a
        // card. With 330 and 154: 330 + 77 - 7.7 - 154 = 245.
        upperParams.topMargin = (int) (middleY + (upperHeight / 2.0F - upperHeight / 20.0F) - upperHeight);
        upperParams.leftMargin = centerCardX;
        centerUpperCard.setLayoutParams(upperParams);
        screenW = this.mydata.designHeight;
        int halfWidth = screenW / 2;
        int halfCardW = cardW / 2;
        topDeckY = this.mydata.designWidth * 56 / 720;
        FrameLayout.LayoutParams topDeckParams = new FrameLayout.LayoutParams(screenW * 80 / 1280, screenW * 100 / 1280);
        topDeckParams.leftMargin = halfWidth - halfCardW;
        topDeckParams.topMargin = topDeckY;
        topDeckCard.setLayoutParams(topDeckParams);
        // The first hand card starts at designHeight / 5.7. The rest follow at cardStep intervals,
        // which is less than a card width, so the cards overlap. At 1280 and cardW 130: 224, 310,
        // 397, and so on. The array must be at least as long as bottomHandCards, or the loop below
        // indexes past its end.
        bottomCardOffsets[0] = (int) (this.mydata.designHeight / 5.7);
        for (int index = 1; index < bottomCardOffsets.length; index++) {
            bottomCardOffsets[index] = (int) (bottomCardOffsets[0] + index * cardStep);
        }
        for (int index = 0; index < bottomHandCards.length; index++) {
            FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(cardW, cardH);
            handParams.leftMargin = bottomCardOffsets[index];
            // BOTTOM gravity pins the hand to the frame's bottom edge, so no top margin is set.
            handParams.gravity = Gravity.BOTTOM;
            bottomHandCards[index].setLayoutParams(handParams);
        }
        centerPileX = this.mydata.designHeight / 2 - halfCardW;
        screenH = this.mydata.designWidth;
        int halfHeight = screenH / 2;
        int halfCardH = cardH / 2;
        centerPileY = halfHeight - halfCardH;
        // This overwrites the value from the line above. The card's top edge lands at half the
        // screen height plus nothing, so the card hangs below the centre line. With 720 and cardH
        // 154: (720 - 154) / 2 + 154 - 77 = 283 + 77 = 360.
        centerPileY = (screenH - cardH) / 2 + cardH - halfCardH;
        // One params object is shared by all six pile cards, so they stack on the same spot.
        // Changing a margin on it moves every card that holds it; give a view its own params
        // before moving it alone.
        FrameLayout.LayoutParams pileParams = new FrameLayout.LayoutParams(cardW, cardH);
        pileParams.leftMargin = centerPileX;
        pileParams.topMargin = centerPileY;
        pileCardFirst.setLayoutParams(pileParams);
        pileCardSecond.setLayoutParams(pileParams);
        pileCardFifth.setLayoutParams(pileParams);
        pileCardThird.setLayoutParams(pileParams);
        pileCardFourth.setLayoutParams(pileParams);
        pileCardSixth.setLayoutParams(pileParams);
        FrameLayout.LayoutParams backCardParams = new FrameLayout.LayoutParams(cardW, cardH);
        backCardParams.leftMargin = centerPileX;
        backCardParams.topMargin = centerPileY;
        backCardFirst.setLayoutParams(backCardParams);
        backCardSecond.setLayoutParams(backCardParams);
        backCardThird.setLayoutParams(backCardParams);
        backCardFourth.setLayoutParams(backCardParams);
        backCardFirst.setBackgroundResource(R.drawable.back_card);
        backCardSecond.setBackgroundResource(R.drawable.back_card);
        backCardThird.setBackgroundResource(R.drawable.back_card);
        backCardFourth.setBackgroundResource(R.drawable.back_card);
        screenW = this.mydata.designHeight;
        ascendingCardX[0] = screenW * 281 / 1280;
        descendingCardX[0] = screenW * 900 / 1280;
        int cardGap = screenW * 30 / 1280;
        // Both arrays start from fixed points and step by the same gap. Ascending moves right and
        // descending moves left. At 1280: ascending 281, 311, 341 and descending 900, 870, 840.
        // The loop runs to ascendingCardX.length, so descendingCardX must be at least as long.
        for (int index = 1; index < ascendingCardX.length; index++) {
            descendingCardX[index] = descendingCardX[index - 1] - cardGap;
            ascendingCardX[index] = ascendingCardX[index - 1] + cardGap;
        }
        FrameLayout.LayoutParams leftPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_left_pass)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        leftPassParams.width = screenW * 130 / 1280;
        leftPassParams.height = screenW * 80 / 1280;
        leftPassParams.leftMargin = screenW * 200 / 1280;
        FrameLayout.LayoutParams rightPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_right_pass)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        rightPassParams.width = screenW * 130 / 1280;
        rightPassParams.height = screenW * 80 / 1280;
        rightPassParams.rightMargin = this.mydata.designWidth * 200 / 720;
        FrameLayout.LayoutParams topPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_top_pass)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        topPassParams.width = screenW * 130 / 1280;
        topPassParams.height = screenW * 80 / 1280;
        topPassParams.topMargin = this.mydata.designWidth * 210 / 720;
        FrameLayout.LayoutParams bottomPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_bottom_pass)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        bottomPassParams.width = screenW * 130 / 1280;
        bottomPassParams.height = screenW * 80 / 1280;
        bottomPassParams.bottomMargin = this.mydata.designWidth * 160 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new).getLayoutParams()).bottomMargin = this.mydata.designWidth
                * 185 / 720;
        FrameLayout.LayoutParams imageBackParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back)
                .getLayoutParams();
        imageBackParams.width = this.mydata.designHeight * 500 / 1280;
        screenH = this.mydata.designWidth;
        imageBackParams.height = screenH * 230 / 1280;
        imageBackParams.bottomMargin = screenH * 55 / 720;
        FrameLayout.LayoutParams imageBackRalraVikParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo)
                .getLayoutParams();
        imageBackRalraVikParams.width = this.mydata.designHeight * 550 / 1280;
        screenH = this.mydata.designWidth;
        imageBackRalraVikParams.height = screenH * 550 / 1280;
        imageBackRalraVikParams.bottomMargin = screenH * 55 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card).getLayoutParams()).bottomMargin = this.mydata.designWidth
                * 200 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_left).getLayoutParams()).leftMargin = this.mydata.designHeight
                * 190 / 1280;
        FrameLayout.LayoutParams newLeftThrowParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_left)
                .getLayoutParams();
        newLeftThrowParams.bottomMargin = this.mydata.designWidth * 20 / 720;
        screenW = this.mydata.designHeight;
        newLeftThrowParams.leftMargin = screenW * 220 / 1280;
        newLeftThrowParams.rightMargin = screenW * 835 / 1280;
        FrameLayout.LayoutParams imageBackLeftParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_left)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        imageBackLeftParams.width = screenW * 300 / 1280;
        screenH = this.mydata.designWidth;
        imageBackLeftParams.height = screenH * 150 / 1280;
        imageBackLeftParams.topMargin = screenH * 40 / 720;
        imageBackLeftParams.leftMargin = screenW * 180 / 1280;
        FrameLayout.LayoutParams imageBackRalraVikLeftParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_left)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        imageBackRalraVikLeftParams.width = screenW * 350 / 1280;
        screenH = this.mydata.designWidth;
        imageBackRalraVikLeftParams.height = screenH * 350 / 1280;
        imageBackRalraVikLeftParams.topMargin = screenH * 10 / 720;
        imageBackRalraVikLeftParams.leftMargin = screenW * 180 / 1280;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_right).getLayoutParams()).rightMargin = this.mydata.designWidth
                * 170 / 720;
        FrameLayout.LayoutParams newRightThrowParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_right)
                .getLayoutParams();
        screenH = this.mydata.designWidth;
        newRightThrowParams.bottomMargin = screenH * 20 / 720;
        newRightThrowParams.rightMargin = screenH * 235 / 720;
        newRightThrowParams.leftMargin = this.mydata.designHeight * 840 / 1280;
        FrameLayout.LayoutParams imageBackRightParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_right)
                .getLayoutParams();
        imageBackRightParams.width = this.mydata.designHeight * 300 / 1280;
        screenH = this.mydata.designWidth;
        imageBackRightParams.height = screenH * 150 / 1280;
        imageBackRightParams.topMargin = screenH * 40 / 720;
        imageBackRightParams.rightMargin = screenH * 180 / 720;
        FrameLayout.LayoutParams imageBackRalraVikRightParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_right)
                .getLayoutParams();
        imageBackRalraVikRightParams.width = this.mydata.designHeight * 350 / 1280;
        screenH = this.mydata.designWidth;
        imageBackRalraVikRightParams.height = screenH * 350 / 1280;
        imageBackRalraVikRightParams.topMargin = screenH * 10 / 720;
        imageBackRalraVikRightParams.rightMargin = screenH * 165 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_top).getLayoutParams()).topMargin = this.mydata.designWidth
                * 200 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_top).getLayoutParams()).topMargin = this.mydata.designWidth
                * 220 / 720;
        FrameLayout.LayoutParams imageBackTopParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_top)
                .getLayoutParams();
        imageBackTopParams.width = this.mydata.designHeight * 300 / 1280;
        screenH = this.mydata.designWidth;
        imageBackTopParams.height = screenH * 160 / 1280;
        imageBackTopParams.topMargin = screenH * 260 / 720;
        FrameLayout.LayoutParams imageBackRalraVikTopParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_top)
                .getLayoutParams();
        imageBackRalraVikTopParams.width = this.mydata.designHeight * 340 / 1280;
        screenH = this.mydata.designWidth;
        imageBackRalraVikTopParams.height = screenH * 340 / 1280;
        imageBackRalraVikTopParams.topMargin = screenH * 210 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_controls).getLayoutParams()).bottomMargin = this.mydata.designWidth
                * 220 / 720;
        LinearLayout.LayoutParams resetParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_reset)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        resetParams.width = screenW * 180 / 1280;
        // Control button height follows the card width, not the screen. With cardW 130: 130 * 80 /
        // 180 = 57. All four control buttons share this height.
        int controlButtonHeight = cardW * 80 / 180;
        resetParams.height = controlButtonHeight;
        resetParams.leftMargin = screenW * 20 / 1280;
        LinearLayout.LayoutParams passParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_pass)
                .getLayoutParams();
        passParams.width = this.mydata.designHeight * 180 / 1280;
        passParams.height = controlButtonHeight;
        LinearLayout.LayoutParams playParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_play)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        playParams.width = screenW * 180 / 1280;
        playParams.height = controlButtonHeight;
        playParams.leftMargin = screenW * 20 / 1280;
        LinearLayout.LayoutParams tipsParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_tips)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        tipsParams.width = screenW * 180 / 1280;
        tipsParams.height = controlButtonHeight;
        tipsParams.leftMargin = screenW * 20 / 1280;
        FrameLayout.LayoutParams noPlayableParams = (FrameLayout.LayoutParams) findViewById(R.id.text_no_playable)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        noPlayableParams.width = screenW * 600 / 1280;
        noPlayableParams.height = screenW * 70 / 1280;
        noPlayableParams.bottomMargin = this.mydata.designWidth * 20 / 720;
        FrameLayout.LayoutParams pairButtonsParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_Pair_buttons)
                .getLayoutParams();
        // A negative margin lets the pair buttons hang below the frame edge, which is -12 at 720.
        pairButtonsParams.bottomMargin = this.mydata.designWidth * -12 / 720;
        pairButtonsParams.leftMargin = this.mydata.designHeight * 70 / 1280;
        LinearLayout.LayoutParams pairParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_Pair)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        pairParams.width = screenW * 100 / 1280;
        pairParams.height = screenW * 100 / 1280;
        LinearLayout.LayoutParams fourParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_four)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        fourParams.width = screenW * 100 / 1280;
        fourParams.height = screenW * 100 / 1280;
        fourParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams tripleParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_triple)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        tripleParams.width = screenW * 100 / 1280;
        tripleParams.height = screenW * 100 / 1280;
        tripleParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams straightParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_straight)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        straightParams.width = screenW * 100 / 1280;
        straightParams.height = screenW * 100 / 1280;
        straightParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams flushParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_flush)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        flushParams.width = screenW * 100 / 1280;
        flushParams.height = screenW * 100 / 1280;
        flushParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams straightFlushParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_straight_flush)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        straightFlushParams.width = screenW * 100 / 1280;
        straightFlushParams.height = screenW * 100 / 1280;
        straightFlushParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams fullHouseParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_full_house)
                .getLayoutParams();
        screenW = this.mydata.designHeight;
        fullHouseParams.width = screenW * 100 / 1280;
        fullHouseParams.height = screenW * 100 / 1280;
        fullHouseParams.leftMargin = screenW * 10 / 1280;
        // screenW holds designHeight here, so row cards are 90 by 123 at 1280.
        int rowCardW = screenW * 90 / 1280;
        int rowCardH = rowCardW * 123 / 90;
        for (int index = 0; index < topRowCards.length; index++) {
            LinearLayout.LayoutParams rowCardParams;
            // Only the first card has no margin. Each later card pulls left by half a card width,
            // so the row overlaps by half.
            if (index == 0) {
                rowCardParams = new LinearLayout.LayoutParams(rowCardW, rowCardH);
            } else {
                rowCardParams = new LinearLayout.LayoutParams(rowCardW, rowCardH);
                rowCardParams.leftMargin = -(rowCardW / 2);
            }
            // New views are created and added on every call, so calling this method a second time
            // leaves duplicate children in all three card rows. The loop runs to
            // topRowCards.length and indexes the left and right arrays with the same index, so
            // they must be at least as long.
            topRowCards[index] = new ImageView(getApplicationContext());
            leftRowCards[index] = new ImageView(getApplicationContext());
            rightRowCards[index] = new ImageView(getApplicationContext());
            topRowCards[index].setLayoutParams(rowCardParams);
            leftRowCards[index].setLayoutParams(rowCardParams);
            rightRowCards[index].setLayoutParams(rowCardParams);
            topRowCards[index].setBackgroundResource(R.drawable.card_c_1);
            leftRowCards[index].setBackgroundResource(R.drawable.card_c_1);
            rightRowCards[index].setBackgroundResource(R.drawable.card_c_1);
            topCardRow.addView(topRowCards[index]);
            leftCardRow.addView(leftRowCards[index]);
            rightCardRow.addView(rightRowCards[index]);
            // GONE keeps hidden cards out of the row's wrap-content width until they are shown.
            topRowCards[index].setVisibility(View.GONE);
            leftRowCards[index].setVisibility(View.GONE);
            rightRowCards[index].setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams topRowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        topRowParams.topMargin = this.mydata.designWidth * 20 / 720;
        topCardRow.setLayoutParams(topRowParams);
        FrameLayout.LayoutParams badgeParams = (FrameLayout.LayoutParams) centerBadgeImage.getLayoutParams();
        // This makes the badge square, 140 at 1280.
        badgeParams.height = badgeParams.width = this.mydata.designHeight * 140 / 1280;
        FrameLayout.LayoutParams leftRowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        leftRowParams.topMargin = this.mydata.designWidth * 225 / 720;
        leftRowParams.leftMargin = this.mydata.designHeight * 20 / 1280;
        leftCardRow.setLayoutParams(leftRowParams);
        FrameLayout.LayoutParams rightRowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        rightRowParams.topMargin = this.mydata.designWidth * 225 / 720;
        rightRowParams.rightMargin = this.mydata.designHeight * 20 / 1280;
        rightCardRow.setLayoutParams(rightRowParams);
        RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) messageText.getLayoutParams();
        messageParams.leftMargin = this.mydata.designHeight * 90 / 1280;
        messageParams.bottomMargin = this.mydata.designWidth * 200 / 720;
        RelativeLayout.LayoutParams bottomFrameParams = (RelativeLayout.LayoutParams) bottomPlayerFrame.getLayoutParams();
        bottomFrameParams.height = playerFrameHeight;
        bottomFrameParams.width = playerFrameWidth;
        bottomFrameParams.leftMargin = this.mydata.designHeight * 40 / 1280;
        bottomFrameParams.bottomMargin = this.mydata.designWidth * 30 / 720;
        FrameLayout.LayoutParams topFrameParams = (FrameLayout.LayoutParams) topPlayerFrame.getLayoutParams();
        topFrameParams.height = playerFrameHeight;
        topFrameParams.width = playerFrameWidth;
        topFrameParams.topMargin = this.mydata.designWidth * 20 / 720;
        RelativeLayout.LayoutParams leftFrameParams = (RelativeLayout.LayoutParams) leftPlayerFrame.getLayoutParams();
        leftFrameParams.height = playerFrameHeight;
        leftFrameParams.width = playerFrameWidth;
        screenW = this.mydata.designHeight;
        leftFrameParams.leftMargin = screenW * 40 / 1280;
        int highlightW = screenW * 180 / 1280;
        // Highlights keep a 180:230 ratio, 180 by 230 at 1280.
        int highlightH = highlightW * 230 / 180;
        FrameLayout.LayoutParams leftHighlightParams = (FrameLayout.LayoutParams) leftPlayerHighlight.getLayoutParams();
        leftHighlightParams.height = highlightH;
        leftHighlightParams.width = highlightW;
        leftHighlightParams.leftMargin = this.mydata.designHeight * 12 / 1280;
        FrameLayout.LayoutParams topHighlightParams = (FrameLayout.LayoutParams) topPlayerHighlight.getLayoutParams();
        topHighlightParams.height = highlightH;
        topHighlightParams.width = highlightW;
        topHighlightParams.topMargin = this.mydata.designWidth * -5 / 720;
        FrameLayout.LayoutParams rightHighlightParams = (FrameLayout.LayoutParams) rightPlayerHighlight.getLayoutParams();
        rightHighlightParams.height = highlightH;
        rightHighlightParams.width = highlightW;
        // This comes to -1 for any designHeight from 1280 to 2559.
        rightHighlightParams.rightMargin = -this.mydata.designHeight / 1280;
        RelativeLayout.LayoutParams bottomHighlightParams = (RelativeLayout.LayoutParams) bottomPlayerHighlight.getLayoutParams();
        bottomHighlightParams.height = highlightH;
        bottomHighlightParams.width = highlightW;
        bottomHighlightParams.leftMargin = this.mydata.designHeight * 12 / 1280;
        bottomHighlightParams.bottomMargin = this.mydata.designWidth * 5 / 720;
        AppLog.log(">>>>>>>  mydata.height =  " + this.mydata.designWidth);
        screenH = this.mydata.designWidth;
        // Only an exact designWidth of 1536 takes this branch. There the bottom margin becomes
        // 1536 * 10 / 720 = 21 instead of 1536 * 5 / 720 = 10.
        if (screenH == 1536) {
            bottomHighlightParams.bottomMargin = screenH * 10 / 720;
        }
        int actionButtonW = this.mydata.designHeight * 253 / 1280;
        int actionButtonH = actionButtonW * 81 / 253;
        LinearLayout.LayoutParams actionButtonParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
        actionButtonParams.height = actionButtonH;
        actionButtonParams.width = actionButtonW;
        // The top margin scales with the button, so 30 for a 253-wide button at 1280.
        actionButtonParams.topMargin = actionButtonW * 30 / 253;
        int barW = this.mydata.designHeight * 500 / 1280;
        // The bar's height keeps a 42:700 ratio to its width, so 500 wide by 30 tall at 1280.
        int barH = barW * 42 / 700;
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) barImage.getLayoutParams();
        barParams.height = barH;
        barParams.width = barW;
        ((LinearLayout.LayoutParams) upperInfoText.getLayoutParams()).topMargin = this.mydata.designWidth * 15 / 720;
        ((LinearLayout.LayoutParams) lowerInfoText.getLayoutParams()).topMargin = this.mydata.designWidth * 15 / 720;
        FrameLayout.LayoutParams rightFrameParams = (FrameLayout.LayoutParams) rightPlayerFrame.getLayoutParams();
        rightFrameParams.height = playerFrameHeight;
        rightFrameParams.width = playerFrameWidth;
        screenW = this.mydata.designHeight;
        rightFrameParams.rightMargin = screenW * 28 / 1280;
        int timerPadding = screenW * 15 / 1280;
        topTimer.setPadding(timerPadding, timerPadding, timerPadding, timerPadding);
        leftTimer.setPadding(timerPadding, timerPadding, timerPadding, timerPadding);
        bottomTimer.setPadding(timerPadding, timerPadding, timerPadding, timerPadding);
        rightTimer.setPadding(timerPadding, timerPadding, timerPadding, timerPadding);
        RelativeLayout.LayoutParams bottomAvatarParams = (RelativeLayout.LayoutParams) bottomAvatar.getLayoutParams();
        RelativeLayout.LayoutParams leftAvatarParams = (RelativeLayout.LayoutParams) leftAvatar.getLayoutParams();
        RelativeLayout.LayoutParams topAvatarParams = (RelativeLayout.LayoutParams) topAvatar.getLayoutParams();
        RelativeLayout.LayoutParams rightAvatarParams = (RelativeLayout.LayoutParams) rightAvatar.getLayoutParams();
        // Width and height scale on different axes, so avatars are square only at a 1280:720
        // ratio, where they are 100 by 100.
        int avatarW = this.mydata.designHeight * 100 / 1280;
        int avatarH = this.mydata.designWidth * 100 / 720;
        bottomAvatarParams.height = avatarH;
        topAvatarParams.height = avatarH;
        rightAvatarParams.height = avatarH;
        leftAvatarParams.height = avatarH;
        bottomAvatarParams.width = avatarW;
        topAvatarParams.width = avatarW;
        rightAvatarParams.width = avatarW;
        leftAvatarParams.width = avatarW;
        // This is three percent of the avatar height, 3 for a height of 100.
        int avatarTop = avatarH * 3 / 100;
        bottomAvatarParams.topMargin = avatarTop;
        topAvatarParams.topMargin = avatarTop;
        rightAvatarParams.topMargin = avatarTop;
        leftAvatarParams.topMargin = avatarTop;
        RelativeLayout.LayoutParams bottomNameParams = (RelativeLayout.LayoutParams) bottomNameText.getLayoutParams();
        bottomNameParams.height = this.mydata.scaleY(40);
        bottomNameParams.topMargin = this.mydata.scaleY(5);
        bottomNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomNameText.setPadding(0, 0, 0, this.mydata.scaleY(2));
        RelativeLayout.LayoutParams rightNameParams = (RelativeLayout.LayoutParams) rightNameText.getLayoutParams();
        rightNameParams.height = this.mydata.scaleY(40);
        rightNameParams.topMargin = this.mydata.scaleY(5);
        rightNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        rightNameText.setPadding(0, 0, 0, this.mydata.scaleY(2));
        RelativeLayout.LayoutParams topNameParams = (RelativeLayout.LayoutParams) topNameText.getLayoutParams();
        topNameParams.height = this.mydata.scaleY(40);
        topNameParams.topMargin = this.mydata.scaleY(5);
        topNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        topNameText.setPadding(0, 0, 0, this.mydata.scaleY(2));
        RelativeLayout.LayoutParams leftNameParams = (RelativeLayout.LayoutParams) leftNameText.getLayoutParams();
        leftNameParams.height = this.mydata.scaleY(40);
        leftNameParams.topMargin = this.mydata.scaleY(5);
        leftNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        leftNameText.setPadding(0, 0, 0, this.mydata.scaleY(2));
        int frameIconW = this.mydata.designHeight * 87 / 1280;
        int frameIconH = frameIconW * 105 / 87;
        FrameLayout.LayoutParams frameIconParams = new FrameLayout.LayoutParams(frameIconW, frameIconH,
                Gravity.CENTER_VERTICAL | Gravity.START);
        RelativeLayout.LayoutParams topDealerParams = (RelativeLayout.LayoutParams) topDealerIcon.getLayoutParams();
        RelativeLayout.LayoutParams rightDealerParams = (RelativeLayout.LayoutParams) rightDealerIcon.getLayoutParams();
        RelativeLayout.LayoutParams leftDealerParams = (RelativeLayout.LayoutParams) leftDealerIcon.getLayoutParams();
        RelativeLayout.LayoutParams bottomDealerParams = (RelativeLayout.LayoutParams) bottomDealerIcon.getLayoutParams();
        screenW = this.mydata.designHeight;
        int dealerIconSize = screenW * 39 / 1280;
        topDealerParams.width = dealerIconSize;
        topDealerParams.height = dealerIconSize;
        bottomDealerParams.width = dealerIconSize;
        bottomDealerParams.height = dealerIconSize;
        leftDealerParams.width = dealerIconSize;
        leftDealerParams.height = dealerIconSize;
        rightDealerParams.width = dealerIconSize;
        rightDealerParams.height = dealerIconSize;
        int dealerIconTop = this.mydata.designWidth * 70 / 720;
        topDealerParams.topMargin = dealerIconTop;
        leftDealerParams.topMargin = dealerIconTop;
        bottomDealerParams.topMargin = dealerIconTop;
        rightDealerParams.topMargin = dealerIconTop;
        // A negative margin pushes each dealer icon partly outside its frame. The right one uses
        // rightMargin, so it mirrors the other three.
        int dealerIconOffset = screenW * -15 / 1280;
        topDealerParams.leftMargin = dealerIconOffset;
        leftDealerParams.leftMargin = dealerIconOffset;
        bottomDealerParams.leftMargin = dealerIconOffset;
        rightDealerParams.rightMargin = dealerIconOffset;
        // All sixteen icons share frameIconParams, so each frame's four icons overlap at the
        // vertical centre of the start edge. The loop runs to bottomFrameIcons.length and indexes
        // the other three arrays with it, so they must be at least as long. As with the card rows,
        // every call adds another set of children.
        for (int index = 0; index < bottomFrameIcons.length; index++) {
            bottomFrameIcons[index] = new ImageView(getApplicationContext());
            bottomFrameIcons[index].setLayoutParams(frameIconParams);
            bottomPlayerFrame.addView(bottomFrameIcons[index]);
            // INVISIBLE keeps the icons measured in their frame, so showing one later does not
            // shift the other children.
            bottomFrameIcons[index].setVisibility(View.INVISIBLE);
            leftFrameIcons[index] = new ImageView(getApplicationContext());
            leftFrameIcons[index].setLayoutParams(frameIconParams);
            leftPlayerFrame.addView(leftFrameIcons[index]);
            leftFrameIcons[index].setVisibility(View.INVISIBLE);
            topFrameIcons[index] = new ImageView(getApplicationContext());
            topFrameIcons[index].setLayoutParams(frameIconParams);
            topPlayerFrame.addView(topFrameIcons[index]);
            topFrameIcons[index].setVisibility(View.INVISIBLE);
            rightFrameIcons[index] = new ImageView(getApplicationContext());
            rightFrameIcons[index].setLayoutParams(frameIconParams);
            rightPlayerFrame.addView(rightFrameIcons[index]);
            rightFrameIcons[index].setVisibility(View.INVISIBLE);
        }
        rightPlayerFrame.invalidate();
        bottomPlayerFrame.invalidate();
        topPlayerFrame.invalidate();
        leftPlayerFrame.invalidate();
        ((RelativeLayout.LayoutParams) bottomChipsText.getLayoutParams()).topMargin = this.mydata.designWidth * 5 / 720;
        ((RelativeLayout.LayoutParams) leftChipsText.getLayoutParams()).topMargin = this.mydata.designWidth * 5 / 720;
        ((RelativeLayout.LayoutParams) topChipsText.getLayoutParams()).topMargin = this.mydata.designWidth * 5 / 720;
        ((RelativeLayout.LayoutParams) rightChipsText.getLayoutParams()).topMargin = this.mydata.designWidth * 5 / 720;
        double cardHeightValue = cardH;
        // The mini card height is truncated to whole pixels before use, and the width keeps a
        // 130:178 ratio. With cardH 154: 154 / 1.7 = 90.58, giving 90, and 130 * 90 / 178 = 65.7,
        // giving 65.
        float miniCardH = (int) (cardHeightValue / 1.7);
        int miniCardWidth = (int) (130.0F * miniCardH / 178.0F);
        int miniCardHeight = (int) miniCardH;
        FrameLayout.LayoutParams bottomMiniParams = new FrameLayout.LayoutParams(miniCardWidth, miniCardHeight);
        // The integer division happens before widening, so 39 / 10 gives 3.0, not 3.9.
        double bottomMiniX = dealerIconSize / 10;
        double cardOffsetX = cardHeightValue / 1.5;
        double screenHeightValue = this.mydata.designWidth;
        double reducedCardH = cardHeightValue / 1.2;
        double cardRemainder = cardHeightValue - reducedCardH;
        float halfMiniCardH = miniCardH / 2.0F;
        double halfMiniCardHValue = halfMiniCardH;
        double halfReducedCardH = reducedCardH / 2.0;
        bottomMiniParams.leftMargin = (int) (bottomMiniX + cardOffsetX);
        // The bottom mini card's top edge is the screen height less the trimmed part of a card,
        // half a mini card, and half of five sixths of a card. With 720 and cardH 154: 720 - 25.67
        // - 45 - 64.17 = 585.
        bottomMiniParams.topMargin = (int) (screenHeightValue - cardRemainder - halfMiniCardHValue - halfReducedCardH);
        bottomMiniCard.setLayoutParams(bottomMiniParams);
        FrameLayout.LayoutParams leftMiniParams = new FrameLayout.LayoutParams(miniCardWidth, miniCardHeight);
        double leftMiniX = dealerIconSize / 2;
        double leftMiniCenterY = this.mydata.designWidth / 2 - halfMiniCardH;
        double sideMiniOffset = reducedCardH / 1.9;
        leftMiniParams.leftMargin = (int) (leftMiniX + cardOffsetX);
        // This is half the vertical measure less half a mini card, raised by reducedCardH / 1.9.
        // With 720 and cardH 154: 360 - 45 - 67.54 = 247.
        leftMiniParams.topMargin = (int) (leftMiniCenterY - sideMiniOffset);
        leftMiniCard.setLayoutParams(leftMiniParams);
        FrameLayout.LayoutParams topMiniParams = new FrameLayout.LayoutParams(miniCardWidth, miniCardHeight);
        // The top mini card starts just right of centre. At 1280 the dealer icon is 39, so 640 +
        // 39 / 12 (integer, 3) = 643.
        int topMiniX = this.mydata.designHeight / 2 + dealerIconSize / 12;
        topMiniParams.leftMargin = topMiniX;
        // This uses the same offsets as the bottom mini card but measures down from one card
        // height instead of from the screen height. With cardH 154: 154 - 25.67 - 45 - 64.17 = 19.
        topMiniParams.topMargin = (int) (cardHeightValue - cardRemainder - halfMiniCardHValue - halfReducedCardH);
        topMiniCard.setLayoutParams(topMiniParams);
        FrameLayout.LayoutParams rightMiniParams = new FrameLayout.LayoutParams(miniCardWidth, miniCardHeight);
        double rightMiniEdge = this.mydata.designHeight - dealerIconSize;
        double dealerIconSizeValue = dealerIconSize;
        double rightMiniCenterY = this.mydata.designWidth / 2 - halfMiniCardH;
        // This sits one dealer icon plus a further 1/3.2 of one in from the right edge. At 1280:
        // 1241 - 12.19 = 1228.
        rightMiniParams.leftMargin = (int) (rightMiniEdge - dealerIconSizeValue / 3.2);
        rightMiniParams.topMargin = (int) (rightMiniCenterY - sideMiniOffset);
        rightMiniCard.setLayoutParams(rightMiniParams);
        int statusIconSize = this.mydata.designHeight * 48 / 1280;
        RelativeLayout.LayoutParams rightStatusParams = (RelativeLayout.LayoutParams) rightStatusIcon.getLayoutParams();
        rightStatusParams.width = statusIconSize;
        rightStatusParams.height = statusIconSize;
        RelativeLayout.LayoutParams leftStatusParams = (RelativeLayout.LayoutParams) leftStatusIcon.getLayoutParams();
        leftStatusParams.width = statusIconSize;
        leftStatusParams.height = statusIconSize;
        RelativeLayout.LayoutParams topStatusParams = (RelativeLayout.LayoutParams) topStatusIcon.getLayoutParams();
        topStatusParams.width = statusIconSize;
        topStatusParams.height = statusIconSize;
        RelativeLayout.LayoutParams bottomStatusParams = (RelativeLayout.LayoutParams) bottomStatusIcon.getLayoutParams();
        bottomStatusParams.width = statusIconSize;
        bottomStatusParams.height = statusIconSize;
        LinearLayout.LayoutParams smallCoinParams = (LinearLayout.LayoutParams) smallCoinImage.getLayoutParams();
        smallCoinParams.width = (int) this.mydata.scaleXFloat(25.0F);
        // The height keeps a 20:21 ratio to the width. The product is truncated before dividing by
        // 21.
        smallCoinParams.height = (int) (this.mydata.scaleXFloat(25.0F) * 20.0F) / 21;
        int profileW = this.mydata.designHeight * 84 / 1280;
        int profileH = profileW * 83 / 84;
        LinearLayout.LayoutParams profileParams = new LinearLayout.LayoutParams(profileW, profileH);
        profileIcon.setLayoutParams(profileParams);
        double profileWValue = profileW;
        // The top-left button is two and a half profile icons wide and one tall, 210 by 83 at
        // 1280.
        FrameLayout.LayoutParams topLeftButtonParams = new FrameLayout.LayoutParams((int) (profileWValue * 2.5), profileH,
                Gravity.TOP | Gravity.START);
        // The top and left margins share one value, 15 at 720.
        topLeftButtonParams.topMargin = topLeftButtonParams.leftMargin = this.mydata.designWidth * 15 / 720;
        topLeftButton.setLayoutParams(topLeftButtonParams);
        new FrameLayout.LayoutParams(profileW, profileH).leftMargin = profileW / 20;
        int firstBadgeW = this.mydata.designHeight * 30 / 1280;
        int firstBadgeH = firstBadgeW * 31 / 30;
        FrameLayout.LayoutParams firstBadgeParams = new FrameLayout.LayoutParams(firstBadgeW, firstBadgeH, Gravity.TOP | Gravity.END);
        firstBadgeParams.rightMargin = -(firstBadgeW / 4);
        firstBadgeParams.topMargin = -(firstBadgeH / 4);
        int secondIconW = this.mydata.designHeight * 84 / 1280;
        int secondIconH = secondIconW * 83 / 84;
        new FrameLayout.LayoutParams(secondIconW, secondIconH).leftMargin = secondIconW / 20;
        int secondBadgeW = this.mydata.designHeight * 30 / 1280;
        int secondBadgeH = secondBadgeW * 31 / 30;
        FrameLayout.LayoutParams secondBadgeParams = new FrameLayout.LayoutParams(secondBadgeW, secondBadgeH, Gravity.TOP | Gravity.END);
        secondBadgeParams.rightMargin = -(secondBadgeW / 4);
        secondBadgeParams.topMargin = -(secondBadgeH / 4);
        int coinFrameW = this.mydata.designHeight * 270 / 1280;
        int coinFrameH = coinFrameW * 83 / 270;
        LinearLayout.LayoutParams coinFrameParams = new LinearLayout.LayoutParams(coinFrameW, coinFrameH);
        screenW = this.mydata.designHeight;
        coinFrameParams.leftMargin = screenW * 15 / 1280;
        coinFrameParams.topMargin = screenW * 5 / 1280;
        coinFrame.setLayoutParams(coinFrameParams);
        int centerButtonW = this.mydata.designHeight * 280 / 1280;
        int centerButtonH = centerButtonW * 83 / 280;
        FrameLayout.LayoutParams centerButtonParams = new FrameLayout.LayoutParams(centerButtonW, centerButtonH, Gravity.CENTER);
        centerButton.setLayoutParams(centerButtonParams);
        int coinIconW = this.mydata.designHeight * 37 / 1280;
        int coinIconH = coinIconW * 34 / 37;
        FrameLayout.LayoutParams coinIconParams = new FrameLayout.LayoutParams(coinIconW, coinIconH,
                Gravity.CENTER_VERTICAL | Gravity.START);
        coinIconParams.leftMargin = this.mydata.designHeight * 22 / 1280;
        coinIcon.setLayoutParams(coinIconParams);
        int unusedIconW = this.mydata.designHeight * 88 / 1280;
        int unusedIconH = unusedIconW * 89 / 88;
        new LinearLayout.LayoutParams(unusedIconW, unusedIconH).leftMargin = unusedIconW / 17;
        int settingsW = this.mydata.designHeight * 84 / 1280;
        int settingsH = settingsW * 83 / 84;
        LinearLayout.LayoutParams settingsParams = new LinearLayout.LayoutParams(settingsW, settingsH);
        settingsParams.rightMargin = this.mydata.scaleX(15);
        settingsButton.setLayoutParams(settingsParams);
        FrameLayout.LayoutParams bottomMessageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomMessageParams.bottomMargin = this.mydata.designWidth * 155 / 720;
        bottomMessageText.setLayoutParams(bottomMessageParams);
        int panelW = this.mydata.designHeight * 200 / 1280;
        int panelH = panelW * 80 / 200;
        FrameLayout.LayoutParams topRightParams = new FrameLayout.LayoutParams(panelW, panelH, Gravity.TOP | Gravity.END);
        // This replaces the scaleX(15) value written to settingsParams earlier; the object keeps
        // only the last value.
        settingsParams.rightMargin = this.mydata.designHeight * 15 / 1280;
        topRightParams.topMargin = this.mydata.scaleY(10);
        topRightPanel.setLayoutParams(topRightParams);
        ((LinearLayout.LayoutParams) panelText.getLayoutParams()).width = this.mydata.scaleX(220);
        int bubbleW = this.mydata.designHeight * 330 / 1280;
        int bubbleH = bubbleW * 115 / 330;
        LinearLayout.LayoutParams infoRowParams = (LinearLayout.LayoutParams) infoRow.getLayoutParams();
        infoRowParams.leftMargin = this.mydata.designHeight * 30 / 1280;
        infoRowParams.topMargin = this.mydata.scaleY(8);
        int centerTextH = this.mydata.designWidth * 75 / 720;
        // With CENTER gravity, the frame adds topMargin to the centred position. The title
        // therefore sits 100/720 of the vertical measure below centre, and the subtitle further
        // down sits 250/720 below.
        FrameLayout.LayoutParams centerTitleParams = new FrameLayout.LayoutParams(this.mydata.designHeight / 2, centerTextH, Gravity.CENTER);
        centerTitleParams.topMargin = this.mydata.designWidth * 100 / 720;
        centerTitleText.setLayoutParams(centerTitleParams);
        FrameLayout.LayoutParams centerSubtitleParams = new FrameLayout.LayoutParams(this.mydata.designHeight / 2, centerTextH, Gravity.CENTER);
        centerSubtitleParams.topMargin = this.mydata.designWidth * 250 / 720;
        centerSubtitleText.setLayoutParams(centerSubtitleParams);
        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(bubbleW, bubbleH, Gravity.TOP | Gravity.START);
        bubbleParams.leftMargin = this.mydata.designHeight * 804 / 1280;
        bubbleParams.topMargin = this.mydata.designWidth * 195 / 720;
        bubbleText.setLayoutParams(bubbleParams);
        ((FrameLayout.LayoutParams) leftRevealRow.getLayoutParams()).bottomMargin = this.mydata.scaleY(150);
        ((FrameLayout.LayoutParams) rightRevealRow.getLayoutParams()).bottomMargin = this.mydata.scaleY(150);
        ((FrameLayout.LayoutParams) topRevealRow.getLayoutParams()).leftMargin = this.mydata.scaleY(20);
        // Every pass creates fresh views, adds them to the three reveal rows and stores them back
        // into leftRowCards, rightRowCards and topRowCards. After this method returns, those
        // arrays point at the reveal-row views. The views added to the card rows further up stay
        // in their rows but can then only be reached through topCardRow, leftCardRow and
        // rightCardRow. The loop runs to leftRowCards.length, so the right and top arrays must be
        // at least that long.
        for (int index = 0; index < leftRowCards.length; index++) {
            leftRowCards[index] = new ImageView(this);
            rightRowCards[index] = new ImageView(this);
            topRowCards[index] = new ImageView(this);
            leftRevealRow.addView(leftRowCards[index]);
            rightRevealRow.addView(rightRowCards[index]);
            topRevealRow.addView(topRowCards[index]);
            // Each card gets its own params here. Every card after the first overlaps the previous
            // one by half its scaled width.
            LinearLayout.LayoutParams revealParams = new LinearLayout.LayoutParams(this.mydata.scaleX(80), this.mydata.scaleY(90));
            if (index != 0) {
                revealParams.leftMargin = -this.mydata.scaleX(40);
            }
            leftRowCards[index].setLayoutParams(revealParams);
            rightRowCards[index].setLayoutParams(revealParams);
            topRowCards[index].setLayoutParams(revealParams);
        }
    }
}
