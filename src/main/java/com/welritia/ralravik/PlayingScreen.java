package com.welritia.ralravik;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.PlayingScreenCardClickListener;
import app.ralravik.callbacks.PlayingSettingsClickListener;
import app.ralravik.callbacks.SwipeTouchListener;
import app.core.Card;
import app.core.GameHelper;
import app.core.GameUpdater;
import app.core.SoundManager;
import c.g.a.j;
import com.utils.SquareProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

/**
 * Game screen for four seats (bottom, left, top and right), each with its own hand, played cards,
 * score and set of views. Hands are sized for 13 cards, and 4 × 13 = 52 matches the length of
 * cardNames and both image arrays.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {
    /**
     * Static, so it is shared by every PlayingScreen instance. Assigning it from a second screen
     * replaces the first one's handler.
     */
    public static Handler uiHandler;
    public Button playButton;
    public ImageView topDealerIcon;
    public RelativeLayout leftPlayerFrame;
    public LinearLayout resultRowLayout;
    public Button passButton;
    public ImageView leftDealerIcon;
    public RelativeLayout topPlayerFrame;
    public LinearLayout resultButtonsLayout;
    public Button hintButton;
    public LinearLayout bottomCardsLayout;
    public RelativeLayout rightPlayerFrame;
    public LinearLayout resultScoresLayout;
    public j cardMoveAnimator;
    public Button sortButton;
    public LinearLayout leftCardsLayout;
    public ImageView bottomAvatar;
    public j cardFadeAnimator;
    public LinearLayout topCardsLayout;
    public ImageView leftAvatar;
    public LinearLayout rightCardsLayout;
    public ImageView topAvatar;
    public LinearLayout bottomPlayedLayout;
    public ImageView rightAvatar;
    public TextView resultTitleText;
    public LinearLayout leftPlayedLayout;
    public ImageView bottomAvatarFrame;
    public TextView resultBottomScoreText;
    public LinearLayout topPlayedLayout;
    public ImageView leftAvatarFrame;
    public TextView resultLeftScoreText;
    public LinearLayout rightPlayedLayout;
    public ImageView topAvatarFrame;
    public TextView resultTopScoreText;
    public ImageView[] bottomHandViews;
    public ImageView rightAvatarFrame;
    public ImageView resultCloseImage;
    public TextView bottomNameText;
    public ImageView[] leftHandViews;
    public ProgressBar bottomTimerBar;
    public Dialog exitDialog;
    public TextView leftNameText;
    public ImageView[] topHandViews;
    public ArrayList<ArrayList<Card>> pairGroups;
    public ProgressBar leftTimerBar;
    public int bottomScore;
    public Dialog settingsDialog;
    public TextView topNameText;
    public ImageView[] rightHandViews;
    public ArrayList<ArrayList<Card>> tripleGroups;
    public ProgressBar topTimerBar;
    public int leftScore;
    public TextView rightNameText;
    public ArrayList<ArrayList<Card>> straightGroups;
    public ProgressBar rightTimerBar;
    public int topScore;
    public Button menuButton;
    public ArrayList<ArrayList<Card>> flushGroups;
    public TextView bottomCardCountText;
    public int rightScore;
    public Button settingsButton;
    public TextView leftCardCountText;
    public int bottomPenalty;
    public Button exitButton;
    public TextView topCardCountText;
    public int leftPenalty;
    public Button soundButton;
    public FrameLayout bottomThrowFrame;
    public TextView rightCardCountText;
    public int topPenalty;
    public FrameLayout leftThrowFrame;
    public SquareProgressView bottomTurnProgress;
    public int rightPenalty;
    public int handOffsetX;
    public ImageView topThrowImage;
    public SquareProgressView leftTurnProgress;
    public float touchStartX;
    public int handOffsetY;
    public ImageView rightThrowImage;
    public SquareProgressView topTurnProgress;
    public float touchStartY;
    public int cardGap;
    public Button collectButton;
    public SquareProgressView rightTurnProgress;
    public Button newGameButton;
    public TextView bottomPointsText;
    public FrameLayout centerThrowFrame;
    public TextView leftPointsText;
    public FrameLayout rootFrame;
    public ImageView bottomPassImage;
    public TextView topPointsText;
    public TextView rightPointsText;
    public TextView messageText;
    public ImageView leftPassImage;
    public ImageView bottomRankImage;
    public ImageView topPassImage;
    public ImageView leftRankImage;
    public ImageView rightPassImage;
    public ImageView topRankImage;
    public boolean isDealing;
    public ImageView bottomTurnArrow;
    public ImageView rightRankImage;
    public Handler timerHandler;
    public ImageView leftTurnArrow;
    public CountDownTimer turnCountDown;
    public ImageView topTurnArrow;
    public AnimationDrawable winAnimation;
    public ImageView rightTurnArrow;
    public Timer autoPlayTimer;
    public ImageView bottomComboImage;
    public ImageView leftComboImage;
    public LinearLayout scoreBoardLayout;
    public ImageView topComboImage;
    public TextView scoreBoardTitle;
    public Timer bonusTimer;
    public ArrayList<ArrayList<Card>> singleGroups;
    public ImageView rightComboImage;
    public TextView scoreBoardRoundText;
    public FrameLayout popupFrame;
    public ImageView comboBannerImage;
    public ImageView passBannerImage;
    public TextView bottomRoundScoreText;
    public Button retryButton;
    public ImageView deckImage;
    public TextView leftRoundScoreText;
    public GameUpdater gameUpdater;
    public ImageView shuffleImage;
    public TextView topRoundScoreText;
    public LinearLayout actionLayout;
    public ImageView bottomWinImage;
    public ImageView firstPlaceImage;
    public SoundManager soundManager;
    public FrameLayout tableFrame;
    public TextView bottomCoinsText;
    public ImageView leftWinImage;
    public TextView rightRoundScoreText;
    public Dialog resultDialog;
    public TextView bottomLevelText;
    public TextView leftCoinsText;
    public ImageView topWinImage;
    public TextView bottomTotalText;
    public TextView topCoinsText;
    public ImageView rightWinImage;
    public LinearLayout totalRowLayout;
    public LinearLayout topBarLayout;
    public TextView rightCoinsText;
    public ImageView bottomLoseImage;
    public TextView leftTotalText;
    public LinearLayout bottomBarLayout;
    public ImageView bottomDealerIcon;
    public ImageView leftLoseImage;
    public TextView topTotalText;
    public LinearLayout leftBarLayout;
    public ImageView rightDealerIcon;
    public ImageView topLoseImage;
    public TextView rightTotalText;
    public LinearLayout rightBarLayout;
    public ImageView bottomFlagImage;
    public ImageView rightLoseImage;
    public TextView timerText;
    public Button autoPlayButton;
    public ImageView leftFlagImage;
    public ImageView bottomHighlight;
    public TextView bonusText;
    public Button arrangeButton;
    public ImageView topFlagImage;
    public ImageView leftHighlight;
    public Button resultOkButton;
    public Button clearButton;
    public ImageView rightFlagImage;
    public RelativeLayout bottomPlayerFrame;
    public ImageView resultWinnerImage;
    /**
     * These final fields are assigned only in the constructor. stepOne to stepFour hold 1 to 4,
     * and oneSecond holds 1000.
     */
    public final int stepOne;
    public final int stepTwo;
    public final int stepThree;
    public final int stepFour;
    public final int oneSecond;
    public final String[] cardNames;
    public final int[] cardImageIds;
    public final int[] cardImageIds2;
    /**
     * The seat numbers run 1 to 4 in the order bottom, right, top, left. They are not in field
     * declaration order.
     */
    public final int seatBottom;
    public final int seatLeft;
    public final int seatTop;
    public final int seatRight;
    public int turnIndex;
    public boolean isPaused;
    public boolean isGameOver;
    public int passCount;
    public int bottomCardsLeft;
    public int leftCardsLeft;
    public int topCardsLeft;
    public int rightCardsLeft;
    public boolean isRoundStarted;
    public ArrayList<HashMap<String, BigDecimal>> scoreHistory;
    public Random random;
    public boolean isSorted;
    public long[] timestamps;
    public long[] bonusCounts;
    public int dealIndex;
    public int dealDelay;
    public int selectedCount;
    public int passStreak;
    public boolean roundActive;
    public boolean hintShown;
    public boolean cardsLocked;
    public boolean turnDone;
    public boolean resultShown;
    public ArrayList<Card> bottomCards;
    public ArrayList<Card> leftCards;
    public ArrayList<Card> topCards;
    public ArrayList<Card> rightCards;
    public ArrayList<ArrayList<Card>> pairCandidates;
    public ArrayList<ArrayList<Card>> tripleCandidates;
    public ArrayList<ArrayList<Card>> straightCandidates;
    public ArrayList<ArrayList<Card>> flushCandidates;
    public ArrayList<ArrayList<Card>> fullHouseCandidates;
    public ArrayList<ArrayList<Card>> fourKindCandidates;
    public ArrayList<Card> selectedCards;
    public ArrayList<Card> lastPlayedCards;
    public ArrayList<Card> hintCards;
    public ArrayList<Card> bottomThrown;
    public ArrayList<Card> leftThrown;
    public boolean[] cardSelected;
    public ArrayList<Card> topThrown;
    public ArrayList<Card> rightThrown;
    public ArrayList<Card> allThrownCards;
    public int[] cardXOffsets;
    public int[] cardYOffsets;
    public int hintIndex;
    public int hintCount;
    public ArrayList<Card> rankSortedCards;
    public ArrayList<Card> suitSortedCards;
    public ArrayList<Card> spadeCards;
    public ArrayList<Card> heartCards;
    public ArrayList<Card> clubCards;
    public ArrayList<ArrayList<Card>> playablePairs;
    public ArrayList<ArrayList<Card>> playableTriples;
    public ArrayList<ArrayList<Card>> playableStraights;
    public ArrayList<ArrayList<Card>> playableFlushes;
    public ArrayList<ArrayList<Card>> playableFullHouses;
    public ArrayList<ArrayList<Card>> playableFourKinds;
    public ArrayList<Card> diamondCards;
    public ArrayList<Card> leftoverCards;
    public ArrayList<ArrayList<Card>> playableCombos;
    public int bottomWins;
    public int leftWins;
    public int topWins;
    public int rightWins;
    public int roundNumber;
    public int gamesPlayed;
    public int winnerSeat;
    public boolean isNewGame;
    public ArrayList<Card> dealtCards;
    public int bottomRank;
    public int leftRank;
    public int topRank;
    public int rightRank;
    public ArrayList<ArrayList<Card>> straightFlushGroups;
    public long lastTurnTime;
    public ImageView[] cardShadows;
    public ImageView[] bottomLifeIcons;
    public ImageView[] leftLifeIcons;
    public ImageView[] topLifeIcons;
    public ImageView[] rightLifeIcons;
    public ImageView[] coinImages;
    public ImageView[] leftBackCards;
    public ImageView[] topBackCards;
    public ImageView[] rightBackCards;
    public int[] cardOffsets;
    public ArrayList<Card> previousCards;
    public ArrayList<Card> bottomPlayed;
    public ArrayList<Card> leftPlayed;
    public ArrayList<Card> topPlayed;
    public ArrayList<Card> rightPlayed;
    public ArrayList<Card> winningCards;
    public ArrayList<Card> discardPile;
    public ArrayList<Card> remainingDeck;
    public ArrayList<Card> shuffledDeck;
    public boolean isHintActive;
    public long animationDuration;
    public int startSeconds;
    public String currentColor;
    public boolean isExitRequested;
    public boolean isBackPressed;
    public GameHelper gameConfig;
    public boolean isSettingsOpen;
    public long lastClickTime;
    public boolean isFirstRound;
    public int highlightColor;
    public int blinkCount;
    public int playerCount;
    public AlphaAnimation fadeAnimation;
    public int navBarHeight;
    public ArrayList<Card> hintCandidates;
    public int hintPosition;
    public int hintTotal;
    public ArrayList<Card> bottomBackup;
    public ArrayList<Card> leftBackup;
    public ArrayList<Card> topBackup;
    public ArrayList<Card> rightBackup;
    public View.OnTouchListener cardTouchListener;
    public View.OnClickListener cardClickListener;
    public View.OnClickListener settingsClickListener;

    /**
     * Field order matters in a few places. gameConfig must be set before navBarHeight reads
     * gameConfig.designHeight, and the listeners are built last.
     */
    public PlayingScreen() {
        stepOne = 1;
        stepTwo = 2;
        stepThree = 3;
        stepFour = 4;
        oneSecond = 1000;
        // Card codes, in the same order as the image arrays below.
        cardNames = new String[]{"S-14", "S-2", "S-3", "S-4", "S-5", "S-6", "S-7", "S-8", "S-9", "S-10", "S-11",
                "S-12", "S-13", "F-14", "F-2", "F-3", "F-4", "F-5", "F-6", "F-7", "F-8", "F-9", "F-10", "F-11",
                "F-12", "F-13", "K-14", "K-2", "K-3", "K-4", "K-5", "K-6", "K-7", "K-8", "K-9", "K-10", "K-11",
                "K-12", "K-13", "L-14", "L-2", "L-3", "L-4", "L-5", "L-6", "L-7", "L-8", "L-9", "L-10", "L-11",
                "L-12", "L-13"};
        // Index i in this array, in cardImageIds2 and in cardNames refers to the same card. For
        // example, cardNames[0] "S-14" pairs with card_c_1, and cardNames[13] "F-14" pairs with
        // card_f_1. The pairing is by position only, so reordering one of the three arrays means
        // reordering all of them.
        cardImageIds = new int[]{R.drawable.card_c_1, R.drawable.card_c_2, R.drawable.card_c_3, R.drawable.card_c_4, R.drawable.card_c_5, R.drawable.card_c_6, R.drawable.card_c_7, R.drawable.card_c_8,
                R.drawable.card_c_9, R.drawable.card_c_10, R.drawable.card_c_11, R.drawable.card_c_12, R.drawable.card_c_13,
                R.drawable.card_f_1, R.drawable.card_f_2, R.drawable.card_f_3, R.drawable.card_f_4, R.drawable.card_f_5, R.drawable.card_f_6, R.drawable.card_f_7, R.drawable.card_f_8, R.drawable.card_f_9, R.drawable.card_f_10,
                R.drawable.card_f_11, R.drawable.card_f_12, R.drawable.card_f_13, R.drawable.card_k_1, R.drawable.card_k_2, R.drawable.card_k_3, R.drawable.card_k_4, R.drawable.card_k_5, R.drawable.card_k_6, R.drawable.card_k_7,
                R.drawable.card_k_8, R.drawable.card_k_9, R.drawable.card_k_10, R.drawable.card_k_11, R.drawable.card_k_12, R.drawable.card_k_13, R.drawable.card_l_1, R.drawable.card_l_2, R.drawable.card_l_3, R.drawable.card_l_4,
                R.drawable.card_l_5, R.drawable.card_l_6, R.drawable.card_l_7, R.drawable.card_l_8, R.drawable.card_l_9, R.drawable.card_l_10, R.drawable.card_l_11, R.drawable.card_l_12, R.drawable.card_l_13};
        // Same length (52) and same order as cardImageIds. The index that picks a card's normal
        // image also picks its image here.
        cardImageIds2 = new int[]{R.drawable.card_select_c_1, R.drawable.card_select_c_2, R.drawable.card_select_c_3, R.drawable.card_select_c_4, R.drawable.card_select_c_5, R.drawable.card_select_c_6, R.drawable.card_select_c_7, R.drawable.card_select_c_8,
                R.drawable.card_select_c_9, R.drawable.card_select_c_10, R.drawable.card_select_c_11, R.drawable.card_select_c_12, R.drawable.card_select_c_13,
                R.drawable.card_select_f_1, R.drawable.card_select_f_2, R.drawable.card_select_f_3, R.drawable.card_select_f_4, R.drawable.card_select_f_5, R.drawable.card_select_f_6, R.drawable.card_select_f_7, R.drawable.card_select_f_8, R.drawable.card_select_f_9, R.drawable.card_select_f_10,
                R.drawable.card_select_f_11, R.drawable.card_select_f_12, R.drawable.card_select_f_13, R.drawable.card_select_k_1, R.drawable.card_select_k_2, R.drawable.card_select_k_3, R.drawable.card_select_k_4, R.drawable.card_select_k_5, R.drawable.card_select_k_6, R.drawable.card_select_k_7,
                R.drawable.card_select_k_8, R.drawable.card_select_k_9, R.drawable.card_select_k_10, R.drawable.card_select_k_11, R.drawable.card_select_k_12, R.drawable.card_select_k_13, R.drawable.card_select_l_1, R.drawable.card_select_l_2, R.drawable.card_select_l_3, R.drawable.card_select_l_4,
                R.drawable.card_select_l_5, R.drawable.card_select_l_6, R.drawable.card_select_l_7, R.drawable.card_select_l_8, R.drawable.card_select_l_9, R.drawable.card_select_l_10, R.drawable.card_select_l_11, R.drawable.card_select_l_12, R.drawable.card_select_l_13};
        // With playerCount 4, these are the only valid seats. The winnerSeat field starts at 0,
        // which matches none of them.
        seatBottom = 1;
        seatLeft = 4;
        seatTop = 3;
        seatRight = 2;
        turnIndex = 0;
        isPaused = false;
        isGameOver = false;
        passCount = 0;
        // Each seat starts with 13 cards. Across the four seats that is 52, one per entry in
        // cardNames.
        bottomCardsLeft = 13;
        leftCardsLeft = 13;
        topCardsLeft = 13;
        rightCardsLeft = 13;
        isRoundStarted = false;
        scoreHistory = new ArrayList<>();
        random = new Random();
        isSorted = false;
        // Each value doubles the one before: 100, 200, 400, 800.
        timestamps = new long[]{100L, 200L, 400L, 800L};
        // Measured in units of oneSecond (1000), these are 60, 120, 180 and 300.
        bonusCounts = new long[]{60000L, 120000L, 180000L, 300000L};
        dealIndex = 0;
        dealDelay = 350;
        selectedCount = 0;
        passStreak = 0;
        roundActive = false;
        hintShown = false;
        cardsLocked = false;
        turnDone = false;
        resultShown = false;
        bottomCards = new ArrayList<>();
        leftCards = new ArrayList<>();
        topCards = new ArrayList<>();
        rightCards = new ArrayList<>();
        pairCandidates = new ArrayList<>();
        tripleCandidates = new ArrayList<>();
        straightCandidates = new ArrayList<>();
        flushCandidates = new ArrayList<>();
        fullHouseCandidates = new ArrayList<>();
        fourKindCandidates = new ArrayList<>();
        selectedCards = new ArrayList<>();
        lastPlayedCards = new ArrayList<>();
        hintCards = new ArrayList<>();
        bottomThrown = new ArrayList<>();
        leftThrown = new ArrayList<>();
        // One flag per hand position, indexes 0 to 12. A hand with more than 13 cards would
        // overrun this array and every other array sized 13 below.
        cardSelected = new boolean[13];
        topThrown = new ArrayList<>();
        rightThrown = new ArrayList<>();
        allThrownCards = new ArrayList<>();
        // Parallel to cardSelected. Position i here and in cardYOffsets belongs to the same hand
        // slot.
        cardXOffsets = new int[13];
        cardYOffsets = new int[13];
        hintIndex = 0;
        hintCount = 0;
        rankSortedCards = new ArrayList<>();
        suitSortedCards = new ArrayList<>();
        spadeCards = new ArrayList<>();
        heartCards = new ArrayList<>();
        clubCards = new ArrayList<>();
        playablePairs = new ArrayList<>();
        playableTriples = new ArrayList<>();
        playableStraights = new ArrayList<>();
        playableFlushes = new ArrayList<>();
        playableFullHouses = new ArrayList<>();
        playableFourKinds = new ArrayList<>();
        diamondCards = new ArrayList<>();
        leftoverCards = new ArrayList<>();
        playableCombos = new ArrayList<>();
        bottomWins = 0;
        leftWins = 0;
        topWins = 0;
        rightWins = 0;
        roundNumber = 0;
        gamesPlayed = 0;
        winnerSeat = 0;
        isNewGame = false;
        dealtCards = new ArrayList<>();
        bottomRank = 0;
        leftRank = 0;
        topRank = 0;
        rightRank = 0;
        straightFlushGroups = new ArrayList<>();
        lastTurnTime = 0L;
        // This array and the three back-card arrays hold one view per card of a full 13-card hand.
        cardShadows = new ImageView[13];
        // Each seat gets three life icons. The four arrays must stay the same length, because they
        // describe the same seats.
        bottomLifeIcons = new ImageView[3];
        leftLifeIcons = new ImageView[3];
        topLifeIcons = new ImageView[3];
        rightLifeIcons = new ImageView[3];
        coinImages = new ImageView[10];
        leftBackCards = new ImageView[13];
        topBackCards = new ImageView[13];
        rightBackCards = new ImageView[13];
        cardOffsets = new int[13];
        previousCards = new ArrayList<>();
        bottomPlayed = new ArrayList<>();
        leftPlayed = new ArrayList<>();
        topPlayed = new ArrayList<>();
        rightPlayed = new ArrayList<>();
        winningCards = new ArrayList<>();
        discardPile = new ArrayList<>();
        remainingDeck = new ArrayList<>();
        shuffledDeck = new ArrayList<>();
        isHintActive = false;
        animationDuration = 300L;
        // Holds 5000, which is five times oneSecond.
        startSeconds = 5000;
        currentColor = "N";
        isExitRequested = false;
        isBackPressed = false;
        // Must stay above navBarHeight, which reads gameConfig.designHeight. Moving that line
        // above this one would dereference a null gameConfig and throw NullPointerException.
        gameConfig = GameHelper.getInstance();
        isSettingsOpen = false;
        lastClickTime = 0L;
        isFirstRound = true;
        // All four channels are 0, so this is fully transparent and equals the int 0.
        highlightColor = Color.argb(0, 0, 0, 0);
        blinkCount = 0;
        // Matches the four seat constants and the four per-seat hand lists.
        playerCount = 4;
        // Fades from full opacity to half opacity. It does not fade to invisible.
        fadeAnimation = new AlphaAnimation(1.0F, 0.5F);
        // Scales 160 out of a 1280 design height. The multiply comes first because of integer
        // arithmetic: 720 * 160 / 1280 = 90 and 1280 gives 160, while 160 / 1280 alone would
        // truncate to 0.
        navBarHeight = gameConfig.designHeight * 160 / 1280;
        hintCandidates = new ArrayList<>();
        hintPosition = 0;
        hintTotal = 0;
        bottomBackup = new ArrayList<>();
        leftBackup = new ArrayList<>();
        topBackup = new ArrayList<>();
        rightBackup = new ArrayList<>();
        // These three listeners are built last, after every other field is assigned, because each
        // is given this before the constructor has returned.
        cardTouchListener = new SwipeTouchListener(this);
        cardClickListener = new PlayingScreenCardClickListener(this);
        settingsClickListener = new PlayingSettingsClickListener(this);
    }

    /**
     * The static methods below take the screen as an argument and only read a field or forward one
     * call. Passing a null screen throws NullPointerException.
     */
    public static ImageView getComboBannerImage(PlayingScreen screen) {
        return screen.comboBannerImage;
    }

    public static ImageView getTopComboImage(PlayingScreen screen) {
        return screen.topComboImage;
    }

    public static ImageView getRightComboImage(PlayingScreen screen) {
        return screen.rightComboImage;
    }

    /**
     * Returns the live list, not a copy. Any change a caller makes shows up in the screen's own
     * previousCards. The raw ArrayList type also drops the Card element type.
     */
    public static ArrayList getPreviousCards(PlayingScreen screen) {
        return screen.previousCards;
    }

    public static ImageView getLeftComboImage(PlayingScreen screen) {
        return screen.leftComboImage;
    }

    /**
     * Only forwards to the instance method. It adds no checks of paused, game-over or round state.
     */
    public static void runUpdateTurnTimer(PlayingScreen screen) {
        screen.updateTurnTimer();
    }

    public static void runClearSelection(PlayingScreen screen) {
        screen.clearSelection();
    }

    public static Button getCollectButton(PlayingScreen screen) {
        return screen.collectButton;
    }

    public static int getPlayerCount(PlayingScreen screen) {
        return screen.playerCount;
    }

    /**
     * Forwards directly to dealCards. Calling it again starts another deal from whatever state
     * dealIndex and the hand lists are in.
     */
    public static void runDealCards(PlayingScreen screen) {
        screen.dealCards();
    }

    public static TextView getTimerText(PlayingScreen screen) {
        return screen.timerText;
    }

    public static TextView getBonusText(PlayingScreen screen) {
        return screen.bonusText;
    }

    public static void runShowResult(PlayingScreen screen) {
        screen.showResult();
    }

    public static void runPlayComputerTurn(PlayingScreen screen) {
        screen.playComputerTurn();
    }

    public static void runResetTable(PlayingScreen screen) {
        screen.resetTable();
    }

    public static void runStartNextRound(PlayingScreen screen) {
        screen.startNextRound();
    }

    public static void runArrangeHand(PlayingScreen screen) {
        screen.arrangeHand();
    }
}
