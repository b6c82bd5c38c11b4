package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppFonts;
import app.core.AppLog;
import app.core.Card;
import app.core.GameHelper;
import app.core.OnlineApi;
import app.core.SoundManager;
import app.ralravik.callbacks.DailyQuestTracker;
import app.ralravik.callbacks.LeftHeartBeatListener;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.BetInfoClickListener;
import app.ralravik.callbacks.BottomSpreadEndRunnable;
import app.ralravik.callbacks.BottomSpreadRunnable;
import app.ralravik.callbacks.ExitClickListener;
import app.ralravik.callbacks.TopHeartBeatListener;
import app.ralravik.callbacks.HandlerCallback;
import app.ralravik.callbacks.RightHeartBeatListener;
import app.ralravik.callbacks.HowToPlayAfterDismissListener;
import app.ralravik.callbacks.HowToPlayFromDialogListener;
import app.ralravik.callbacks.LeftPassRunnable;
import app.ralravik.callbacks.LeftSpreadRunnable;
import app.ralravik.callbacks.LeftThrowRunnable;
import app.ralravik.callbacks.ExitCancelListener;
import app.ralravik.callbacks.RoundFinishTask;
import app.ralravik.callbacks.BottomPassRunnable;
import app.ralravik.callbacks.MenuExitTextListener;
import app.ralravik.callbacks.MenuExitIconListener;
import app.ralravik.callbacks.PlayingDismissListener;
import app.ralravik.callbacks.PlayingHowToPlayListener;
import app.ralravik.callbacks.PlayingScreenAnimStarter;
import app.ralravik.callbacks.DealAnimationListener;
import app.ralravik.callbacks.BottomHeartBeatListener;
import app.ralravik.callbacks.PlayingScreenAnimationListener;
import app.ralravik.callbacks.FirstTurnStarter;
import app.ralravik.callbacks.PlayingScreenCardClickListener;
import app.ralravik.callbacks.PlayingScreenCollectListener;
import app.ralravik.callbacks.MagicBoxDialogTimer;
import app.ralravik.callbacks.PlayingScreenCountdownTimerTask;
import app.ralravik.callbacks.PlayingScreenDismissListener;
import app.ralravik.callbacks.PlayingScreenDismissRunnable;
import app.ralravik.callbacks.PlayingScreenFlagSetter;
import app.ralravik.callbacks.PlayingScreenFreeChipTimer;
import app.ralravik.callbacks.PauseAutoPlayTask;
import app.ralravik.callbacks.ResultTurnStarter;
import app.ralravik.callbacks.PlayingScreenSecondAnimStarter;
import app.ralravik.callbacks.PlayingScreenSoundToggleListener;
import app.ralravik.callbacks.PlayingScreenThirdAnimStarter;
import app.ralravik.callbacks.PlayingScreenVibrationToggleListener;
import app.ralravik.callbacks.PlayingSettingsClickListener;
import app.ralravik.callbacks.RightPassRunnable;
import app.ralravik.callbacks.RightSpreadRunnable;
import app.ralravik.callbacks.RightThrowRunnable;
import app.ralravik.callbacks.SwipeTouchListener;
import app.ralravik.callbacks.TopPassRunnable;
import app.ralravik.callbacks.TopSpreadRunnable;
import app.ralravik.callbacks.TopThrowRunnable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static android.view.View.GONE;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.utils.PreferenceManager;
import com.utils.SquareProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

/**
 * Game screen for four seats (bottom, left, top and right), each with its own hand, played cards,
 * score and set of views. Hands are sized for 13 cards, and 4 × 13 = 52 matches the length of
 * cardNames and both image arrays.
 *
 * Game table screen for four seats. The user's cards queue in dealtCards and move one at a time
 * into handCards; the other seats hold leftHand, topHand and rightHand.
 *
 * Big Two table screen. Holds the view references, the player's hand, and the group lists that the
 * combo checks match the selection against.
 *
 * Screen that raises suggested card groups from the hand and schedules the scale-in animations.
 *
 * Holds the play screen's layouts and card-group lists. groupCardsByRank clears and refills the
 * shared lists on each call, so any reference kept to them shows the latest call's contents.
 *
 * Each search method clears and refills its own result list, so a result reflects only the most
 * recent call. The list fields must be created before any method runs, as they are never assigned
 * here.
 *
 * This is the table screen for a game. Its public fields hold the table views and the sizes and
 * positions computed from the screen measures.
 *
 * Main gameplay screen for the Big Two card game.
 *
 * Game table screen. It handles card taps and tips, and searches a hand for straights, same-suit
 * runs and pairs.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {

    /**
     * Static, so it is shared by every PlayingScreen instance. Assigning it from a second screen
     * replaces the first one's handler.
     */
    /**
     * Shared by every PlayingScreen instance rather than owned by one.
     */
    /**
     * Static, so one handler is shared by every PlayingScreen instance.
     */
    public static Handler handler;
    public Button playButton;
    public ImageView topDealerIcon;
    public RelativeLayout leftPlayerFrame;
    public LinearLayout resultRowLayout;
    public Button passButton;
    public ImageView leftDealerIcon;
    public RelativeLayout topPlayerFrame;
    public LinearLayout resultButtonsLayout;
    public Button hintButton;
    public LinearLayout bottomBigPlayLayout;
    public RelativeLayout rightPlayerFrame;
    public LinearLayout resultScoresLayout;
    public ObjectAnimator cardMoveAnimator;
    public Button sortButton;
    public LinearLayout leftCardsLayout;
    public ImageView bottomAvatar;
    public ObjectAnimator cardFadeAnimator;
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
    public Dialog settingsDialog;
    public TextView topNameText;
    public ImageView[] rightHandViews;
    public ArrayList<ArrayList<Card>> tripleGroups;
    public ProgressBar topTimerBar;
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
    public TextView bonusTimerText;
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
    /**
     * cardNames and selectedCardImageIds are parallel: the image at index k belongs to the name at index
     * k.
     */
    public final String[] cardNames;
    public final int[] cardImageIds;
    public final int[] selectedCardImageIds;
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
    public long[] bonusChipAmounts;
    public long[] bonusIntervals;
    public int dealIndex;
    public int dealDelay;
    public int selectedCount;
    public int passStreak;
    public boolean roundActive;
    public boolean hintShown;
    public boolean cardsLocked;
    public boolean turnDone;
    public boolean resultShown;
    // Data / Lists
    public ArrayList<Card> handCards;
    public ArrayList<Card> leftHand;
    public ArrayList<Card> topHand;
    public ArrayList<Card> rightHand;
    public ArrayList<ArrayList<Card>> straightCandidates;
    public ArrayList<ArrayList<Card>> flushCandidates;
    /**
     * This holds the result of findFullHouses: five cards per entry, with the triple first and the
     * pair last. filterFullHousesBeating narrows it in place.
     */
    public ArrayList<ArrayList<Card>> fullHouseGroups;
    public ArrayList<ArrayList<Card>> fourOfAKindGroups;
    public ArrayList<Card> selectedCards;
    public ArrayList<Card> lastPlayedCards;
    public ArrayList<Card> hintCards;
    public ArrayList<Card> bottomThrownCards;
    public ArrayList<Card> leftThrownCards;
    /**
     * cardSelected, cardViews, cardOffsets and handCards share one index per card in the hand.
     */
    public boolean[] cardSelected;
    public ArrayList<Card> topThrownCards;
    public ArrayList<Card> rightThrownCards;
    public ArrayList<Card> allThrown;
    public int[] cardXOffsets;
    public int[] cardYOffsets;
    public int fourOfAKindIndex;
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
    public ArrayList<ArrayList<Card>> tipCombos;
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
    public ArrayList<ArrayList<Card>> sameColorGroups;
    public long lastTurnTime;
    /**
     * Must be allocated before initViews runs. Its length decides how many my_card_<n> views are
     * looked up and wired.
     */
    // ImageViews (card slots)
    /**
     * cardViews, cardOffsets and cardSelected are indexed by position in handCards.
     */
    public ImageView[] cardViews;
    public ImageView[] bottomLifeIcons;
    public ImageView[] leftLifeIcons;
    public ImageView[] topLifeIcons;
    public ImageView[] rightLifeIcons;
    /**
     * Must be allocated before initViews runs. Its length decides how many coin views are created
     * and added to boardLayout.
     */
    public ImageView[] coinImages;
    public ImageView[] cardBackViews;
    public ImageView[] chipBadges;
    public int[] cardOffsets;
    public ArrayList<Card> bottomHand;
    public ArrayList<Card> leftSpreadCards;
    public ArrayList<Card> topSpreadCards;
    public ArrayList<Card> rightSpreadCards;
    public ArrayList<Card> winningCards;
    public ArrayList<Card> discardPile;
    public ArrayList<Card> remainingDeck;
    public ArrayList<Card> shuffledDeck;
    public boolean isHintActive;
    public long animDuration;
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
    public View.OnClickListener tipsClickListener;
    public Button tipsButton;
    public Button flushButton;
    public Button straightButton;
    public Button fullHouseButton;
    public Button straightFlushButton;
    public Button resetButton;
    // Buttons
    public Button chipButton, skipButton;
    public Button scoreButton;
    public Button auxButton;
    public Button tripleButton;
    public Button fourOfAKindButton;
    public Button btnRestart;
    public ImageView topDealerImage;
    public ImageView leftBigLogo;
    public ImageView leftComboLogo;
    public ImageView rightDealerImage;
    public ImageView leftDealerImage;
    public ImageView bottomUserDealerImage;
    public ImageView topUserImage, leftUserImage, rightUserImage, bottomUserImage, starImage, backButton, infoIcon, chipsBuyIcon;
    public ImageView bottomBootAmountImage, topBootAmountImage, leftBootAmountImage, rightBootAmountImage;
    public ImageView topCardImage;
    public ImageView centerRightCardImage;
    public ImageView centerLeftCardImage;
    public ImageView bottomCardImage;
    public ImageView topCardTop, leftCardLeft, rightCardRight;
    public ImageView deckCardOne;
    public ImageView deckCardTwo;
    public ImageView leftBackCard;
    public ImageView topBackCard;
    public ImageView rightBackCard;
    public ImageView bottomBackCard;
    public ImageView topTurnCard, leftTurnCard, rightTurnCard, bottomTurnCard, avatarBadge, topCardHideImage, leftCardHideImage, rightCardHideImage, bottomCardHideImage;
    public ImageView topComboLogo, topBigLogo;
    public ImageView backImage;
    public ImageView backRalraVikImage;
    public ImageView rightComboLogo;
    public ImageView rightBigLogo;
    public ImageView bottomPlayerHighlight, rightPlayerHighlight, topPlayerHighlight, leftPlayerHighlight, tableLineImage;
    public RelativeLayout bottomUserFrame;
    public RelativeLayout topUserFrame;
    public LinearLayout topHandContainer, leftHandContainer, rightHandContainer;
    public LinearLayout bottomSpreadLayout;
    public LinearLayout 			leftSpreadLayout;
    public LinearLayout rightSpreadLayout;
    public LinearLayout topSpreadLayout;
    public LinearLayout leftBigPlayLayout;
    public LinearLayout rightBigPlayLayout;
    public LinearLayout 			topBigPlayLayout;
    public LinearLayout cardCountRow;
    public LinearLayout bootValueLayout;
    public LinearLayout controlsLayout;
    public LinearLayout 			bottomDealLayout;
    public LinearLayout 			bottomRightLayout;
    public LinearLayout centerLayout;
    public TextView topBidLabel;
    public TextView bottomBidSelectedText;
    public TextView leftBidSelectedText;
    public TextView rightBidLabel;
    public TextView bottomPointText;
    public TextView topPointText;
    public TextView bottomUserName, topUserName, leftUserName, rightUserName, rightBidsText, leftBidsText, topBidsText, bottomBidsText;
    public TextView privateLabelText;
    public TextView maintenanceText;
    public TextView bootValueText;
    public TextView bootValueTitleText;
    public TextView columnLabelText;
    public TextView leftPassText;
    public TextView pointValueText;
    public TextView noPlayText;
    public TextView rightPassText;
    public TextView pointValueTitleText;
    public TextView topPassText;
    public TextView bottomPassText;
    public TextView centerTitleText;
    public TextView bottomTitleText;
    public TextView info1Text;
    public TextView info2Text;
    public ProgressBar topPicLoader, leftPicLoader, rightPicLoader, bottomPicLoader;
    public SquareProgressView rightUserProgressBar, topUserProgressBar, bottomUserProgressBar, leftUserProgressBar;
    // Layouts
    public FrameLayout boardLayout, cardFrame, chipsFrame, bottomLayout, overlayLayout;
    public int roundIndex;
    public boolean gameStarted;
    public int startingPlayer;
    public TextView topLabel;
    public TextView rightLabel;
    public TextView rightBidSelectedText;
    public TextView topBidSelectedText;
    public FrameLayout magicBoxFrame;
    public Handler delayHandler;
    public SoundManager gameEngine;
    public int phase;
    public boolean isWaiting;
    public int index;
    public int animStep;
    public int bonusTime;
    public int bootMultiplier;
    public int turnCount;
    public boolean isReady;
    // Flags for current hand type detection
    // This Boolean variables are use for the hand value purpose.
    public boolean isStraight;
    public boolean isStraightFlush;
    public boolean isFourOfAKind;
    public boolean isFlush;
    public boolean isFullHouse;
    public ArrayList<Card> matchedCards;
    // Other game state flags
    public boolean isMyTurn;
    public boolean pendingTurnEnd;
    public LinearLayout topCardRow;
    public LinearLayout leftCardRow;
    public LinearLayout rightCardRow;
    public ImageView centerBadgeImage;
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
    public ImageView coinIcon;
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
    public ImageView pileCardFourth;
    public ImageView pileCardFifth;
    public ImageView pileCardSixth;
    public TextView panelText;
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
    public LinearLayout rightRevealRow;
    public ImageView bottomMiniCard;
    public TextView centerSubtitleText;
    public LinearLayout topRevealRow;
    public long[] timeValues;
    public int playerFrameHeight;
    public int playerFrameWidth;
    public int[] ascendingCardX;
    public int[] descendingCardX;
    public ImageView[] bottomFrameIcons;
    public ImageView[] leftFrameIcons;
    public ImageView[] topFrameIcons;
    public ImageView[] rightFrameIcons;
    public ImageView[] leftRowCards;
    public ImageView[] topRowCards;
    public ImageView[] rightRowCards;
    public int bottomPanelHeight;
    public ImageView avatarIcon;
    public int bottomDealY;
    public int centerCardX;
    public int centerCardY;
    public int leftDealX;
    public int rightDealX;
    public int cardsY;
    public int rightDealY;
    public SquareProgressView progressLeft;
    public int topDealY;
    public SquareProgressView progressBottom;
    public SquareProgressView bottomUserProgress;
    public int roundCount;
    public SquareProgressView leftUserProgress;
    public TextView scoreText;
    public boolean isActive;
    public Handler uiHandler;
    public AnimationDrawable loadingAnimation;
    public Timer countdownTimer;
    public Timer autoTimer;
    public LinearLayout mainLayout;
    public TextView sideLabelText;
    public TextView passLabelText;
    public LinearLayout leftLayout;
    public LinearLayout topLayout;
    public LinearLayout rightLayout;
    public final int handSize = 13;
    public final int deckSize = 52;
    public boolean isStarted;
    public boolean animStopped;
    public int bonusCounter;
    public int dealerIndex;
    public ArrayList<Card> deck;
    public long startTime;
    public boolean roundStarted;
    public int dealCounter;
    public ImageView[] bottomCardViews;
    public ImageView[] rightCardViews;
    public Dialog activeDialog;
    public ImageView[] topCardViews;
    public ImageView[] leftCardViews;
    public int leftAvatarIndex;
    public int topAvatarIndex;
    public int rightAvatarIndex;
    public TextView statusText;
    public TextView hintText;
    public TextView labelText;
    public final int maxPlayers = 4;
    public final int cardLimit = 13;
    public boolean autoPlayEnabled;
    public int selectedSequenceIndex;
    public int cardHeightPx;
    public ArrayList<Card> tempCards;
    public int cardBackIndex;
    public int selectedCardIndex;
    public int turnCounter;
    public int roundCounter;
    public long turnDelay;
    public boolean hasPassed;
    public int dealer;
public FrameLayout fl_boardLayer;
public final int CardsPerHand = 13;
public final int PlayerHandSize = 13;
public final int CardLimit = 13;
public long timeDelay[];
public ArrayList<Card> quadCards;
public ArrayList<Card> cardsLp;
public ArrayList<ArrayList<Card>> bottomGroups;
public boolean doubleBet;
    public LinearLayout secondaryLayout;
    public int straightFlushIndex;
    public int straightHintIndex;
    public int singleHintIndex;
    public int pairHintIndex;
    public int flushHintIndex;
    public int tipIndex;
    public int lastIndex;
    public int handCount;
    public int flushStart;
    public int stateCode;

    public ArrayList<Card> cardsToCheck;
    public ArrayList<ArrayList<Card>> comboGroups;
    public ArrayList<ArrayList<Card>> spareGroups;
    public ArrayList<ArrayList<Card>> reserveGroups;
    public ArrayList<ArrayList<Card>> extraGroups;
    public ArrayList<Card> pendingCards;

    public int tripleIndex;
    public int handCount2;
    public int fullHouseIndex;
    public boolean roundFlag;
    public Button extraButton;
    public boolean retainState;
    /**
     * These are the same list objects that pairGroups holds, so pair groups are shared between the
     * two fields rather than copied.
     */
    public ArrayList<ArrayList<Card>> candidateGroups;
    
    public int playIndex;
    public ArrayList<Card>     upCards;

    public Dialog magicBoxDialog;
    public CountDownTimer magicBoxTimer;
    
    public ObjectAnimator heartBeatResetAnimator, heartBeatGrowAnimator;

    public ArrayList<ArrayList<Card>> pairCardsForTips;
    public Button comboButton;
    public ObjectAnimator shrinkAnimator;
    public ObjectAnimator growAnimator;
    public ArrayList<ArrayList<Card>> foundStraights;
    public ArrayList<ArrayList<Card>> foundPairs;
    public Button controlButton;
    public Button optionButton;
    public Button panelButton;
    public FrameLayout mainFrame;
    public final int seatCount = 4;
    public int avatarIndex;
    public int winCounter;
    public ArrayList<Card> discardCards;
    public ArrayList<Card> straightCards;
    public ArrayList<Card> straightCardsCopy;
    public ArrayList<ArrayList<Card>> straightCombos;
    public ArrayList<Card> sameColorCards;
    public ArrayList<Card> allSameColorCards;
    public ArrayList<Card> playableSingles;
    public long lastCardClickTime;
    public Button pairButton;
    public Button secondOptionButton;
    public Button thirdOptionButton;

    // TextViews / Display
    public TextView instructionText;
    public TextView warningText;
    public ArrayList<Card> tripleCards;
    /**
     * This holds one single-card list per card, in the same order as the hand passed to
     * groupSingles.
     */
    public ArrayList<ArrayList<Card>> singleCardGroups;
    public ArrayList<Card> pairableCards;

    // Index of the first card to hint
    public int playableIndex;
    public ObjectAnimator layoutShrinkAnimator;
    public ObjectAnimator layoutGrowAnimator;
    public ArrayList<ArrayList<Card>> sameSuitCombos;
    public ArrayList<Card> otherCards;
    public int groupIndex;
    public int comboIndex;
    /**
     * This is scratch space for groupSingles and is always empty after that method returns.
     */
    public ArrayList<Card> singleCardBuffer;
    /**
     * This is the working hand for findFullHouses. It holds the triple at indices 0 to 2, plus two
     * pair cards at 3 and 4 while a candidate is being tested.
     */
    public ArrayList<Card> fullHouseCandidate;
    public ArrayList<ArrayList<Card>> flushCombos;
    public boolean BonusAutoClicked;
    public CountDownTimer bonusTimer;
    public long[] GamePlayTimeCounts;
    public ArrayList<ArrayList<Card>> arrayTempFlush;
    public int BonusCount;
    public ArrayList<Card> flushWindow;
    public int suitSStart;
    public int suitFStart;
    public int suitKStart;
    public int suitLStart;
    public ArrayList<Card> suitKCards;
    public ArrayList<Card> suitLCards;
    public ArrayList<Card> suitSCards;
    public ArrayList<Card> suitFCards;
    public FrameLayout rootLayout;
    public ArrayList<ArrayList<Card>> bottomSequence1;

    public ArrayList<ArrayList<Card>> topGroups;

    public Dialog backDialog;

    public ArrayList<ArrayList<Card>> rightGroups;
    public ArrayList<ArrayList<Card>> bottomStraights;
    public ArrayList<Card> remainingCards;

    public boolean hintFlag;
    public ObjectAnimator heartResetAnimator;
    public ObjectAnimator heartGrowAnimator;
    public ArrayList<ArrayList<Card>> leftGroups;
    public ArrayList<ArrayList<Card>> cardGroups;
    public boolean isRoundEnd;

    // Orders cards by rank, highest first.
    /**
     * Orders by rank, highest first. Cards of equal rank compare as equal.
     * Sorts by getRank from highest to lowest. Used for straights, four of a kind and straight
     * flushes.
     */
    // Larger getRank comes first.
    // Orders cards by rank, highest first
    // Same ordering as above but on getRank. It is used for straights, four of a kind and
    // straight flushes.
    // This gives the same descending order, keyed on getRank instead of getHighRank.
    // Integer.compare avoids the overflow that subtracting two ranks could cause. Higher
    // ranks sort first.
    public class CardDescendingComparator implements Comparator<Card>{

        @Override
        public int compare(Card s1, Card s2) {
            int p1 = s1.getRank();
            int p2 = s2.getRank();

            // Comparing p2 to p1 puts higher ranks first. Equal ranks give 0, so the sort keeps
            // their existing order.
            return Integer.valueOf(p2).compareTo(Integer.valueOf(p1));

        }
    }

    /**
     * Sorts by getHighRank from highest to lowest. The arguments are swapped inside compare to get
     * that order. Used for flushes.
     */
    // Orders cards by high rank, highest first
    // Integer.compare avoids the overflow a subtraction could hit. Passing b before a
    // gives highest first, so high ranks 5 and 12 sort as 12, 5.
    // The arguments are swapped so a higher high rank sorts first. Integer.compare avoids
    // the overflow a subtraction could hit, and ties return 0, so Collections.sort keeps
    // their input order.
    // Descending by high rank.
    public class HighRankDescComparator implements Comparator<Card> {
        @Override
        public int compare(Card f, Card f1) {
            int b = f.getHighRank();
            int b1 = f1.getHighRank();
            // Larger getHighRank comes first. Integer.compare avoids the overflow a subtraction
            // could hit.
            return Integer.compare(b1, b);
        }
    }

    /**
     * Orders by getLowRank(). Integer.compare avoids the overflow a subtraction could hit.
     */
    // Ascending by low rank.
    public class AscendingValueComparator implements Comparator<Card> {
        @Override
        public int compare(Card card1, Card card2) {
            int rank1 = card1.getLowRank();
            int rank2 = card2.getLowRank();
            // Smaller getLowRank comes first, the reverse of the two comparators above.
            return Integer.compare(rank1, rank2);
        }
    }

    /**
     * Field order matters in a few places. gameConfig must be set before navBarHeight reads
     * gameConfig.y, and the listeners are built last.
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
        // Index i in this array, in selectedCardImageIds and in cardNames refers to the same card. For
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
        selectedCardImageIds = new int[]{R.drawable.card_select_c_1, R.drawable.card_select_c_2, R.drawable.card_select_c_3, R.drawable.card_select_c_4, R.drawable.card_select_c_5, R.drawable.card_select_c_6, R.drawable.card_select_c_7, R.drawable.card_select_c_8,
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
        bonusChipAmounts = new long[]{100L, 200L, 400L, 800L};
        // Measured in units of oneSecond (1000), these are 60, 120, 180 and 300.
        bonusIntervals = new long[]{60000L, 120000L, 180000L, 300000L};
        dealIndex = 0;
        dealDelay = 350;
        turnDelay = 2000L;
        selectedCount = 0;
        passStreak = 0;
        roundActive = false;
        hintShown = false;
        cardsLocked = false;
        turnDone = false;
        resultShown = false;
        handCards = new ArrayList<>();
        leftHand = new ArrayList<>();
        topHand = new ArrayList<>();
        rightHand = new ArrayList<>();
        pairableCards = new ArrayList<>();
        tripleCards = new ArrayList<>();
        straightCandidates = new ArrayList<>();
        flushCandidates = new ArrayList<>();
        fullHouseGroups = new ArrayList<>();
        fourOfAKindGroups = new ArrayList<>();
        selectedCards = new ArrayList<>();
        lastPlayedCards = new ArrayList<>();
        hintCards = new ArrayList<>();
        bottomThrownCards = new ArrayList<>();
        leftThrownCards = new ArrayList<>();
        // One flag per hand position, indexes 0 to 12. A hand with more than 13 cards would
        // overrun this array and every other array sized 13 below.
        cardSelected = new boolean[13];
        topThrownCards = new ArrayList<>();
        rightThrownCards = new ArrayList<>();
        allThrown = new ArrayList<>();
        // Parallel to cardSelected. Position i here and in cardYOffsets belongs to the same hand
        // slot.
        cardXOffsets = new int[13];
        cardYOffsets = new int[13];
        fourOfAKindIndex = 0;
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
        tipCombos = new ArrayList<>();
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
        sameColorGroups = new ArrayList<>();
        lastTurnTime = 0L;
        // This array and the three back-card arrays hold one view per card of a full 13-card hand.
        cardViews = new ImageView[13];
        // Each seat gets three life icons. The four arrays must stay the same length, because they
        // describe the same seats.
        bottomLifeIcons = new ImageView[3];
        leftLifeIcons = new ImageView[3];
        topLifeIcons = new ImageView[3];
        rightLifeIcons = new ImageView[3];
        coinImages = new ImageView[10];
        leftHandViews = new ImageView[13];
        cardBackViews = new ImageView[13];
        chipBadges = new ImageView[13];
        cardOffsets = new int[13];
        lastPlayedCards = new ArrayList<>();
        bottomHand = new ArrayList<>();
        leftSpreadCards = new ArrayList<>();
        topSpreadCards = new ArrayList<>();
        rightSpreadCards = new ArrayList<>();
        winningCards = new ArrayList<>();
        discardPile = new ArrayList<>();
        remainingDeck = new ArrayList<>();
        shuffledDeck = new ArrayList<>();
        isHintActive = false;
        animDuration = 300L;
        // Holds 5000, which is five times oneSecond.
        startSeconds = 5000;
        currentColor = "N";
        isExitRequested = false;
        isBackPressed = false;
        // Must stay above navBarHeight, which reads gameConfig.y. Moving that line
        // above this one would dereference a null gameConfig and throw NullPointerException.
        gameConfig = GameHelper.getInstance();
        isSettingsOpen = false;
        lastClickTime = 0L;
        isFirstRound = true;
        // Half-transparent black: a disabled card shows greyed.
        highlightColor = Color.argb(120, 0, 0, 0);
        blinkCount = 0;
        // Matches the four seat constants and the four per-seat hand lists.
        playerCount = 4;
        // Fades from full opacity to half opacity. It does not fade to invisible.
        fadeAnimation = new AlphaAnimation(1.0F, 0.5F);
        // Scales 160 out of a 1280 design height. The multiply comes first because of integer
        // arithmetic: 720 * 160 / 1280 = 90 and 1280 gives 160, while 160 / 1280 alone would
        // truncate to 0.
        navBarHeight = gameConfig.y * 160 / 1280;
        hintCandidates = new ArrayList<>();
        hintPosition = 0;
        hintTotal = 0;
        bottomBackup = new ArrayList<>();
        leftBackup = new ArrayList<>();
        topBackup = new ArrayList<>();
        rightBackup = new ArrayList<>();
        matchedCards = new ArrayList<>();
        deck = new ArrayList<>();
        tripleGroups = new ArrayList<>();
        flushGroups = new ArrayList<>();
        quadCards = new ArrayList<>();
        bottomGroups = new ArrayList<>();
        cardsToCheck = new ArrayList<>();
        candidateGroups = new ArrayList<>();
        pairCardsForTips = new ArrayList<>();
        sameColorCards = new ArrayList<>();
        allSameColorCards = new ArrayList<>();
        playableSingles = new ArrayList<>();
        singleCardGroups = new ArrayList<>();
        otherCards = new ArrayList<>();
        singleCardBuffer = new ArrayList<>();
        fullHouseCandidate = new ArrayList<>();
        arrayTempFlush = new ArrayList<>();
        suitKCards = new ArrayList<>();
        suitLCards = new ArrayList<>();
        suitSCards = new ArrayList<>();
        suitFCards = new ArrayList<>();
        topGroups = new ArrayList<>();
        rightGroups = new ArrayList<>();
        leftGroups = new ArrayList<>();
        straightCombos = new ArrayList<>();
        foundPairs = new ArrayList<>();
        flushCombos = new ArrayList<>();
        flushWindow = new ArrayList<>();
        sameSuitCombos = new ArrayList<>();
        straightCards = new ArrayList<>();
        straightCardsCopy = new ArrayList<>();
        // The sizing pass fills these under its own names.
        ascendingCardX = cardXOffsets;
        descendingCardX = cardYOffsets;
        bottomFrameIcons = bottomLifeIcons;
        leftFrameIcons = leftLifeIcons;
        topFrameIcons = topLifeIcons;
        rightFrameIcons = rightLifeIcons;
        leftRowCards = leftHandViews;
        topRowCards = cardBackViews;
        rightRowCards = chipBadges;
        // These three listeners are built last, after every other field is assigned, because each
        // is given this before the constructor has returned.
        cardTouchListener = new SwipeTouchListener(this);
        cardClickListener = new PlayingScreenCardClickListener(this);
        tipsClickListener = new PlayingSettingsClickListener(this);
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
     * lastPlayedCards. The raw ArrayList type also drops the Card element type.
     */
    public static ArrayList getPreviousCards(PlayingScreen screen) {
        return screen.lastPlayedCards;
    }

    public static ImageView getLeftComboImage(PlayingScreen screen) {
        return screen.leftComboImage;
    }


    public static void runClearSelection(PlayingScreen screen) {
        screen.layoutSelectedCards();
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
        return screen.bonusTimerText;
    }

    public static TextView getBonusText(PlayingScreen screen) {
        return screen.bonusText;
    }

    public static void runShowResult(PlayingScreen screen) {
        screen.showRoundResult();
    }

    public static void runResetTable(PlayingScreen screen) {
        screen.resetTable();
    }

    public static void runStartNextRound(PlayingScreen screen) {
        screen.resetRound();
    }

    public static void runArrangeHand(PlayingScreen screen) {
        screen.arrangeHands();
    }

    /**
     * Binds the table views, sets their initial visibility and wires up the click listeners.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public final void initViews() {


        // Runs before any view below is bound, so nothing it does at this point can rely on the
        // view fields set in this method.
        initHandler();
        actionLayout = findViewById(R.id.lnr_Pair_buttons);
        backImage = findViewById(R.id.image_back);
        backRalraVikImage = findViewById(R.id.image_backbigtwo);

        controlsLayout = findViewById(R.id.lnr_controls);
        bottomSpreadLayout = findViewById(R.id.lnr_throws_card);
        bottomBigPlayLayout = findViewById(R.id.lnr_throws_card_new);
        overlayLayout = findViewById(R.id.iv_green_glow);

        topComboLogo = findViewById(R.id.image_back_top);
        topBigLogo = findViewById(R.id.image_backbigtwo_top);
        topBigPlayLayout = findViewById(R.id.lnr_throws_card_new_top);
        topSpreadLayout = findViewById(R.id.lnr_throws_card_top);
        rightSpreadLayout = findViewById(R.id.lnr_throws_card_right);
        rightComboLogo = findViewById(R.id.image_back_right);
        rightBigLogo = findViewById(R.id.image_backbigtwo_right);
        rightBigPlayLayout = findViewById(R.id.lnr_throws_card_new_right);
        leftSpreadLayout = findViewById(R.id.lnr_throws_card_left);
        leftComboLogo = findViewById(R.id.image_back_left);
        leftBigLogo = findViewById(R.id.image_backbigtwo_left);
        leftBigPlayLayout = findViewById(R.id.lnr_throws_card_new_left);
        leftPassText = (TextView) findViewById(R.id.text_left_pass);
        rightPassText = findViewById(R.id.text_right_pass);
        topPassText = findViewById(R.id.text_top_pass);
        bottomPassText = findViewById(R.id.text_bottom_pass);
        leftPassText.setVisibility(GONE);
        rightPassText.setVisibility(GONE);
        topPassText.setVisibility(GONE);
        bottomPassText.setVisibility(GONE);

        backImage.setVisibility(GONE);
        backRalraVikImage.setVisibility(GONE);

        bottomSpreadLayout.setVisibility(GONE);
        bottomBigPlayLayout.setVisibility(GONE);

        controlsLayout.setVisibility(GONE);
        actionLayout.setVisibility(GONE);
        topSpreadLayout.setVisibility(GONE);
        topBigPlayLayout.setVisibility(GONE);
        topComboLogo.setVisibility(GONE);
        topBigLogo.setVisibility(GONE);
        rightSpreadLayout.setVisibility(GONE);
        rightBigPlayLayout.setVisibility(GONE);
        rightBigLogo.setVisibility(GONE);
        rightComboLogo.setVisibility(GONE);
        leftSpreadLayout.setVisibility(GONE);
        leftBigPlayLayout.setVisibility(GONE);
        leftBigLogo.setVisibility(GONE);
        leftComboLogo.setVisibility(GONE);


        // Raises the combo buttons above later siblings in the same parent, so the cards drawn
        // there do not cover them.
        actionLayout.bringToFront();
        noPlayText = findViewById(R.id.text_no_playable);
        noPlayText.setVisibility(GONE);
        // Keeps the no-playable notice drawn over the hand once it is shown.
        noPlayText.bringToFront();
        passButton = findViewById(R.id.btn_pass);

        playButton = findViewById(R.id.btn_play);
        resetButton = findViewById(R.id.btn_reset);
        tipsButton = findViewById(R.id.btn_tips);
        auxButton = findViewById(R.id.btn_Pair);
        tripleButton = findViewById(R.id.btn_triple);
        fourOfAKindButton = findViewById(R.id.btn_four);
        flushButton = findViewById(R.id.btn_flush);
        fullHouseButton = findViewById(R.id.btn_full_house);
        straightButton = findViewById(R.id.btn_straight);
        straightFlushButton = findViewById(R.id.btn_straight_flush);

        auxButton.setVisibility(GONE);
        tripleButton.setVisibility(GONE);
        fourOfAKindButton.setVisibility(GONE);
        flushButton.setVisibility(GONE);
        fullHouseButton.setVisibility(GONE);
        straightButton.setVisibility(GONE);
        straightFlushButton.setVisibility(GONE);

        bottomPointText = findViewById(R.id.bottom_point);
        topPointText = findViewById(R.id.top_point);
        leftCardCountText = findViewById(R.id.left_point);
        rightCardCountText = findViewById(R.id.right_point);

        bottomPointText.setVisibility(GONE);
        topPointText.setVisibility(GONE);
        leftCardCountText.setVisibility(GONE);
        rightCardCountText.setVisibility(GONE);

        bottomDealLayout = findViewById(R.id.leftCards);
        bottomRightLayout = findViewById(R.id.rightCards);

        centerLayout = findViewById(R.id.topCards);
        cardCountRow = findViewById(R.id.roundLinear);
        cardCountRow.setVisibility(GONE);
        bottomLayout = findViewById(R.id.table_info_frame);
        boardLayout = findViewById(R.id.main_frame);
        boardLayout.setOnClickListener(this);
        cardFrame = findViewById(R.id.playing_frame);

        topCardImage = findViewById(R.id.top_card);  // real it's Top
        centerRightCardImage = findViewById(R.id.right_card);  // real it's right
        centerLeftCardImage = findViewById(R.id.left_card);  // real it's left
        bottomCardImage = findViewById(R.id.bottom_card);  // real it's bottom
        deckCardOne = findViewById(R.id.middle_card);
        deckCardTwo = findViewById(R.id.middle_card2);
        leftBackCard = findViewById(R.id.left_anim_card);
        topBackCard = findViewById(R.id.top_anim_card);
        rightBackCard = findViewById(R.id.right_anim_card);
        bottomBackCard = findViewById(R.id.bottom_anim_card);
        topCardTop = findViewById(R.id.top_card_top);
        rightCardRight = findViewById(R.id.right_card_right);
        leftCardLeft = findViewById(R.id.left_card_left);
        topTurnCard = findViewById(R.id.top_card_turn);
        leftTurnCard = findViewById(R.id.left_card_turn);
        rightTurnCard = findViewById(R.id.right_card_turn);
        bottomTurnCard = findViewById(R.id.bottom_card_turn);
        topCardHideImage = findViewById(R.id.top_card_hide);
        leftCardHideImage = findViewById(R.id.left_card_hide);
        rightCardHideImage = findViewById(R.id.right_card_hide);
        bottomCardHideImage = findViewById(R.id.bottom_card_hide);
        bootValueLayout = findViewById(R.id.boot_value_frame);
        bootValueText = findViewById(R.id.boot_value_text);
        bootValueTitleText = findViewById(R.id.boot_value_text_title);
        columnLabelText = findViewById(R.id.lable_col);
        avatarBadge = findViewById(R.id.bet_amount_chip);
        pointValueText = findViewById(R.id.point_value_text);
        pointValueTitleText = findViewById(R.id.point_value_text_title);
        topDealerImage = findViewById(R.id.top_user_dealer);
        leftDealerImage = findViewById(R.id.left_user_dealer);
        rightDealerImage = findViewById(R.id.right_user_dealer);
        bottomUserDealerImage = findViewById(R.id.bottom_user_dealer);
        // INVISIBLE rather than GONE keeps the space of the dealer marks, so showing one later
        // does not shift the avatar layout around it.
        topDealerImage.setVisibility(View.INVISIBLE);
        leftDealerImage.setVisibility(View.INVISIBLE);
        rightDealerImage.setVisibility(View.INVISIBLE);
        bottomUserDealerImage.setVisibility(View.INVISIBLE);
        // The boot value panel is the only table panel shown from the start. The card and throw
        // areas stay hidden until play begins.
        bootValueLayout.setVisibility(View.VISIBLE);

        // The hidden throw images get the card-back drawable now, so whenever they are shown they
        // display a face-down card with no extra setup.
        topCardHideImage.setBackgroundResource(R.drawable.back_card);
        leftCardHideImage.setBackgroundResource(R.drawable.back_card);
        rightCardHideImage.setBackgroundResource(R.drawable.back_card);
        bottomCardHideImage.setBackgroundResource(R.drawable.back_card);

        deckCardOne.setVisibility(GONE);
        deckCardTwo.setVisibility(GONE);
        topBackCard.setVisibility(GONE);
        leftBackCard.setVisibility(GONE);
        rightBackCard.setVisibility(GONE);
        bottomBackCard.setVisibility(GONE);
        rightCardHideImage.setVisibility(GONE);
        bottomCardHideImage.setVisibility(GONE);
        leftCardHideImage.setVisibility(GONE);
        bottomPlayerHighlight = findViewById(R.id.bottom_user_turn_bg);
        bottomUserFrame = findViewById(R.id.bottom_user_frame);

        bottomUserImage = findViewById(R.id.bottom_user_image);
        bottomPicLoader = findViewById(R.id.bottom_pic_loader);
        bottomUserName = findViewById(R.id.bottom_user_name);
        bottomUserProgressBar = findViewById(R.id.bottom_user_prgoress);
        bottomBootAmountImage = findViewById(R.id.bottom_user_boot_amount);
        bottomBidsText = findViewById(R.id.bottom_user_bids);

        topPlayerHighlight = findViewById(R.id.top_user_turn_bg);
        topUserFrame = findViewById(R.id.top_user_frame);

        topUserImage = findViewById(R.id.top_user_image);
        topPicLoader = findViewById(R.id.top_pic_loader);
        topUserName = findViewById(R.id.top_user_name);

        topUserProgressBar = findViewById(R.id.top_user_progress);
        topBootAmountImage = findViewById(R.id.top_user_boot_amount);

        leftPlayerHighlight = findViewById(R.id.left_user_turn_bg);
        leftPlayerFrame = findViewById(R.id.left_user_frame);

        leftUserImage = findViewById(R.id.left_user_image);
        leftPicLoader = findViewById(R.id.left_pic_loader);
        leftUserName = findViewById(R.id.left_user_name);
        leftUserProgressBar = findViewById(R.id.left_user_progress);
        leftBootAmountImage = findViewById(R.id.left_user_boot_amount);

        rightPlayerHighlight = findViewById(R.id.right_user_turn_bg);
        rightPlayerFrame = findViewById(R.id.right_user_frame);

        rightUserImage = findViewById(R.id.right_user_image);
        rightPicLoader = findViewById(R.id.right_pic_loader);
        rightUserName = findViewById(R.id.right_user_name);
        rightUserProgressBar = findViewById(R.id.right_user_prgoress);
        topUserProgressBar = findViewById(R.id.top_user_progress);
        bottomUserProgressBar = findViewById(R.id.bottom_user_prgoress);
        starImage = findViewById(R.id.ic_star);
        // All four turn rings share one colour, so only their progress distinguishes whose turn it
        // is.
        rightUserProgressBar.setColor(getResources().getColor(R.color.user_progressbar));
        topUserProgressBar.setColor(getResources().getColor(R.color.user_progressbar));
        leftUserProgressBar.setColor(getResources().getColor(R.color.user_progressbar));
        bottomUserProgressBar.setColor(getResources().getColor(R.color.user_progressbar));

        // The progress rings are 3 dp wide on large screens and 2 dp otherwise. The same rule is
        // repeated for all four players.
        if (isLargeScreen()) {
            topUserProgressBar.setWidthInDp(3);
        } else {
            topUserProgressBar.setWidthInDp(2);
        }
        if (isLargeScreen()) {
            rightUserProgressBar.setWidthInDp(3);
        } else {
            rightUserProgressBar.setWidthInDp(2);
        }
        if (isLargeScreen()) {
            leftUserProgressBar.setWidthInDp(3);
        } else {
            leftUserProgressBar.setWidthInDp(2);
        }
        if (isLargeScreen()) {
            bottomUserProgressBar.setWidthInDp(3);
        } else {
            bottomUserProgressBar.setWidthInDp(2);
        }
        rightBidsText = findViewById(R.id.right_user_bids);
        leftBidsText = findViewById(R.id.left_user_bids);
        topBidsText = findViewById(R.id.top_user_bids);

        // The bid texts of the three other players start empty. The bottom player's bid text is
        // not cleared here.
        rightBidsText.setText("");
        leftBidsText.setText("");
        topBidsText.setText("");

        rightBootAmountImage = findViewById(R.id.right_user_boot_amount);

        // All four player frames are visible from the start, even though their boot amounts and
        // bid labels stay hidden.
        bottomUserFrame.setVisibility(View.VISIBLE);
        topUserFrame.setVisibility(View.VISIBLE);
        leftPlayerFrame.setVisibility(View.VISIBLE);
        rightPlayerFrame.setVisibility(View.VISIBLE);

        maintenanceText = findViewById(R.id.maintenance_text);
        maintenanceText.setVisibility(GONE);

        leftHandContainer = findViewById(R.id.left_user_card_linear);
        topHandContainer = findViewById(R.id.top_user_card_linear);
        rightHandContainer = findViewById(R.id.right_user_card_linear);

        chipsFrame = findViewById(R.id.chips_frame);

        chipsBuyIcon = findViewById(R.id.chips_icon_buy);

        backButton = findViewById(R.id.back_btn);
        chipButton = findViewById(R.id.chip_btn);
        scoreButton = findViewById(R.id.score_button);
        scoreButton.setEnabled(true);
        infoIcon = findViewById(R.id.info_icon);

        privateLabelText = findViewById(R.id.private_lable);
        skipButton = findViewById(R.id.skip);

        centerTitleText = findViewById(R.id.message_text);
        bottomTitleText = findViewById(R.id.watch_mode_text);
        bottomTitleText.setVisibility(GONE);
        centerTitleText.setVisibility(GONE);
        messageText = findViewById(R.id.tv_table_info);
        info1Text = findViewById(R.id.info1);
        info2Text = findViewById(R.id.info2);
        tableLineImage = findViewById(R.id.table_horizontal_line);
        btnRestart = findViewById(R.id.btnclosetableinfo);
        topBidLabel = findViewById(R.id.txtBidSelectedTop);
        bottomBidSelectedText = findViewById(R.id.txtBidSelectedBottom);
        leftBidSelectedText = findViewById(R.id.txtBidSelectedLeft);
        rightBidLabel = findViewById(R.id.txtBidSelectedRight);

        // hand card views are looked up by name: my_card_1, my_card_2, ...
        for (int i = 0; i < cardViews.length; i++) {
            // Each index needs a layout id named my_card_<n>, counting from 1, so a 13-slot array
            // looks up my_card_1 to my_card_13. getIdentifier returns 0 for an unknown name, which
            // leaves a null entry, and the listener loop further down then throws on it.
            Resources resources = getResources();
            cardViews[i] = findViewById(resources.getIdentifier("my_card_" + (i + 1), "id", getPackageName()));
        }

        enableButtons();


        // Called only after every button and table view above is bound and enableButtons has run,
        // so it can change their state.
        decideFirstTurn(startingPlayer);

        // The Handler is static, so it is created only on the first call and every later screen
        // reuses it. The no-argument constructor binds it to the Looper of the calling thread, so
        // posted work runs on that thread.
        if (handler == null) {
            handler = new Handler();
        }
        // The starter runs 1.5 s later and never inside this call, so the coin views, scaling,
        // layout and listeners below are always in place before it runs.
        handler.postDelayed(new FirstTurnStarter(this), 1500);

        // Each call adds coinImages.length new views to boardLayout. A second call adds a further
        // set instead of replacing the first. They start hidden.
        for (int i = 0; i < coinImages.length; i++) {
            coinImages[i] = new ImageView(getApplicationContext());
            coinImages[i].setImageResource(R.drawable.coin_icon);
            boardLayout.addView(coinImages[i]);
            coinImages[i].setVisibility(GONE);
        }

        // Names the sizing and effect code reads for views bound above under other names.
        rightBidSelectedText = findViewById(R.id.txtBidSelectedRight);
        topBidSelectedText = findViewById(R.id.txtBidSelectedTop);
        rightLabel = findViewById(R.id.txtBidSelectedRight);
        topLabel = findViewById(R.id.txtBidSelectedTop);
        sortButton = findViewById(R.id.btn_reset);
        hintButton = findViewById(R.id.btn_tips);
        pairButton = findViewById(R.id.btn_Pair);
        avatarIcon = findViewById(R.id.top_user_dealer);
        passLabelText = findViewById(R.id.text_right_pass);
        sideLabelText = findViewById(R.id.text_top_pass);
        progressBottom = findViewById(R.id.bottom_user_prgoress);
        progressLeft = findViewById(R.id.left_user_progress);
        bottomUserProgress = findViewById(R.id.bottom_user_prgoress);
        leftUserProgress = findViewById(R.id.left_user_progress);
        leftDeckCard = findViewById(R.id.left_card);
        rightDeckCard = findViewById(R.id.right_card);
        topDeckCard = findViewById(R.id.top_card);
        backCardFirst = findViewById(R.id.top_card_turn);
        backCardSecond = findViewById(R.id.left_card_turn);
        backCardThird = findViewById(R.id.right_card_turn);
        backCardFourth = findViewById(R.id.bottom_card_turn);
        topCardRow = findViewById(R.id.topCards);
        leftCardRow = findViewById(R.id.leftCards);
        rightCardRow = findViewById(R.id.rightCards);
        leftRevealRow = findViewById(R.id.left_user_card_linear);
        rightRevealRow = findViewById(R.id.right_user_card_linear);
        topRevealRow = findViewById(R.id.top_user_card_linear);
        bottomPlayerFrame = findViewById(R.id.bottom_user_frame);
        topPlayerFrame = findViewById(R.id.top_user_frame);
        topTimer = findViewById(R.id.top_pic_loader);
        leftTimer = findViewById(R.id.left_pic_loader);
        bottomTimer = findViewById(R.id.bottom_pic_loader);
        rightTimer = findViewById(R.id.right_pic_loader);
        bottomAvatar = findViewById(R.id.bottom_user_image);
        leftAvatar = findViewById(R.id.left_user_image);
        topAvatar = findViewById(R.id.top_user_image);
        rightAvatar = findViewById(R.id.right_user_image);
        bottomNameText = findViewById(R.id.bottom_user_name);
        rightNameText = findViewById(R.id.right_user_name);
        topNameText = findViewById(R.id.top_user_name);
        leftNameText = findViewById(R.id.left_user_name);
        topDealerIcon = findViewById(R.id.top_user_dealer);
        rightDealerIcon = findViewById(R.id.right_user_dealer);
        leftDealerIcon = findViewById(R.id.left_user_dealer);
        bottomDealerIcon = findViewById(R.id.bottom_user_dealer);
        bottomChipsText = findViewById(R.id.bottom_user_bids);
        leftChipsText = findViewById(R.id.left_user_bids);
        topChipsText = findViewById(R.id.top_user_bids);
        rightChipsText = findViewById(R.id.right_user_bids);
        rightStatusIcon = findViewById(R.id.right_user_boot_amount);
        leftStatusIcon = findViewById(R.id.left_user_boot_amount);
        topStatusIcon = findViewById(R.id.top_user_boot_amount);
        bottomStatusIcon = findViewById(R.id.bottom_user_boot_amount);
        centerSubtitleText = findViewById(R.id.watch_mode_text);
        centerLeftCard = findViewById(R.id.middle_card);
        centerLowerCard = findViewById(R.id.middle_card);
        centerUpperCard = findViewById(R.id.middle_card2);
        offscreenCard = findViewById(R.id.top_anim_card);
        pileCardFirst = findViewById(R.id.left_anim_card);
        pileCardSecond = findViewById(R.id.top_anim_card);
        pileCardThird = findViewById(R.id.right_anim_card);
        pileCardFourth = findViewById(R.id.bottom_anim_card);
        pileCardFifth = findViewById(R.id.middle_card);
        pileCardSixth = findViewById(R.id.middle_card2);
        bottomMiniCard = findViewById(R.id.bottom_card);
        leftMiniCard = findViewById(R.id.left_card_left);
        topMiniCard = findViewById(R.id.top_card_top);
        rightMiniCard = findViewById(R.id.right_card_right);
        centerBadgeImage = findViewById(R.id.ic_star);
        smallCoinImage = findViewById(R.id.bet_amount_chip);
        coinIcon = findViewById(R.id.chips_icon_buy);
        profileIcon = findViewById(R.id.info_icon);
        settingsButton = findViewById(R.id.skip);
        topRightPanel = findViewById(R.id.boot_value_frame);
        panelText = findViewById(R.id.boot_value_text_title);
        infoRow = new LinearLayout(this);
        infoRow.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        // Runs after all lookups and the coin views exist, so the scaling and layout pass covers
        // every view created in this method.
        scaleTexts();
        initLayoutSizes();

        topUserName.setText("CallBreak");
        rightUserName.setText("CrazyTwo");
        leftUserName.setText("Pop Bubble");

        // INVISIBLE keeps the space of the boot amount images, so they can appear without
        // re-laying out the player frames.
        bottomBootAmountImage.setVisibility(View.INVISIBLE);
        topBootAmountImage.setVisibility(View.INVISIBLE);
        leftBootAmountImage.setVisibility(View.INVISIBLE);
        rightBootAmountImage.setVisibility(View.INVISIBLE);
        cardFrame.setVisibility(GONE);

        // Kept INVISIBLE rather than GONE, so the bid labels can be shown and clicked later
        // without moving their neighbours.
        topBidLabel.setVisibility(View.INVISIBLE);
        bottomBidSelectedText.setVisibility(View.INVISIBLE);
        leftBidSelectedText.setVisibility(View.INVISIBLE);
        rightBidLabel.setVisibility(View.INVISIBLE);

        backButton.setOnClickListener(this);
        // The chip button only shows the balance. It is made unclickable, and its text is set from
        // the stored chip count below.
        chipButton.setClickable(false);
        scoreButton.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        btnRestart.setOnClickListener(this);

        bottomUserImage.setOnClickListener(this);
        leftUserImage.setOnClickListener(this);
        topUserImage.setOnClickListener(this);
        rightUserImage.setOnClickListener(this);

        tripleButton.setOnClickListener(this);
        auxButton.setOnClickListener(this);
        fourOfAKindButton.setOnClickListener(this);
        flushButton.setOnClickListener(this);
        straightFlushButton.setOnClickListener(this);
        straightButton.setOnClickListener(this);
        fullHouseButton.setOnClickListener(this);
        // The listener fields are read now, not when a click happens. If tipsClickListener,
        // cardClickListener or cardTouchListener is still null here, these views end up with no
        // handler until they are wired again.
        tipsButton.setOnClickListener(tipsClickListener);
        playButton.setOnClickListener(this);
        passButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        topBidLabel.setOnClickListener(this);
        leftBidSelectedText.setOnClickListener(this);
        bottomBidSelectedText.setOnClickListener(this);
        rightBidLabel.setOnClickListener(this);

        for (int i3 = 0; i3 < cardViews.length; i3++) {
            cardViews[i3].setOnClickListener(cardClickListener);
            cardViews[i3].setOnTouchListener(cardTouchListener);
        }
        // Appending "" turns the formatted value into a String for setText.
        chipButton.setText(PreferenceManager.formatChips(PreferenceManager.getChips()) + "");

        // Runs again after every listener is attached, so the final button state is set once
        // wiring is complete.
        enableButtons();

    }

    // Looks for a four-of-a-kind or straight flush group fully contained in the selection.
    public final void checkCombos() {

        // Groups are tried in list order, four of a kind before straight flush. The first group
        // whose every card is found in the selection wins and the method returns.
        if (fourOfAKindGroups.size() > 0) {

            AppLog.logError(">>> mycard FourCards >>> "+ fourOfAKindGroups);

            for (int i = 0; i < fourOfAKindGroups.size(); i++) {

                // Cleared for each group. If no group completes, matchedCards ends up holding the
                // partial matches of the last group tried.
                matchedCards.clear();

                int arrSize = 0;
                for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {

                    int ssize = fourOfAKindGroups.get(i).size();

                    for (int k = 0; k < selectedCards.size(); k++) {

                        // Cards match by key, not by object. The selected card, not the group
                        // card, is what goes into matchedCards.
                        if (selectedCards.get(k).getKey()
                                .equals(fourOfAKindGroups.get(i).get(j).getKey())) {

                            AppLog.logError(">>>  mycard FourCards Perform F4>>> "
                                    );

                            // arrSize counts matches across the whole group. When it equals the
                            // group size, for example 4 of 4, the group is complete.
                            arrSize++;

                            matchedCards.add(selectedCards.get(k));

                            if (arrSize == ssize) {

                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());

                                // Flags are only set to true here, never cleared, so they must be
                                // reset before a new check. throwCards picks its logo from
                                // whichever flag it tests first.
                                isFourOfAKind = true;
                                
                                enablePlayButton2();

                                AppLog.logError(">>>  mycard isFourCards Perform F4>>> "
                                        + isFourOfAKind);

                                return;
                            }

                        }

                    }

                }

                if (arrSize == 5) {

                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");

                    enablePlayButton2();

                    break;
                }

            }

        }

        
        if (sameColorGroups.size() > 0) {

            AppLog.logError(">>> mycard FinalArraySameColornew >>> "
                    + sameColorGroups);

            for (int i = 0; i < sameColorGroups.size(); i++) {
                
                matchedCards.clear();

                int arrSize = 0;
                for (int j = 0; j < sameColorGroups.get(i).size(); j++) {

                    int ssize = sameColorGroups.get(i).size();

                    for (int k = 0; k < selectedCards.size(); k++) {

                        if (selectedCards.get(k).getKey()
                                .equals(sameColorGroups.get(i).get(j).getKey())) {

                            AppLog.logError(">>> mycard StraightFlush Perform >>> ");

                            arrSize++;

                            matchedCards.add(selectedCards.get(k));

                            if (arrSize == ssize) {

                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());

                                isStraightFlush = true;
                                
                                enablePlayButton2();

                                AppLog.logError(">>> mycard isStraightFlush Perform >>> "
                                        + isStraightFlush);

                                return;
                            }

                        }

                    }

                }

                if (arrSize == 5) {

                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");

                    break;
                }

            }

        }

    }

    
    // Looks for a four-of-a-kind, full house or straight flush group fully contained in the selection.
    public final void checkCombosWithFullHouse() {

        // Uses the same matching as checkCombos, with a full house tried between four of a kind
        // and straight flush. That order decides which flag is set when the selection completes
        // more than one group.
        if (fourOfAKindGroups.size() > 0) {

            AppLog.logError(">>> mycard FourCards >>> "
                    + fourOfAKindGroups);

            for (int i = 0; i < fourOfAKindGroups.size(); i++) {

                matchedCards.clear();

                int arrSize = 0;
                for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {

                    int ssize = fourOfAKindGroups.get(i).size();

                    for (int k = 0; k < selectedCards.size(); k++) {

                        if (selectedCards.get(k).getKey()
                                .equals(fourOfAKindGroups.get(i).get(j).getKey())) {

                            AppLog.logError(">>>  mycard FourCards Perform F4>>> "
                                    );

                            arrSize++;

                            matchedCards.add(selectedCards.get(k));

                            if (arrSize == ssize) {

                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());

                                isFourOfAKind = true;
                                
                                enablePlayButton2();

                                AppLog.logError(">>>  mycard isFourCards Perform F4>>> "
                                        + isFourOfAKind);

                                return;
                            }

                        }

                    }

                }

                if (arrSize == 5) {

                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");

                    break;
                }


            }

        }

        if (fullHouseGroups.size() > 0) {

            AppLog.logError(">>> mycard cradsForFullHouse >>> "
                    + fullHouseGroups +">>> upcards >> "+selectedCards);

            for (int i = 0; i < fullHouseGroups.size(); i++) {

                matchedCards.clear();

                int arrSize = 0;
                for (int j = 0; j < fullHouseGroups.get(i).size(); j++) {

                    int ssize = fullHouseGroups.get(i).size();

                    for (int k = 0; k < selectedCards.size(); k++) {

                        if (selectedCards.get(k).getKey()
                                .equals(fullHouseGroups.get(i).get(j).getKey())) {

                            AppLog.logError(">>> mycard FullHouse Perform >>> "
                                    + matchedCards);

                            arrSize++;

                            matchedCards.add(selectedCards.get(k));
                            
                            AppLog.logError(">>> mycard FullHouse Perform 111 >>> "
                                    + matchedCards + ">> sdgfuy >> "+arrSize);

                            if (arrSize == ssize) {

                                // Unlike the other branches, the full house is not sorted, so
                                // matchedCards keeps the order of the group's cards.
                                isFullHouse = true;
                                
                                enablePlayButton2();

                                AppLog.logError(">>> mycard isFullHouse Perform 222 >>> "
                                        + isFullHouse + ">>> pasidf >>>" + matchedCards );

                                return;
                                
                            }

                        }

                    }

                }

                if (arrSize == 5) {

                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 FH >>> ");

                    break;
                }

            }

        }

        if (sameColorGroups.size() > 0) {

            AppLog.logError(">>> mycard FinalArraySameColornew >>> "
                    + sameColorGroups);

            for (int i = 0; i < sameColorGroups.size(); i++) {

                matchedCards.clear();

                int arrSize = 0;
                for (int j = 0; j < sameColorGroups.get(i).size(); j++) {

                    int ssize = sameColorGroups.get(i).size();

                    for (int k = 0; k < selectedCards.size(); k++) {

                        if (selectedCards.get(k).getKey()
                                .equals(sameColorGroups.get(i).get(j).getKey())) {

                            AppLog.logError(">>> mycard StraightFlush Perform >>> ");

                            arrSize++;

                            matchedCards.add(selectedCards.get(k));

                            if (arrSize == ssize) {

                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());

                                isStraightFlush = true;
                                
                                AppLog.logError(">>> mycard isStraightFlush Perform >>> true" );
                                
                                enablePlayButton2();

                                return;
                            }

                        }

                    }

                }

                if (arrSize == 5) {

                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");

                    break;
                }

            }

        }
    }

    // Looks for a straight flush group fully contained in the selection.
    public final void checkStraightFlush() {

        // Uses the same matching as the straight flush part of checkCombos. An empty
        // sameColorGroups leaves matchedCards and the flag untouched.
        if (sameColorGroups.size() > 0) {

            AppLog.logError(">>> mycard FinalArraySameColornew >>> "
                    + sameColorGroups);

            for (int i = 0; i < sameColorGroups.size(); i++) {

                matchedCards.clear();

                int arrSize = 0;
                for (int j = 0; j < sameColorGroups.get(i).size(); j++) {

                    int ssize = sameColorGroups.get(i).size();

                    for (int k = 0; k < selectedCards.size(); k++) {

                        if (selectedCards.get(k).getKey()
                                .equals(sameColorGroups.get(i).get(j).getKey())) {

                            AppLog.logError(">>> mycard StraightFlush Perform >>> ");

                            arrSize++;

                            matchedCards.add(selectedCards.get(k));

                            if (arrSize == ssize) {

                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());

                                isStraightFlush = true;
                                
                                enablePlayButton2();

                                AppLog.logError(">>> mycard isStraightFlush Perform >>> "
                                        + isStraightFlush);

                                return;
                            }

                        }

                    }

                }

                if (arrSize == 5) {

                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");

                    break;
                }

            }

        }

    }

    /**
     * Hides the action layout and the play effects, then tints every card view with
     * highlightColor.
     */
    public final void resetCardHighlights() {

        actionLayout.setVisibility(View.GONE);
        
        AppLog.logDisabled("_MY_TURN : 8365 " + isMyTurn);
        
        // Animations are cleared before hiding, since a view with a running animation can still be
        // drawn after it is set to GONE.
        if (leftPlayerHighlight.getAnimation()!= null) {
            leftPlayerHighlight.clearAnimation();
            
        }
        
        if (topPlayerHighlight.getAnimation()!= null) {
            topPlayerHighlight.clearAnimation();
            
        }
        
        if (rightPlayerHighlight.getAnimation()!= null) {
            rightPlayerHighlight.clearAnimation();
            
        }
        
        if (bottomCardImage.getAnimation()!= null) {
            bottomCardImage.clearAnimation();
            
        }
        
        if (centerLeftCardImage.getAnimation()!= null) {
            centerLeftCardImage.clearAnimation();
            
        }
        
        if (topCardImage.getAnimation()!= null) {
            topCardImage.clearAnimation();
            
        }
        
        if (centerRightCardImage.getAnimation()!= null) {
            centerRightCardImage.clearAnimation();
            
        }

        leftPlayerHighlight.setVisibility(View.GONE);
        topPlayerHighlight.setVisibility(View.GONE);
        rightPlayerHighlight.setVisibility(View.GONE);

        bottomCardImage.setVisibility(View.GONE);
        bottomCardImage.setVisibility(View.GONE);

        centerLeftCardImage.setVisibility(View.GONE);
        topCardImage.setVisibility(View.GONE);
        centerRightCardImage.setVisibility(View.GONE);

        // Every entry of cardViews is dereferenced, so the array must be fully filled by this
        // point.
        for (int i = 0; i < cardViews.length; i++) {

            cardViews[i].setColorFilter(highlightColor);

        }
        
    }

    public final void enableButtons() {

        backButton.setEnabled(true);
        infoIcon.setEnabled(true);

        bottomUserImage.setEnabled(true);
        leftUserImage.setEnabled(true);
        topUserImage.setEnabled(true);
        rightUserImage.setEnabled(true);

    }

    public final void refreshTable() {
        boardLayout.invalidate();
    }

    @SuppressLint("SetTextI18n")
    public final void initBonusTimer() {

        // The no-argument Handler binds to the calling thread's Looper, so this must run on the UI
        // thread.
        delayHandler = new Handler();

        magicBoxFrame = (FrameLayout) findViewById(R.id.magic_box_frame);

        magicBoxFrame.setOnClickListener(new PlayingScreenCollectListener(this));

        bonusTimerText = (TextView) findViewById(R.id.tv_bonus_timer);
        bonusTimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignWidth(26));
        bonusTimerText.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
        
        setupLayout();

    }

    /**
     * Sizes are passed as pixels, so the helper's scaled value is used as is, with no further
     * density scaling. Most sizes scale by width; chipButton, columnLabelText and the four side
     * labels scale by height.
     */
    public final void scaleTexts() {

        leftBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(23));
        
        rightBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(23));
        
        topBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(23));
        
        bottomBidSelectedText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(23));
        
        rightBidsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        bottomBidsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        topBidsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        leftBidsText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        chipButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignHeight(28));
        
        bottomPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        topPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(26));
        
        leftCardCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(26));
        
        rightCardCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(26));
        
        playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        passButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        sortButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        hintButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        auxButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        tripleButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(22));
        
        fourOfAKindButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        fullHouseButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        straightFlushButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(20));
        
        straightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        flushButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        bottomTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        maintenanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(50));
        
        info1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        info2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(30));
        
        btnRestart.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(35));
        
        bootValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(28));
        
        columnLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignHeight(24));
        
        bootValueTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(28));
        
        pointValueText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(28));
        
        pointValueTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(28));
        
        privateLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(22));
        
        maintenanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(25));
        
        scoreButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignWidth(35));
        
        topBidLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignHeight(30));
        
        rightBidLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignHeight(30));
        
        rightLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignHeight(30));
        
        topLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                gameConfig.scaleDesignHeight(30));
        
        leftBidSelectedText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        rightBidSelectedText
                .setTypeface(AppFonts.defaultTypeface,
                        Typeface.BOLD);

        topBidSelectedText.setTypeface(
                AppFonts.defaultTypeface,
                Typeface.BOLD);

        bottomBidSelectedText.setTypeface(
                AppFonts.defaultTypeface,
                Typeface.BOLD);

        auxButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);
        
        tripleButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        fourOfAKindButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        flushButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        fullHouseButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        straightFlushButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        straightButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        flushButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        rightBidsText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        bottomBidsText.setTypeface(
                AppFonts.defaultTypeface,
                Typeface.BOLD);

        leftBidsText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        topBidsText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        chipButton.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        privateLabelText.setTypeface(AppFonts.defaultTypeface);

        bottomTitleText.setTypeface(AppFonts.defaultTypeface);

        maintenanceText.setTypeface(AppFonts.defaultTypeface);
        
        messageText.setTypeface(AppFonts.defaultTypeface);
        
        info1Text.setTypeface(AppFonts.defaultTypeface);
        
        info2Text.setTypeface(AppFonts.defaultTypeface);
        
        btnRestart.setTypeface(AppFonts.defaultTypeface);
        
        bootValueText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        columnLabelText.setTypeface(
                AppFonts.defaultTypeface,
                Typeface.BOLD);

        bootValueTitleText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        pointValueText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        pointValueTitleText.setTypeface(AppFonts.defaultTypeface,
                Typeface.BOLD);

        maintenanceText.setTypeface(AppFonts.defaultTypeface);

        scoreButton.setTypeface(AppFonts.defaultTypeface);

        topBidLabel.setTypeface(AppFonts.defaultTypeface);

        rightBidLabel.setTypeface(AppFonts.defaultTypeface);

        rightLabel.setTypeface(AppFonts.defaultTypeface);

        topLabel.setTypeface(AppFonts.defaultTypeface);

    }

    
    /**
     * Uses the same clear-then-hide order as resetCardHighlights, for the four back-card images.
     */
    public final void hideAvatarEffects() {

        if (bottomTurnCard.getAnimation() != null) {
            bottomTurnCard.clearAnimation();
        }

        if (leftTurnCard.getAnimation() != null) {
            leftTurnCard.clearAnimation();
        }

        if (topTurnCard.getAnimation() != null) {
            topTurnCard.clearAnimation();
        }

        if (rightTurnCard.getAnimation() != null) {
            rightTurnCard.clearAnimation();
        }

        bottomTurnCard.setVisibility(View.GONE);
        leftTurnCard.setVisibility(View.GONE);
        topTurnCard.setVisibility(View.GONE);
        rightTurnCard.setVisibility(View.GONE);

    }

    
    // Moves the matched cards from the hand to the table and shows the logo of the played combination.
    public final void throwCards() {

        gameEngine.playWinSound();

        phase = 1;

        AppLog.logError(">>>>>>>>    check card ............ThrowCard= "
                + matchedCards);
        pendingTurnEnd = true;

        // lastPlayedCards is rebuilt from scratch on every play, while allThrown keeps growing
        // across plays.
        lastPlayedCards.clear();
        bottomThrownCards.clear();

        AppLog.logError(">>> mycard pairCrads 3333>>>> " + matchedCards);

        bottomCardImage.setVisibility(View.GONE);

        ArrayList<Integer> postionList = new ArrayList<Integer>();

        // Cards are compared by identity, so matchedCards must hold the same Card objects as
        // handCards; a different object with an equal key is not found. Positions are recorded
        // before any card is removed, so they index the hand as it was.
        for (int j = 0; j < matchedCards.size(); j++) {

            for (int k = 0; k < handCards.size(); k++) {

                if (matchedCards.get(j) == handCards.get(k)) {

                    AppLog.logError("<<<<<< BottomSpread 44:: "
                            + postionList.size());
                    postionList.add(k);
                    lastPlayedCards.add(handCards.get(k));
                    bottomThrownCards.add(handCards.get(k));
                    allThrown.add(handCards.get(k));

                    AppLog.logError("<<<<<< BottomSpread 55:: "
                            + postionList);

                }
            }
        }

        // Removal happens in a separate pass after the position pass has finished reading the
        // hand.
        for (int i1 = 0; i1 < matchedCards.size(); i1++) {
            for (int k1 = 0; k1 < handCards.size(); k1++) {

                if (handCards.get(k1) == matchedCards.get(i1)) {
                    handCards.remove(k1);
                }

            }
        }

        // The logo depends only on the card count and the flags. One card keyed "K-2" gets the
        // big-two logo, and three cards get the three-of-a-kind logo. Five cards get the logo of
        // the first set flag, in the order straight, four of a kind, flush, straight flush, full
        // house. Any other count, such as a pair, leaves both logo views as they were.
        if (matchedCards.size() == 1 && matchedCards.get(0).getKey().equals("K-2")) {
            backRalraVikImage.setBackgroundResource(R.drawable.bigtwologo);
            backRalraVikImage.setVisibility(View.VISIBLE);
            // Stacking follows bringToFront order, with the last view brought forward drawn on
            // top, so here the hand layout sits above the big-two logo.
            backRalraVikImage.bringToFront();
            bottomBigPlayLayout.bringToFront();
            backImage.setVisibility(View.GONE);
        } else if (matchedCards.size() == 3) {
            backImage.setBackgroundResource(R.drawable.threeakindlogo);
            backImage.setVisibility(View.VISIBLE);
            // Here the logo is brought forward last, so it covers the hand layout.
            bottomBigPlayLayout.bringToFront();
            backImage.bringToFront();
            backRalraVikImage.setVisibility(View.GONE);
        } else if (matchedCards.size() == 5) {
            setTableType((int) (handValue(matchedCards) / 1000));
            if (isStraight) {
                backImage.setBackgroundResource(R.drawable.straightlogo);
                backImage.setVisibility(View.VISIBLE);
                backRalraVikImage.setVisibility(View.GONE);
                bottomBigPlayLayout.bringToFront();
                backImage.bringToFront();

            } else if (isFourOfAKind) {
                backRalraVikImage.setBackgroundResource(R.drawable.fourakindlogo);
                backRalraVikImage.setVisibility(View.VISIBLE);
                backImage.setVisibility(View.GONE);
                backRalraVikImage.bringToFront();
                bottomBigPlayLayout.bringToFront();
                
            }else if (isFlush) {
                backImage.setBackgroundResource(R.drawable.flushlogo);
                backImage.setVisibility(View.VISIBLE);
                backRalraVikImage.setVisibility(View.GONE);
                bottomBigPlayLayout.bringToFront();
                backImage.bringToFront();
                
            } else if (isStraightFlush) {
                backImage.setBackgroundResource(R.drawable.straightflushlogo);
                backImage.setVisibility(View.VISIBLE);
                backRalraVikImage.setVisibility(View.GONE);
                bottomBigPlayLayout.bringToFront();
                backImage.bringToFront();
                
            } else if (isFullHouse) {
                backImage.setBackgroundResource(R.drawable.fullhouselogo);
                backImage.setVisibility(View.VISIBLE);
                backRalraVikImage.setVisibility(View.GONE);
                bottomBigPlayLayout.bringToFront();
                backImage.bringToFront();
                
            }

        }

        // Runs after the played cards have left handCards, so the spread shows only the remaining
        // cards.
        spreadBottomCards();

    }

    public final void disablePlayButton() {

        // Enabled and clickable are both cleared and the background is swapped to the disabled
        // image; enablePlayButton restores all three.
        playButton.setEnabled(false);
        playButton.setClickable(false);
        playButton.setBackgroundResource(R.drawable.playdisable);

    }

    
    public final void enablePlayButton() {

        playButton.setEnabled(true);
        playButton.setClickable(true);

        playButton.setBackgroundResource(R.drawable.btn_exit);

    }

    // Looks for a three-card group fully contained in the selection.
    public final void checkTripleCards() {

        // With no triple groups, neither play button call runs and the button keeps its previous
        // state.
        for (int i = 0; i < tripleGroups.size(); i++) {

            matchedCards.clear();

            int arrSize = 0;
            for (int j = 0; j < tripleGroups.get(i).size(); j++) {

                for (int k = 0; k < selectedCards.size(); k++) {

                    if (tripleGroups.get(i).get(j).getKey()
                            .equals(selectedCards.get(k).getKey())) {

                        AppLog.logDisabled(">>>>>>>  mycard Count increse T >>> "
                                + arrSize);
                        arrSize++;

                        matchedCards.add(selectedCards.get(k));

                        AppLog.logDisabled(">>>>>>>  mycard Count increse 11 T >>> "
                                + arrSize + " >>> OPAircards " + matchedCards);

                        // The break makes each group card use only the first selected card with
                        // its key.
                        break;

                    }

                }

            }

            // A complete triple keeps its cards in matchedCards and stops the search. Otherwise
            // the button is disabled and the next group starts from an empty list.
            if (arrSize == 3) {

                AppLog.logDisabled(">>>>>>>  mycard Count 2222 T >>> ");

                enablePlayButton2();

                break;
            }
            
            disablePlayButton2();

        }

    }

    // Sizes and positions the table views relative to the screen dimensions.
    @SuppressLint("WrongViewCast")
    public final void initLayoutSizes() {
        // Throughout this method, designWidth is the vertical measure and is scaled against a 720
        // base, while designHeight is the horizontal one and is scaled against a 1280 base. For
        // example, designWidth 720 and designHeight 1280 give every ratio at face value. Swapping
        // the two fields skews every size.
        int screenH = this.gameConfig.x;
        int panelHeight = this.bottomPanelHeight;
        // The play area ends above the bottom panel but reaches down into it by a seventh of the
        // panel height. With 720 and panel 140: 720 - 140 + 20 = 600.
        playAreaBottom = screenH - panelHeight + panelHeight / 7;
        // Each cast assumes the view's parent is of that layout type. A parent of another type
        // throws ClassCastException here.
        FrameLayout.LayoutParams gameTextParams = (FrameLayout.LayoutParams) findViewById(R.id.gametxt)
                .getLayoutParams();
        gameTextParams.width = this.gameConfig.y * 500 / 1280;
        gameTextParams.height = gameTextParams.width * 126 / 500;
        int screenW = this.gameConfig.y;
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
        int topAreaBottom = this.gameConfig.x * 40 / 720 + playerFrameHeight;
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
        leftDeckY = this.gameConfig.x * 323 / 720;
        screenW = this.gameConfig.y;
        FrameLayout.LayoutParams leftDeckParams = new FrameLayout.LayoutParams(screenW * 80 / 1280, screenW * 100 / 1280);
        leftDeckParams.leftMargin = leftDeckX;
        leftDeckParams.topMargin = leftDeckY;
        leftDeckCard.setLayoutParams(leftDeckParams);
        screenW = this.gameConfig.y;
        FrameLayout.LayoutParams offscreenParams = new FrameLayout.LayoutParams(cardW, cardH);
        // A left margin equal to the full horizontal measure places this card just past the right
        // edge, at the same height as the centre card.
        offscreenParams.leftMargin = screenW;
        offscreenParams.topMargin = middleCardY;
        offscreenCard.setLayoutParams(offscreenParams);
        screenW = this.gameConfig.y;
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
        double halfScreen = this.gameConfig.y / 2;
        int centerCardX = (int) (halfScreen - cardStep);
        float middleY = middleCardY;
        float lowerHeight = cardHeight;
        FrameLayout.LayoutParams lowerParams = new FrameLayout.LayoutParams(cardW, cardH);
        lowerParams.leftMargin = centerCardX;
        lowerParams.topMargin = (int) (lowerHeight / 2.0F + lowerHeight / 20.0F + middleY);
        centerLowerCard.setLayoutParams(lowerParams);
        float upperHeight = cardHeight;
        FrameLayout.LayoutParams upperParams = new FrameLayout.LayoutParams(cardW, cardH);
        // The upper card sits a card height above middleY, moved down by nine twentieths of a
        // card. With 330 and 154: 330 + 77 - 7.7 - 154 = 245.
        upperParams.topMargin = (int) (middleY + (upperHeight / 2.0F - upperHeight / 20.0F) - upperHeight);
        upperParams.leftMargin = centerCardX;
        centerUpperCard.setLayoutParams(upperParams);
        screenW = this.gameConfig.y;
        int halfWidth = screenW / 2;
        int halfCardW = cardW / 2;
        topDeckY = this.gameConfig.x * 56 / 720;
        FrameLayout.LayoutParams topDeckParams = new FrameLayout.LayoutParams(screenW * 80 / 1280, screenW * 100 / 1280);
        topDeckParams.leftMargin = halfWidth - halfCardW;
        topDeckParams.topMargin = topDeckY;
        topDeckCard.setLayoutParams(topDeckParams);
        // The first hand card starts at designHeight / 5.7. The rest follow at cardStep intervals,
        // which is less than a card width, so the cards overlap. At 1280 and cardW 130: 224, 310,
        // 397, and so on. The array must be at least as long as cardViews, or the loop below
        // indexes past its end.
        cardOffsets[0] = (int) (this.gameConfig.y / 5.7);
        for (int index = 1; index < cardOffsets.length; index++) {
            cardOffsets[index] = (int) (cardOffsets[0] + index * cardStep);
        }
        for (int index = 0; index < cardViews.length; index++) {
            FrameLayout.LayoutParams handParams = new FrameLayout.LayoutParams(cardW, cardH);
            handParams.leftMargin = cardOffsets[index];
            // BOTTOM gravity pins the hand to the frame's bottom edge, so no top margin is set.
            handParams.gravity = Gravity.BOTTOM;
            cardViews[index].setLayoutParams(handParams);
        }
        centerPileX = this.gameConfig.y / 2 - halfCardW;
        screenH = this.gameConfig.x;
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
        screenW = this.gameConfig.y;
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
        screenW = this.gameConfig.y;
        leftPassParams.width = screenW * 130 / 1280;
        leftPassParams.height = screenW * 80 / 1280;
        leftPassParams.leftMargin = screenW * 200 / 1280;
        FrameLayout.LayoutParams rightPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_right_pass)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        rightPassParams.width = screenW * 130 / 1280;
        rightPassParams.height = screenW * 80 / 1280;
        rightPassParams.rightMargin = this.gameConfig.x * 200 / 720;
        FrameLayout.LayoutParams topPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_top_pass)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        topPassParams.width = screenW * 130 / 1280;
        topPassParams.height = screenW * 80 / 1280;
        topPassParams.topMargin = this.gameConfig.x * 210 / 720;
        FrameLayout.LayoutParams bottomPassParams = (FrameLayout.LayoutParams) findViewById(R.id.text_bottom_pass)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        bottomPassParams.width = screenW * 130 / 1280;
        bottomPassParams.height = screenW * 80 / 1280;
        bottomPassParams.bottomMargin = this.gameConfig.x * 160 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new).getLayoutParams()).bottomMargin = this.gameConfig.x
                * 185 / 720;
        FrameLayout.LayoutParams imageBackParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back)
                .getLayoutParams();
        imageBackParams.width = this.gameConfig.y * 500 / 1280;
        screenH = this.gameConfig.x;
        imageBackParams.height = screenH * 230 / 1280;
        imageBackParams.bottomMargin = screenH * 55 / 720;
        FrameLayout.LayoutParams imageBackRalraVikParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo)
                .getLayoutParams();
        imageBackRalraVikParams.width = this.gameConfig.y * 550 / 1280;
        screenH = this.gameConfig.x;
        imageBackRalraVikParams.height = screenH * 550 / 1280;
        imageBackRalraVikParams.bottomMargin = screenH * 55 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card).getLayoutParams()).bottomMargin = this.gameConfig.x
                * 200 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_left).getLayoutParams()).leftMargin = this.gameConfig.y
                * 190 / 1280;
        FrameLayout.LayoutParams newLeftThrowParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_left)
                .getLayoutParams();
        newLeftThrowParams.bottomMargin = this.gameConfig.x * 20 / 720;
        screenW = this.gameConfig.y;
        newLeftThrowParams.leftMargin = screenW * 220 / 1280;
        newLeftThrowParams.rightMargin = screenW * 835 / 1280;
        FrameLayout.LayoutParams imageBackLeftParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_left)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        imageBackLeftParams.width = screenW * 300 / 1280;
        screenH = this.gameConfig.x;
        imageBackLeftParams.height = screenH * 150 / 1280;
        imageBackLeftParams.topMargin = screenH * 40 / 720;
        imageBackLeftParams.leftMargin = screenW * 180 / 1280;
        FrameLayout.LayoutParams imageBackRalraVikLeftParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_left)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        imageBackRalraVikLeftParams.width = screenW * 350 / 1280;
        screenH = this.gameConfig.x;
        imageBackRalraVikLeftParams.height = screenH * 350 / 1280;
        imageBackRalraVikLeftParams.topMargin = screenH * 10 / 720;
        imageBackRalraVikLeftParams.leftMargin = screenW * 180 / 1280;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_right).getLayoutParams()).rightMargin = this.gameConfig.x
                * 170 / 720;
        FrameLayout.LayoutParams newRightThrowParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_right)
                .getLayoutParams();
        screenH = this.gameConfig.x;
        newRightThrowParams.bottomMargin = screenH * 20 / 720;
        newRightThrowParams.rightMargin = screenH * 235 / 720;
        newRightThrowParams.leftMargin = this.gameConfig.y * 840 / 1280;
        FrameLayout.LayoutParams imageBackRightParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_right)
                .getLayoutParams();
        imageBackRightParams.width = this.gameConfig.y * 300 / 1280;
        screenH = this.gameConfig.x;
        imageBackRightParams.height = screenH * 150 / 1280;
        imageBackRightParams.topMargin = screenH * 40 / 720;
        imageBackRightParams.rightMargin = screenH * 180 / 720;
        FrameLayout.LayoutParams imageBackRalraVikRightParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_right)
                .getLayoutParams();
        imageBackRalraVikRightParams.width = this.gameConfig.y * 350 / 1280;
        screenH = this.gameConfig.x;
        imageBackRalraVikRightParams.height = screenH * 350 / 1280;
        imageBackRalraVikRightParams.topMargin = screenH * 10 / 720;
        imageBackRalraVikRightParams.rightMargin = screenH * 165 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_top).getLayoutParams()).topMargin = this.gameConfig.x
                * 200 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_throws_card_new_top).getLayoutParams()).topMargin = this.gameConfig.x
                * 220 / 720;
        FrameLayout.LayoutParams imageBackTopParams = (FrameLayout.LayoutParams) findViewById(R.id.image_back_top)
                .getLayoutParams();
        imageBackTopParams.width = this.gameConfig.y * 300 / 1280;
        screenH = this.gameConfig.x;
        imageBackTopParams.height = screenH * 160 / 1280;
        imageBackTopParams.topMargin = screenH * 260 / 720;
        FrameLayout.LayoutParams imageBackRalraVikTopParams = (FrameLayout.LayoutParams) findViewById(R.id.image_backbigtwo_top)
                .getLayoutParams();
        imageBackRalraVikTopParams.width = this.gameConfig.y * 340 / 1280;
        screenH = this.gameConfig.x;
        imageBackRalraVikTopParams.height = screenH * 340 / 1280;
        imageBackRalraVikTopParams.topMargin = screenH * 210 / 720;
        ((FrameLayout.LayoutParams) findViewById(R.id.lnr_controls).getLayoutParams()).bottomMargin = this.gameConfig.x
                * 220 / 720;
        LinearLayout.LayoutParams resetParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_reset)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        resetParams.width = screenW * 180 / 1280;
        // Control button height follows the card width, not the screen. With cardW 130: 130 * 80 /
        // 180 = 57. All four control buttons share this height.
        int controlButtonHeight = cardW * 80 / 180;
        resetParams.height = controlButtonHeight;
        resetParams.leftMargin = screenW * 20 / 1280;
        LinearLayout.LayoutParams passParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_pass)
                .getLayoutParams();
        passParams.width = this.gameConfig.y * 180 / 1280;
        passParams.height = controlButtonHeight;
        LinearLayout.LayoutParams playParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_play)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        playParams.width = screenW * 180 / 1280;
        playParams.height = controlButtonHeight;
        playParams.leftMargin = screenW * 20 / 1280;
        LinearLayout.LayoutParams tipsParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_tips)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        tipsParams.width = screenW * 180 / 1280;
        tipsParams.height = controlButtonHeight;
        tipsParams.leftMargin = screenW * 20 / 1280;
        FrameLayout.LayoutParams noPlayableParams = (FrameLayout.LayoutParams) findViewById(R.id.text_no_playable)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        noPlayableParams.width = screenW * 600 / 1280;
        noPlayableParams.height = screenW * 70 / 1280;
        noPlayableParams.bottomMargin = this.gameConfig.x * 20 / 720;
        FrameLayout.LayoutParams pairButtonsParams = (FrameLayout.LayoutParams) findViewById(R.id.lnr_Pair_buttons)
                .getLayoutParams();
        // A negative margin lets the pair buttons hang below the frame edge, which is -12 at 720.
        pairButtonsParams.bottomMargin = this.gameConfig.x * -12 / 720;
        pairButtonsParams.leftMargin = this.gameConfig.y * 70 / 1280;
        LinearLayout.LayoutParams pairParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_Pair)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        pairParams.width = screenW * 100 / 1280;
        pairParams.height = screenW * 100 / 1280;
        LinearLayout.LayoutParams fourParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_four)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        fourParams.width = screenW * 100 / 1280;
        fourParams.height = screenW * 100 / 1280;
        fourParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams tripleParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_triple)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        tripleParams.width = screenW * 100 / 1280;
        tripleParams.height = screenW * 100 / 1280;
        tripleParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams straightParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_straight)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        straightParams.width = screenW * 100 / 1280;
        straightParams.height = screenW * 100 / 1280;
        straightParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams flushParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_flush)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        flushParams.width = screenW * 100 / 1280;
        flushParams.height = screenW * 100 / 1280;
        flushParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams straightFlushParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_straight_flush)
                .getLayoutParams();
        screenW = this.gameConfig.y;
        straightFlushParams.width = screenW * 100 / 1280;
        straightFlushParams.height = screenW * 100 / 1280;
        straightFlushParams.leftMargin = screenW * 10 / 1280;
        LinearLayout.LayoutParams fullHouseParams = (LinearLayout.LayoutParams) findViewById(R.id.btn_full_house)
                .getLayoutParams();
        screenW = this.gameConfig.y;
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
        topRowParams.topMargin = this.gameConfig.x * 20 / 720;
        topCardRow.setLayoutParams(topRowParams);
        FrameLayout.LayoutParams badgeParams = (FrameLayout.LayoutParams) centerBadgeImage.getLayoutParams();
        // This makes the badge square, 140 at 1280.
        badgeParams.height = badgeParams.width = this.gameConfig.y * 140 / 1280;
        FrameLayout.LayoutParams leftRowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        leftRowParams.topMargin = this.gameConfig.x * 225 / 720;
        leftRowParams.leftMargin = this.gameConfig.y * 20 / 1280;
        leftCardRow.setLayoutParams(leftRowParams);
        FrameLayout.LayoutParams rightRowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        rightRowParams.topMargin = this.gameConfig.x * 225 / 720;
        rightRowParams.rightMargin = this.gameConfig.y * 20 / 1280;
        rightCardRow.setLayoutParams(rightRowParams);
        RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) messageText.getLayoutParams();
        messageParams.leftMargin = this.gameConfig.y * 90 / 1280;
        messageParams.bottomMargin = this.gameConfig.x * 200 / 720;
        RelativeLayout.LayoutParams bottomFrameParams = (RelativeLayout.LayoutParams) bottomPlayerFrame.getLayoutParams();
        bottomFrameParams.height = playerFrameHeight;
        bottomFrameParams.width = playerFrameWidth;
        bottomFrameParams.leftMargin = this.gameConfig.y * 40 / 1280;
        bottomFrameParams.bottomMargin = this.gameConfig.x * 30 / 720;
        FrameLayout.LayoutParams topFrameParams = (FrameLayout.LayoutParams) topPlayerFrame.getLayoutParams();
        topFrameParams.height = playerFrameHeight;
        topFrameParams.width = playerFrameWidth;
        topFrameParams.topMargin = this.gameConfig.x * 20 / 720;
        RelativeLayout.LayoutParams leftFrameParams = (RelativeLayout.LayoutParams) leftPlayerFrame.getLayoutParams();
        leftFrameParams.height = playerFrameHeight;
        leftFrameParams.width = playerFrameWidth;
        screenW = this.gameConfig.y;
        leftFrameParams.leftMargin = screenW * 40 / 1280;
        int highlightW = screenW * 180 / 1280;
        // Highlights keep a 180:230 ratio, 180 by 230 at 1280.
        int highlightH = highlightW * 230 / 180;
        FrameLayout.LayoutParams leftHighlightParams = (FrameLayout.LayoutParams) leftPlayerHighlight.getLayoutParams();
        leftHighlightParams.height = highlightH;
        leftHighlightParams.width = highlightW;
        leftHighlightParams.leftMargin = this.gameConfig.y * 12 / 1280;
        FrameLayout.LayoutParams topHighlightParams = (FrameLayout.LayoutParams) topPlayerHighlight.getLayoutParams();
        topHighlightParams.height = highlightH;
        topHighlightParams.width = highlightW;
        topHighlightParams.topMargin = this.gameConfig.x * -5 / 720;
        FrameLayout.LayoutParams rightHighlightParams = (FrameLayout.LayoutParams) rightPlayerHighlight.getLayoutParams();
        rightHighlightParams.height = highlightH;
        rightHighlightParams.width = highlightW;
        // This comes to -1 for any designHeight from 1280 to 2559.
        rightHighlightParams.rightMargin = -this.gameConfig.y / 1280;
        RelativeLayout.LayoutParams bottomHighlightParams = (RelativeLayout.LayoutParams) bottomPlayerHighlight.getLayoutParams();
        bottomHighlightParams.height = highlightH;
        bottomHighlightParams.width = highlightW;
        bottomHighlightParams.leftMargin = this.gameConfig.y * 12 / 1280;
        bottomHighlightParams.bottomMargin = this.gameConfig.x * 5 / 720;
        AppLog.logDisabled(">>>>>>>  gameConfig.height =  " + this.gameConfig.x);
        screenH = this.gameConfig.x;
        // Only an exact designWidth of 1536 takes this branch. There the bottom margin becomes
        // 1536 * 10 / 720 = 21 instead of 1536 * 5 / 720 = 10.
        if (screenH == 1536) {
            bottomHighlightParams.bottomMargin = screenH * 10 / 720;
        }
        int actionButtonW = this.gameConfig.y * 253 / 1280;
        int actionButtonH = actionButtonW * 81 / 253;
        LinearLayout.LayoutParams actionButtonParams = (LinearLayout.LayoutParams) btnRestart.getLayoutParams();
        actionButtonParams.height = actionButtonH;
        actionButtonParams.width = actionButtonW;
        // The top margin scales with the button, so 30 for a 253-wide button at 1280.
        actionButtonParams.topMargin = actionButtonW * 30 / 253;
        int barW = this.gameConfig.y * 500 / 1280;
        // The bar's height keeps a 42:700 ratio to its width, so 500 wide by 30 tall at 1280.
        int barH = barW * 42 / 700;
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) tableLineImage.getLayoutParams();
        barParams.height = barH;
        barParams.width = barW;
        ((LinearLayout.LayoutParams) info1Text.getLayoutParams()).topMargin = this.gameConfig.x * 15 / 720;
        ((LinearLayout.LayoutParams) info2Text.getLayoutParams()).topMargin = this.gameConfig.x * 15 / 720;
        FrameLayout.LayoutParams rightFrameParams = (FrameLayout.LayoutParams) rightPlayerFrame.getLayoutParams();
        rightFrameParams.height = playerFrameHeight;
        rightFrameParams.width = playerFrameWidth;
        screenW = this.gameConfig.y;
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
        int avatarW = this.gameConfig.y * 100 / 1280;
        int avatarH = this.gameConfig.x * 100 / 720;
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
        bottomNameParams.height = this.gameConfig.scaleDesignWidth(40);
        bottomNameParams.topMargin = this.gameConfig.scaleDesignWidth(5);
        bottomNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomNameText.setPadding(0, 0, 0, this.gameConfig.scaleDesignWidth(2));
        RelativeLayout.LayoutParams rightNameParams = (RelativeLayout.LayoutParams) rightNameText.getLayoutParams();
        rightNameParams.height = this.gameConfig.scaleDesignWidth(40);
        rightNameParams.topMargin = this.gameConfig.scaleDesignWidth(5);
        rightNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        rightNameText.setPadding(0, 0, 0, this.gameConfig.scaleDesignWidth(2));
        RelativeLayout.LayoutParams topNameParams = (RelativeLayout.LayoutParams) topNameText.getLayoutParams();
        topNameParams.height = this.gameConfig.scaleDesignWidth(40);
        topNameParams.topMargin = this.gameConfig.scaleDesignWidth(5);
        topNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        topNameText.setPadding(0, 0, 0, this.gameConfig.scaleDesignWidth(2));
        RelativeLayout.LayoutParams leftNameParams = (RelativeLayout.LayoutParams) leftNameText.getLayoutParams();
        leftNameParams.height = this.gameConfig.scaleDesignWidth(40);
        leftNameParams.topMargin = this.gameConfig.scaleDesignWidth(5);
        leftNameText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        leftNameText.setPadding(0, 0, 0, this.gameConfig.scaleDesignWidth(2));
        int frameIconW = this.gameConfig.y * 87 / 1280;
        int frameIconH = frameIconW * 105 / 87;
        FrameLayout.LayoutParams frameIconParams = new FrameLayout.LayoutParams(frameIconW, frameIconH,
                Gravity.CENTER_VERTICAL | Gravity.START);
        RelativeLayout.LayoutParams topDealerParams = (RelativeLayout.LayoutParams) topDealerIcon.getLayoutParams();
        RelativeLayout.LayoutParams rightDealerParams = (RelativeLayout.LayoutParams) rightDealerIcon.getLayoutParams();
        RelativeLayout.LayoutParams leftDealerParams = (RelativeLayout.LayoutParams) leftDealerIcon.getLayoutParams();
        RelativeLayout.LayoutParams bottomDealerParams = (RelativeLayout.LayoutParams) bottomDealerIcon.getLayoutParams();
        screenW = this.gameConfig.y;
        int dealerIconSize = screenW * 39 / 1280;
        topDealerParams.width = dealerIconSize;
        topDealerParams.height = dealerIconSize;
        bottomDealerParams.width = dealerIconSize;
        bottomDealerParams.height = dealerIconSize;
        leftDealerParams.width = dealerIconSize;
        leftDealerParams.height = dealerIconSize;
        rightDealerParams.width = dealerIconSize;
        rightDealerParams.height = dealerIconSize;
        int dealerIconTop = this.gameConfig.x * 70 / 720;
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
        ((RelativeLayout.LayoutParams) bottomChipsText.getLayoutParams()).topMargin = this.gameConfig.x * 5 / 720;
        ((RelativeLayout.LayoutParams) leftChipsText.getLayoutParams()).topMargin = this.gameConfig.x * 5 / 720;
        ((RelativeLayout.LayoutParams) topChipsText.getLayoutParams()).topMargin = this.gameConfig.x * 5 / 720;
        ((RelativeLayout.LayoutParams) rightChipsText.getLayoutParams()).topMargin = this.gameConfig.x * 5 / 720;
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
        double screenHeightValue = this.gameConfig.x;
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
        double leftMiniCenterY = this.gameConfig.x / 2 - halfMiniCardH;
        double sideMiniOffset = reducedCardH / 1.9;
        leftMiniParams.leftMargin = (int) (leftMiniX + cardOffsetX);
        // This is half the vertical measure less half a mini card, raised by reducedCardH / 1.9.
        // With 720 and cardH 154: 360 - 45 - 67.54 = 247.
        leftMiniParams.topMargin = (int) (leftMiniCenterY - sideMiniOffset);
        leftMiniCard.setLayoutParams(leftMiniParams);
        FrameLayout.LayoutParams topMiniParams = new FrameLayout.LayoutParams(miniCardWidth, miniCardHeight);
        // The top mini card starts just right of centre. At 1280 the dealer icon is 39, so 640 +
        // 39 / 12 (integer, 3) = 643.
        int topMiniX = this.gameConfig.y / 2 + dealerIconSize / 12;
        topMiniParams.leftMargin = topMiniX;
        // This uses the same offsets as the bottom mini card but measures down from one card
        // height instead of from the screen height. With cardH 154: 154 - 25.67 - 45 - 64.17 = 19.
        topMiniParams.topMargin = (int) (cardHeightValue - cardRemainder - halfMiniCardHValue - halfReducedCardH);
        topMiniCard.setLayoutParams(topMiniParams);
        FrameLayout.LayoutParams rightMiniParams = new FrameLayout.LayoutParams(miniCardWidth, miniCardHeight);
        double rightMiniEdge = this.gameConfig.y - dealerIconSize;
        double dealerIconSizeValue = dealerIconSize;
        double rightMiniCenterY = this.gameConfig.x / 2 - halfMiniCardH;
        // This sits one dealer icon plus a further 1/3.2 of one in from the right edge. At 1280:
        // 1241 - 12.19 = 1228.
        rightMiniParams.leftMargin = (int) (rightMiniEdge - dealerIconSizeValue / 3.2);
        rightMiniParams.topMargin = (int) (rightMiniCenterY - sideMiniOffset);
        rightMiniCard.setLayoutParams(rightMiniParams);
        int statusIconSize = this.gameConfig.y * 48 / 1280;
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
        smallCoinParams.width = (int) this.gameConfig.scaleDesignHeight(25.0F);
        // The height keeps a 20:21 ratio to the width. The product is truncated before dividing by
        // 21.
        smallCoinParams.height = (int) (this.gameConfig.scaleDesignHeight(25.0F) * 20.0F) / 21;
        int profileW = this.gameConfig.y * 84 / 1280;
        int profileH = profileW * 83 / 84;
        LinearLayout.LayoutParams profileParams = new LinearLayout.LayoutParams(profileW, profileH);
        profileIcon.setLayoutParams(profileParams);
        double profileWValue = profileW;
        // The top-left button is two and a half profile icons wide and one tall, 210 by 83 at
        // 1280.
        FrameLayout.LayoutParams topLeftButtonParams = new FrameLayout.LayoutParams((int) (profileWValue * 2.5), profileH,
                Gravity.TOP | Gravity.START);
        // The top and left margins share one value, 15 at 720.
        topLeftButtonParams.topMargin = topLeftButtonParams.leftMargin = this.gameConfig.x * 15 / 720;
        chipButton.setLayoutParams(topLeftButtonParams);
        new FrameLayout.LayoutParams(profileW, profileH).leftMargin = profileW / 20;
        int firstBadgeW = this.gameConfig.y * 30 / 1280;
        int firstBadgeH = firstBadgeW * 31 / 30;
        FrameLayout.LayoutParams firstBadgeParams = new FrameLayout.LayoutParams(firstBadgeW, firstBadgeH, Gravity.TOP | Gravity.END);
        firstBadgeParams.rightMargin = -(firstBadgeW / 4);
        firstBadgeParams.topMargin = -(firstBadgeH / 4);
        int secondIconW = this.gameConfig.y * 84 / 1280;
        int secondIconH = secondIconW * 83 / 84;
        new FrameLayout.LayoutParams(secondIconW, secondIconH).leftMargin = secondIconW / 20;
        int secondBadgeW = this.gameConfig.y * 30 / 1280;
        int secondBadgeH = secondBadgeW * 31 / 30;
        FrameLayout.LayoutParams secondBadgeParams = new FrameLayout.LayoutParams(secondBadgeW, secondBadgeH, Gravity.TOP | Gravity.END);
        secondBadgeParams.rightMargin = -(secondBadgeW / 4);
        secondBadgeParams.topMargin = -(secondBadgeH / 4);
        int coinFrameW = this.gameConfig.y * 270 / 1280;
        int coinFrameH = coinFrameW * 83 / 270;
        LinearLayout.LayoutParams coinFrameParams = new LinearLayout.LayoutParams(coinFrameW, coinFrameH);
        screenW = this.gameConfig.y;
        coinFrameParams.leftMargin = screenW * 15 / 1280;
        coinFrameParams.topMargin = screenW * 5 / 1280;
        chipsFrame.setLayoutParams(coinFrameParams);
        int centerButtonW = this.gameConfig.y * 280 / 1280;
        int centerButtonH = centerButtonW * 83 / 280;
        FrameLayout.LayoutParams centerButtonParams = new FrameLayout.LayoutParams(centerButtonW, centerButtonH, Gravity.CENTER);
        chipButton.setLayoutParams(centerButtonParams);
        int coinIconW = this.gameConfig.y * 37 / 1280;
        int coinIconH = coinIconW * 34 / 37;
        FrameLayout.LayoutParams coinIconParams = new FrameLayout.LayoutParams(coinIconW, coinIconH,
                Gravity.CENTER_VERTICAL | Gravity.START);
        coinIconParams.leftMargin = this.gameConfig.y * 22 / 1280;
        coinIcon.setLayoutParams(coinIconParams);
        int unusedIconW = this.gameConfig.y * 88 / 1280;
        int unusedIconH = unusedIconW * 89 / 88;
        new LinearLayout.LayoutParams(unusedIconW, unusedIconH).leftMargin = unusedIconW / 17;
        int settingsW = this.gameConfig.y * 84 / 1280;
        int settingsH = settingsW * 83 / 84;
        LinearLayout.LayoutParams settingsParams = new LinearLayout.LayoutParams(settingsW, settingsH);
        settingsParams.rightMargin = this.gameConfig.scaleDesignHeight(15);
        settingsButton.setLayoutParams(settingsParams);
        FrameLayout.LayoutParams bottomMessageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottomMessageParams.bottomMargin = this.gameConfig.x * 155 / 720;
        maintenanceText.setLayoutParams(bottomMessageParams);
        int panelW = this.gameConfig.y * 200 / 1280;
        int panelH = panelW * 80 / 200;
        FrameLayout.LayoutParams topRightParams = new FrameLayout.LayoutParams(panelW, panelH, Gravity.TOP | Gravity.END);
        // This replaces the scaleX(15) value written to settingsParams earlier; the object keeps
        // only the last value.
        settingsParams.rightMargin = this.gameConfig.y * 15 / 1280;
        topRightParams.topMargin = this.gameConfig.scaleDesignWidth(10);
        topRightPanel.setLayoutParams(topRightParams);
        ((LinearLayout.LayoutParams) panelText.getLayoutParams()).width = this.gameConfig.scaleDesignHeight(220);
        int bubbleW = this.gameConfig.y * 330 / 1280;
        int bubbleH = bubbleW * 115 / 330;
        LinearLayout.LayoutParams infoRowParams = (LinearLayout.LayoutParams) infoRow.getLayoutParams();
        infoRowParams.leftMargin = this.gameConfig.y * 30 / 1280;
        infoRowParams.topMargin = this.gameConfig.scaleDesignWidth(8);
        int centerTextH = this.gameConfig.x * 75 / 720;
        // With CENTER gravity, the frame adds topMargin to the centred position. The title
        // therefore sits 100/720 of the vertical measure below centre, and the subtitle further
        // down sits 250/720 below.
        FrameLayout.LayoutParams centerTitleParams = new FrameLayout.LayoutParams(this.gameConfig.y / 2, centerTextH, Gravity.CENTER);
        centerTitleParams.topMargin = this.gameConfig.x * 100 / 720;
        centerTitleText.setLayoutParams(centerTitleParams);
        FrameLayout.LayoutParams centerSubtitleParams = new FrameLayout.LayoutParams(this.gameConfig.y / 2, centerTextH, Gravity.CENTER);
        centerSubtitleParams.topMargin = this.gameConfig.x * 250 / 720;
        centerSubtitleText.setLayoutParams(centerSubtitleParams);
        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(bubbleW, bubbleH, Gravity.TOP | Gravity.START);
        bubbleParams.leftMargin = this.gameConfig.y * 804 / 1280;
        bubbleParams.topMargin = this.gameConfig.x * 195 / 720;
        maintenanceText.setLayoutParams(bubbleParams);
        ((FrameLayout.LayoutParams) leftRevealRow.getLayoutParams()).bottomMargin = this.gameConfig.scaleDesignWidth(150);
        ((FrameLayout.LayoutParams) rightRevealRow.getLayoutParams()).bottomMargin = this.gameConfig.scaleDesignWidth(150);
        ((FrameLayout.LayoutParams) topRevealRow.getLayoutParams()).leftMargin = this.gameConfig.scaleDesignWidth(20);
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
            LinearLayout.LayoutParams revealParams = new LinearLayout.LayoutParams(this.gameConfig.scaleDesignHeight(80), this.gameConfig.scaleDesignWidth(90));
            if (index != 0) {
                revealParams.leftMargin = -this.gameConfig.scaleDesignHeight(40);
            }
            leftRowCards[index].setLayoutParams(revealParams);
            rightRowCards[index].setLayoutParams(revealParams);
            topRowCards[index].setLayoutParams(revealParams);
        }
    }

    /**
     * Static pass-throughs that give other classes the fields and methods of a given screen
     * instance.
     */
    public static Button getChipsButton(PlayingScreen screen) {
        return screen.chipButton;
    }

    public static Timer getCountdownTimer(PlayingScreen screen) {
        return screen.countdownTimer;
    }

    public static void releaseResources(PlayingScreen screen) {
        screen.releaseResources();
    }

    public static void handleCardClick(PlayingScreen screen, View view) {
        screen.onCardClicked(view);
    }

    public static void showRightHand(PlayingScreen screen) {
        screen.showRightHand();
    }

    public static void updateCardBacks(PlayingScreen screen) {
        screen.updateCardBacks();
    }

    public static void showLeftHand(PlayingScreen screen) {
        screen.showLeftHand();
    }

    public static void spreadRightCards(PlayingScreen screen) {
        screen.spreadRightCards();
    }

    public static void spreadTopCards(PlayingScreen screen) {
        screen.spreadTopCards();
    }

    public static void spreadLeftCards(PlayingScreen screen) {
        screen.spreadLeftCards();
    }

    public static ArrayList getPlayedCards(PlayingScreen screen) {
        return screen.lastPlayedCards;
    }

    public static void resetCardHighlights(PlayingScreen screen) {
        screen.resetCardHighlights();
    }

    public static void showRoundResult(PlayingScreen screen) {
        screen.showRoundResult();
    }

    public static long getStartTime(PlayingScreen screen) {
        return screen.startTime;
    }

    public static SoundManager getGameEngine(PlayingScreen screen) {
        return screen.gameEngine;
    }

    public static Timer getAutoTimer(PlayingScreen screen) {
        return screen.autoTimer;
    }

    public static GameHelper getGameConfig(PlayingScreen screen) {
        return screen.gameConfig;
    }

    public static Dialog getExitDialog(PlayingScreen screen) {
        return screen.exitDialog;
    }

    public static boolean isRoundStarted(PlayingScreen screen) {
        return screen.roundStarted;
    }

    public static int getStartSeconds(PlayingScreen screen) {
        return screen.startSeconds;
    }

    // Returns the current value, then counts one second down
    public static int decrementStartSeconds(PlayingScreen screen) {
        return screen.startSeconds--;
    }

    public static void applyTint(PlayingScreen screen) {
        screen.applyTint();
    }

    public static ImageView getRightUserImage(PlayingScreen screen) {
        return screen.rightUserImage;
    }

    public static ImageView getLeftUserImage(PlayingScreen screen) {
        return screen.leftUserImage;
    }

    public static ImageView getTopUserImage(PlayingScreen screen) {
        return screen.topUserImage;
    }

    public static TextView getBootValueText(PlayingScreen screen) {
        return screen.bootValueText;
    }

    public static TextView getCenterTitleText(PlayingScreen screen) {
        return screen.centerTitleText;
    }

    public static void dealCards(PlayingScreen screen) {
        screen.dealCards();
    }

    public static ImageView getBottomBackCard(PlayingScreen screen) {
        return screen.bottomBackCard;
    }

    /**
     * Stops the automatic timer and the star and avatar animations, then hides the star, avatars
     * and progress views.
     */
    public final void clearStarAnimations() {
        if (this.autoTimer != null) {
            // A cancelled java.util.Timer cannot schedule further tasks, so the reference is
            // cleared and a new Timer must be created for later use.
            this.autoTimer.cancel();
            this.autoTimer = null;
        }
        if (this.starImage.getAnimation() != null) {
            // Any exception while cancelling the star animation is ignored, so the hiding steps
            // below still run.
            try {
                AppLog.logDisabled("_WINNER_SCREEN : clearing star animation");
                this.starImage.getAnimation().cancel();
                this.starImage.getAnimation().reset();
                this.starImage.clearAnimation();
                AppLog.logDisabled("_STAR_ANIM clearAnimation() 1369");
            } catch (Exception e) {
            }
        }
        this.starImage.setVisibility(View.INVISIBLE);
        if (this.rightPlayerHighlight.getAnimation() != null) {
            this.rightPlayerHighlight.clearAnimation();
        }
        if (this.leftPlayerHighlight.getAnimation() != null) {
            this.leftPlayerHighlight.clearAnimation();
        }
        if (this.topPlayerHighlight.getAnimation() != null) {
            this.topPlayerHighlight.clearAnimation();
        }
        if (this.bottomPlayerHighlight.getAnimation() != null) {
            this.bottomPlayerHighlight.clearAnimation();
        }
        this.starImage.setVisibility(View.INVISIBLE);
        this.progressBottom.setVisibility(View.GONE);
        this.progressLeft.setVisibility(View.GONE);
        this.bottomUserProgress.setVisibility(View.GONE);
        this.leftUserProgress.setVisibility(View.GONE);
        this.leftPlayerHighlight.setVisibility(View.INVISIBLE);
        this.rightPlayerHighlight.setVisibility(View.INVISIBLE);
        this.topPlayerHighlight.setVisibility(View.INVISIBLE);
        this.bottomPlayerHighlight.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public final void dealCards() {
        this.gameConfig.gamesSinceRatePrompt++;
        roundStarted = true;
        PreferenceManager.setStraight(false);
        PreferenceManager.setStraightFlush(false);
        PreferenceManager.setForAKind(false);
        PreferenceManager.setFlush(false);
        PreferenceManager.setFullHouse(false);
        for (int index = 0; index < this.cardViews.length; index++) {
            this.cardViews[index].setVisibility(View.GONE);
        }
        AppLog.logDisabled("_ANIMATION method called");
        this.centerTitleText.setText("Dealing cards");
        resetRoundCards();
        // This must be a fresh list before buildDeck runs, because splitDeck adds the user's cards
        // to it.
        this.dealtCards = new ArrayList<>();
        buildDeck();
        hideAvatarEffects();
        AnimationSet bottomSet = new AnimationSet(true);
        // RELATIVE_TO_SELF measures the pivot relative to the view itself, so 0.5F shrinks the card
        // toward its own centre, down to 10 percent.
        Animation shrink = new ScaleAnimation(1.0F, 0.1F, 1.0F, 0.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        shrink.setFillAfter(true);
        shrink.setDuration((long) this.animDuration);
        bottomSet.addAnimation(shrink);
        // Vertical distance from the centre pile to the bottom deal point. For example, a
        // bottomDealY of 900 and a centerCardY of 500 move the card 400 px down.
        float deltaY = (float) (this.bottomDealY - this.centerCardY);
        TranslateAnimation movePosition = new TranslateAnimation(0.0F, 0.0F, 0.0F, deltaY);
        // The bottom move lasts 135 ms, longer than the 90 ms of the other three seats.
        movePosition.setDuration(135L);
        bottomSet.addAnimation(movePosition);
        bottomSet.setFillAfter(false);
        bottomSet.setDuration(135L);
        float topDeltaY = (float) (this.topDealY - this.centerCardY);
        TranslateAnimation topMove = new TranslateAnimation(0.0F, 0.0F, 0.0F, topDeltaY);
        topMove.setDuration(90L);
        topMove.setFillAfter(false);
        AnimationSet leftSet = new AnimationSet(true);
        // The left card turns -90 degrees and the right card turns +90 degrees about its centre
        // while it slides, so it lies sideways at that seat.
        RotateAnimation rotate = new RotateAnimation(0.0F, -90.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotate.setDuration(90L);
        leftSet.addAnimation(rotate);
        AnimationSet rightSet = new AnimationSet(true);
        RotateAnimation rotate2 = new RotateAnimation(0.0F, 90.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotate2.setDuration(90L);
        rightSet.addAnimation(rotate2);
        float dx = (float) (this.leftDealX - this.centerCardX);
        float dy = (float) (this.cardsY - this.centerCardY);
        TranslateAnimation leftMove = new TranslateAnimation(0.0F, dx, 0.0F, dy);
        leftMove.setDuration(90L);
        leftSet.addAnimation(leftMove);
        leftSet.setFillAfter(false);
        leftSet.setDuration(90L);
        float rightDx = (float) (this.rightDealX - this.centerCardX);
        float rightDy = (float) (this.rightDealY - this.centerCardY);
        TranslateAnimation rightMove = new TranslateAnimation(0.0F, rightDx, 0.0F, rightDy);
        rightMove.setDuration(90L);
        rightSet.addAnimation(rightMove);
        rightSet.setFillAfter(false);
        rightSet.setDuration(90L);
        // buildDeck above has already read this count for its first-games check, so each deal sees
        // the count from before its own increment. The count is truncated to int before the
        // addition.
        PreferenceManager.setGamePlayCount(((long) ((int) PreferenceManager.getGamePlayCount() + 1)));
        OnlineApi.syncData();
        AppLog.logDisabled("_PlayingFrame cardDistribute 5337");
        this.cardFrame.invalidate();
        refreshTable();
        if (this.topBackCard.getAnimation() != null) {
            this.topBackCard.clearAnimation();
        }
        if (this.rightBackCard.getAnimation() != null) {
            this.rightBackCard.clearAnimation();
        }
        if (this.bottomBackCard.getAnimation() != null) {
            this.bottomBackCard.clearAnimation();
        }
        if (this.leftBackCard.getAnimation() != null) {
            this.leftBackCard.clearAnimation();
        }
        // Old animations are removed and all four back cards are made visible before the new
        // animations start.
        this.leftBackCard.setAnimation(null);
        this.leftBackCard.setVisibility(View.VISIBLE);
        this.rightBackCard.setAnimation(null);
        this.rightBackCard.setVisibility(View.VISIBLE);
        this.bottomBackCard.setAnimation(null);
        this.bottomBackCard.setVisibility(View.VISIBLE);
        this.topBackCard.setAnimation(null);
        this.topBackCard.setVisibility(View.VISIBLE);
        AppLog.logDisabled("_BACK_CARD : 6180");
        this.topBackCard.setVisibility(View.VISIBLE);
        this.bottomBackCard.setVisibility(View.VISIBLE);
        this.rightBackCard.setVisibility(View.VISIBLE);
        this.leftBackCard.setVisibility(View.VISIBLE);
        this.animStopped = false;
        this.animStep = 0;
        AppLog.logDisabled("isAnimStop : cardDistribute : " + false);
        this.gameEngine.playDealtCard();
        this.bottomBackCard.startAnimation(bottomSet);
        this.leftBackCard.startAnimation(leftSet);
        this.topBackCard.startAnimation(topMove);
        this.rightBackCard.startAnimation(rightSet);
        AppLog.logDisabled("_DEALING_CARDS ");
        // The listener receives all four animations and is attached to the bottom translation,
        // which is the longest at 135 ms.
        movePosition.setAnimationListener(new DealAnimationListener(this, bottomSet, leftSet, topMove, rightSet));
    }

    public final void vibrateIfEnabled() {
        if (PreferenceManager.isVibrate()) {
            Object vibrator = getSystemService(Context.VIBRATOR_SERVICE);
            Vibrator mv = (Vibrator) vibrator;
            mv.vibrate(300);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void resetRound() {
        hideAvatarEffects();
        this.chipButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getChips()));
        this.bottomCardsLeft = 13;
        this.leftCardsLeft = 13;
        this.rightCardsLeft = 13;
        this.topCardsLeft = 13;
        // Integer division truncates, so 2999 becomes 2.
        this.startSeconds = this.startSeconds / 1000;
        this.startSeconds = Math.round(startSeconds);
        resetTable();
        // Only the first reset plays the card entry animation. Every later reset goes straight to
        // the countdown.
        if (this.dealCounter == 0) {
            this.dealCounter++;
            animateCardsIn();
        } else {
            startCountdown(false);
        }
    }

    /**
     * Returns two different indices in 0..3. If both draws match, the first index goes up by one,
     * or the second goes down when both are 3. For example, (1,1) becomes (2,1) and (3,3) becomes
     * (3,2).
     */
    public final int[] randomPairIndices() {
        Random random = new Random();
        int myIndex = random.nextInt(4);
        int cardSuit = random.nextInt(4);
        if (myIndex == cardSuit) {
            if (cardSuit == 3) {
                cardSuit--;
            } else {
                myIndex++;
            }
        }
        int[] numArray = new int[2];
        numArray[0] = myIndex;
        numArray[1] = cardSuit;
        return numArray;
    }

    /**
     * Counts the true entries in cardSelected and logs each one.
     */
    public final int countUpcards() {
        int myCard = 0;
        for (int x = 0; x < cardSelected.length; x++) {
            AppLog.logError(" <<< Upcard Count >>> " + cardSelected[x]);
            if (cardSelected[x]) {
                myCard = myCard + 1;
            }
        }
        AppLog.logError(">>>> mycard Count >>>> " + myCard);
        return myCard;
    }

    /**
     * Each call selects the cards of the next group in fourOfAKindGroups. fourOfAKindIndex wraps to 0
     * after the last group. Nothing happens when there are no groups.
     */
    public final void showFourOfAKindCards() {
        layoutSelectedCards();
        matchedCards.clear();
        AppLog.logError(">>> Stratight Counter Start >>>> " + this.fourOfAKindIndex);
        if (this.fourOfAKindIndex < this.fourOfAKindGroups.size()) {
            for (int tmpindex = 0; tmpindex < this.fourOfAKindGroups.get(this.fourOfAKindIndex).size(); tmpindex++) {
                // Cards in the hand are matched by key. cardSelected, cardOffsets and cardViews are
                // indexed like handCards, so they must be at least as long.
                for (int tmp = 0; tmp < this.handCards.size(); tmp++) {
                    if (this.fourOfAKindGroups.get(this.fourOfAKindIndex).get(tmpindex).getKey().equals(this.handCards.get(tmp).getKey())) {
                        matchedCards.add(this.handCards.get(tmp));
                        selectedCards.add(this.handCards.get(tmp));
                        cardSelected[tmp] = true;
                        countUpcards();
                        // The chosen card is drawn 20 px wider and taller than normal.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) this.cardWidth + 20, (int) this.cardHeight + 20);
                        params.leftMargin = cardOffsets[tmp];
                        params.gravity = Gravity.BOTTOM;
                        this.cardViews[tmp].setLayoutParams(params);
                        this.cardViews[tmp].setVisibility(View.VISIBLE);
                        // cardNames and selectedCardImageIds are parallel arrays, so the same index
                        // gives a card's name and its image.
                        for (int tmpindex2 = 0; tmpindex2 < this.cardNames.length; tmpindex2++) {
                            if (this.handCards.get(tmp).getKey().equals(this.cardNames[tmpindex2])) {
                                this.cardViews[tmp].setImageResource(this.selectedCardImageIds[tmpindex2]);
                            }
                        }
                    }
                }
            }
            if (this.fourOfAKindIndex == this.fourOfAKindGroups.size() - 1) {
                this.fourOfAKindIndex = 0;
            } else {
                this.fourOfAKindIndex++;
            }
        }
    }

    /**
     * The base rank is 3..12. Bases 10 to 12 count down and lower bases count up, so every result
     * lies in 3..13. For example, base 5 gives {6,5,7,8,9} and base 11 gives {10,11,9,8,7}.
     */
    public final int[] pickStraightRanks() {
        int number = new Random().nextInt(10) + 3;
        int number1 = number, number2 = number, number3 = number, number4 = number;
        if (number == 13 || number == 12 || number == 11 || number == 10) {
            number1 = number - 1;
            number2 = number - 2;
            number3 = number - 3;
            number4 = number - 4;
        } else {
            number1 = number + 1;
            number2 = number + 2;
            number3 = number + 3;
            number4 = number + 4;
        }

        int[] ranks = {number1, number, number2, number3, number4};

        for (int s = 0; s < ranks.length; s++) {
            AppLog.logError(">>>MM VVV " + s + " >>> " + ranks[s]);
        }

        return ranks;
    }

    /**
     * Cards are appended to deck here, so deck must be empty on entry to hold exactly one copy of
     * each name.
     */
    public final void buildDeck() {
        for (int i = 0; i < cardNames.length; i++) {
            this.deck.add(parseCard(cardNames[i]));
        }
        AppLog.logDisabled(">>>>>>   full deck array = " + this.deck);
        Collections.shuffle(this.deck);
        AppLog.logDisabled(">>>>>>   full deck array,,,,,,,shuffled= " + this.deck);
        splitDeck();
        sortAllHands();
        ArrayList<Card> list = this.handCards;
        sortCards(list);
        this.handCards = list;
        AppLog.logDisabled(">>>> MyCardsArray >>>> " + this.handCards);
    }

    /**
     * Moves the first queued card into the hand. When the queue is empty, only the redraw happens.
     */
    public final void drawCardFromDeal() {
        if (this.dealtCards.size() > 0) {
            this.handCards.add(this.dealtCards.get(0));
            dealtCards.remove(0);
        }
        this.redrawCards();
    }

    /**
     * Resource 0 removes each background or image. All the steps share one try block, so one
     * failure skips the rest, including clearing the two listeners.
     */
    public final void clearBackgrounds() {
        try {
            this.backButton.setBackgroundResource(0);
            this.chipButton.setBackgroundResource(0);
            this.chipsBuyIcon.setBackgroundResource(0);
            this.scoreButton.setBackgroundResource(0);
            this.passButton.setBackgroundResource(0);
            this.playButton.setBackgroundResource(0);
            this.resetButton.setBackgroundResource(0);
            this.tipsButton.setBackgroundResource(0);
            this.bottomBootAmountImage.setBackgroundResource(0);
            this.leftBootAmountImage.setBackgroundResource(0);
            this.topBootAmountImage.setBackgroundResource(0);
            this.bottomCardImage.setBackgroundResource(0);
            this.topPlayerHighlight.setBackgroundResource(0);
            this.leftPlayerHighlight.setBackgroundResource(0);
            this.rightPlayerHighlight.setBackgroundResource(0);
            this.bottomPlayerHighlight.setBackgroundResource(0);
            this.topUserFrame.setBackgroundResource(0);
            this.leftPlayerFrame.setBackgroundResource(0);
            this.rightPlayerFrame.setBackgroundResource(0);
            this.bottomUserFrame.setBackgroundResource(0);
            this.avatarIcon.setImageResource(0);
            this.leftDealerImage.setImageResource(0);
            this.bottomUserDealerImage.setImageResource(0);
            this.rightDealerImage.setImageResource(0);
            this.fourOfAKindButton.setBackgroundResource(0);
            this.fullHouseButton.setBackgroundResource(0);
            this.straightFlushButton.setBackgroundResource(0);
            this.straightButton.setBackgroundResource(0);
            this.flushButton.setBackgroundResource(0);
            this.auxButton.setBackgroundResource(0);
            this.tripleButton.setBackgroundResource(0);
            this.bottomPassText.setBackgroundResource(0);
            this.passLabelText.setBackgroundResource(0);
            this.leftPassText.setBackgroundResource(0);
            this.sideLabelText.setBackgroundResource(0);
            this.topCardImage.setBackgroundResource(0);
            this.centerRightCardImage.setBackgroundResource(0);
            this.centerLeftCardImage.setBackgroundResource(0);
            this.bottomCardImage.setBackgroundResource(0);
            this.deckCardOne.setBackgroundResource(0);
            this.deckCardTwo.setBackgroundResource(0);
            this.leftBackCard.setImageResource(0);
            this.topBackCard.setImageResource(0);
            this.rightBackCard.setImageResource(0);
            this.bottomBackCard.setImageResource(0);
            this.topTurnCard.setBackgroundResource(0);
            this.leftTurnCard.setBackgroundResource(0);
            this.rightTurnCard.setBackgroundResource(0);
            this.bottomTurnCard.setBackgroundResource(0);
            this.topCardHideImage.setBackgroundResource(0);
            this.leftCardHideImage.setBackgroundResource(0);
            this.rightCardHideImage.setBackgroundResource(0);
            this.bottomCardHideImage.setBackgroundResource(0);
            this.bootValueLayout.setBackgroundResource(0);
            this.privateLabelText.setBackgroundResource(0);
            AppLog.logDisabled("WWWWWW : ended");
            this.cardClickListener = null;
            this.cardTouchListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void splitDeck() {
        // In the first games, or when the loss count is three, the player gets five
        // consecutive cards of one suit plus prepared extra cards
        if (PreferenceManager.getGameLosCount() == 3 || PreferenceManager.getGamePlayCount() <= 5) {
            int i;
            String[] runCards = new String[5];
            int[] nm = pickStraightRanks();
            Random rand = new Random();
            // Picks one of the four prefixes. All five cards share it.
            int suitPick = rand.nextInt(4);
            if (suitPick == 0) {
                runCards[4] = "S-";
                runCards[3] = "S-";
                runCards[2] = "S-";
                runCards[1] = "S-";
                runCards[0] = "S-";
            } else if (suitPick == 1) {
                runCards[4] = "F-";
                runCards[3] = "F-";
                runCards[2] = "F-";
                runCards[1] = "F-";
                runCards[0] = "F-";
            } else if (suitPick == 2) {
                runCards[4] = "K-";
                runCards[3] = "K-";
                runCards[2] = "K-";
                runCards[1] = "K-";
                runCards[0] = "K-";
            } else if (suitPick == 3) {
                runCards[4] = "L-";
                runCards[3] = "L-";
                runCards[2] = "L-";
                runCards[1] = "L-";
                runCards[0] = "L-";
            }
            // Each name is the prefix followed by a rank from pickStraightRanks.
            runCards[0] += nm[0];
            runCards[1] += nm[1];
            runCards[2] += nm[2];
            runCards[3] += nm[3];
            runCards[4] += nm[4];
            for (i = 0; i < runCards.length; i++) {
                this.dealtCards.add(parseCard(runCards[i]));
                this.deck.remove(parseCard(runCards[i]));
            }
            // Only the first two names returned for 14, and then for 2, are used. These ranks
            // cannot collide with the straight, which stays within 3..13.
            String[] firstPair = getCardSeqColors(14);
            for (i = 0; i < 2; i++) {
                this.dealtCards.add(parseCard(firstPair[i]));
                this.deck.remove(parseCard(firstPair[i]));
            }
            String[] secondPair = getCardSeqColors(2);
            for (i = 0; i < 2; i++) {
                this.dealtCards.add(parseCard(secondPair[i]));
                this.deck.remove(parseCard(secondPair[i]));

            }
            // Each removal shifts the list, so this takes the cards at shuffled positions 0, 2, 4
            // and 6. That brings the user's total to 5 + 2 + 2 + 4 = 13.
            for (i = 0; i < 4; i++) {
                this.dealtCards.add(this.deck.get(i));
                this.deck.remove(this.deck.get(i));
            }
            AppLog.logError(">>> VVV Card user ::: " + this.dealtCards);
            // The remaining deck is reshuffled, and each of the three seats takes 13 of it. The
            // deck must still hold at least 39 cards.
            Collections.shuffle(this.deck);
            for (i = 0; i < 13; i++) {
                this.leftHand.add(this.deck.get(i));
                this.rightHand.add(this.deck.get(i + 13));
                this.topHand.add(this.deck.get(i + 26));
            }
            AppLog.logError("Card user Left::: " + this.leftHand);
            AppLog.logError("Card user Right::: " + this.rightHand);
            AppLog.logError("Card user Top::: " + this.topHand);
        } else {
            // Deals in deck order to the user, then left, right and top, 13 each. A seat that
            // already holds 13 is skipped.
            for (int c = 0; c < this.deck.size(); c++) {
                if (this.dealtCards.size() < 13) {
                    this.dealtCards.add(this.deck.get(c));
                } else if (this.leftHand.size() < 13) {
                    AppLog.logError("Card user Left::: " + this.deck.get(c));
                    this.leftHand.add(this.deck.get(c));
                } else if (this.rightHand.size() < 13) {
                    AppLog.logError("Card user Right::: " + this.deck.get(c));
                    this.rightHand.add(this.deck.get(c));
                } else if (this.topHand.size() < 13) {
                    AppLog.logError("Card user Top::: " + this.deck.get(c));
                    this.topHand.add(this.deck.get(c));
                }
            }
        }
    }

    /**
     * Hides every view, then shows one per card. There must be at least as many views as cards,
     * and every key must appear in cardNames, or the lookup index is -1.
     */
    public final void showLeftHand() {
        for (int index = 0; index < this.leftHandViews.length; index++) {
            this.leftHandViews[index].setVisibility(View.GONE);
        }
        for (int i = 0; i < this.leftHand.size(); i++) {
            int index = Arrays.asList(cardNames).indexOf(this.leftHand.get(i).getKey());
            this.leftHandViews[i].setBackgroundResource(cardImageIds[index]);
            this.leftHandViews[i].setVisibility(View.VISIBLE);
        }

    }

    /**
     * The right hand is drawn with the chipBadges views, using the same rules as the left hand.
     */
    public final void showRightHand() {
        for (int index = 0; index < this.chipBadges.length; index++) {
            this.chipBadges[index].setVisibility(View.GONE);
        }
        for (int i = 0; i < this.rightHand.size(); i++) {
            int index = Arrays.asList(cardNames).indexOf(this.rightHand.get(i).getKey());
            this.chipBadges[i].setBackgroundResource(cardImageIds[index]);
            this.chipBadges[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks three different random avatars for the opponents and shows the player's own picture and name.
     */
    @SuppressLint("SetTextI18n")
    public void showAvatars() {
        leftAvatarIndex = random.nextInt(60);
        AppLog.logError(">>>>>avatra image number = RI1=" + leftAvatarIndex);
        leftUserImage.setImageResource(GameHelper.avatarIcons[leftAvatarIndex]);
        leftUserImage.setVisibility(View.VISIBLE);
        leftUserName.setText("" + GameHelper.playerNames[leftAvatarIndex]);
        // The index is redrawn until it differs, so the three opponents never share an avatar.
        // Indices run 0 to 59, so avatarIcons and playerNames need at least 60 entries.
        do {
            topAvatarIndex = random.nextInt(60);
        } while (topAvatarIndex == leftAvatarIndex);
        AppLog.logError(">>>>>avatra image number = RI2=" + topAvatarIndex);
        topUserImage.setImageResource(GameHelper.avatarIcons[topAvatarIndex]);
        topUserImage.setVisibility(View.VISIBLE);
        topUserName.setText("" + GameHelper.playerNames[topAvatarIndex]);
        do {
            rightAvatarIndex = random.nextInt(60);
        } while (rightAvatarIndex == topAvatarIndex || rightAvatarIndex == leftAvatarIndex);
        AppLog.logError(">>>>>avatra image number = RI3=" + rightAvatarIndex);
        rightUserImage.setImageResource(GameHelper.avatarIcons[rightAvatarIndex]);
        rightUserImage.setVisibility(View.VISIBLE);
        rightUserName.setText("" + GameHelper.playerNames[rightAvatarIndex]);
        if (PreferenceManager.getUserPicture().equals("")) {
            bottomUserImage.setImageResource(PreferenceManager.getProfilePic());
        } else {
            // decodeFile returns null for a file it cannot decode, and the scaling then throws.
            // The catch leaves bottomUserImage showing whatever it had before.
            try {
                Bitmap bitmap = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeFile(PreferenceManager.getUserPicture()), 256, 256, false);
                bottomUserImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bottomUserName.setText("" + PreferenceManager.getFirstWord(PreferenceManager.getUserName()));
        bottomUserImage.setVisibility(View.VISIBLE);
    }

    public boolean isLargeScreen() {
        // screen size class: 3 = large, 4 = xlarge
        int screenSize = getResources().getConfiguration().screenLayout & 0xf;
        return screenSize == 4 || screenSize == 3;
    }

    public final void updateCardBacks() {
        // Every slot is hidden first, so slots beyond the current hand size stay hidden after
        // cards leave.
        for (int i = 0; i < cardBackViews.length; i++) {
            cardBackViews[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < topHand.size(); i++) {
            // Every top-hand key must be in cardNames, because indexOf returns -1 otherwise and
            // the array lookup throws. topHand may hold at most cardBackViews.length cards.
            int cardIndex = Arrays.asList(cardNames).indexOf(topHand.get(i).getKey());
            cardBackViews[i].setBackgroundResource(cardImageIds[cardIndex]);
            cardBackViews[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts/resets the 5 second timer.
     */
    public final void startTimeoutTimer(){
        // Stop old timer if any
        if (delayHandler != null) {
            // Every pending message on the old handler is cleared, so only one dismiss is ever
            // scheduled.
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }

        // Start new timer (5 000 ms)
        delayHandler = new Handler();
        delayHandler.postDelayed(new PlayingScreenDismissRunnable(this  ), 5000);
    }

    public final void spreadBottomCards() {
        bottomBigPlayLayout.removeAllViews();
        AppLog.logError("<<<<<< bottomSpread pairCrads: " + matchedCards);
        // This appends and never clears here, so bottomHand keeps every earlier play plus this
        // one. matchedCards is left as it is.
        bottomHand.addAll(matchedCards);
        bottomCardViews = new ImageView[bottomHand.size()];
        AppLog.logError("<<<<<< bottomSpread 3333: " + bottomHand.size());
        for (int i = 0; i < bottomHand.size(); i++) {
            bottomCardViews[i] = new ImageView(this);
            // Sizes scale with designHeight from a 1280 base. 1280 gives 80x100 px and a -40 px
            // margin, so each card covers half of the one before it. 720 gives 45x56 and -22 after
            // integer truncation.
            int cardWidth = (gameConfig.y * 80) / 1280;
            int cardHeight = (cardWidth * 100) / 80;
            if (i == 0) {
                AppLog.logError("<<<<<< bottomSpread 2222: ");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                bottomCardViews[i].setLayoutParams(params);
            } else {
                AppLog.logError("<<<<<< bottomSpread 4444: ");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = -((gameConfig.y * 40) / 1280);
                bottomCardViews[i].setLayoutParams(params);
            }
            // A card whose key matches no name is never added to the layout.
            for (int c1 = 0; c1 < cardNames.length; c1++) {
                if (bottomHand.get(i).getKey().equals(cardNames[c1])) {
                    bottomCardViews[i].setBackgroundResource(cardImageIds[c1]);
                    bottomBigPlayLayout.addView(bottomCardViews[i]);
                        AppLog.logError("<<<<<< bottomSpread 5555: " +bottomBigPlayLayout);
                }

            }
            AppLog.logError("<<<< bottomSpread CARD ADDED: ");
        }
        redrawCards();
        // A zero delay still defers BottomSpreadRunnable until this method and the current message
        // have finished.
        new Handler().postDelayed(new BottomSpreadRunnable(this), 0);
    }

    @SuppressLint("SetTextI18n")
    public final void finishBottomSpread() {
        bottomSpreadLayout.removeAllViews();
        bottomBigPlayLayout.removeAllViews();
        AppLog.logError("<<<<<< bottomSpread pairCrads: " + matchedCards);
        AppLog.logError("<<<<<< bottomSpread 3333: " + bottomHand.size());
        for (int i = 0; i < bottomHand.size(); i++) {
            // This reuses the array built by spreadBottomCards, so that method must have run since
            // bottomHand last grew, or this index overruns.
            bottomCardViews[i] = new ImageView(this);
            int cardWidth = (gameConfig.y * 80) / 1280;
            int cardHeight = (cardWidth * 100) / 80;
            if (i == 0) {
                AppLog.logError("<<<<<< bottomSpread 2222: ");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                bottomCardViews[i].setLayoutParams(params);
            } else {
                AppLog.logError("<<<<<< bottomSpread 4444: ");
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = -((gameConfig.y * 40) / 1280);
                bottomCardViews[i].setLayoutParams(params);
            }
            for (int c1 = 0; c1 < cardNames.length; c1++) {
                if (bottomHand.get(i).getKey().equals(cardNames[c1])) {
                    bottomCardViews[i].setBackgroundResource(cardImageIds[c1]);
                    bottomSpreadLayout.addView(bottomCardViews[i]);
                    AppLog.logError("<<<<<< bottomSpread 5555: " +bottomSpreadLayout);
                }

            }
            AppLog.logError("<<<< bottomSpread CARD ADDED: ");
        }
        // This is a one-shot flag, cleared first so a later call does not end the turn again. It
        // greys out and disables every hand card, then hands play to seat 2, or calls
        // scheduleNextTurn when the hand is empty.
        if (pendingTurnEnd) {
            pendingTurnEnd = false;
            isMyTurn = false;
            bottomLayout.bringToFront();
            bottomSpreadLayout.setVisibility(View.VISIBLE);
            bottomSpreadLayout.bringToFront();
            controlsLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            try {
                bottomPointText.setText("" + handCards.size());
                bottomCardsLeft = handCards.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // cardViews must hold at least handCards.size() entries.
            for (int i = 0; i < handCards.size(); i++) {
                cardViews[i].setColorFilter(highlightColor);
                cardViews[i].setEnabled(false);
                cardViews[i].setClickable(false);
            }
            redrawCards();
            cardFrame.invalidate();
            refreshTable();
            System.out.println("_My turn ends......");
            if (handCards.size() <= 0) {
                scheduleNextTurn();
            } else {
                onSeatTurn(2);
            }
        }
        // This is posted on every call, whether or not the turn ended, at 90% of turnDelay. With
        // integer division, turnDelay 2000 gives 1800 ms.
        Handler spreadEndHandler = new Handler();
        BottomSpreadEndRunnable spreadEnd = new BottomSpreadEndRunnable(this);
        spreadEndHandler.postDelayed(spreadEnd, turnDelay - (turnDelay / 10));

    }

    @SuppressLint("SetTextI18n")
    public final void spreadLeftCards() {
        leftSpreadLayout.removeAllViews();
        leftBigPlayLayout.removeAllViews();
        int cardWidth, cardHeight, margin;
        LinearLayout.LayoutParams params;
        AppLog.logError("<<<<<< LeftSpread 3333: " + leftSpreadCards.size());
        for (int i = 0; i < leftSpreadCards.size(); i++) {
            leftCardViews[i] = new ImageView(getApplicationContext());
            // At a 1280 design height cards are 70x90 with a -40 overlap. 720 gives 39x50 and -22.
            cardWidth = (gameConfig.y * 70) / 1280;
            cardHeight = (cardWidth * 90) / 70;
            margin = -((gameConfig.y * 40) / 1280);
            if (i == 0) {
                params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                leftCardViews[i].setLayoutParams(params);
            } else {
                params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = margin;
                leftCardViews[i].setLayoutParams(params);
            }
            for (int c1 = 0; c1 < cardNames.length; c1++) {
                if (leftSpreadCards.get(i).getKey().equals(cardNames[c1])) {
                    leftCardViews[i].setBackgroundResource(cardImageIds[c1]);
                    leftSpreadLayout.addView(leftCardViews[i]);
                }
            }
        }
        leftCardCountText.setText("" + leftHand.size());
        leftCardsLeft = leftHand.size();
        leftCardHideImage.setVisibility(View.GONE);
        leftSpreadLayout.setVisibility(View.VISIBLE);
        centerLeftCardImage.setVisibility(View.VISIBLE);
        bottomLayout.bringToFront();

        // An empty hand means this seat has finished, so scheduleNextTurn runs instead of giving
        // seat 1 a turn.
        if (leftHand.size() <= 0) {
            scheduleNextTurn();
        } else {
            onSeatTurn(1);
            controlsLayout.setVisibility(View.VISIBLE);
            cardFrame.invalidate();
        }
    }

    @Override
    public void onBackPressed() {
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        // One debounce covers every view. A click within 1000 ms of the last accepted click is
        // dropped, even on a different button. elapsedRealtime is used because it is not moved by
        // wall-clock changes.
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if(v== btnRestart){
            gameEngine.playButtonClick();
            bottomLayout.setVisibility(View.GONE);
        }
        if (v == backButton) {
            gameEngine.playButtonClick();
            showBackMenu();
        }
        else if (v == chipButton) {
            gameEngine.playButtonClick();
            startActivity(new Intent(getApplicationContext(), BuyChips.class));
            overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
        }else if (v == bottomUserImage) {
            gameEngine.playButtonClick();
            Intent intent = new Intent(getApplicationContext(), Profile_Screen.class);
            intent.putExtra("MyProfile", true);
            intent.putExtra("FromWhere", true);
            intent.putExtra("user", 0);
            startActivity(intent);
            overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
        } else if (v == passButton) {


            // Pass disables all hand cards at once and hands the turn on after 1000 ms through
            // BottomPassRunnable.
            layoutSelectedCards();
            isMyTurn = false;
            hasPassed = true;

            for (int i = 0; i < handCards.size(); i++) {
                disableCard(i);
            }

            bottomPassText.setVisibility(View.VISIBLE);
            Handler passHandler = new Handler();
            BottomPassRunnable runnable = new BottomPassRunnable(this);
            passHandler.postDelayed(runnable, 1000);
            controlsLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            noPlayText.setVisibility(View.GONE);


        } else if (v == playButton) {

            layoutSelectedCards();
            // This list is cleared before throwCards, which refills it, so it only holds this play.
            lastPlayedCards.clear();

            // Only a five-card play is checked. The ace-low pattern must arrive as ranks
            // 14,5,4,3,2 in exactly this order, as a descending sort leaves it, and is then
            // re-sorted by low rank so the ace is ordered by its low rank instead of 14. Any other
            // order is played unchanged.
            if (matchedCards.size() == 5) {
                int a1 = matchedCards.get(0).getRank();
                int a2 = matchedCards.get(1).getRank();
                int a3 = matchedCards.get(2).getRank();
                int a4 = matchedCards.get(3).getRank();
                int a5 = matchedCards.get(4).getRank();
                // an ace-low straight (A-5-4-3-2) is put in ascending order
                if (a1 == 14 && a2 == 5 && a3 == 4 && a4 == 3 && a5 == 2) {
                    Collections.sort(matchedCards, new AscendingValueComparator());
                }
            }
            throwCards();

            controlsLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            noPlayText.setVisibility(View.GONE);

        } else if (v == resetButton) {
            // Each combination button sets at most one of these five flags, and reset clears them
            // all.
            isStraight = false;
            isStraightFlush = false;
            isFlush = false;
            isFullHouse = false;
            isFourOfAKind = false;
            layoutSelectedCards();
            disablePlayButton2();
        } else if (v == auxButton) {
            //bottom tip button
            resetRoundFlags();
            showPairTip(handCards);
            enablePlayButton2();
        } else if (v == tripleButton) {
            resetRoundFlags();
            //bottom action button
            showTripleCards(handCards);
            enablePlayButton2();
        } else if (v == fourOfAKindButton) {
            //bottom action button
            isStraight = false;
            isStraightFlush = false;
            isFlush = false;
            isFullHouse = false;
            isFourOfAKind = true;
            showFourOfAKindCards();
            enablePlayButton2();
        } else if (v == flushButton) {
            //bottom action button
            isStraight = false;
            isStraightFlush = false;
            isFlush = true;
            isFullHouse = false;
            isFourOfAKind = false;
            cycleFlushHint();
            // Sorting runs after the hint call, so whatever it left in matchedCards goes out by
            // descending high rank.
            Collections.sort(matchedCards, new HighRankDescComparator());
            enablePlayButton2();
        } else if (v == fullHouseButton) {
            //bottom action button
            isStraight = false;
            isStraightFlush = false;
            isFlush = false;
            isFullHouse = true;
            isFourOfAKind = false;
            showFullHouseCards();
            enablePlayButton2();
        } else if (v == straightFlushButton) {
            //bottom action button
            isStraight = false;
            isStraightFlush = true;
            isFlush = false;
            isFullHouse = false;
            isFourOfAKind = false;
            showStraightFlush();
            // The sort follows the hint call, so matchedCards is ordered by descending rank before
            // play.
            Collections.sort(matchedCards, new CardDescendingComparator());
            enablePlayButton2();
        } else if (v == straightButton) {
            //bottom action button
            isStraight = true;
            isStraightFlush = false;
            isFlush = false;
            isFullHouse = false;
            isFourOfAKind = false;
            cycleStraightTip();
            Collections.sort(matchedCards, new CardDescendingComparator());
            enablePlayButton2();
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing_screen);       // inflate main play layout

        // Any exception stops the remaining setup steps and is only printed, leaving the screen
        // partly set up.
        try {

            if (gameConfig.y == 0 || gameConfig.x == 0) {
                this.messageText.setText("");
            }
            gameConfig.isLoaded = true;

            // handler is static, so it is created once and reused by later instances of this
            // screen.
            if (handler == null) {
                initHandler();
            }
            this.gameEngine = SoundManager.getInstance();
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // initViews must run before bonusTimerText and the avatar views are touched below.
            initViews();
            initBonusTimer();
            this.bootValueText.setText(gameConfig.bootValue+"");
            resetRound();
            gameConfig.chipsAtTableStart = PreferenceManager.getChips();
            showAvatars();
            gameConfig.isHelpShown = false;
            // When startTime is 0, a countdown starts from bonusIntervals indexed by the stored
            // collect count. An index past the array end throws into the catch below.
            if (gameConfig.startTime == 0) {
                startBonusCountdown(bonusIntervals[PreferenceManager.getPlayingBonusCollectCount()]);
            } else {
                startBonusTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is posted even though the screen is pausing, and the task runs 1000 ms later
        // whatever the screen's state.
        new Handler().postDelayed(new PauseAutoPlayTask(this), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logError(">>> Onresume Perform >>>> " + autoPlayEnabled + "   " + gameConfig.startTime);
        if (autoPlayEnabled) {
            // The flag is cleared first, so only the first resume after it is set restarts the
            // bonus timer.
            autoPlayEnabled = false;
            try {
                if (gameConfig.startTime == 0) {
                    startBonusCountdown(bonusIntervals[PreferenceManager.getPlayingBonusCollectCount()]);
                } else {
                    startBonusTimer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void spreadRightCards() {
        rightSpreadLayout.removeAllViews();  // Remove old cards from layout
        rightBigPlayLayout.removeAllViews();
        int cardWidth, cardHeight, margin;
        LinearLayout.LayoutParams params;
        AppLog.logError("<<<<<< RightSpread 3333: " + rightSpreadCards.size());
        for (int i = 0; i < rightSpreadCards.size() ; i++) {
            rightCardViews[i] = new ImageView(getApplicationContext());
            cardWidth = (gameConfig.y * 70) / 1280;
            cardHeight = (cardWidth * 90) / 70;
            margin = -((gameConfig.y * 40) / 1280);
            if (i == 0) {      // First card uses default layout
                params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                rightCardViews[i].setLayoutParams(params);
            } else {          // Overlapping spacing for all others
                params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = margin;
                rightCardViews[i].setLayoutParams(params);
            }
            for (int c1 = 0; c1 < cardNames.length; c1++) {    // Match card key to its drawable
                if (rightSpreadCards.get(i).getKey().equals(cardNames[c1])) {
                    rightCardViews[i].setBackgroundResource(cardImageIds[c1]);
                    rightSpreadLayout.addView(rightCardViews[i]);
                    AppLog.logError("<<<<<< rightSpread 5555: " + rightSpreadLayout);
                }
            }
        }
        rightCardCountText.setText(""+rightHand.size());
        rightCardsLeft = rightHand.size();
        bottomLayout.bringToFront();
        rightCardHideImage.setVisibility(View.GONE);
        rightSpreadLayout.setVisibility(View.VISIBLE);
        centerRightCardImage.setVisibility(View.VISIBLE);

        // This follows the same rule as the left seat, with seat 3.
        if (rightHand.size() <= 0) {
            scheduleNextTurn();
        } else {
            onSeatTurn(3);
            cardFrame.invalidate();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void spreadTopCards() {

        topSpreadLayout.removeAllViews();

        topBigPlayLayout.removeAllViews();
        AppLog.logError("<<<<<< TopSpread 3333: " + topSpreadCards.size());
        for (int i = 0; i < topSpreadCards.size() ; i++) {
            topCardViews[i] = new ImageView(getApplicationContext());
            int cardWidth = (gameConfig.y * 70) / 1280;
            int cardHeight = (cardWidth * 90) / 70;
            int margin = -((gameConfig.y * 40) / 1280);
            if (i == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                topCardViews[i].setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardWidth, cardHeight);
                params.leftMargin = margin;
                topCardViews[i].setLayoutParams(params);
            }

            for (int c1 = 0; c1 < cardNames.length; c1++) {
                if (topSpreadCards.get(i).getKey().equals(cardNames[c1])) {
                    topCardViews[i].setBackgroundResource(cardImageIds[c1]);
                    topSpreadLayout.addView(topCardViews[i]);
                }

            }
        }
        topPointText.setText(String.valueOf(topHand.size()));
        topCardsLeft = topHand.size();
        topCardHideImage.setVisibility(View.GONE);
        topSpreadLayout.setVisibility(View.VISIBLE);
        topCardImage.setVisibility(View.VISIBLE);
        bottomLayout.bringToFront();

        // This follows the same rule as the left seat, with seat 4.
        if (topHand.size() <= 0) {
            scheduleNextTurn();
        } else {
            onSeatTurn(4);
            cardFrame.invalidate();
        }
    }

    public final void sortAllHands() {
        sortCards(leftHand);
        sortCards(topHand);
        sortCards(rightHand);

    }

    public final void startBidSelection() {
        dealer = dealer % 4 + 1;
        AppLog.logDisabled(">>>>> @startBidSelection dealer = " + dealer);
        int dealerSeat;  // player position, 0 for an unknown dealer

        // Map dealer position to the correct player slot
        dealerSeat = switch (dealer) {
            case 1, 5 -> 4;
            case 2 -> 3;
            case 3 -> 2;
            case 4 -> 1;
            default -> 0;
        };
        // The seat before the first player: decideFirstTurn gives the turn to the seat after it.
        startingPlayer = (dealerSeat + 2) % 4 + 1;
        showPlayerResult(dealerSeat);
    }

//------------------collects every four of a kind in the hand, each one completed with one card of another rank------------------\\

public final void collectFourOfAKindGroups(ArrayList<Card> rankedCards, boolean z) {
    // Both lists are emptied first, so combos from an earlier call never mix in. After return,
    // quadCards still holds the last four of a kind found, or is empty if the hand had none.
    this.quadCards.clear();
    this.fourOfAKindGroups.clear();
    ArrayList<Card> cardsQueen = new ArrayList<>();
    ArrayList<Card> cardsKing = new ArrayList<>();
    ArrayList<Card> cardsAce = new ArrayList<>();
    ArrayList<Card> cardsNine = new ArrayList<>();
    ArrayList<Card> cardsTen = new ArrayList<>();
    ArrayList<Card> cardsJack = new ArrayList<>();
    ArrayList<Card> cardsEight = new ArrayList<>();
    ArrayList<Card> cardsSeven = new ArrayList<>();
    ArrayList<Card> cardsSix = new ArrayList<>();
    ArrayList<Card> cardsFive = new ArrayList<>();
    ArrayList<Card> cardsFour = new ArrayList<>();
    ArrayList<Card> cardsThree = new ArrayList<>();
    ArrayList<Card> cardsTwo = new ArrayList<>();
    // Ranks are scanned 3 through 14 and then 2, so any rank-2 groups are appended to
    // fourOfAKindGroups last. Every rank below repeats this same block with its own list.
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 3) {
            cardsThree.add(rankedCards.get(i));
        }
    }
    if (cardsThree.size() >= 4) {
        this.quadCards.clear();
        for (int i2 = 0; i2 < cardsThree.size(); i2++) {
            this.quadCards.add(cardsThree.get(i2));
            // Only the first four cards of a rank form the group. quadCards equals 4 just once, and
            // a fifth card of that rank pushes it past 4, so no more combos follow.
            if (this.quadCards.size() == 4) {
                // One combo is built per card of a different rank. Four 7s in a 13-card hand give
                // 9 combos of five cards each.
                for (int i3 = 0; i3 < rankedCards.size(); i3++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i3).getRank()) {
                        this.quadCards.add(rankedCards.get(i3));
                        // A copy is stored because the next line strips the fifth card from
                        // quadCards, and the saved combo must keep it.
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        // remove(int) drops index 4, the added card, leaving the four matching
                        // cards ready for the next candidate.
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        // As for every rank, the action layer and button are shown only when z asks for them.
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 4) {
            cardsFour.add(rankedCards.get(i));
        }
    }
    if (cardsFour.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsFour.size(); i++) {
            this.quadCards.add(cardsFour.get(i));
            if (this.quadCards.size() == 4) {
                for (int i4 = 0; i4 < rankedCards.size(); i4++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i4).getRank()) {
                        this.quadCards.add(rankedCards.get(i4));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 5) {
            cardsFive.add(rankedCards.get(i));
        }
    }
    if (cardsFive.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsFive.size(); i++) {
            this.quadCards.add(cardsFive.get(i));
            if (this.quadCards.size() == 4) {
                for (int i5 = 0; i5 < rankedCards.size(); i5++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i5).getRank()) {
                        this.quadCards.add(rankedCards.get(i5));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 6) {
            cardsSix.add(rankedCards.get(i));
        }
    }
    if (cardsSix.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsSix.size(); i++) {
            this.quadCards.add(cardsSix.get(i));
            if (this.quadCards.size() == 4) {
                for (int i6 = 0; i6 < rankedCards.size(); i6++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i6).getRank()) {
                        this.quadCards.add(rankedCards.get(i6));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 7) {
            cardsSeven.add(rankedCards.get(i));
        }
    }
    if (cardsSeven.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsSeven.size(); i++) {
            this.quadCards.add(cardsSeven.get(i));
            if (this.quadCards.size() == 4) {
                for (int i7 = 0; i7 < rankedCards.size(); i7++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i7).getRank()) {
                        this.quadCards.add(rankedCards.get(i7));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 8) {
            cardsEight.add(rankedCards.get(i));
        }
    }
    if (cardsEight.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsEight.size(); i++) {
            this.quadCards.add(cardsEight.get(i));
            if (this.quadCards.size() == 4) {
                for (int i8 = 0; i8 < rankedCards.size(); i8++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i8).getRank()) {
                        this.quadCards.add(rankedCards.get(i8));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 9) {
            cardsNine.add(rankedCards.get(i));
        }
    }
    if (cardsNine.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsNine.size(); i++) {
            this.quadCards.add(cardsNine.get(i));
            if (this.quadCards.size() == 4) {
                for (int i9 = 0; i9 < rankedCards.size(); i9++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i9).getRank()) {
                        this.quadCards.add(rankedCards.get(i9));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 10) {
            cardsTen.add(rankedCards.get(i));
        }
    }
    if (cardsTen.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsTen.size(); i++) {
            this.quadCards.add(cardsTen.get(i));
            if (this.quadCards.size() == 4) {
                for (int i10 = 0; i10 < rankedCards.size(); i10++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i10).getRank()) {
                        this.quadCards.add(rankedCards.get(i10));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 11) {
            cardsJack.add(rankedCards.get(i));
        }
    }
    if (cardsJack.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsJack.size(); i++) {
            this.quadCards.add(cardsJack.get(i));
            if (this.quadCards.size() == 4) {
                for (int i11 = 0; i11 < rankedCards.size(); i11++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i11).getRank()) {
                        this.quadCards.add(rankedCards.get(i11));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 12) {
            cardsQueen.add(rankedCards.get(i));
        }
    }
    if (cardsQueen.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsQueen.size(); i++) {
            this.quadCards.add(cardsQueen.get(i));
            if (this.quadCards.size() == 4) {
                for (int i12 = 0; i12 < rankedCards.size(); i12++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i12).getRank()) {
                        this.quadCards.add(rankedCards.get(i12));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 13) {
            cardsKing.add(rankedCards.get(i));
        }
    }
    if (cardsKing.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsKing.size(); i++) {
            this.quadCards.add(cardsKing.get(i));
            if (this.quadCards.size() == 4) {
                for (int i13 = 0; i13 < rankedCards.size(); i13++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i13).getRank()) {
                        this.quadCards.add(rankedCards.get(i13));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 14) {
            cardsAce.add(rankedCards.get(i));
        }
    }
    if (cardsAce.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsAce.size(); i++) {
            this.quadCards.add(cardsAce.get(i));
            if (this.quadCards.size() == 4) {
                for (int i14 = 0; i14 < rankedCards.size(); i14++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i14).getRank()) {
                        this.quadCards.add(rankedCards.get(i14));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                    }
                }
            }
        }
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
    for (int i = 0; i < rankedCards.size(); i++) {
        if (rankedCards.get(i).getRank() == 2) {
            cardsTwo.add(rankedCards.get(i));
        }
    }
    if (cardsTwo.size() >= 4) {
        this.quadCards.clear();
        for (int i = 0; i < cardsTwo.size(); i++) {
            this.quadCards.add(cardsTwo.get(i));
            if (this.quadCards.size() == 4) {
                for (int i15 = 0; i15 < rankedCards.size(); i15++) {
                    if (this.quadCards.get(0).getRank() != rankedCards.get(i15).getRank()) {
                        this.quadCards.add(rankedCards.get(i15));
                        this.fourOfAKindGroups.add(new ArrayList(this.quadCards));
                        this.quadCards.remove(4);
                        StringBuilder sb = new StringBuilder();
                        sb.append(">>> returnData 2 ");
                        sb.append(this.quadCards);
                        AppLog.logError(sb.toString());
                    }
                }
            }
        }
        // Showing the action button depends on z, as for every rank.
        if (z) {
            this.actionLayout.bringToFront();
            this.actionLayout.setVisibility(View.VISIBLE);
            this.fourOfAKindButton.setVisibility(View.VISIBLE);
        }
    }
}

//--------------------------------------------------------------shows the start countdown, or deals at once when no countdown is wanted----------------------------------------------------------------------------\\
@SuppressLint("SetTextI18n")
public final void startCountdown(boolean z) {
    this.topUserImage.setVisibility(View.VISIBLE);
    this.leftUserImage.setVisibility(View.VISIBLE);
    this.rightUserImage.setVisibility(View.VISIBLE);
    this.bottomUserImage.setVisibility(View.VISIBLE);
    // Any running countdown is cancelled and dropped first, so repeated calls never leave two
    // timers ticking against this screen.
    Timer timer = this.countdownTimer;
    if (timer != null) {
        timer.cancel();
        this.countdownTimer = null;
    }
    // allThrown may be null here and is cleared only when present, so a fresh countdown starts
    // with no thrown cards kept.
    ArrayList<Card> arrayList = this.allThrown;
    if (arrayList != null) {
        arrayList.clear();
    }
    this.centerTitleText.bringToFront();
    this.cardFrame.invalidate();
    this.centerTitleText.setVisibility(View.VISIBLE);
    TextView textView = this.centerTitleText;
    StringBuilder sb = new StringBuilder();
    sb.append("Game starts in ");
    // This shows startSeconds as it is at the time of this call. Later updates to the text come
    // from the timer task.
    sb.append(this.startSeconds);
    sb.append(" Seconds");
    textView.setText(sb.toString());
    this.boardLayout.bringToFront();
    if (z) {
        this.countdownTimer = new Timer();
        // The first tick runs at once (delay 0), then every 1000 ms. The ticks run on the Timer's
        // own thread, not the UI thread.
        this.countdownTimer.scheduleAtFixedRate(new PlayingScreenCountdownTimerTask(this), 0, 1000);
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
    Handler profileHandler = Profile_Screen.handler;
    if (profileHandler != null) {
        profileHandler.sendEmptyMessage(2009);
    }
    // The dialog is built once and reused. Texts, button visibility and listeners below are set on
    // every call, so they match the current game state.
    if (this.exitDialog == null) {
        this.exitDialog = new Dialog(this, R.style.Theme_Transparent);
        this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
    button2.setVisibility(View.VISIBLE);
    // loss stays 0 when the game has not started or handCards is empty. That 0 is the amount
    // passed to ExitClickListener.
    long loss = 0;
    if (!this.roundStarted) {
        textView.setText("Confirmation");
        textView2.setText(getResources().getString(R.string.exit_message_1));
    } else {
        // arrangeHands runs before lastPlayedCards, handCards and bottomGroups are read
        // below.
        arrangeHands();
        // doubleBet is set when the last play is the single card with key "K-2". It is cleared
        // when the next round's cards are dealt.
        if (this.lastPlayedCards.size() == 1) {
            for (int i2 = 0; i2 < this.lastPlayedCards.size(); i2++) {
                if (this.lastPlayedCards.get(i2).getKey().equals("K-2")) {
                    this.doubleBet = true;
                }
            }
        }
        if (this.handCards.size() > 0) {
            // The loss starts at ten times bottomCardsLeft and is doubled once if there are 7 or
            // more cards.
            long points = ((long) this.bottomCardsLeft) * 10;
            if (this.handCards.size() >= 7) {
                points *= 2;
            }
            for (int i3 = 0; i3 < this.handCards.size(); i3++) {
                // Doubles once per rank-2 card, so two such cards multiply it by 4.
                if (this.handCards.get(i3).getRank() == 2) {
                    points *= 2;
                    StringBuilder sb = new StringBuilder();
                    sb.append(">>> bbbbbbb 111 >>>> ");
                    sb.append(points);
                    AppLog.logError(sb.toString());
                }
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(">>> bbbbbbb >>>> ");
            sb2.append(points);
            AppLog.logError(sb2.toString());
            for (int i4 = 0; i4 < this.handCards.size(); i4++) {
                if (this.handCards.get(i4).getKey().equals("F-3")) {
                    // Triples once per card whose key is "F-3", so two such cards multiply it by
                    // 9.
                    points *= 3;
                }
            }
            if (this.doubleBet) {
                points *= 2;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(">>>> bottomGroups size >>> ");
            sb3.append(this.bottomGroups.size());
            AppLog.logError(sb3.toString());
            StringBuilder sb4 = new StringBuilder();
            sb4.append(">>>> bottomGroups  >>> ");
            sb4.append(this.bottomGroups);
            AppLog.logError(sb4.toString());
            if (this.bottomGroups.size() > 0) {
                // Multiplies by 4 for each entry beyond the first. Three entries give a factor of
                // 16, and one entry leaves the value unchanged.
                for (i = 0; i < this.bottomGroups.size() - 1; i++) {
                    points *= 4;
                }
            }
            StringBuilder sb5 = new StringBuilder();
            sb5.append(">>> btttttttt >>> ");
            sb5.append(points);
            AppLog.logError(sb5.toString());
            // Example: bottomCardsLeft 1, eight cards and one rank-2 card give 10, then 20, then
            // 40. With bootValue 5 the loss is 200. Any value of 1000 or more becomes bootValue
            // times 1000 instead.
            if (points >= 1000) {
                loss = this.gameConfig.bootValue * 1000;
            } else {
                loss = points * this.gameConfig.bootValue;
            }
            StringBuilder sb6 = new StringBuilder();
            sb6.append(">>> btttttttt 11 >>> ");
            sb6.append(loss);
            AppLog.logError(sb6.toString());
        }
        textView.setText("Exit");
        StringBuilder sb7 = new StringBuilder();
        sb7.append("If you leave, you will lose ");
        sb7.append(loss);
        sb7.append(" your bet amount.\n Are you sure?");
        textView2.setText(sb7.toString());
    }
    button.setText("Yes");
    button2.setText("No");
    // The Yes listener gets the loss computed above. With a game not started, this is 0.
    button.setOnClickListener(new ExitClickListener(this, loss));
    button2.setOnClickListener(new ExitCancelListener(this));
    // The countdown is stopped while the dialog is open, but the field keeps the cancelled Timer.
    // A java.util.Timer cannot be scheduled again once cancelled, so startCountdown replaces it
    // with a new one.
    Timer countdown = this.countdownTimer;
    if (countdown != null) {
        countdown.cancel();
    }
    Dialog dialog = this.exitDialog;
    // The check keeps the reused dialog from being shown again while it is already showing.
    if (dialog != null && !dialog.isShowing()) {
        PreferenceManager.showDialogSafely(this.exitDialog);
    }
}

//-------------------------------------------------------clears the matched cards and the hand type flags -----------------------------------------------------------------------------------------------------------\\
public final void resetRoundFlags() {
    // doubleBet, quadCards and fourOfAKindGroups are left as they are. matchedCards must be non-null
    // here.
    matchedCards.clear();
    isStraight = false;
    isStraightFlush = false;
    isFlush = false;
    isFullHouse = false;
    isFourOfAKind = false;
}

    /**
     * Returns a new one-element list holding src's first card. An empty src throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList<Card> firstCardOnly(ArrayList<Card> src) {
        ArrayList<Card> list = new ArrayList<>();
        list.add(src.get(0));
        return list;
    }

    public final void onSeatTurn(int seat) {
        AppLog.logDisabled(">>>>>>===turn of === seat Number ====== " + seat + "=======");

        // Seats are 1 bottom, 2 right, 3 top and 4 left; any other value does nothing.
        switch (seat) {

            case 2: {

                // Each seat hides the pass label shown by the seat before it, in the order bottom,
                // right, top, left, then bottom again.
                if (bottomPassText.getVisibility() == View.VISIBLE)
                    bottomPassText.setVisibility(View.GONE);

                highlightAvatar(rightPlayerHighlight);

                AppLog.logDisabled(">>> Right Turn >>>>");
                AppLog.logDisabled(">>>> UttarCards bottom >>>> " + lastPlayedCards);

                rightSpreadLayout.removeAllViews();
                rightSpreadCards.clear();
                rightSpreadLayout.setVisibility(View.GONE);

                AppLog.logDisabled(">>>> RightThrown >>>> " + rightThrownCards);

                // drop the cards this seat threw last from the cards on the table
                if (lastPlayedCards.size() > 0) {
                    if (rightThrownCards.size() > 0) {
                        AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                        for (int gi = 0; gi < rightThrownCards.size(); gi++) {
                            for (int l = 0; l < lastPlayedCards.size(); l++) {
                                if (rightThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                    lastPlayedCards.remove(l);
                                    // Restarting at -1 makes the scan begin again at index 0 after
                                    // each removal. No card is skipped by the shift, and every
                                    // equal copy on the table is removed.
                                    l = -1;
                                }
                            }
                        }
                    }
                }

                final ArrayList<Card> cardtothrow = findPlayableCards(rightHand);

                // an ace-low straight (A 5 4 3 2) is put in low-rank order
                if (cardtothrow.size() == 5) {

                    int k1 = cardtothrow.get(0).getRank();
                    int k2 = cardtothrow.get(1).getRank();
                    int k3 = cardtothrow.get(2).getRank();
                    int k4 = cardtothrow.get(3).getRank();
                    int k5 = cardtothrow.get(4).getRank();

                    // The check is positional: only the exact order 14, 5, 4, 3, 2 is re-sorted,
                    // and the same ranks in another order stay as given. Collections.sort is
                    // stable, so cards with equal low rank keep their relative order.
                    if (k1 == 14 && k2 == 5 && k3 == 4 && k4 == 3 && k5 == 2) {
                        Collections.sort(cardtothrow, new AscendingValueComparator());
                    }
                }

                AppLog.logDisabled(">>>> cardtothrow 2222 >>>> " + cardtothrow);

                // The table is cleared only when this seat plays. On a pass it stays, so the next
                // seat must still beat those cards.
                if (cardtothrow.size() > 0) {
                    lastPlayedCards.clear();
                    AppLog.logDisabled(">>>>>>>>> Current-Color= " + currentColor + " and thrown-card  = " + cardtothrow);
                    try {
                        // The throw runs one second later on the shared static handler. If
                        // teardown has nulled it, the exception is caught here and the turn goes
                        // no further.
                        handler.postDelayed(new RightThrowRunnable(this, cardtothrow), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // This label marks the right seat's pass until the top seat's turn hides it.
                    rightPassText.setVisibility(View.VISIBLE);
                    rightSpreadLayout.setVisibility(View.GONE);
                    try {
                        handler.postDelayed(new RightPassRunnable(this), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            }

            case 3: {

                if (rightPassText.getVisibility() == View.VISIBLE)
                    rightPassText.setVisibility(View.GONE);

                AppLog.logDisabled(">>> Top Turn >>>>");
                AppLog.logDisabled(">>>> UttarCards Right >>>> " + lastPlayedCards);

                highlightAvatar(topPlayerHighlight);

                topSpreadLayout.removeAllViews();
                topSpreadCards.clear();
                topSpreadLayout.setVisibility(View.GONE);

                if (lastPlayedCards.size() > 0) {
                    if (topThrownCards.size() > 0) {
                        AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                        for (int gi = 0; gi < topThrownCards.size(); gi++) {
                            for (int l = 0; l < lastPlayedCards.size(); l++) {
                                if (topThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                    lastPlayedCards.remove(l);
                                    // Restart at index 0 after a removal so every equal copy is
                                    // dropped.
                                    l = -1;
                                }
                            }
                        }
                    }
                }

                final ArrayList<Card> cardtothrow = findPlayableCards(topHand);

                if (cardtothrow.size() == 5) {

                    int k1 = cardtothrow.get(0).getRank();
                    int k2 = cardtothrow.get(1).getRank();
                    int k3 = cardtothrow.get(2).getRank();
                    int k4 = cardtothrow.get(3).getRank();
                    int k5 = cardtothrow.get(4).getRank();

                    if (k1 == 14 && k2 == 5 && k3 == 4 && k4 == 3 && k5 == 2) {
                        Collections.sort(cardtothrow, new AscendingValueComparator());
                    }
                }


                if (cardtothrow.size() > 0) {
                    lastPlayedCards.clear();
                    AppLog.logDisabled(">>>>>>>>> Current-Color= " + currentColor + " and thrown-card  = " + cardtothrow);
                    try {
                        PlayingScreen.handler.postDelayed(new TopThrowRunnable(this, cardtothrow), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    topPassText.setVisibility(View.VISIBLE);
                    topSpreadLayout.setVisibility(View.GONE);
                    try {
                        handler.postDelayed(new TopPassRunnable(this), 1000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case 4: {
                // The break inside the try leaves the switch normally. The break after the catch
                // ends the case if anything above throws, so an error here never falls through
                // into case 1.
                try {


                    if (topPassText.getVisibility() == View.VISIBLE)
                        topPassText.setVisibility(View.GONE);

                    AppLog.logDisabled(">>> Left Turn >>>>");
                    AppLog.logDisabled(">>>> UttarCards Top >>>> " + lastPlayedCards);

                    highlightAvatar(leftPlayerHighlight);

                    leftSpreadLayout.setVisibility(View.GONE);
                    leftSpreadLayout.removeAllViews();

                    leftSpreadCards.clear();

                    if (lastPlayedCards.size() > 0) {
                        if (leftThrownCards.size() > 0) {
                            AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                            for (int gi = 0; gi < leftThrownCards.size(); gi++) {
                                for (int l = 0; l < lastPlayedCards.size(); l++) {
                                    if (leftThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                        lastPlayedCards.remove(l);
                                        // Restart at index 0 after a removal so every equal copy
                                        // is dropped.
                                        l = -1;
                                    }
                                }
                            }
                        }
                    }


                    final ArrayList<Card> cardtothrow = findPlayableCards(leftHand);

                    if (cardtothrow.size() == 5) {

                        int k1 = cardtothrow.get(0).getRank();
                        int k2 = cardtothrow.get(1).getRank();
                        int k3 = cardtothrow.get(2).getRank();
                        int k4 = cardtothrow.get(3).getRank();
                        int k5 = cardtothrow.get(4).getRank();

                        if (k1 == 14 && k2 == 5 && k3 == 4 && k4 == 3 && k5 == 2) {
                            Collections.sort(cardtothrow, new AscendingValueComparator());
                        }
                    }

                    if (cardtothrow.size() > 0) {
                        lastPlayedCards.clear();
                        AppLog.logDisabled(">>>>>>>>> Current-Color= " + currentColor + " and thrown-card  = " + cardtothrow);
                        try {
                            handler.postDelayed(new LeftThrowRunnable(this, cardtothrow), 1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The left seat's pass is shown with leftPassText, which the bottom
                        // seat's turn hides.
                        leftPassText.setVisibility(View.VISIBLE);
                        leftSpreadLayout.setVisibility(View.GONE);
                        try {
                            handler.postDelayed(new LeftPassRunnable(this), 1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 1: {

                if (leftPassText.getVisibility() == View.VISIBLE)
                    leftPassText.setVisibility(View.GONE);

                AppLog.logDisabled(">>> Bottom Turn >>>>");
                AppLog.logDisabled(">>>> UttarCards Left >>>> " + lastPlayedCards);
                AppLog.logDisabled(">>>> UttarCards Left Size >>>> " + lastPlayedCards.size());
                vibrateIfEnabled();

                if (Profile_Screen.handler != null)
                    Profile_Screen.handler.sendEmptyMessage(2009);

                highlightAvatar(bottomPlayerHighlight);

                bottomSpreadLayout.removeAllViews();
                bottomHand.clear();
                bottomSpreadLayout.setVisibility(View.GONE);
                backImage.setVisibility(View.GONE);
                backRalraVikImage.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);
                auxButton.setVisibility(View.GONE);
                tripleButton.setVisibility(View.GONE);
                fourOfAKindButton.setVisibility(View.GONE);
                flushButton.setVisibility(View.GONE);
                fullHouseButton.setVisibility(View.GONE);
                straightFlushButton.setVisibility(View.GONE);
                straightButton.setVisibility(View.GONE);
                playButton.setEnabled(false);
                playButton.setClickable(false);
                playButton.setBackgroundResource(R.drawable.playdisable);

                passButton.setEnabled(true);
                passButton.setClickable(true);
                passButton.setBackgroundResource(R.drawable.btn_exit);

                // Every hint and scan index restarts at zero for the bottom seat, and the play
                // button stays disabled until cards are picked.
                phase = 1;
                isMyTurn = true;
                roundFlag = false;
                handCount2 = 0;
                straightFlushIndex = 0;
                singleHintIndex = 0;
                pairHintIndex = 0;
                fullHouseIndex = 0;
                fourOfAKindIndex = 0;
                flushHintIndex = 0;
                cardsToCheck.clear();
                tipCombos.clear();
                tipIndex = 0;
                bonusTime = 0;
                tripleIndex = 0;
                handCount = 0;
                straightHintIndex = 0;
                flushStart = 0;
                lastIndex = 0;

                final int length = cardSelected.length;

                AppLog.logDisabled(">>>> ThrownCards >>> " + bottomThrownCards);

                // Unlike the other seats there is no size check on bottomThrownCards; when it is
                // empty the loop simply does nothing.
                if (lastPlayedCards.size() > 0) {

                    AppLog.logDisabled(">>>> sdcfgvkfvflvugfiug >>> ");
                    for (int gi = 0; gi < bottomThrownCards.size(); gi++) {
                        for (int l = 0; l < lastPlayedCards.size(); l++) {
                            if (bottomThrownCards.get(gi).equals(lastPlayedCards.get(l))) {
                                lastPlayedCards.remove(l);
                                // Restart at index 0 after a removal so every equal copy is
                                // dropped.
                                l = -1;
                            }
                        }
                    }
                }


                // All selection flags are cleared before applyTint so no card from an earlier turn
                // stays marked.
                for (int i = 0; i < length; i++) {
                    cardSelected[i] = false;
                }

                applyTint();

                break;
            }
        }
    }

    /**
     * Waits half of turnDelay. Long division truncates, so 1501 ms gives 750 ms.
     */
    public final void scheduleNextTurn() {
        try {
            handler.postDelayed(new RoundFinishTask(this), turnDelay / 2L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on countUpcards(): a count of 1, 2, 3 or 5 takes a tip path, and any other count,
     * including 0 and 4, disables the play button.
     */
    public final void onTipRequested() {
        if (countUpcards() == 1) {
            resetRoundFlags();
            final ArrayList<Card> pair = selectedCards;
            // addAll copies the references from selectedCards. matchedCards is not cleared in this
            // method, so earlier entries stay.
            matchedCards.addAll(pair);
            AppLog.logError(">>> mycard paircards >>> " + matchedCards);
            enablePlayButton2();
        } else {
            if (countUpcards() == 2) {

                resetRoundFlags();

                AppLog.logError(">>> mycard PaircardForTips >>> " + pairCardsForTips);
                if (pairCardsForTips.size() > 0) {
                    checkPairTips();
                } else {
                    disablePlayButton2();
                }
            } else {
                if (countUpcards() == 3) {

                    resetRoundFlags();

                    AppLog.logError(">>> mycard TripleCardsForTips >>> " + tripleGroups);
                    if (tripleGroups.size() > 0) {
                        checkTripleCards();
                    } else {
                        disablePlayButton2();
                    }
                } else {
                    if (countUpcards() == 5) {

                        resetRoundFlags();

                        findHandCombinations();

                    } else {
                        disablePlayButton2();
                    }
                }
            }
        }
    }

    public final void releaseResources() {
        gameConfig.isLoaded = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // Dropping every pending message and runnable stops queued throw, pass and next-turn
        // callbacks from running after teardown. Once the field is null, later postDelayed calls
        // throw a NullPointerException that the surrounding catch blocks print, so no further turn
        // is scheduled.
        if (PlayingScreen.handler != null) {
            PlayingScreen.handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (bottomUserImage.getAnimation() != null)
            bottomUserImage.clearAnimation();

        if (leftUserImage.getAnimation() != null)
            leftUserImage.clearAnimation();

        if (topUserImage.getAnimation() != null)
            topUserImage.clearAnimation();

        if (rightUserImage.getAnimation() != null)
            rightUserImage.clearAnimation();

        // A failure while dismissing the dialog is printed and does not stop the rest of the
        // cleanup.
        try {

            if (exitDialog != null && exitDialog.isShowing()) {
                PreferenceManager.dismissDialogSafely(exitDialog);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // When retainState is true, the config strings and autoTimer are kept. The handler is
        // already nulled above in either case.
        if (!retainState) {
            AppLog.logDisabled("WWWWWWWWWWWWWWW onDestroy IFFFFFFFFFFFFF ");
            gameConfig.message = "";
            gameConfig.buttonText = "";
            gameConfig.lastAction = "";
            gameConfig.lastError = "";
            handler = null;
            retainState = false;

            if (autoTimer != null) {
                autoTimer.cancel();
                autoTimer = null;
            }

        } else {
            AppLog.logDisabled("WWWWWWWWWWWWWWW onDestroy ELSEEEEEEEEEEEEEEE ");
        }
        try {
            clearBackgrounds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void spreadLeftCards(final ArrayList<Card> map) {
        gameEngine.playWinSound();
        // phase becomes 2 after a left throw and 4 after a right throw, and the bottom seat's turn
        // sets it to 1.
        phase = 2;

        centerLeftCardImage.setVisibility(View.GONE);

        if (centerLeftCardImage.getAnimation() != null)
            centerLeftCardImage.clearAnimation();
        // leftThrownCards is reset so it holds only this throw. The left seat's next turn removes
        // exactly these cards from the table.
        leftThrownCards.clear();

        // An exception in here, such as from a map longer than leftCardViews, is printed, and the
        // logo and spreadLeft steps below still run.
        try {

            ArrayList<Integer> myIndex = new ArrayList<Integer>();
            for (int i = 0; i < map.size(); i++) {

                for (int j = 0; j < leftHand.size(); j++) {

                    // Matching is by identity, not equals, so only the very Card objects held in
                    // leftHand are moved. An equal but distinct Card in map is not matched.
                    if (map.get(i) == leftHand.get(j)) {

                        AppLog.logError("<<<<<< LeftSpread 44:: " + myIndex.size());

                        myIndex.add(j);

                        lastPlayedCards.add(leftHand.get(j));
                        leftThrownCards.add(leftHand.get(j));
                        allThrown.add(leftHand.get(j));

                        AppLog.logError("<<<<<< LeftSpread 55:: " + myIndex);

                    }
                }
            }

            AppLog.logError("<<<<<< uttarCards in throw left:: " + lastPlayedCards);


            // Removal is a second pass so the first pass reads the hand unchanged while
            // collecting.
            for (int i = 0; i < map.size(); i++) {

                for (int j = 0; j < leftHand.size(); j++) {

                    if (leftHand.get(j) == map.get(i))
                        leftHand.remove(j);

                }
            }
            for (int i = 0; i < map.size(); i++) {

                for (int j = 0; j < cardNames.length; j++) {

                    if (map.get(i).getKey().equals(cardNames[j])) {
                        // Slot i shows card i of map, so map must not be longer than
                        // leftCardViews. cardNames and cardImageIds are parallel: index j of one
                        // matches index j of the other.
                        leftCardViews[i].setBackgroundResource(cardImageIds[j]);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a lone card keyed "K-2" gets the big-two logo, and a triple gets the
        // three-of-a-kind logo. Two cards change neither logo, so whatever was shown before stays.
        if (map.size() == 1 && map.get(0).getKey().equals("K-2")) {
            leftBigLogo.setBackgroundResource(R.drawable.bigtwologo);
            leftBigLogo.setVisibility(View.VISIBLE);
            // Within a shared parent, the view brought to front last is drawn on top. Here the
            // heart panel ends above the big logo, while in the combo branches the combo logo ends
            // above the panel.
            leftBigLogo.bringToFront();
            leftBigPlayLayout.bringToFront();
            leftComboLogo.setVisibility(View.GONE);

        } else if (map.size() == 3) {
            leftComboLogo.setBackgroundResource(R.drawable.threeakindlogo);
            leftComboLogo.setVisibility(View.VISIBLE);
            leftBigPlayLayout.bringToFront();
            leftComboLogo.bringToFront();
            leftBigLogo.setVisibility(View.GONE);

        } else {
            // For five cards the flags are tested in this order, and the first true one picks the
            // logo. They are fields not set in this method, so they must describe map before the
            // call. With none true, neither logo changes.
            if (map.size() == 5) {
                if (isStraight) {
                    leftComboLogo.setBackgroundResource(R.drawable.straightlogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    leftBigPlayLayout.bringToFront();
                    leftComboLogo.bringToFront();

                }
                else if (isFourOfAKind) {
                    leftBigLogo.setBackgroundResource(R.drawable.fourakindlogo);
                    leftBigLogo.setVisibility(View.VISIBLE);
                    leftComboLogo.setVisibility(View.GONE);
                    leftBigLogo.bringToFront();
                    leftBigPlayLayout.bringToFront();

                }
                else if (isFlush) {
                    leftComboLogo.setBackgroundResource(R.drawable.flushlogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    leftBigPlayLayout.bringToFront();
                    leftComboLogo.bringToFront();

                }
                else if (isStraightFlush) {
                    leftComboLogo.setBackgroundResource(R.drawable.straightflushlogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    leftBigPlayLayout.bringToFront();
                    leftComboLogo.bringToFront();

                }
                else if (isFullHouse) {
                    leftComboLogo.setBackgroundResource(R.drawable.fullhouselogo);
                    leftComboLogo.setVisibility(View.VISIBLE);
                    leftBigLogo.setVisibility(View.GONE);
                    leftBigPlayLayout.bringToFront();
                    leftComboLogo.bringToFront();

                }
            }
        }
        spreadLeft(map);

    }

    public final void spreadRightCards(final ArrayList<Card> map) {
        gameEngine.playWinSound();
        phase = 4;
        if (centerRightCardImage.getAnimation() != null)
            centerRightCardImage.clearAnimation();

        centerRightCardImage.setVisibility(View.GONE);
        // rightThrownCards is reset so it holds only this throw, which the right seat's next turn
        // removes from the table.
        rightThrownCards.clear();

        ArrayList<Integer> myIndex = new ArrayList<Integer>();
        for (int i = 0; i < map.size(); i++) {

            for (int j = 0; j < rightHand.size(); j++) {

                if (map.get(i) == rightHand.get(j)) {

                    AppLog.logError("<<<<<< RightSpread 44:: " + myIndex.size());

                    myIndex.add(j);

                    lastPlayedCards.add(rightHand.get(j));
                    allThrown.add(rightHand.get(j));
                    rightThrownCards.add(rightHand.get(j));

                    AppLog.logError("<<<<<< RightSpread 55:: " + myIndex);

                }
            }
        }

        AppLog.logError("<<<<<< uttarCards in throw right:: " + lastPlayedCards);


        for (int i = 0; i < map.size(); i++) {

            for (int j = 0; j < rightHand.size(); j++) {

                if (rightHand.get(j) == map.get(i))
                    rightHand.remove(j);

            }
        }

        // As in the left twin, a map longer than rightCardViews (or none yet) is printed and
        // spreadRight still runs.
        try {
        for (int i = 0; i < map.size(); i++) {

            for (int j = 0; j < cardNames.length; j++) {

                if (map.get(i).getKey().equals(cardNames[j])) {
                    rightCardViews[i].setBackgroundResource(cardImageIds[j]);
                }
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (map.size() == 1 && map.get(0).getKey().equals("K-2")) {
            rightBigLogo.setBackgroundResource(R.drawable.bigtwologo);
            rightBigLogo.setVisibility(View.VISIBLE);
            rightBigLogo.bringToFront();
            rightBigPlayLayout.bringToFront();
            rightComboLogo.setVisibility(View.GONE);

        } else if (map.size() == 3) {
            rightComboLogo.setBackgroundResource(R.drawable.threeakindlogo);
            rightComboLogo.setVisibility(View.VISIBLE);
            rightBigPlayLayout.bringToFront();
            rightComboLogo.bringToFront();
            rightBigLogo.setVisibility(View.GONE);

        } else {
            // Same order as the left seat: the first true flag picks the logo, and with none true
            // neither logo changes.
            if (map.size() == 5) {
                if (isStraight) {
                    rightComboLogo.setBackgroundResource(R.drawable.straightlogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    rightBigPlayLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
                else if (isFourOfAKind) {
                    rightBigLogo.setBackgroundResource(R.drawable.fourakindlogo);
                    rightBigLogo.setVisibility(View.VISIBLE);
                    rightComboLogo.setVisibility(View.GONE);
                    rightBigLogo.bringToFront();
                    rightBigPlayLayout.bringToFront();

                }
                else if (isFlush) {
                    rightComboLogo.setBackgroundResource(R.drawable.flushlogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    rightBigPlayLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
                else if (isStraightFlush) {
                    rightComboLogo.setBackgroundResource(R.drawable.straightflushlogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    rightBigPlayLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
                else if (isFullHouse) {
                    rightComboLogo.setBackgroundResource(R.drawable.fullhouselogo);
                    rightComboLogo.setVisibility(View.VISIBLE);
                    rightBigLogo.setVisibility(View.GONE);
                    rightBigPlayLayout.bringToFront();
                    rightComboLogo.bringToFront();

                }
            }
        }

        spreadRight(map);

    }

    
    /**
     * Appends the given cards to leftSpreadCards and rebuilds one view per accumulated card.
     * Exactly two cards, or a single card whose key is not "K-2", go into leftSpreadLayout; any other
     * count goes into leftBigPlayLayout. Adding to one container empties the other, so only one of them
     * ever holds cards.
     */
    public final void spreadLeft(ArrayList<Card> cards) 
    {
        leftBigPlayLayout.removeAllViews();
        GameHelper gameHelper = gameConfig;
        leftSpreadLayout.removeAllViews();
        leftSpreadCards.addAll(cards);
        int width, height;
        LinearLayout.LayoutParams cardParams;
        leftCardViews = new ImageView[leftSpreadCards.size()];
        AppLog.logError("<<<<<< LeftSpread 3333: "    + leftSpreadCards.size());
        for (int i = 0; i < leftSpreadCards.size(); i++) 
        {
            leftCardViews[i] = new ImageView(getApplicationContext());
            // Card size scales with designHeight against a 1280 base at 70:90. At designHeight
            // 1280 this gives 70 x 90; at 720 it gives 39 x 50, all by integer division.
            width = (gameHelper.y * 70) / 1280;
            height = (width * 90) / 70;
            if (i == 0) 
            {
                cardParams = new LinearLayout.LayoutParams(width, height);
                leftCardViews[i].setLayoutParams(cardParams);
            } 
            else 
            {
                cardParams = new LinearLayout.LayoutParams(width, height);
                // Each card after the first overlaps the previous one. At designHeight 1280 the
                // margin is -40, so 30 of the 70 pixels stay visible; at 720 it is -22.
                cardParams.leftMargin = -(gameHelper.y * 40) / 1280;
                leftCardViews[i].setLayoutParams(cardParams);
            }
            // The name search does not stop at a match. A card whose key is missing from cardNames
            // gets no image and is never added to a container.
            for (int j = 0; j < cardNames.length; j++) 
            {
                if (leftSpreadCards.get(i).getKey().equals(cardNames[j])) 
                {
                    leftCardViews[i].setBackgroundResource(cardImageIds[j]);
                    if (leftCardViews.length == 1 && !leftSpreadCards.get(i).getKey().equals("K-2") || leftCardViews.length == 2) 
                    {
                        leftSpreadLayout.addView(leftCardViews[i]);
                        leftBigPlayLayout.removeAllViews();
                    } 
                    else 
                    {
                        leftBigPlayLayout.addView(leftCardViews[i]);
                        leftSpreadLayout.removeAllViews();
                    }
                }
            }
        }

        // Posted with a 1 ms delay, so the runnable runs on a later pass of this thread's looper,
        // after the views above have been added.
        new Handler().postDelayed(new LeftSpreadRunnable(this), 1L);
    }

    /**
     * Both animators scale the given layout on scaleX and scaleY: the first back to 1.0, the
     * second up to 1.5. The two are chained one after the other, and a TopHeartBeatListener callback
     * for this screen is attached to the second.
     */
    public final void playHeartBeat(LinearLayout hearBeatLayout) 
    {
        topBigPlayLayout.setVisibility(View.VISIBLE);
        topSpreadLayout.setVisibility(View.VISIBLE);
        AppLog.logError(">>> HeartBeat Perform >>> ");
        heartBeatResetAnimator = ObjectAnimator.ofPropertyValuesHolder(hearBeatLayout, new PropertyValuesHolder[] {
                        PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.0F }),
                        PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.0F }) });
        heartBeatResetAnimator.setDuration(100L);
        heartBeatResetAnimator.setStartDelay(300L);
        heartBeatResetAnimator.setRepeatCount(1);
        heartBeatResetAnimator.setRepeatMode(ValueAnimator.REVERSE);
        heartBeatGrowAnimator = ObjectAnimator.ofPropertyValuesHolder(hearBeatLayout, new PropertyValuesHolder[] {
                        PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.5F }),
                        PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.5F }) });
        heartBeatGrowAnimator.setDuration(500L);
        heartBeatGrowAnimator.setStartDelay(10L);
        heartBeatGrowAnimator.setRepeatCount(1);
        heartBeatGrowAnimator.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet animSeq = new AnimatorSet();
        animSeq.play(heartBeatResetAnimator).before(heartBeatGrowAnimator);
        animSeq.start();
        heartBeatGrowAnimator.addListener(new TopHeartBeatListener(this));
    }

    /**
     * Same rule as spreadLeft, with the test written the other way round. Two cards, or a single
     * card other than "K-2", go into topSpreadLayout; every other count goes into
     * topBigPlayLayout.
     */
    public final void spreadTop(ArrayList<Card> cards) 
    {
        topBigPlayLayout.removeAllViews();
        topSpreadLayout.removeAllViews();
        topSpreadCards.addAll(cards);
        int width = 0, height = 0;
        LinearLayout.LayoutParams cardParams;
        topCardViews = new ImageView[topSpreadCards.size()];
        AppLog.logError("<<<<<< TopSpread 3333: " + topSpreadCards.size());
        for (int i = 0; i < topSpreadCards.size(); i++) 
        {
            topCardViews[i] = new ImageView(getApplicationContext());
            width = (gameConfig.y * 70) / 1280;
            height = (width * 90) / 70;
            if (i == 0) 
            {
                cardParams = new LinearLayout.LayoutParams(width, height);
                topCardViews[i].setLayoutParams(cardParams);
            } 
            else 
            {
                cardParams = new LinearLayout.LayoutParams(width, height);
                cardParams.leftMargin = -(gameConfig.y * 40) / 1280;
                topCardViews[i].setLayoutParams(cardParams);
            }
            for (int j = 0; j < cardNames.length; j++) 
            {
                if (topSpreadCards.get(i).getKey().equals(cardNames[j])) 
                {
                    topCardViews[i].setBackgroundResource(cardImageIds[j]);
                    if (topCardViews.length != 2    && (topCardViews.length != 1 || topSpreadCards.get(i).getKey().equals("K-2"))) 
                    {
                        topBigPlayLayout.addView(topCardViews[i]);
                        topSpreadLayout.removeAllViews();
                    } 
                    else 
                    {
                        topSpreadLayout.addView(topCardViews[i]);
                        topBigPlayLayout.removeAllViews();
                    }
                }
            }
        }
        new Handler().postDelayed(new TopSpreadRunnable(this), 1L);
    }

    /**
     * Same rule as spreadLeft. Two cards, or a single card other than "K-2", go into rightSpreadLayout;
     * every other count goes into rightBigPlayLayout.
     */
    public final void spreadRight(ArrayList<Card> cards) 
    {
        rightBigPlayLayout.removeAllViews();
        rightSpreadLayout.removeAllViews();
        rightSpreadCards.addAll(cards);
        int width, height;
        LinearLayout.LayoutParams cardParams;
        rightCardViews = new ImageView[rightSpreadCards.size()];
        AppLog.logError("<<<<<< RightSpread 3333: " + rightSpreadCards.size());
        for (int i = 0; i < rightSpreadCards.size(); i++) 
        {
            rightCardViews[i] = new ImageView(getApplicationContext());
            width = (gameConfig.y * 70) / 1280;
            height = (width * 90) / 70;
            if (i == 0) 
            {
                cardParams = new LinearLayout.LayoutParams(width, height);
                rightCardViews[i].setLayoutParams(cardParams);
            } 
            else 
            {
                cardParams = new LinearLayout.LayoutParams(width, height);
                cardParams.leftMargin = -(gameConfig.y * 40) / 1280;
                rightCardViews[i].setLayoutParams(cardParams);
            }
            for (int j = 0; j < cardNames.length; j++) 
            {
                if (rightSpreadCards.get(i).getKey().equals(cardNames[j])) 
                {
                    rightCardViews[i].setBackgroundResource(cardImageIds[j]);
                    if (rightCardViews.length == 2 || (rightCardViews.length == 1 && !rightSpreadCards.get(i).getKey().equals("K-2"))) 
                    {
                        rightSpreadLayout.addView(rightCardViews[i]);
                        rightBigPlayLayout.removeAllViews();
                    } 
                    else 
                    {
                        rightBigPlayLayout.addView(rightCardViews[i]);
                        rightSpreadLayout.removeAllViews();
                    }
                    AppLog.logError("<<<<<< rightSpread 5555: " + rightBigPlayLayout);
                }
            }
        }
        new Handler().postDelayed(new RightSpreadRunnable(this), 1L);
    }

    /**
     * The handler is static. Each call replaces it with one bound to this screen, so messages
     * reach whichever screen called this last.
     */
    public final void initHandler() 
    {
        handler = new Handler(new HandlerCallback(this));
    }

    @SuppressLint("SetTextI18n")
    public final void showMagicBox() {
        magicBoxDialog = new Dialog(this, R.style.Theme_Transparent);

        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        magicBoxDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        magicBoxDialog.setContentView(R.layout.magic_box_screen);

        magicBoxDialog.getWindow().getAttributes().windowAnimations = R.style.MagicBoxTimer;

        // set view in all rows in list view
        FrameLayout[] frameLayouts = new FrameLayout[4];

        TextView[] timer = new TextView[4];
        TextView[] timerChips = new TextView[4];

        ImageView[] line = new ImageView[3];
        ImageView[] redGlow = new ImageView[4];
        ImageView[] greenbg = new ImageView[4];

        for (int i = 0; i < frameLayouts.length; i++) {
            // Row views are found by name with the row index as suffix. The layout must define
            // frm_time_0..3, tv_timer_0..3, tv_chips_0..3, iv_red_glow_0..3 and iv_green_0..3.
            frameLayouts[i] = (FrameLayout) magicBoxDialog.findViewById(getResources().getIdentifier("frm_time_" + i, "id", getPackageName()));
            timer[i] = (TextView) magicBoxDialog.findViewById(getResources().getIdentifier("tv_timer_" + i, "id", getPackageName()));
            timerChips[i] = (TextView) magicBoxDialog.findViewById(getResources().getIdentifier("tv_chips_" + i, "id", getPackageName()));
            redGlow[i] = (ImageView) magicBoxDialog.findViewById(getResources().getIdentifier("iv_red_glow_" + i, "id", getPackageName()));
            greenbg[i] = (ImageView) magicBoxDialog.findViewById(getResources().getIdentifier("iv_green_" + i, "id", getPackageName()));
            timer[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignWidth(20.0F));
            timer[i].setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
            timerChips[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gameConfig.scaleDesignWidth(20.0F));
            timerChips[i].setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
            timer[i].setText(bonusChipAmounts[i] + " Chips");
            timer[i].setText(formatTime(bonusIntervals[i]) + "");
            greenbg[i].setVisibility(View.INVISIBLE);
            redGlow[i].setVisibility(View.INVISIBLE);
        }

        // Rows below the stored magic box level are marked as already collected.
        for (int i = 0; i < PreferenceManager.getPlayingBonusCollectCount(); i++) {
            timerChips[i].setText("Collected");
        }

        for (int i = 0; i < line.length; i++) {
            // The three divider lines are iv_line_0..2, one fewer than the rows.
            line[i] = (ImageView) magicBoxDialog.findViewById(getResources().getIdentifier("iv_line_" + i, "id", getPackageName()));
        }

        int textViewWidth = gameConfig.scaleWidth(298);
        int textViewHeight = gameConfig.scaleHeight(290);
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) magicBoxDialog.findViewById(R.id.frm_time_list).getLayoutParams();
        flp.width = textViewWidth;
        flp.height = textViewHeight;
        flp.rightMargin = gameConfig.scaleWidth(100);
        flp.topMargin = gameConfig.scaleHeight(100);

        for (int i = 0; i < frameLayouts.length; i++) {
            // set Row size
            int rowWidth = gameConfig.scaleWidth(141);
            int rowHeight = gameConfig.scaleHeight(61);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) frameLayouts[i].getLayoutParams();
            llp.width = rowWidth;
            llp.height = rowHeight;

            // set greenbg size
            int greenbgWidth = gameConfig.scaleWidth(98);
            int greenbgHeight = gameConfig.scaleHeight(47);
            FrameLayout.LayoutParams greenbgFlp = (FrameLayout.LayoutParams) greenbg[i].getLayoutParams();
            greenbgFlp.width = greenbgWidth;
            greenbgFlp.height = greenbgHeight;
            greenbgFlp.leftMargin = gameConfig.scaleWidth(40);
            greenbgFlp.topMargin = gameConfig.scaleHeight(9);

            // set Red size
            int redWidth = gameConfig.scaleWidth(61);
            int redHeight = gameConfig.scaleHeight(61);
            FrameLayout.LayoutParams redGlowFlp = (FrameLayout.LayoutParams) redGlow[i].getLayoutParams();
            redGlowFlp.width = redWidth;
            redGlowFlp.height = redHeight;

            FrameLayout.LayoutParams timerLp = (FrameLayout.LayoutParams) timer[i].getLayoutParams();
            timerLp.leftMargin = gameConfig.scaleWidth(61);
            timerLp.topMargin = gameConfig.scaleHeight(2);

            LinearLayout.LayoutParams timerChipLlp = (LinearLayout.LayoutParams) timerChips[i].getLayoutParams();
            timerChipLlp.leftMargin = gameConfig.scaleWidth(10);
            timerChipLlp.topMargin = gameConfig.scaleHeight(2);
        }

        int i = 0;
        while (i < line.length) {
            try {
                // set Line size
                int lineWidth = gameConfig.scaleWidth(285);
                int lineHeight = gameConfig.scaleHeight(3);
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) line[i].getLayoutParams();
                llp.width = lineWidth;
                llp.height = lineHeight;
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }

        greenbg[PreferenceManager.getPlayingBonusCollectCount()].setVisibility(View.INVISIBLE);
        redGlow[PreferenceManager.getPlayingBonusCollectCount()].setVisibility(View.INVISIBLE);

        // At level 4 these indexes are one past the last row. The exception is caught here, so no
        // row gets highlighted.
        try {
            greenbg[PreferenceManager.getPlayingBonusCollectCount()].setVisibility(View.VISIBLE);
            redGlow[PreferenceManager.getPlayingBonusCollectCount()].setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Counts down from gameConfig.startTime in ms, ticking every 1000 ms. It gets the row
        // timer views to update.
        magicBoxTimer = new MagicBoxDialogTimer(this, gameConfig.startTime, 1000L, timer).start();

        // Rows from the current level onward show their chip amount from bonusChipAmounts.
        for (int k = PreferenceManager.getPlayingBonusCollectCount(); k < timerChips.length; k++) {
            timerChips[k].setText(bonusChipAmounts[k] + " Chips");
        }
        timer[PreferenceManager.getPlayingBonusCollectCount()].setText(formatTime(bonusIntervals[PreferenceManager.getPlayingBonusCollectCount()]) + "");

        // A level above 3 wraps back to 0, and every row shows its chip amount again.
        if (PreferenceManager.getPlayingBonusCollectCount() > 3) {
            PreferenceManager.setPlayingBonusCollectCount(0);
            for (int k = 0; k < timerChips.length; k++) {
                timerChips[k].setText(bonusChipAmounts[k] + " Chips");
            }
        }

        // Showing a dialog on an activity that is finishing can fail with a bad window token.
        if (!isFinishing()) {
            // This is to prevent this Dialog from becoming non-immersive.
            magicBoxDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            magicBoxDialog.show();
            magicBoxDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());// Sets the new Dialog's flags same as that of the Activity that created it.
            // The flag is cleared only after show, so the dialog takes focus and input again once
            // its system UI matches the activity.
            magicBoxDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Looks for the first tip pair whose cards are all among the selected cards, matched by key.
     * Finding one enables the play button and stops the search. Extra selected cards don't prevent
     * a match. With no tip pairs, the button is left as it was.
     */
    public final void checkPairTips() 
    {
        int mycard = 0;

        for (int i = 0; i < pairCardsForTips.size(); i++) 
        {    
            // Cleared for each pair, so after a match matchedCards holds only that pair's selected
            // cards.
            matchedCards.clear();
            mycard = 0;
            for (int j = 0; j < pairCardsForTips.get(i).size(); j++) 
            {
                for (int k = 0; k < selectedCards.size(); k++) 
                {
                    if (pairCardsForTips.get(i).get(j).getKey().equals(selectedCards.get(k).getKey())) 
                    {
                        AppLog.logDisabled(">>>>>>>  mycard Count increse >>> " + mycard);
                        mycard++;
                        matchedCards.add(selectedCards.get(k));
                        AppLog.logDisabled(">>>>>>>  mycard Count increse 11  >>> " + mycard + " >>> OPAircards " + matchedCards);
                        break;
                    }
                    else
                    {
                        AppLog.logError(">>> UpcardSize Perform >>>  ");
                    }
                }
                AppLog.logError(">>> PairCardsForTips.get(j) Perform >>>  " + pairCardsForTips.get(i));
            }
            if (mycard == 2) 
            {
                AppLog.logDisabled(">>>>>>>  mycard Count 2222 >>> ");
                enablePlayButton2();
                break;
            }
            else
            {
                disablePlayButton2();
            }
            
        }
    }

    
    /**
     * Enabled state, clickability and background are always changed together.
     */
    public final void disablePlayButton2() 
    {
        playButton.setEnabled(false);
        playButton.setClickable(false);
        playButton.setBackgroundResource(R.drawable.playdisable);
    }

    
    public final void enablePlayButton2() 
    {
        playButton.setEnabled(true);
        playButton.setClickable(true);
        playButton.setBackgroundResource(R.drawable.btn_exit);
    }

    
    public final void redrawCards() {
        AppLog.logDisabled(" NNNNNNNNNN REDRAW_CARDS ");

        try {
            ArrayList<Card> cards = handCards;
            sortCards(cards);
            handCards = cards;
            cardFrame.setVisibility(View.VISIBLE);
            // The first card is shifted right by a quarter card width for each card the hand is
            // short of 13. Later cards step by cardWidth / 1.8. Example: cardWidth 100,
            // designHeight 700, 10 cards give 100 + 25 * 3 = 175, then 230, 286 and so on.
            int perCardSpace = (int) (cardWidth / 4);
            int offset = gameConfig.y / 7;
            int startCardIndex = 13 - handCards.size();
            if (startCardIndex < 0) {
                startCardIndex = 0;
            }

            // Views beyond the current hand size are hidden so stale cards don't show.
            for (int i = handCards.size(); i < cardViews.length; i++) {
                cardViews[i].setVisibility(View.GONE);
            }

            // cardOffsets is rebuilt only for a non-empty hand. An empty hand keeps the previous
            // offsets.
            if (handCards.size() > 0) {
                cardOffsets = new int[handCards.size()];
                cardOffsets[0] = offset + perCardSpace * startCardIndex;
                for (int i = 1; i < cardOffsets.length; i++) {
                    cardOffsets[i] = (int) (cardOffsets[0] + (i * (cardWidth / 1.8)));
                }
            }

            // Clearing running animations before re-placing cards keeps an animated translation
            // from being drawn on top of the new margins.
            for (int i = 0; i < cardViews.length; i++) {
                if (cardViews[i].getAnimation() != null) {
                    cardViews[i].clearAnimation();
                }
                cardViews[i].bringToFront();
            }
            cardFrame.invalidate();

            for (int i = 0; i < handCards.size(); i++) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
                lp.leftMargin = cardOffsets[i];
                lp.gravity = Gravity.BOTTOM;
                cardViews[i].setLayoutParams(lp);
                cardViews[i].setVisibility(View.VISIBLE);
                cardViews[i].bringToFront();
                for (int j = 0; j < cardNames.length; j++) {
                    if (handCards.get(i).getKey().equals(cardNames[j])) {
                        cardViews[i].setImageResource(cardImageIds[j]);
                    }
                }
            }

            cardFrame.invalidate();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops every selection and puts each card back at its resting position. Relies on cardOffsets
     * from the last redraw having at least one entry per card in handCards.
     */
    public final void layoutSelectedCards() {
        selectedCards.clear();
        for (int i = 0; i < cardSelected.length; i++) {
            cardSelected[i] = false;
        }

        for (int i = 0; i < handCards.size(); i++) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
            lp.leftMargin = cardOffsets[i];
            lp.gravity = Gravity.BOTTOM;
            cardViews[i].setLayoutParams(lp);
            cardViews[i].setVisibility(View.VISIBLE);
            for (int j = 0; j < cardNames.length; j++) {
                if (handCards.get(i).getKey().equals(cardNames[j])) {
                    cardViews[i].setImageResource(cardImageIds[j]);
                }
            }
        }
    }

    /**
     * Returns the table to its state before a deal. The hand lists are cleared in place, not
     * replaced, so other holders of the same lists see them empty.
     */
    public final void resetTable() {
        if (lastPlayedCards.size() > 0) {
            lastPlayedCards.clear();
        }
        isMyTurn = false;
        pendingTurnEnd = false;
        if (handCards != null)
            handCards.clear();
        if (leftHand != null)
            leftHand.clear();
        if (topHand != null)
            topHand.clear();
        if (rightHand != null)
            rightHand.clear();

        rightDealerImage.setVisibility(View.INVISIBLE);
        topDealerImage.setVisibility(View.INVISIBLE);
        leftDealerImage.setVisibility(View.INVISIBLE);
        bottomUserDealerImage.setVisibility(View.INVISIBLE);
        clearStarAnimations();

        bottomBidsText.setText("");
        leftBidsText.setText("");
        rightBidsText.setText("");

        topBidsText.setText("");
        bottomBidSelectedText.setVisibility(View.INVISIBLE);
        topBidLabel.setVisibility(View.INVISIBLE);
        leftBidSelectedText.setVisibility(View.INVISIBLE);
        rightBidLabel.setVisibility(View.INVISIBLE);

        if (bottomCardHideImage.getAnimation() != null) {
            bottomCardHideImage.clearAnimation();
        }

        if (leftCardHideImage.getAnimation() != null) {
            leftCardHideImage.clearAnimation();
        }
        if (topCardHideImage.getAnimation() != null) {
            topCardHideImage.clearAnimation();
        }
        if (rightCardHideImage.getAnimation() != null) {
            rightCardHideImage.clearAnimation();
        }

        bottomCardHideImage.setVisibility(View.GONE);
        leftCardHideImage.setVisibility(View.GONE);
        topCardHideImage.setVisibility(View.GONE);
        rightCardHideImage.setVisibility(View.GONE);

        currentColor = "N";
        // The Timer is cancelled and dropped so a later deal starts a fresh one.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }

        // leftHandViews and chipBadges must be at least as long as cardBackViews.
        for (int i = 0; i < cardBackViews.length; i++) {
            cardBackViews[i].setVisibility(View.GONE);
            leftHandViews[i].setVisibility(View.GONE);
            chipBadges[i].setVisibility(View.GONE);
        }
    }

    /**
     * Static forwarders that pass their arguments to the matching instance method unchanged.
     */
    public static void callUpdateCards(PlayingScreen screen, ArrayList arrayList) {
        screen.spreadRightCards(arrayList);
    }

    public static void callHandleViewClick(PlayingScreen screen, View v) {
        screen.onPlayClicked(v);
    }

    
    public static void callPlayHeartBeat(PlayingScreen screen, LinearLayout layout) {
        screen.playHeartBeat(layout);
    }

    
    public static void callUpdateSeat(PlayingScreen screen, int i) {
        screen.onSeatTurn(i);
    }

    
    public static void callAnimateLayout(PlayingScreen screen, LinearLayout layout) {
        screen.animateLayout(layout);
    }

    
    public static void callUpdatePlayer(PlayingScreen screen, int i) {
        screen.showPlayerResult(i);
    }

    /**
     * The 1.0 and 1.5 values are scaleX and scaleY targets, and growAnimator, the 1.5 one, carries
     * the listener. Both fields are replaced on each call.
     */
    public final void playHeartBeat(ImageView anim) {
        AppLog.logError(">>> HeartBeat Perform >>> ");
        shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(anim, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});

        shrinkAnimator.setDuration(100L);
        shrinkAnimator.setStartDelay(300L);
        shrinkAnimator.setRepeatCount(1);
        shrinkAnimator.setRepeatMode(ValueAnimator.REVERSE);

        growAnimator = ObjectAnimator.ofPropertyValuesHolder(anim, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5F})});

        growAnimator.setDuration(500L);
        growAnimator.setStartDelay(10L);
        growAnimator.setRepeatCount(1);
        growAnimator.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet seq = new AnimatorSet();
        seq.play(shrinkAnimator).before(growAnimator);
        seq.start();

        growAnimator.addListener(new PlayingScreenAnimationListener(this));
    }

    /**
     * For each card, gathers same-suit cards one to four ranks below it. Exactly five means a
     * same-suit run ending at that card: hearts 9 with hearts 8, 7, 6 and 5 gives one group. The
     * second loop tries each ace again at rank 14, so an ace can close a run at either end.
     * sameColorCards must be empty on entry, since the first card is added before any clear.
     * allSameColorCards may list a card more than once when it sits in several groups. With b
     * false, only the lists are filled and the view is left as it is.
     */
    public final void checkSameColorGroups(ArrayList<Card> cardArrayList, boolean b) {
        allSameColorCards.clear();
        sameColorGroups.clear();
        for (int x = 0; x < cardArrayList.size(); x++) {
            AppLog.logError(">>> TestArraySameColor 3333>>>> " + sameColorCards);
            sameColorCards.add(cardArrayList.get(x));
            for (int y = 0; y < cardArrayList.size(); y++) {
                int otherRank = cardArrayList.get(y).getRank();
                int runRank1 = cardArrayList.get(x).getRank() - 1;
                int runRank2 = cardArrayList.get(x).getRank() - 2;
                int runRank3 = cardArrayList.get(x).getRank() - 3;
                int runRank4 = cardArrayList.get(x).getRank() - 4;

                // an ace is also checked as the low end of a run
                if (cardArrayList.get(x).getRank() == 14) {
                    // These ranks sit above the ace's low rank, so here the ace is tried as the
                    // bottom card of the run.
                    runRank1 = cardArrayList.get(x).getLowRank() + 1;
                    runRank2 = cardArrayList.get(x).getLowRank() + 2;
                    runRank3 = cardArrayList.get(x).getLowRank() + 3;
                    runRank4 = cardArrayList.get(x).getLowRank() + 4;
                }

                String sameColor = cardArrayList.get(x).getSuit();
                String firstColor = cardArrayList.get(y).getSuit();

                AppLog.logError(">>> TestArraySameColor FirstColor>>>> " + firstColor);
                AppLog.logError(">>> TestArraySameColor InitialClor>>>> " + sameColor);

                if (runRank1 == otherRank || runRank2 == otherRank || runRank3 == otherRank || runRank4 == otherRank) {
                    if (sameColor.contentEquals(firstColor)) {
                        sameColorCards.add(cardArrayList.get(y));
                        AppLog.logError(">>> TestArraySameColor 111>>>> " + sameColorCards);
                    }
                } else
                    continue;
            }
            AppLog.logError(">>> TestArraySameColor size >>>> " + sameColorCards.size());

            // A longer run gives one group per top card: hearts 4 to 10 gives groups ending at 8,
            // 9 and 10.
            if (sameColorCards.size() == 5) {
                sameColorGroups.add(new ArrayList<>(sameColorCards));
                allSameColorCards.addAll(sameColorCards);
            }

            AppLog.logError(">>> FinalArraySameColor 2222>>>> " + allSameColorCards);
            AppLog.logError(">>> TestArraySameColor 2222>>>> " + sameColorCards);
            AppLog.logError(">>> FinalArraySameColornew 2222>>>> " + sameColorGroups);
            sameColorCards.clear();
        }
        for (int p = 0; p < cardArrayList.size(); p++) {
            if (cardArrayList.get(p).getRank() == 14) {
                sameColorCards.add(cardArrayList.get(p));
                for (int q = 0; q < cardArrayList.size(); q++) {
                    int otherRank = cardArrayList.get(q).getRank();
                    int runRank1 = cardArrayList.get(p).getRank() - 1;
                    int runRank2 = cardArrayList.get(p).getRank() - 2;
                    int runRank3 = cardArrayList.get(p).getRank() - 3;
                    int runRank4 = cardArrayList.get(p).getRank() - 4;

                    String sameColor = cardArrayList.get(p).getSuit();
                    String firstColor = cardArrayList.get(q).getSuit();

                    if (runRank1 == otherRank || runRank2 == otherRank || runRank3 == otherRank || runRank4 == otherRank) {
                        if (sameColor.contentEquals(firstColor)) {
                            sameColorCards.add(cardArrayList.get(q));
                            AppLog.logError(">>> TestArraySameColor aaa>>>> " + sameColorCards);
                        }
                    } else
                        continue;

                }
                AppLog.logError(">>> TestArraySameColor size aaa>>>> " + sameColorCards.size());

                if (sameColorCards.size() == 5) {
                    sameColorGroups.add(new ArrayList<>(sameColorCards));
                    allSameColorCards.addAll(sameColorCards);
                }

                AppLog.logError(">>> FinalArraySameColor aaa2222>>>> " + allSameColorCards);
                AppLog.logError(">>> TestArraySameColor aaa2222>>>> " + sameColorCards);
                AppLog.logError(">>> FinalArraySameColornew aaa2222>>>> " + sameColorGroups);
                sameColorCards.clear();
            }
        }

        if (b) {
            if (sameColorGroups.size() > 0) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                straightFlushButton.setVisibility(View.VISIBLE);
            }
        }
        AppLog.logError(">>> FinalArraySameColornew >>>> " + sameColorGroups);
    }

    /**
     * Flips card x between raised and lowered. Raised uses selectedCardImageIds and a view 20 px wider
     * and taller. Lowered uses cardImageIds at cardWidth by cardHeight. Both keep the left margin
     * from cardOffsets[x]. cardNames and both image arrays share one index, so the card key must
     * be in cardNames, or indexOf gives -1 and the image lookup throws.
     */
    public final void onCardToggled(int x) {
        AppLog.logError(">>>> mycard Upcards flag >>>> " + cardSelected[x]);
        if (cardSelected[x]) {
            AppLog.logError(">>> mycard index String >>> " + handCards.get(x).getKey());
            // Cards are matched by key, not by object, so a raised card is found even when the
            // list holds another Card instance with the same key.
            for (int j = 0; j < selectedCards.size(); j++) {
                if (handCards.get(x).getKey().equals(selectedCards.get(j).getKey())) {
                    selectedCards.remove(j);
                }
            }
            for (int j = 0; j < matchedCards.size(); j++) {
                if (handCards.get(x).getKey().equals(matchedCards.get(j).getKey())) {
                    matchedCards.remove(j);
                }
            }
            AppLog.logDisabled(">>>>>>>  mycard Upcards 111 >>>> " + selectedCards);
            int indexS = Arrays.asList(cardNames).indexOf(handCards.get(x).getKey());

            AppLog.logError(">>> mycard Index 1111 " + indexS);

            cardViews[x].setImageResource(cardImageIds[indexS]);
            cardSelected[x] = false;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth, (int) cardHeight);
            params.leftMargin = cardOffsets[x];
            params.gravity = Gravity.BOTTOM;
            cardViews[x].setLayoutParams(params);
            countUpcards();
        } else {
            selectedCards.add(handCards.get(x));
            AppLog.logDisabled(">>>>>>>  mycard Upcards >>>> " + selectedCards);
            for (String s : cardNames) {

                int index = Arrays.asList(cardNames).indexOf(handCards.get(x).getKey());
                cardViews[x].setImageResource(selectedCardImageIds[index]); // Load the selected card image
                cardSelected[x] = true;

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                params.leftMargin = cardOffsets[x];
                params.gravity = Gravity.BOTTOM;
                cardViews[x].setLayoutParams(params);
            }
            countUpcards();
        }
        // What follows depends on the size of the last played set. A size of 0 leads to the tip
        // check, while 1, 2, 3 and 5 need the same number of raised cards. Any other size does
        // nothing more.
        if (lastPlayedCards.size() == 0) {
            AppLog.logError(">>> mycard Size 0 Perform >>>> ");
            onTipRequested();
        } else if (lastPlayedCards.size() == 1) {
            AppLog.logError(">>> mycard Size 1 Perform >>>> ");
            resetRoundFlags();
            if (countUpcards() == 1) {
                // Every raised card that is also in playableSingles goes into matchedCards and
                // enables play. With none, the button is left as it was.
                for (int i = 0; i < playableSingles.size(); i++) {
                    for (int j = 0; j < selectedCards.size(); j++) {
                        if (playableSingles.get(i).getKey().equals(selectedCards.get(j).getKey())) {
                            matchedCards.add(selectedCards.get(j));
                            enablePlayButton2();
                        }
                    }
                }
            } else {
                disablePlayButton2();
            }
        } else if (lastPlayedCards.size() == 2) {
            AppLog.logError(">>> mycard Size 2 Perform >>>> ");

            resetRoundFlags();
            if (countUpcards() == 2) {
                checkPairTips();
            } else {
                disablePlayButton2();
            }
        } else if (lastPlayedCards.size() == 3) {
            AppLog.logError(">>> mycard Size 3 Perform >>>> ");
            resetRoundFlags();
            if (countUpcards() == 3) {
                checkTripleCards();
            } else {
                disablePlayButton2();
            }
        } else if (lastPlayedCards.size() == 5) {
            // Cleared before the five-card checks so earlier matches do not carry over.
            matchedCards.clear();
            AppLog.logError(">>> mycard Size 5 Perform isStraight >>>> " + PreferenceManager.isStraight());
            AppLog.logError(">>> mycard Size 5 Perform isFlush >>>> " + PreferenceManager.isFlush());
            AppLog.logError(">>> mycard Size 5 Perform isFullHouse >>>> " + PreferenceManager.isFullHouse());
            AppLog.logError(">>> mycard Size 5 Perform isForAkind >>>> " + PreferenceManager.isForAKind());
            AppLog.logError(">>> mycard Size 5 Perform isStraightFlush >>>> " + PreferenceManager.isStraightFlush());
            if (countUpcards() == 5) {
                AppLog.logError(">>> mycard getCountUpCrad Perform >>>> ");
                // Only the first flag that is set is acted on, in the order straight, flush, full
                // house, four of a kind, straight flush.
                if (PreferenceManager.isStraight()) {
                    AppLog.logError(">>> mycard isStraight Perform >>>> ");
                    findHandCombinations();
                } else if (PreferenceManager.isFlush()) {
                    AppLog.logError(">>> mycard getFlush Perform >>>> ");
                    checkHandCombinations();
                } else if (PreferenceManager.isFullHouse()) {
                    AppLog.logError(">>> mycard getFullHouse Perform >>>> ");
                    checkCombosWithFullHouse();
                } else if (PreferenceManager.isForAKind()) {
                    AppLog.logError(">>> mycard getForAKind Perform >>>> ");
                    checkCombos();
                } else if (PreferenceManager.isStraightFlush()) {
                    AppLog.logError(">>> mycard getStraightFlush Perform >>>> ");
                    checkStraightFlush();
                }
            } else {
                disablePlayButton2();
            }
        }
    }

    /**
     * Same steps as playHeartBeat, except that bottomBigPlayLayout is made visible first and
     * BottomHeartBeatListener is used.
     */
    public final void playHeartBeatLayout(LinearLayout anim) {
        bottomBigPlayLayout.setVisibility(View.VISIBLE);

        AppLog.logError(">>> HeartBeat Perform >>> ");
        shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(anim, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});

        shrinkAnimator.setDuration(100L);
        shrinkAnimator.setStartDelay(300L);
        shrinkAnimator.setRepeatCount(1);
        shrinkAnimator.setRepeatMode(ValueAnimator.REVERSE);

        growAnimator = ObjectAnimator.ofPropertyValuesHolder(anim, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5F})});

        growAnimator.setDuration(500L);
        growAnimator.setStartDelay(10L);
        growAnimator.setRepeatCount(1);
        growAnimator.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet seq = new AnimatorSet();
        seq.play(shrinkAnimator).before(growAnimator);
        seq.start();

        growAnimator.addListener(new BottomHeartBeatListener(this));
    }

    /**
     * Hints act only for the tip button on this player's turn. The hint type follows the size of
     * the last played set, and sizes of 4 or above 5 do nothing.
     */
    public final void onPlayClicked(View p) {
        if ((p == tipsButton) && isMyTurn) {
            if (lastPlayedCards.size() == 1) {
                resetRoundFlags();
                showSingleTip(playableSingles);
                enablePlayButton2();

            } else if (lastPlayedCards.size() == 2) {
                resetRoundFlags();
                showPairTip(handCards);
                enablePlayButton2();
            } else if (lastPlayedCards.size() == 3) {
                resetRoundFlags();
                showTripleCards(handCards);
                enablePlayButton2();
            } else if (lastPlayedCards.size() == 5) {
                checkCards();
            } else if (lastPlayedCards.size() == 0) {
                checkCardsDetailed();
            }
        }
    }

    /**
     * A card toggles only when the tap is on one of cardViews, cards are not locked, it is this
     * player's turn and the view is enabled. Any exception thrown while toggling is caught and
     * printed, so a bad tap does not end the screen.
     */
    public final void onCardClicked(View p) {
        try {
            AppLog.logDisabled("_CARD_CLICK : clicked");
            // ignore repeated taps within 100 ms
            if (SystemClock.elapsedRealtime() - lastCardClickTime < 100) return;

            // Set before the other checks, so a tap that passes the time check starts a new 100 ms
            // window even when no card is then toggled. elapsedRealtime keeps counting through
            // sleep and is not moved by clock changes.
            lastCardClickTime = SystemClock.elapsedRealtime();

            for (int i = 0; i < cardViews.length; i++) {
                if (p == cardViews[i]) {
                    if (!cardsLocked) {
                        if (isMyTurn) {
                            if (cardViews[i].isEnabled()) {
                                onCardToggled(i);
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indices above 4 are lowered by 4, so 5 to 8 map to seats 1 to 4. Seat 1 redraws the table
     * and returns at once. Every other value, including ones no case matches, schedules
     * ResultTurnStarter after 1500 ms.
     */
    @SuppressLint("SetTextI18n")
    public final void showPlayerResult(int winnerIndex) {
        if (winnerIndex > 4) {
            winnerIndex = winnerIndex - 4;
        }
        switch (winnerIndex) {
            default:
                break;

            case 1:
            case 5:
                vibrateIfEnabled();
                highlightAvatar(bottomPlayerHighlight);
                redrawCards();
                controlsLayout.setVisibility(View.VISIBLE);
                bottomPointText.setVisibility(View.GONE);
                topPointText.setVisibility(View.VISIBLE);
                leftCardCountText.setVisibility(View.VISIBLE);
                rightCardCountText.setVisibility(View.VISIBLE);
                topPointText.setText("" + topHand.size());
                leftCardCountText.setText("" + leftHand.size());
                rightCardCountText.setText("" + rightHand.size());
                decideFirstTurn(startingPlayer);
                enableButtons();
                return;

            case 2:
                highlightAvatar(rightPlayerHighlight);
                break;

            case 3:
                highlightAvatar(topPlayerHighlight);
                break;

            case 4:
                highlightAvatar(leftPlayerHighlight);
                break;
        }

        // The handler is static and made on first use, on the thread that calls here, which must
        // have a Looper. All instances share it.
        if (handler == null) handler = new Handler();
        handler.postDelayed(new ResultTurnStarter(this), 1500);
    }

    /**
     * Leaves only the given avatar visible: all four are hidden and their view animations
     * cancelled, the previous glow is stopped, and the glow drawable is started on the given view.
     * That background must be an AnimationDrawable, or the cast throws.
     */
    public final void highlightAvatar(ImageView iv_avatar) {
        rightPlayerHighlight.setVisibility(View.INVISIBLE);
        bottomPlayerHighlight.setVisibility(View.INVISIBLE);
        leftPlayerHighlight.setVisibility(View.INVISIBLE);
        topPlayerHighlight.setVisibility(View.INVISIBLE);

        if (rightPlayerHighlight.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            rightPlayerHighlight.getAnimation().cancel();
            rightPlayerHighlight.getAnimation().reset();
            rightPlayerHighlight.clearAnimation();
        }
        if (winAnimation != null) {
            winAnimation.stop();
        }
        if (leftPlayerHighlight.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            leftPlayerHighlight.getAnimation().cancel();
            leftPlayerHighlight.getAnimation().reset();
            leftPlayerHighlight.clearAnimation();
        }
        if (topPlayerHighlight.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            topPlayerHighlight.getAnimation().cancel();
            topPlayerHighlight.getAnimation().reset();
            topPlayerHighlight.clearAnimation();
        }
        if (bottomPlayerHighlight.getAnimation() != null) {
            // Cancel and clear animation from the player avatar
            bottomPlayerHighlight.getAnimation().cancel();
            bottomPlayerHighlight.getAnimation().reset();
            bottomPlayerHighlight.clearAnimation();
        }
        iv_avatar.setBackgroundResource(R.drawable.user_glow_animation);
        iv_avatar.setVisibility(View.VISIBLE);
        winAnimation = (AnimationDrawable) iv_avatar.getBackground();
        winAnimation.start();

    }

    /**
     * Finds five-card runs of distinct ranks, trying each card as the top of a run and then each
     * ace at rank 14. Runs whose five cards share one suit are left out of foundStraights. Each
     * kept run is sorted high to low before findStraights is called with the whole hand. With b0
     * true, the straight button is shown when at least one run is found.
     */
    public final void checkStraightGroups(ArrayList<Card> cardArrayList, boolean b0) {
        foundStraights = new ArrayList<>();
        straightCombos.clear();
        for (int x = 0; x < cardArrayList.size(); x++) {
            AppLog.logError(">>> Straight TestArray 3333>>>> " + straightCards);
            straightCards.add(cardArrayList.get(x));
            straightCardsCopy.add(cardArrayList.get(x));

            for (int y = 0; y < cardArrayList.size(); y++) {
                int otherRank = cardArrayList.get(y).getRank();
                int runRank1 = cardArrayList.get(x).getRank() - 1;
                int runRank2 = cardArrayList.get(x).getRank() - 2;
                int runRank3 = cardArrayList.get(x).getRank() - 3;
                int runRank4 = cardArrayList.get(x).getRank() - 4;

                // an ace is also checked as the low end of a run
                if (cardArrayList.get(x).getRank() == 14) {
                    runRank1 = cardArrayList.get(x).getLowRank() + 1;
                    runRank2 = cardArrayList.get(x).getLowRank() + 2;
                    runRank3 = cardArrayList.get(x).getLowRank() + 3;
                    runRank4 = cardArrayList.get(x).getLowRank() + 4;
                }

                if (runRank1 == otherRank || runRank2 == otherRank || runRank3 == otherRank || runRank4 == otherRank) {
                    // only one card per rank goes into the run
                    boolean b = true;
                    // When the hand holds two cards of one rank, the one earlier in cardArrayList
                    // takes the place and the later one is not tried.
                    for (int h = 0; h < straightCards.size(); h++) {
                        if (cardArrayList.get(y).getRank() == straightCards.get(h).getRank()) {
                            b = false;
                        }
                    }

                    if (b) {
                        straightCards.add(cardArrayList.get(y));
                        straightCardsCopy.add(cardArrayList.get(y));
                    }
                    AppLog.logError(">>> Straight TestArray 111>>>> " + straightCards);
                } else
                    continue;

            }

            // Fewer than five means the run is broken below this card, and it is dropped without a
            // suit check.
            if (straightCards.size() == 5) {
                if (straightCards.get(0).getSuit().equals(straightCards.get(1).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(2).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(3).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(4).getSuit())) {
                    // all have same suit
                    AppLog.logError(">>> Straight TestArray ifCheck Perform >>>> " );
                } else {
                    // not all have same suit
                    straightCandidates = new ArrayList<>();
                    // Only the order by rank matters here, since the check above keeps equal ranks
                    // out of one run.
                    Collections.sort(straightCards, new CardDescendingComparator());// to make sorting from High to low
                    straightCandidates.add(straightCards);
                    AppLog.logError(">>> Straight TestArray VVVVV 11 >>>> " + straightCandidates);

                    findStraights(cardArrayList);
                    AppLog.logError(">>> Straight TestArray VVVVV 22 >>>> " + straightCandidates);
                    // drop candidates whose five cards are already in a found straight
                    if (straightCandidates.size() > 0 && foundStraights.size() > 0) {
                        for (int i = 0; i < straightCandidates.size(); i++) {
                            for (int j = 0; j < foundStraights.size(); j++) {
                                // Each candidate and each found straight holds five cards with
                                // distinct keys, so five key matches means the same five cards,
                                // whatever their order.
                                int f = 0;
                                for (int k = 0; k < straightCandidates.get(i).size(); k++) {
                                    for (int l = 0; l < foundStraights.get(j).size(); l++) {
                                        if (straightCandidates.get(i).get(k).getKey().equals(foundStraights.get(j).get(l).getKey())) {
                                            f++;
                                        }
                                    }
                                }
                                if (f == 5) {
                                    straightCandidates.remove(i);
                                    // Step back after removing so the next candidate, now at index
                                    // i, is not skipped. The break then moves on to that
                                    // candidate.
                                    i--;
                                    break;
                                }
                            }
                        }
                    }
                    AppLog.logError(">>> Straight TestArray VVVVV 33 >>>> " + straightCandidates);
                    foundStraights.addAll(straightCandidates);

                    AppLog.logError(">>> Straight TestArray VVVVV>>>> " + foundStraights);
                }
            }
            AppLog.logError(">>> Straight TestArray size >>>> " + straightCards.size());
            AppLog.logError(">>> Straight FinalArraynew 2222>>>> " + straightCombos);
            AppLog.logError(">>> Straight TestArray 2222>>>> " + straightCards);
            // A fresh list is needed here rather than clear(), because the previous list may
            // already be stored in foundStraights through straightCandidates, and clearing it
            // would empty that stored straight.
            straightCards = new ArrayList<>();
            straightCardsCopy = new ArrayList<>();
        }

        // Ace-high pass: with rank 14, the ranks looked for are 13 down to 10.
        for (int p = 0; p < cardArrayList.size(); p++) {
            if (cardArrayList.get(p).getRank() == 14) {
                straightCards.add(cardArrayList.get(p));
                straightCardsCopy.add(cardArrayList.get(p));

                for (int q = 0; q < cardArrayList.size(); q++) {
                    int otherRank = cardArrayList.get(q).getRank();
                    int runRank1 = cardArrayList.get(p).getRank() - 1;
                    int runRank2 = cardArrayList.get(p).getRank() - 2;
                    int runRank3 = cardArrayList.get(p).getRank() - 3;
                    int runRank4 = cardArrayList.get(p).getRank() - 4;

                    if (runRank1 == otherRank || runRank2 == otherRank || runRank3 == otherRank || runRank4 == otherRank)
                    {
                        boolean b2 = true;
                        for (int f = 0; f < straightCards.size(); f++) {
                            if (cardArrayList.get(q).getRank() == straightCards.get(f).getRank())
                                b2 = false;
                        }

                        if (b2) {
                            straightCards.add(cardArrayList.get(q));
                            straightCardsCopy.add(cardArrayList.get(q));
                        }
                        AppLog.logError(">>> Straight TestArray aaa>>>> " + straightCards);
                    } else
                        continue;
                }

                if (straightCards.size() == 5) {
                    if (straightCards.get(0).getSuit().equals(straightCards.get(1).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(2).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(3).getSuit()) && straightCards.get(0).getSuit().equals(straightCards.get(4).getSuit())) {
                        // all have same suit
                        AppLog.logError(">>> Straight TestArray ifCheck Perform >>>> " );
                    } else {
                        // not all have same suit
                        straightCandidates = new ArrayList<>();

                        Collections.sort(straightCards, new CardDescendingComparator());// to make sorting from High to low
                        straightCandidates.add(straightCards);

                        findStraights(cardArrayList);
                        if (straightCandidates.size() > 0 && foundStraights.size() > 0) {
                            for (int i = 0; i < straightCandidates.size(); i++) {
                                for (int j = 0; j < foundStraights.size(); j++) {
                                    int f = 0;
                                    for (int k = 0; k < straightCandidates.get(i).size(); k++) {
                                        for (int l = 0; l < foundStraights.get(j).size(); l++) {
                                            if (straightCandidates.get(i).get(k).getKey().equals(foundStraights.get(j).get(l).getKey())) {
                                                f++;
                                            }
                                        }
                                    }
                                    if (f == 5) {
                                        straightCandidates.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                        }
                        // Copies are stored here, while the first pass stores the lists
                        // themselves. Both passes rely on straightCards being replaced, not
                        // cleared, below.
                        for (ArrayList<Card> card : straightCandidates) {
                            foundStraights.add(new ArrayList<>(card));

                        }

                        AppLog.logError(">>> Straight TestArray VVVVV>>>> " + foundStraights);
                    }
                }

                AppLog.logError(">>> Straight TestArray size aaa>>>> " + straightCards.size());
                AppLog.logError(">>> Straight FinalArraynew 2222aaa>>>> " + straightCombos);
                AppLog.logError(">>> Straight TestArray 2222aaa>>>> " + straightCards);
                straightCards = new ArrayList<>();
                straightCardsCopy = new ArrayList<>();
            }
        }

        straightCombos = new ArrayList<>();
        // From here on, straightCombos and foundStraights are the same list object, so a later
        // change to either shows in both. The list built on the line above is not kept.
        straightCombos = foundStraights;

        if (b0) {
            if (straightCombos.size() > 0) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                straightButton.setVisibility(View.VISIBLE);
            }
        }

        AppLog.logError(">>> Straight FinalArraynew >>>> " + straightCombos);
    }

    /**
     * Adds one to games won, round wins and user wins. The highest win and the best
     * continue-winning value are raised only when the new value is larger. winCounter is reset,
     * and the score button shows the current continue-winning value.
     */
    @SuppressLint("SetTextI18n")
    public final void recordWin(long currentPotValue) {
        PreferenceManager.setGameWonCount(PreferenceManager.getGameWonCount() + 1L);
        DailyQuestTracker.countWin();
        AppLog.logError("user won.111..." + PreferenceManager.getUserWins());
        PreferenceManager.setRoundWins(PreferenceManager.getRoundWins() + 1);
        PreferenceManager.setUserWins(PreferenceManager.getUserWins() + 1);
        AppLog.logError("user won.222..." + PreferenceManager.getUserWins());

        int highestWin = (int) PreferenceManager.getBiggestWin();
        if (currentPotValue > highestWin) {
            PreferenceManager.setBiggestWin(currentPotValue);
        }
        long continueWinningOnline = PreferenceManager.getContinueWinning();
        int continueWinning = (int) continueWinningOnline;
        if (continueWinning > (int) PreferenceManager.getBestContinueWinning()) {
            PreferenceManager.setBestContinueWinning(continueWinning);
        }
        winCounter = 0;
        scoreButton.setText("" + PreferenceManager.formatChips(PreferenceManager.getContinueWinning()));
    }

    /**
     * Pairs myLowest with every other card of its rank, each pair as [myLowest, card]. With two
     * more cards of that rank, two pairs result. The check is by reference, so only that exact
     * object is skipped. foundPairs is replaced on each call and left empty when nothing matches.
     */
    public final void findPairsWith(ArrayList<Card> myHand, Card myLowest) {

        foundPairs = new ArrayList<>();

        for (Card card : myHand) {
            AppLog.logError(">>> Counter3 card VVVVV>>>> same " + card + ">>> iCard " + myLowest);
            if (myLowest.getRank() == card.getRank() && myLowest != card) {
                ArrayList<Card> temp = new ArrayList<>();
                temp.add(myLowest);
                temp.add(card);
                foundPairs.add(temp);
            }
            AppLog.logError(">>> Counter3 card VVVVV>>>> PairArry " + foundPairs);
        }
    }

    /**
     * Decides which five-card types the selection forms. A group counts as formed when the key
     * matches found in cardsToCheck reach the group's size. Each key is expected once in
     * cardsToCheck; a repeated key is counted once per copy. The flags are only set to true here
     * and never cleared, so a flag left from an earlier call stays set.
     */
    public final void checkCards() {
        int matchCount = 0;
        // showTips runs first, and the group lists tested below are read only after it returns.
        showTips();

        AppLog.logError(">>> CheckCards >>> " + cardsToCheck);

        outerLoop:
        for (int i = 0; i < straightCombos.size(); i++) {
            // The count restarts for each group, so matches in one group never carry over to the
            // next.
            matchCount = 0;
            for (int j = 0; j < straightCombos.get(i).size(); j++) {
                int straightSize = straightCombos.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(straightCombos.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        // This is tested only right after an increment, so an empty group can
                        // never match.
                        if (matchCount == straightSize) {
                            // The sort is applied to selectedCards, while matching reads
                            // cardsToCheck. Later checks that also match re-sort the same list, so
                            // the last matching type sets the final order. A full house leaves the
                            // order as it was.
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraight = true;
                            break outerLoop;
                        }
                    }
                }
            }
        }

        outerLoop2:
        for (int i = 0; i < flushGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < flushGroups.get(i).size(); j++) {
                int flushSize = flushGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(flushGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Flush Perform >>> ");
                        matchCount++;
                        if (matchCount == flushSize) {
                            Collections.sort(selectedCards, new HighRankDescComparator());
                            isFlush = true;
                            break outerLoop2;
                        }
                    }
                }
            }
        }

        outerLoop3:
        for (int i = 0; i < fourOfAKindGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {
                int fourSize = fourOfAKindGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fourOfAKindGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        if (matchCount == fourSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isFourOfAKind = true;
                            break outerLoop3;
                        }
                    }
                }
            }
        }

        outerLoop4:
        for (int i = 0; i < fullHouseGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fullHouseGroups.get(i).size(); j++) {
                int houseSize = fullHouseGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fullHouseGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> FullHouse Perform >>> ");
                        matchCount++;
                        if (matchCount == houseSize) {
                            isFullHouse = true;
                            break outerLoop4;
                        }
                    }
                }
            }
        }

        for (int i = 0; i < sameColorGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < sameColorGroups.get(i).size(); j++) {
                int straightFlushSize = sameColorGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(sameColorGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> StraightFlush Perform >>> ");
                        matchCount++;
                        // A straight flush ends the method at once. Both exit paths call
                        // enablePlayButton2, so the button is refreshed whether or not any type
                        // matched.
                        if (matchCount == straightFlushSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraightFlush = true;
                            enablePlayButton2();
                            return;
                        }
                    }
                }
            }
        }
        enablePlayButton2();
    }

    /**
     * Same checks, order and early exit as checkCards, with extra logging of sizes, counts and the
     * selection.
     */
    public final void checkCardsDetailed() {
        int matchCount = 0;
        showTips();

        AppLog.logError(">>> CheckCards >>> " + cardsToCheck);

        outerLoop:
        for (int i = 0; i < straightCombos.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < straightCombos.get(i).size(); j++) {
                int straightSize = straightCombos.get(i).size();
                AppLog.logError(">>> FinalArraynew Size >>> " + straightSize);
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(straightCombos.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        AppLog.logError(">>> Counterrr 111 >>> " + matchCount);
                        if (matchCount == straightSize) {
                            AppLog.logError(">>> isstraight Perform >>> ");
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraight = true;
                            AppLog.logError(">>> PairCrads Tips 11 >>>> " + selectedCards);
                            break outerLoop;
                        }
                    }
                }
            }
        }

        outerLoop2:
        for (int i = 0; i < flushGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < flushGroups.get(i).size(); j++) {
                int flushSize = flushGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(flushGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Flush Perform >>> ");
                        matchCount++;
                        if (matchCount == flushSize) {
                            Collections.sort(selectedCards, new HighRankDescComparator());
                            isFlush = true;
                            break outerLoop2;
                        }
                    }
                }
            }
        }

        outerLoop3:
        for (int i = 0; i < fourOfAKindGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fourOfAKindGroups.get(i).size(); j++) {
                int fourSize = fourOfAKindGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fourOfAKindGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> Straight Perform >>> ");
                        matchCount++;
                        if (matchCount == fourSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isFourOfAKind = true;
                            break outerLoop3;
                        }
                    }
                }
            }
        }

        outerLoop4:
        for (int i = 0; i < fullHouseGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < fullHouseGroups.get(i).size(); j++) {
                int houseSize = fullHouseGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(fullHouseGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> FullHouse Perform >>> ");
                        matchCount++;
                        if (matchCount == houseSize) {
                            isFullHouse = true;
                            break outerLoop4;
                        }
                    }
                }
            }
        }

        for (int i = 0; i < sameColorGroups.size(); i++) {
            matchCount = 0;
            for (int j = 0; j < sameColorGroups.get(i).size(); j++) {
                int straightFlushSize = sameColorGroups.get(i).size();
                for (int k = 0; k < cardsToCheck.size(); k++) {
                    if (cardsToCheck.get(k).getKey().equals(sameColorGroups.get(i).get(j).getKey())) {
                        AppLog.logError(">>> StraightFlush Perform >>> ");
                        matchCount++;
                        if (matchCount == straightFlushSize) {
                            Collections.sort(selectedCards, new CardDescendingComparator());
                            isStraightFlush = true;
                            enablePlayButton2();
                            return;
                        }
                    }
                }
            }
        }
        enablePlayButton2();
    }

    // Enables the cards and tips that can beat the last played hand
    public final void applyTint() {
        int groupPos;
        int comboPos;
        AppLog.logDisabled(">>>> UttarCrads Size >>> " + lastPlayedCards.size());
        AppLog.logError(">>> mycard  isStraight >>>> " + PreferenceManager.isStraight());
        AppLog.logError(">>> mycard  isFlush >>>> " + PreferenceManager.isFlush());
        AppLog.logError(">>> mycard  isFullHouse >>>> " + PreferenceManager.isFullHouse());
        AppLog.logError(">>> mycard  isForAkind >>>> " + PreferenceManager.isForAKind());
        AppLog.logError(">>> mycard  isStraightFlush >>>> " + PreferenceManager.isStraightFlush());
        if (isMyTurn) {
            AppLog.logDisabled(">>>> Appluytint Perform >>>> ");
            int i;
            // lastPlayedCards holds the hand on the table, and its size picks the branch. A size of 4
            // or more than 5 matches no branch, so the call then only logs.
            if (lastPlayedCards.size() == 1) {  // single
                // tipCombos is cleared on every branch so that hints for an earlier table do not
                // mix in.
                tipCombos.clear();
                playableSingles.clear();
                actionLayout.setVisibility(View.GONE);
                AppLog.logDisabled(">>>> applyTint Size 1 Perform >>> ");
                for (i = 0; i < handCards.size(); i++) {
                    for (int j = 0; j < lastPlayedCards.size(); j++) {
                        // Only cards of higher high rank, or of equal high rank with a suit order
                        // not below the played card's, are enabled and added to playableSingles,
                        // which decides the play button. A lower card also disables actionLayout.
                        if (lastPlayedCards.get(j).getHighRank() > handCards.get(i).getHighRank()) {
                            AppLog.logDisabled(">>>> CardValue ApplyTint 111 >>>> " + handCards.get(i).getRank());
                            disableCard(i);
                            actionLayout.setEnabled(false);
                        } else if (lastPlayedCards.get(j).getHighRank() == handCards.get(i).getHighRank()) {
                            if (lastPlayedCards.get(j).getSuitOrder() > handCards.get(i).getSuitOrder()) {
                                AppLog.logDisabled(">>>> CardValue ApplyTint 222 >>>> ");
                                disableCard(i);
                            } else {
                                AppLog.logDisabled(">>>> CardValue ApplyTint 333 >>>> ");
                                playableSingles.add(handCards.get(i));
                                enableCard(i);
                                AppLog.logError(">>> OneCard 111 >>> " + playableSingles);
                            }
                        } else {
                            AppLog.logDisabled(">>>> CardValue ApplyTint 444 >>>> ");
                            playableSingles.add(handCards.get(i));
                            enableCard(i);
                            AppLog.logError(">>> OneCard 222 >>> " + playableSingles);
                        }
                    }
                }
                if (playableSingles.size() > 0) {
                    enablePlayButton();
                    noPlayText.setVisibility(View.GONE);
                } else {
                    disablePlayButton();
                    // With nothing to play, every slot in cardViews is disabled, including slots
                    // beyond the current hand, and the no-play text is brought above the other
                    // views.
                    for (int i2 = 0; i2 < cardViews.length; i2++) {
                        disableCard(i2);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
                AppLog.logError(">>> OneCard >>> " + playableSingles);
            } else if (lastPlayedCards.size() == 2) {  // pair
                tipCombos.clear();
                // Every combination button except pairButton is hidden, and all cards are enabled
                // before filtering.
                tripleButton.setVisibility(View.GONE);
                fourOfAKindButton.setVisibility(View.GONE);
                flushButton.setVisibility(View.GONE);
                fullHouseButton.setVisibility(View.GONE);
                straightButton.setVisibility(View.GONE);
                straightFlushButton.setVisibility(View.GONE);
                for (i = 0; i < handCards.size(); i++) {
                    enableCard(i);
                }
                AppLog.logDisabled(">>>> applyTint Size 2 Perform >>> ");
                ArrayList<Card> doubleMatchArray = new ArrayList();
                ArrayList<Card> updatedArray = new ArrayList();
                // tempArray is a copy of handCards, so the removals below never change the hand
                // itself.
                ArrayList<Card> tempArray = new ArrayList(handCards);
                AppLog.logError(">>>>11 iiii TempArray Start>>>>  " + tempArray);
                if (tempArray.size() > 0) {
                    for (i = 0; i < tempArray.size(); i++) {
                        // The played pair is ranked by its second card, index 1. Cards in hand of
                        // lower high rank are gathered for removal, cards of equal high rank are
                        // gathered for the suit test below, and higher cards stay as they are.
                        if (tempArray.get(i).getHighRank() < lastPlayedCards.get(1).getHighRank()) {
                            updatedArray.add(tempArray.get(i));
                            AppLog.logError(">>>>11 iiii TempArray less>>>>  " + updatedArray);
                        } else if (tempArray.get(i).getHighRank() == lastPlayedCards.get(1).getHighRank()) {
                            doubleMatchArray.add(tempArray.get(i));
                            AppLog.logError(">>>>11 iiii TempArray equal>>>>  " + doubleMatchArray);
                        }
                    }
                }
                if (updatedArray.size() > 0) {
                    AppLog.logError(">>>>11 iiii TempArray perorm>>>>  ");
                    for (i = 0; i < tempArray.size(); i++) {
                        for (int j = 0; j < updatedArray.size(); j++) {
                            // Removal matches by reference, not by key. This holds because
                            // updatedArray holds the very objects taken from tempArray.
                            if (updatedArray.get(j) == tempArray.get(i)) {
                                tempArray.remove(i--);
                                AppLog.logError(">>>>11 iiii TempArray remove>>>>  " + tempArray);
                                break;
                            }
                        }
                    }
                }
                // Both cards are removed by key only when exactly two cards share the played
                // pair's rank and the pair's second card outranks the second of them by suit
                // order, since such a pair cannot beat the table. Example: a pair of nines is down
                // and the hand holds two nines whose second has a lower suit order, so both nines
                // go. With one or three nines nothing is removed here.
                if (doubleMatchArray.size() == 2) {
                    if (lastPlayedCards.get(1).getSuitOrder() > doubleMatchArray.get(1).getSuitOrder()) {
                        for (i = 0; i < doubleMatchArray.size(); i++) {
                            for (int j2 = 0; j2 < tempArray.size(); j2++) {
                                if (doubleMatchArray.get(i).getKey().equals(tempArray.get(j2).getKey())) {
                                    tempArray.remove(j2);
                                }
                            }
                            AppLog.logError(">>>>11 iiii TempArray cgg>>>>  " + tempArray);
                        }
                    }
                }
                AppLog.logError(">>>>11 iiii TempArray last>>>>  " + tempArray);
                // An empty tempArray means no card is left to beat the pair, so every card view is
                // disabled without calling groupCardsByRank.
                if (tempArray.size() > 0) {
                    groupCardsByRank(tempArray, true);
                    if (pairableCards.size() > 0) {
                        enablePlayButton();
                        noPlayText.setVisibility(View.GONE);
                    } else {
                        AppLog.logError(">>>> No playable Perform 11>>> ");
                        disablePlayButton();
                        for (int i3 = 0; i3 < cardViews.length; i3++) {
                            disableCard(i3);
                        }
                        noPlayText.setVisibility(View.VISIBLE);
                        noPlayText.bringToFront();
                    }
                } else {
                    disablePlayButton();
                    for (i = 0; i < cardViews.length; i++) {
                        disableCard(i);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
                // playableIndex becomes the position in handCards of the first card left in tempArray,
                // found by identity. When tempArray is empty the loop finds nothing and playableIndex
                // keeps its earlier value.
                for (i = 0; i < handCards.size(); i++) {
                    if (tempArray.size() > 0 && handCards.get(i) == tempArray.get(0)) {
                        playableIndex = i;
                        return;
                    }
                }
                return;
            } else if (lastPlayedCards.size() == 3) {  // 3-card combination
                tipCombos.clear();
                fourOfAKindButton.setVisibility(View.GONE);
                pairButton.setVisibility(View.GONE);
                flushButton.setVisibility(View.GONE);
                fullHouseButton.setVisibility(View.GONE);
                straightButton.setVisibility(View.GONE);
                straightFlushButton.setVisibility(View.GONE);
                for (i = 0; i < handCards.size(); i++) {
                    enableCard(i);
                }
                AppLog.logDisabled(">>>> applyTint Size 3 Perform >>> ");
                ArrayList<Card> updatedArray2 = new ArrayList();
                ArrayList<Card> tempArray2 = new ArrayList(handCards);
                AppLog.logError(">>>>11 iiii TempArray Start 333>>>>  " + tempArray2);
                if (tempArray2.size() > 0) {
                    for (i = 0; i < tempArray2.size(); i++) {
                        // A played triple is ranked by its third card, index 2. Only lower cards
                        // are dropped; cards of equal high rank stay, unlike the pair branch,
                        // which also tests suit order.
                        if (tempArray2.get(i).getHighRank() < lastPlayedCards.get(2).getHighRank()) {
                            updatedArray2.add(tempArray2.get(i));
                            AppLog.logError(">>>>11 iiii TempArray less 3333>>>>  " + updatedArray2);
                        }
                    }
                }
                if (updatedArray2.size() > 0) {
                    AppLog.logError(">>>>11 iiii TempArray perorm 3333>>>>  ");
                    for (i = 0; i < tempArray2.size(); i++) {
                        for (int j3 = 0; j3 < updatedArray2.size(); j3++) {
                            if (updatedArray2.get(j3) == tempArray2.get(i)) {
                                tempArray2.remove(i--);
                                AppLog.logError(">>>>11 iiii TempArray remove 3333>>>>  " + tempArray2);
                                break;
                            }
                        }
                    }
                }
                if (tempArray2.size() > 0) {
                    collectCombos(tempArray2);
                    if (tripleCards.size() > 0) {
                        enablePlayButton();
                        noPlayText.setVisibility(View.GONE);
                    } else {
                        disablePlayButton();
                        for (int i4 = 0; i4 < cardViews.length; i4++) {
                            disableCard(i4);
                        }
                        AppLog.logError(">>>> No playable Perform >>> ");
                        noPlayText.setVisibility(View.VISIBLE);
                        noPlayText.bringToFront();
                    }
                } else {
                    disablePlayButton();
                    for (i = 0; i < cardViews.length; i++) {
                        disableCard(i);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
                for (i = 0; i < handCards.size(); i++) {
                    if (tempArray2.size() > 0 && handCards.get(i) == tempArray2.get(0)) {
                        playableIndex = i;
                        return;
                    }
                }
                return;
            } else if (lastPlayedCards.size() == 5) {  // 5-card combination
                tipCombos.clear();
                AppLog.logDisabled(">>>> applyTint Size 5 Perform >>> ");
                tripleButton.setVisibility(View.GONE);
                pairButton.setVisibility(View.GONE);
                for (i = 0; i < handCards.size(); i++) {
                    enableCard(i);
                }
                // The flags stored in PreferenceManager name the type of five-card hand on the
                // table. They are tested in this order and only the first true one is used. Each
                // branch gathers that type plus the types that rank above it, so a flush on the
                // table never offers straights.
                if (PreferenceManager.isStraight()) {
                    AppLog.logError(">>>> UUU Istraight Perform >>>> ");
                    showStraightHints(lastPlayedCards);
                    findFullHouses(handCards, true);
                    collectFourOfAKindGroups(handCards, true);
                    checkSameColorGroups(handCards, true);
                    checkSameColorGroups(handCards, true);
                    if (straightCombos.size() > 0) {
                        for (groupPos = 0; groupPos < straightCombos.size(); groupPos++) {
                            // Each group is copied into a new list so that later rebuilding of
                            // straightCombos and the other group lists leaves tipCombos unchanged.
                            // The cards themselves are shared, not copied.
                            tipCombos.add(new ArrayList(straightCombos.get(groupPos)));
                        }
                    }
                    if (flushGroups.size() > 0) {
                        for (groupPos = 0; groupPos < flushGroups.size(); groupPos++) {
                            tipCombos.add(new ArrayList(flushGroups.get(groupPos)));
                        }
                    }
                    if (fourOfAKindGroups.size() > 0) {
                        for (groupPos = 0; groupPos < fourOfAKindGroups.size(); groupPos++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(groupPos)));
                        }
                    }
                    if (fullHouseGroups.size() > 0) {
                        for (groupPos = 0; groupPos < fullHouseGroups.size(); groupPos++) {
                            tipCombos.add(new ArrayList(fullHouseGroups.get(groupPos)));
                        }
                    }
                    if (sameColorGroups.size() > 0) {
                        for (groupPos = 0; groupPos < sameColorGroups.size(); groupPos++) {
                            tipCombos.add(new ArrayList(sameColorGroups.get(groupPos)));
                        }
                    }
                } else if (PreferenceManager.isFlush()) {
                    AppLog.logError(">>>> UUU IsFlush Perform >>>> ");
                    checkSameColorGroups(handCards, true);
                    showFlushGroups(lastPlayedCards);
                    findFullHouses(handCards, true);
                    collectFourOfAKindGroups(handCards, true);
                    if (flushGroups.size() > 0) {
                        for (comboPos = 0; comboPos < flushGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(flushGroups.get(comboPos)));
                        }
                    }
                    if (fourOfAKindGroups.size() > 0) {
                        for (comboPos = 0; comboPos < fourOfAKindGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(comboPos)));
                        }
                    }
                    if (fullHouseGroups.size() > 0) {
                        for (comboPos = 0; comboPos < fullHouseGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(fullHouseGroups.get(comboPos)));
                        }
                    }
                    if (sameColorGroups.size() > 0) {
                        for (comboPos = 0; comboPos < sameColorGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(sameColorGroups.get(comboPos)));
                        }
                    }
                } else if (PreferenceManager.isFullHouse()) {
                    AppLog.logError(">>>> UUU IsFullHouse Perform >>>> ");
                    filterFullHousesBeating(handCards, lastPlayedCards);
                    collectFourOfAKindGroups(handCards, true);
                    checkSameColorGroups(handCards, true);
                    if (fullHouseGroups.size() > 0) {
                        for (comboPos = 0; comboPos < fullHouseGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(fullHouseGroups.get(comboPos)));
                        }
                    }
                    if (fourOfAKindGroups.size() > 0) {
                        for (comboPos = 0; comboPos < fourOfAKindGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(comboPos)));
                        }
                    }
                    if (sameColorGroups.size() > 0) {
                        for (comboPos = 0; comboPos < sameColorGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(sameColorGroups.get(comboPos)));
                        }
                    }
                } else if (PreferenceManager.isForAKind()) {
                    AppLog.logError(">>>> UUU IsForAKind Perform >>>> ");
                    filterFourOfAKind(lastPlayedCards);
                    checkSameColorGroups(handCards, true);
                    if (fourOfAKindGroups.size() > 0) {
                        for (comboPos = 0; comboPos < fourOfAKindGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(fourOfAKindGroups.get(comboPos)));
                        }
                    }
                    if (sameColorGroups.size() > 0) {
                        for (comboPos = 0; comboPos < sameColorGroups.size(); comboPos++) {
                            tipCombos.add(new ArrayList(sameColorGroups.get(comboPos)));
                        }
                    }
                } else if (PreferenceManager.isStraightFlush()) {
                    AppLog.logError(">>>> UUU IstraightFlush Perform >>>> ");
                    showStraightFlushHints(lastPlayedCards);
                    if (sameColorGroups.size() > 0) {
                        for (groupPos = 0; groupPos < sameColorGroups.size(); groupPos++) {
                            tipCombos.add(new ArrayList(sameColorGroups.get(groupPos)));
                        }
                    }
                }
                // The play button here follows actionLayout's visibility, which this branch only
                // reads and never sets. Whether tipCombos is empty plays no part.
                if (actionLayout.getVisibility() == View.VISIBLE) {
                    enablePlayButton();
                    AppLog.logError(">>> pair button visible perform >>> ");
                    noPlayText.setVisibility(View.GONE);
                } else {
                    AppLog.logError(">>> pair button Gone perform >>> ");
                    disablePlayButton();
                    for (int i5 = 0; i5 < cardViews.length; i5++) {
                        disableCard(i5);
                    }
                    noPlayText.setVisibility(View.VISIBLE);
                    noPlayText.bringToFront();
                }
            } else if (lastPlayedCards.size() <= 0) {  // free lead: offer every combination
                tipCombos.clear();
                groupSingles(handCards);
                groupCardsByRank(handCards, true);
                collectCombos(handCards);
                checkStraightGroups(handCards, true);
                checkSameColorGroups(handCards, true);
                checkSameColorGroups(handCards, true);
                findFullHouses(handCards, true);
                collectFourOfAKindGroups(handCards, true);
                if (sameColorGroups.size() > 0) {
                    for (groupPos = 0; groupPos < sameColorGroups.size(); groupPos++) {
                        tipCombos.add(new ArrayList(sameColorGroups.get(groupPos)));
                    }
                }
                if (fullHouseGroups.size() > 0) {
                    for (groupPos = 0; groupPos < fullHouseGroups.size(); groupPos++) {
                        tipCombos.add(new ArrayList(fullHouseGroups.get(groupPos)));
                    }
                }
                if (fourOfAKindGroups.size() > 0) {
                    for (groupPos = 0; groupPos < fourOfAKindGroups.size(); groupPos++) {
                        tipCombos.add(new ArrayList(fourOfAKindGroups.get(groupPos)));
                    }
                }
                if (flushGroups.size() > 0) {
                    for (groupPos = 0; groupPos < flushGroups.size(); groupPos++) {
                        tipCombos.add(new ArrayList(flushGroups.get(groupPos)));
                    }
                }
                if (straightCombos.size() > 0) {
                    for (groupPos = 0; groupPos < straightCombos.size(); groupPos++) {
                        tipCombos.add(new ArrayList(straightCombos.get(groupPos)));
                    }
                }
                if (tripleGroups.size() > 0) {
                    for (groupPos = 0; groupPos < tripleGroups.size(); groupPos++) {
                        tipCombos.add(new ArrayList(tripleGroups.get(groupPos)));
                    }
                }
                if (pairCardsForTips.size() > 0) {
                    for (groupPos = 0; groupPos < pairCardsForTips.size(); groupPos++) {
                        tipCombos.add(new ArrayList(pairCardsForTips.get(groupPos)));
                    }
                }
                if (singleCardGroups.size() > 0) {
                    for (groupPos = 0; groupPos < singleCardGroups.size(); groupPos++) {
                        tipCombos.add(new ArrayList(singleCardGroups.get(groupPos)));
                    }
                }
                for (i = 0; i < handCards.size(); i++) {
                    enableCard(i);
                }
                AppLog.logDisabled(">>>> applyTint Size 0 Perform >>> ");
            }
        } else {
            AppLog.logDisabled(">>>> Appluytint Perform >>>> ");
            // When it is not this player's turn, every card in the hand is tinted with
            // highlightColor and made unclickable. cardViews is indexed by handCards position, so
            // it must have at least as many slots as handCards has cards.
            for (int i6 = 0; i6 < handCards.size(); i6++) {
                ImageView cardImage = cardViews[i6];
                cardImage.setColorFilter(this.highlightColor);
                cardViews[i6].setEnabled(false);
                cardViews[i6].setClickable(false);
            }
        }
    }

    // Keeps only the flushes that beat the given cards: a higher high rank, or the same high rank and a higher suit.
    public void showFlushGroups(ArrayList<Card> selSingleTrip) {

        splitAndFlushCards(handCards, true);
        
        // Both controls are hidden first so they stay hidden when no flush beats the played cards.
        actionLayout.setVisibility(View.GONE);
        flushButton.setVisibility(View.GONE);
        
        // The copy is needed because flushGroups is cleared and refilled in place below; looping
        // over it directly would lose the candidates.
        ArrayList<ArrayList<Card>> dealFlush = new ArrayList<ArrayList<Card>>(flushGroups);
        flushGroups.clear();
        // selSingleTrip must hold at least one card, or get(0) throws as soon as any group exists.
        for(int i=0;i<dealFlush.size();i++){
                
            // Only the first card of the played set and of each group is compared. A group with
            // the same high rank and the same suit order is not kept, so a tie never counts as
            // beating.
            if(selSingleTrip.get(0).getHighRank() == dealFlush.get(i).get(0).getHighRank()){
                
                if(selSingleTrip.get(0).getSuitOrder() < dealFlush.get(i).get(0).getSuitOrder()){
                        flushGroups.add(new ArrayList<Card>(dealFlush.get(i)));
                        AppLog.logError(">>> Flush Second FinalFlushArrayNew 111 >>> "+flushGroups);
                }
                
            }else if(selSingleTrip.get(0).getHighRank() < dealFlush.get(i).get(0).getHighRank()){
                flushGroups.add(new ArrayList<Card>(dealFlush.get(i)));
                    AppLog.logError(">>> Flush Second FinalFlushArrayNew 222 >>> "+flushGroups);
            }    
        }

        if(flushGroups.size() > 0){
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            flushButton.setVisibility(View.VISIBLE);
        }
        
        
            AppLog.logError(">>> Flush Second FinalFlushArrayNew 333 >>> "+flushGroups);
    }

    // Collects, rank by rank, every set of three or more cards of the same rank into tripleGroups.
    public final void collectCombos(ArrayList<Card> arrayList) {

        // tripleCards gathers every card of each rank that reaches three, across all ranks.
        // otherCards is emptied here and again for each qualifying rank.
        tripleCards.clear();
        otherCards.clear();
        
         tripleGroups.clear();

        ArrayList<Card> twoCards = new ArrayList<Card>();
        ArrayList<Card> aceCards = new ArrayList<Card>();
        ArrayList<Card> kingCards = new ArrayList<Card>();
        ArrayList<Card> queenCards = new ArrayList<Card>();
        ArrayList<Card> jackCards = new ArrayList<Card>();
        ArrayList<Card> tenCards = new ArrayList<Card>();
        ArrayList<Card> nineCards = new ArrayList<Card>();
        ArrayList<Card> eightCards = new ArrayList<Card>();
        ArrayList<Card> sevenCards = new ArrayList<Card>();
        ArrayList<Card> sixCards = new ArrayList<Card>();
        ArrayList<Card> fiveCards = new ArrayList<Card>();
        ArrayList<Card> fourCards = new ArrayList<Card>();
        ArrayList<Card> threeCards = new ArrayList<Card>();

        // Ranks run 3 through 14 and then 2 last, so tripleGroups lists groups in that order and
        // any 2s come after the aces.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 3) {
                threeCards.add(arrayList.get(i));
            }
        }
        if (threeCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(threeCards);
            // With exactly three cards the rank's own list is added, not a copy. With more than
            // three, collectOtherSameSuit runs once per card and whatever sameSuitCombos holds
            // after each call is appended.
            if(threeCards.size() == 3){
                tripleGroups.add(threeCards);
            }else{
                for(int i=0;i<threeCards.size();i++){
                    collectOtherSameSuit(threeCards, threeCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            // Visibility is only turned on here. When no rank reaches three, the action controls
            // keep whatever state they already had.
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 4) {
                fourCards.add(arrayList.get(i));
            }
        }
        if (fourCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(fourCards);
            if(fourCards.size() == 3){
                tripleGroups.add(fourCards);
            }else{
                for(int i=0;i<fourCards.size();i++){
                    collectOtherSameSuit(fourCards, fourCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 5) {
                fiveCards.add(arrayList.get(i));
            }
        }
        if (fiveCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(fiveCards);
            if(fiveCards.size() == 3){
                tripleGroups.add(fiveCards);
            }else{
                for(int i=0;i<fiveCards.size();i++){
                    collectOtherSameSuit(fiveCards, fiveCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 6) {
                sixCards.add(arrayList.get(i));
            }
        }
        if (sixCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(sixCards);
            if(sixCards.size() == 3){
                tripleGroups.add(sixCards);
            }else{
                for(int i=0;i<sixCards.size();i++){
                    collectOtherSameSuit(sixCards, sixCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 7) {
                sevenCards.add(arrayList.get(i));
            }
        }
        if (sevenCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(sevenCards);
            if(sevenCards.size() == 3){
                tripleGroups.add(sevenCards);
            }else{
                for(int i=0;i<sevenCards.size();i++){
                    collectOtherSameSuit(sevenCards, sevenCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 8) {
                eightCards.add(arrayList.get(i));
            }
        }
        if (eightCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(eightCards);
            if(eightCards.size() == 3){
                tripleGroups.add(eightCards);
            }else{
                for(int i=0;i<eightCards.size();i++){
                    collectOtherSameSuit(eightCards, eightCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 9) {
                nineCards.add(arrayList.get(i));
            }
        }
        if (nineCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(nineCards);
            if(nineCards.size() == 3){
                tripleGroups.add(nineCards);
            }else{
                for(int i=0;i<nineCards.size();i++){
                    collectOtherSameSuit(nineCards, nineCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 10) {
                tenCards.add(arrayList.get(i));
            }
        }
        if (tenCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(tenCards);
            if(tenCards.size() == 3){
                tripleGroups.add(tenCards);
            }else{
                for(int i=0;i<tenCards.size();i++){
                    collectOtherSameSuit(tenCards, tenCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 11) {
                jackCards.add(arrayList.get(i));
            }
        }
        if (jackCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(jackCards);
            if(jackCards.size() == 3){
                tripleGroups.add(jackCards);
            }else{
                for(int i=0;i<jackCards.size();i++){
                    collectOtherSameSuit(jackCards, jackCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 12) {
                queenCards.add(arrayList.get(i));
            }
        }
        if (queenCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(queenCards);
            if(queenCards.size() == 3){
                tripleGroups.add(queenCards);
            }else{
                for(int i=0;i<queenCards.size();i++){
                    collectOtherSameSuit(queenCards, queenCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 13) {
                kingCards.add(arrayList.get(i));
            }
        }
        if (kingCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(kingCards);
            if(kingCards.size() == 3){
                tripleGroups.add(kingCards);
            }else{
                for(int i=0;i<kingCards.size();i++){
                    collectOtherSameSuit(kingCards, kingCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }


        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 14) {
                aceCards.add(arrayList.get(i));
            }
        }
        if (aceCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(aceCards);
            if(aceCards.size() == 3){
                tripleGroups.add(aceCards);
            }else{
                for(int i=0;i<aceCards.size();i++){
                    collectOtherSameSuit(aceCards, aceCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }



        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getRank() == 2) {
                twoCards.add(arrayList.get(i));
            }
        }
        if (twoCards.size() >= 3) {
            otherCards.clear();
            tripleCards.addAll(twoCards);
            if(twoCards.size() == 3){
                tripleGroups.add(twoCards);
            }else{
                for(int i=0;i<twoCards.size();i++){
                    collectOtherSameSuit(twoCards, twoCards.get(i));
                    tripleGroups.addAll(sameSuitCombos);
                }
            }                    

            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            tripleButton.setVisibility(View.VISIBLE);
        }

    }

    // Raises the cards of the next straight-flush group and advances the counter, wrapping to the first group.
    public void showStraightFlush(){

        layoutSelectedCards();
        matchedCards.clear();

        AppLog.logError(">>> StratightFlush Counter Start >>>> "+straightFlushIndex);


        // With an empty sameColorGroups nothing is raised and straightFlushIndex is left unchanged.
        if(straightFlushIndex < sameColorGroups.size()){

            for(int j=0;j<sameColorGroups.get(straightFlushIndex).size();j++){
                for(int i=0;i<handCards.size();i++){
                    if(sameColorGroups.get(straightFlushIndex).get(j).getKey().equals(handCards.get(i).getKey())){
                        matchedCards.add(handCards.get(i));
                        selectedCards.add(handCards.get(i));
                        cardSelected[i] = true;
                        countUpcards();
                        // A chosen card is laid out 20 larger in each direction and pinned to the
                        // bottom at its usual left offset, so its top sits above the unselected
                        // cards.
                        FrameLayout.LayoutParams selectedCardParams = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        selectedCardParams.leftMargin = cardOffsets[i];
                        selectedCardParams.gravity = Gravity.BOTTOM;
                        cardViews[i].setLayoutParams(selectedCardParams);

                        cardViews[i].setVisibility(View.VISIBLE);

                        // This is a linear scan by key. A key missing from cardNames leaves the
                        // view's previous image.
                        for(int k=0;k<cardNames.length;k++){
                            if(handCards.get(i).getKey().equals(cardNames[k]))
                                cardViews[i].setImageResource(selectedCardImageIds[k]);
                        }    
                    }
                }
            }


            // With three groups the index goes 0, 1, 2, 0.
            if(straightFlushIndex == sameColorGroups.size()-1){
                straightFlushIndex = 0;
            }else
                straightFlushIndex++;

        }
    }

    /**
     * Shows both heart panels whatever layout is passed, then builds layoutShrinkAnimator and layoutGrowAnimator on that
     * layout and attaches LeftHeartBeatListener to layoutGrowAnimator.
     */
    public final void animateLayout(LinearLayout myLinearLayout) {

        leftBigPlayLayout.setVisibility(View.VISIBLE);
        leftSpreadLayout.setVisibility(View.VISIBLE);
        AppLog.logError(">>> HeartBeat Perform >>> ");
            layoutShrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(myLinearLayout, new PropertyValuesHolder[] {
                    PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.0f }),
                    PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.0f }), });
            layoutShrinkAnimator.setDuration(100);
            layoutShrinkAnimator.setStartDelay(300);
            layoutShrinkAnimator.setRepeatCount(1);
            layoutShrinkAnimator.setRepeatMode(ValueAnimator.REVERSE);


            layoutGrowAnimator = ObjectAnimator.ofPropertyValuesHolder(myLinearLayout, new PropertyValuesHolder[] {
                    PropertyValuesHolder.ofFloat("scaleX", new float[] { 1.5f }),
                    PropertyValuesHolder.ofFloat("scaleY", new float[] { 1.5f }), });
            layoutGrowAnimator.setDuration(500);
            layoutGrowAnimator.setStartDelay(10);
            layoutGrowAnimator.setRepeatCount(1);
            layoutGrowAnimator.setRepeatMode(ValueAnimator.REVERSE);


        AnimatorSet as = new AnimatorSet();
        as.play(layoutShrinkAnimator).before(layoutGrowAnimator);
        as.start();

        layoutGrowAnimator.addListener(new LeftHeartBeatListener(this));

    }

    /**
     * Raises the cards of the tripleGroups entry at tripleIndex, matched by key, and advances
     * tripleIndex.
     */
    public final void showTripleCards(ArrayList<Card> handOrder) {

        layoutSelectedCards();

        if(tripleIndex < tripleGroups.size()){
            for(int j=0;j<tripleGroups.get(tripleIndex).size();j++){
                for(int i=0;i<handOrder.size();i++){
                    // Index i walks handOrder but also addresses handCards, cardSelected,
                    // cardViews and cardOffsets, so handOrder must list its cards in the same
                    // positions as the hand.
                    if(tripleGroups.get(tripleIndex).get(j).getKey().equals(handOrder.get(i).getKey())){             
                    matchedCards.add(handOrder.get(i));
                    selectedCards.add(handCards.get(i));
                    cardSelected[i] = true;
                    countUpcards();
                    FrameLayout.LayoutParams selectedCardParams = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                    selectedCardParams.leftMargin = cardOffsets[i];
                    selectedCardParams.gravity = Gravity.BOTTOM;
                    cardViews[i].setLayoutParams(selectedCardParams);

                    cardViews[i].setVisibility(View.VISIBLE);

                    for(int k=0;k<cardNames.length;k++){
                        if(handOrder.get(i).getKey().equals(cardNames[k]))
                            cardViews[i].setImageResource(selectedCardImageIds[k]);
                    }    
                }
                }
            }

            AppLog.logError(">>> PairCrads Tips >>>> "+matchedCards);

            // Wraps like the other counters: with two groups tripleIndex goes 0, 1, 0.
            if(tripleIndex == tripleGroups.size()-1){
                tripleIndex = 0;
            }else
                tripleIndex++;
        }
    }

    /**
     * Raises the next group in tipCombos and records its cards in matchedCards and cardsToCheck as
     * well as selectedCards.
     */
    public void showTips(){

        // Both lists are emptied first so they hold only the current group's cards. selectedCards
        // is not cleared in this method.
        matchedCards.clear();
        cardsToCheck.clear();

        layoutSelectedCards();

        AppLog.logError(">>> Tipss Counter Start >>>> "+tipIndex);
        AppLog.logError(">>> TipsArray >>>> "+tipCombos);

        if(tipIndex < tipCombos.size()){

            for(int j=0;j<tipCombos.get(tipIndex).size();j++){
                for(int i=0;i<handCards.size();i++){
                    if(tipCombos.get(tipIndex).get(j).getKey().equals(handCards.get(i).getKey())){
                        matchedCards.add(handCards.get(i));
                        cardsToCheck.add(handCards.get(i));
                        selectedCards.add(handCards.get(i));
                        cardSelected[i] = true;
                        countUpcards();
                        FrameLayout.LayoutParams selectedCardParams = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                        selectedCardParams.leftMargin = cardOffsets[i];
                        selectedCardParams.gravity = Gravity.BOTTOM;
                        cardViews[i].setLayoutParams(selectedCardParams);

                        cardViews[i].setVisibility(View.VISIBLE);

                        for(int k=0;k<cardNames.length;k++){
                            if(handCards.get(i).getKey().equals(cardNames[k]))
                                cardViews[i].setImageResource(selectedCardImageIds[k]);
                        }    
                    }
                }

            }

            AppLog.logError(">>> PairCrads Tips >>>> "+matchedCards);
            AppLog.logError(">>> CheckCrads Tips >>>> "+cardsToCheck);

            // With a single group tipIndex stays 0 and the same group is raised on every call.
            if(tipIndex == tipCombos.size()-1){
                tipIndex = 0;
            }else
                tipIndex++;
        }
    }

    /**
     * Sorts the given list in place by Card's natural ordering and returns that same list, not a
     * copy.
     */
    public final ArrayList<Card> sortCards(ArrayList<Card> tempSortedArray) {

        Collections.sort(tempSortedArray);

        return tempSortedArray;
    }

    // Schedules three scale-in animations one turn delay apart, then a final step after the fourth delay.
    public final void animateCardsIn() {

        // Scales from zero to full size around the view's centre. fillAfter keeps the full size
        // once the animation ends.
        Animation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        anim.setDuration(800);

        Animation anim2 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim2.setFillAfter(true);
        anim2.setDuration(800);

        Animation anim3 = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim3.setFillAfter(true);
        anim3.setDuration(800);


        // The handler is static and created on first use. It binds to the Looper of the first
        // calling thread and is shared by all instances.
        if(handler == null)
            handler = new Handler();
        // With turnDelay 500, the animations start at 500, 1000 and 1500 ms, and the flag setter
        // runs at 2000 ms. Each animation lasts 800 ms, so a turnDelay under 800 makes them
        // overlap.
        handler.postDelayed(new PlayingScreenAnimStarter(this, anim), turnDelay);
        handler.postDelayed(new PlayingScreenSecondAnimStarter(this, anim2), turnDelay*2);
        handler.postDelayed(new PlayingScreenThirdAnimStarter(this, anim3), turnDelay*3);

        handler.postDelayed(new PlayingScreenFlagSetter(this), turnDelay*4);

    }

    /**
     * Rebuilds pairableCards and pairCardsForTips from the given hand, one rank at a time: 3
     * through king, then ace (rank 14), then 2. Both lists come out in that order. Cards with any
     * other rank value are ignored. An empty hand leaves all four cleared lists empty. A null hand
     * throws on the first size() call, after the clears have already run. When updatePair is true
     * and at least one rank holds two or more cards, the action row and auxButton are shown. This
     * method never hides them, so a hand without pairs leaves their visibility as it was.
     * foundPairs and flushGroups are not cleared here.
     */
    public final void groupCardsByRank(ArrayList<Card> cards, boolean updatePair) {
        // Clearing first means results never carry over from an earlier hand, even if the scan
        // below throws.
        pairableCards.clear();
        candidateGroups.clear();
        pairCardsForTips.clear();
        selectedCards.clear();
        // There is one bucket per rank, 2 through 14, and each bucket is filled by its own pass
        // over cards. A hand of n cards is therefore read 13 times.
        ArrayList<Card> queen = new ArrayList<Card>(), king = new ArrayList<Card>(), ace = new ArrayList<Card>(), two = new ArrayList<Card>(), three = new ArrayList<Card>(), four = new ArrayList<Card>(), five = new ArrayList<Card>(), six = new ArrayList<Card>(), seven = new ArrayList<Card>(), eight = new ArrayList<Card>(), nine = new ArrayList<Card>(), ten = new ArrayList<Card>(), jack = new ArrayList<Card>();

        // For each rank with at least two cards, collect its pairs, skipping pairs already collected
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 3) {
                three.add(cards.get(c));
            }
        }
        // A rank qualifies with two or more cards. Three kings add all three to pairableCards; a
        // single king adds nothing.
        if (three.size() >= 2) {
            selectedCards.clear();
            // pairableCards gets every card of a qualifying rank, not just the cards that end up
            // in stored pairs.
            pairableCards.addAll(three);
            // Each card of the rank starts its own lookup, so the same two cards can come back
            // once per starting card. The check below drops those repeats before they are stored.
            for (int a = 0; a < three.size(); a++) {
                findPairsWith(three, three.get(a));
                // While nothing has been collected yet, the first batch goes in without being
                // checked.
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    // Cards are matched by key, not by object identity, so
                                    // different Card objects with equal keys count as the same
                                    // card.
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            // Exactly two key matches mark the found group as already collected. A
                            // found {b, a} against a collected {a, b} counts 2 and is dropped. {a,
                            // c} against {a, b} counts 1 and is kept. The count sums over every
                            // pair of positions, so a group sharing more than two keys with a
                            // collected one is also kept.
                            if (count == 2) {
                                foundPairs.remove(m);
                                // Stepping m back makes the next iteration read the element that
                                // shifted into the removed slot; without this, that element would
                                // skip the check. When m was 0 it becomes -1, and the loop's m++
                                // returns it to 0.
                                m = m - 1;
                                // Stops comparing the removed group. Slot m now holds a different
                                // group, so carrying on would test that group against only the
                                // remaining collected entries.
                                break;
                            }
                        }
                    }
                }
                // Survivors are appended after the pairs of earlier ranks and earlier starting
                // cards, which keeps pairCardsForTips in rank order.
                pairCardsForTips.addAll(foundPairs);
            }
            // Pair detection runs regardless of updatePair; the flag only controls whether the
            // action row is shown. For rank 3 the views change after the lookups, and for every
            // other rank before them. This order affects only when the views change, not the
            // lists.
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
        }
        // Each rank's bucket is logged through the error channel, including ranks with no cards.
        AppLog.logError(">>> Three >>> " + three);

        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 4) {
                four.add(cards.get(c));
            }
        }
        if (four.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(four);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < four.size(); a++) {
                findPairsWith(four, four.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Four >>> " + four);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 5) {
                five.add(cards.get(c));
            }
        }
        if (five.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(five);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < five.size(); a++) {
                findPairsWith(five, five.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Five >>> " + five);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 6) {
                six.add(cards.get(c));
            }
        }
        if (six.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(six);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < six.size(); a++) {
                findPairsWith(six, six.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Six >>> " + six);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 7) {
                seven.add(cards.get(c));
            }
        }
        if (seven.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(seven);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < seven.size(); a++) {
                findPairsWith(seven, seven.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Seven >>> " + seven);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 8) {
                eight.add(cards.get(c));
            }
        }
        if (eight.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(eight);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < eight.size(); a++) {
                findPairsWith(eight, eight.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Eight >>> " + eight);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 9) {
                nine.add(cards.get(c));
            }
        }
        if (nine.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(nine);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < nine.size(); a++) {
                findPairsWith(nine, nine.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Nine >>> " + nine);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 10) {
                ten.add(cards.get(c));
            }
        }
        if (ten.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(ten);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < ten.size(); a++) {
                findPairsWith(ten, ten.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }

        // Only tens feed candidateGroups, and only when exactly two are held; three or four tens
        // leave it empty. The bucket list itself is stored, not a copy.
        if (ten.size() == 2) {
            candidateGroups.add(ten);
        }
        AppLog.logError(">>> Ten >>> " + ten);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 11) {
                jack.add(cards.get(c));
            }
        }
        if (jack.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(jack);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < jack.size(); a++) {
                findPairsWith(jack, jack.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Jack >>> " + jack);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 12) {
                queen.add(cards.get(c));
            }
        }
        AppLog.logError(">>> Queeen Size >>> " + queen.size() + "Queen " + queen.toString());
        if (queen.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(queen);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < queen.size(); a++) {
                findPairsWith(queen, queen.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Queeen >>> " + queen);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 13) {
                king.add(cards.get(c));
            }
        }
        if (king.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(king);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < king.size(); a++) {
                findPairsWith(king, king.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> King >>> " + king);
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 14) {
                ace.add(cards.get(c));
            }
        }
        if (ace.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(ace);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < ace.size(); a++) {
                findPairsWith(ace, ace.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Ace >>> " + ace);
        // Rank 2 is scanned last, after ace, so its cards and pairs land at the end of both lists.
        for (int c = 0; c < cards.size(); c++) {
            if (cards.get(c).getRank() == 2) {
                two.add(cards.get(c));
            }
        }
        if (two.size() >= 2) {
            selectedCards.clear();
            pairableCards.addAll(two);
            if (updatePair == true) {
                actionLayout.bringToFront();
                actionLayout.setVisibility(View.VISIBLE);
                auxButton.setVisibility(View.VISIBLE);
            }
            for (int a = 0; a < two.size(); a++) {
                findPairsWith(two, two.get(a));
                if (foundPairs.size() > 0 && pairCardsForTips.size() > 0) {
                    for (int m = 0; m < foundPairs.size(); m++) {
                        for (int n = 0; n < pairCardsForTips.size(); n++) {
                            int count = 0;
                            for (int l = 0; l < foundPairs.get(m).size(); l++) {
                                for (int k = 0; k < pairCardsForTips.get(n).size(); k++) {
                                    if (foundPairs.get(m).get(l).getKey().equals(pairCardsForTips.get(n).get(k).getKey())) {
                                        count += 1;
                                    }
                                }
                            }
                            if (count == 2) {
                                foundPairs.remove(m);
                                m = m - 1;
                                break;
                            }
                        }
                    }
                }
                pairCardsForTips.addAll(foundPairs);
            }
        }
        AppLog.logError(">>> Two >>> " + two);

        AppLog.logError(">>> ReturnData >>> " + pairableCards);
        AppLog.logError(">>> Counter3 PairCardsForTips >>> " + pairCardsForTips);
        // flushGroups is only read here; this method neither clears nor fills it.
        AppLog.logError(">>> Counter3 FinalFlushArray >>> " + flushGroups);
    }

    /**
     * Hides the spread panels, the heart panels and the action row. auxButton's own visibility is
     * not touched here.
     */
    public final void hideOverlays() {
        topSpreadLayout.setVisibility(View.GONE);
        leftSpreadLayout.setVisibility(View.GONE);
        rightSpreadLayout.setVisibility(View.GONE);
        bottomSpreadLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
    }

    /*
     * Collects every full house (three of one rank plus a pair) that can be built from the cards.
     */
    public final void findFullHouses(ArrayList<Card> cards, boolean verbose) {
        // All three lists are cleared first so nothing from an earlier call survives. A hand with
        // no rank held three times ends with fullHouseGroups empty.
        fullHouseGroups.clear();
        fullHouseCandidate.clear();
        candidateGroups.clear();



        // groupCardsByRank must run before the addAll below, since candidateGroups takes whatever
        // pairCardsForTips holds at that moment.
        groupCardsByRank(cards, false);
        candidateGroups.addAll(pairCardsForTips);

        // These counters are shared across all rank sections. i2 scans the hand and is then reused
        // for candidate groups; its scan is finished before that reuse.
        int i2, j2, c, n;

        // There is one bucket per rank value from 2 to 14. A card with any other rank falls into
        // no bucket and never takes part in a full house.
        ArrayList<Card> cardsQueen = new ArrayList<Card>();
        ArrayList<Card> cardsKing = new ArrayList<Card>();
        ArrayList<Card> cardsAce = new ArrayList<Card>();
        ArrayList<Card> cardsTwo = new ArrayList<Card>();

        ArrayList<Card> cardsThree = new ArrayList<Card>();
        ArrayList<Card> cardsFour = new ArrayList<Card>();
        ArrayList<Card> cardsFive = new ArrayList<Card>();
        ArrayList<Card> cardsSix = new ArrayList<Card>();

        ArrayList<Card> cardsSeven = new ArrayList<Card>();
        ArrayList<Card> cardsEight = new ArrayList<Card>();
        ArrayList<Card> cardsNine = new ArrayList<Card>();
        ArrayList<Card> cardsTen = new ArrayList<Card>();
        ArrayList<Card> cardsJack = new ArrayList<Card>();


        // THREE ...........
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 3) {
                cardsThree.add(cards.get(i2));
            }
        }
        // A rank held fewer than three times cannot supply a triple and is skipped.
        if (cardsThree.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            // Triples are consecutive windows over this rank's cards, not every combination. Four
            // cards give windows {0,1,2} and {1,2,3}, so {0,1,3} and {0,2,3} are never built.
            for (j2 = 0; j2 < cardsThree.size(); j2++) {
                fullHouseCandidate.add(cardsThree.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    // Each candidate group is appended to the triple, but only its cards of a
                    // different rank are kept. A pair of the triple's own rank therefore adds
                    // nothing and the size stays 3. Example: four sevens with candidate pairs of
                    // nines and kings give 2 windows times 2 pairs, so 4 full houses.
                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 3 >>> " + (fullHouseCandidate));
                        // Only a group that added exactly two cards reaches five. The hand is
                        // copied because fullHouseCandidate is changed right after.
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            // Index 3 is removed twice because after the first removal the second
                            // pair card shifts down to index 3. This leaves only the triple to try
                            // against the next candidate group.
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    // With the loop's own increment this moves the window one card forward. After
                    // a window ending at index 2, j2 becomes 0, so the next pass starts again at
                    // index 1.
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                // c reaches the number of windows (size minus 2) only after the last window, so
                // the loop stops before gathering a partial one. Three cards make one window and
                // stop at c = 1; four make two and stop at c = 2.
                if (c == cardsThree.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Three >>> " + cardsThree);
        // THREE.......

        //FOUR...............//
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 4) {
                cardsFour.add(cards.get(i2));
            }
        }
        if (cardsFour.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsFour.size(); j2++) {
                fullHouseCandidate.add(cardsFour.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 4 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 4 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsFour.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Four >>> " + cardsFour);

        //FOUR.........//


        // FIVE.......
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 5) {
                cardsFive.add(cards.get(i2));
            }
        }
        if (cardsFive.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsFive.size(); j2++) {
                fullHouseCandidate.add(cardsFive.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 5 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 5 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsFive.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Five >>> " + cardsFive);

        // FIVE.......


        // SIX..........
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 6) {
                cardsSix.add(cards.get(i2));
            }
        }
        if (cardsSix.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsSix.size(); j2++) {
                fullHouseCandidate.add(cardsSix.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 6 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 6 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsSix.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Six >>> " + cardsSix);

        // SIX..........


        // SEVEN
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 7) {
                cardsSeven.add(cards.get(i2));
            }
        }
        if (cardsSeven.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsSeven.size(); j2++) {
                fullHouseCandidate.add(cardsSeven.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 7 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 7 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsSeven.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Seven >>> " + cardsSeven);

        // SEVEN


        // EIGHT
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 8) {
                cardsEight.add(cards.get(i2));
            }
        }
        if (cardsEight.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsEight.size(); j2++) {
                fullHouseCandidate.add(cardsEight.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 8 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 8 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsEight.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Eight >>> " + cardsEight);

        // EIGHT


        // NINE

        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 9) {
                cardsNine.add(cards.get(i2));
            }
        }
        if (cardsNine.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsNine.size(); j2++) {
                fullHouseCandidate.add(cardsNine.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 9 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 9 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsNine.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Nine >>> " + cardsNine);

        // NINE


        // TEN .
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 10) {
                cardsTen.add(cards.get(i2));
            }
        }
        if (cardsTen.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsTen.size(); j2++) {
                fullHouseCandidate.add(cardsTen.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 10 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 10 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsTen.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Ten >>> " + cardsTen);

        // TEN......


        // Jack
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 11) {
                cardsJack.add(cards.get(i2));
            }
        }
        if (cardsJack.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsJack.size(); j2++) {
                fullHouseCandidate.add(cardsJack.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 11 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 11  >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsJack.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Jack >>> " + cardsJack);

        // Jack

        // QUEEN
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 12) {
                cardsQueen.add(cards.get(i2));
            }
        }
        AppLog.logError(">>> Queeen Size >>> " + cardsQueen.size() + "Queen " + cardsQueen.toString());

        if (cardsQueen.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsQueen.size(); j2++) {
                fullHouseCandidate.add(cardsQueen.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 12 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 12 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsQueen.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Queeen >>> " + cardsQueen);
        // QUEEN..


        // KING KING KING KING
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 13) {
                cardsKing.add(cards.get(i2));
            }
        }
        if (cardsKing.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsKing.size(); j2++) {
                fullHouseCandidate.add(cardsKing.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 13 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 13 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsKing.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> King >>> " + cardsKing);
        // KING KING KINGKING


        // ACE
        for (i2 = 0; i2 < cards.size(); i2++) {
            if (cards.get(i2).getRank() == 14) {
                cardsAce.add(cards.get(i2));
            }
        }
        if (cardsAce.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsAce.size(); j2++) {
                fullHouseCandidate.add(cardsAce.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 1 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 1 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsAce.size() - 2) {
                    break;
                }
            }
        }
        AppLog.logError(">>> Ace >>> " + cardsAce);


        // TWO... TWO TWO TWO
        for (i2 = 0; i2 < cards.size(); i2++) {
            // Twos are searched last, so their full houses come after those of rank 14. The
            // overall order is by triple rank 3 up to 14, then 2, and within one triple by
            // candidate group order.
            if (cards.get(i2).getRank() == 2) {
                cardsTwo.add(cards.get(i2));
            }
        }
        if (cardsTwo.size() >= 3) {
            fullHouseCandidate.clear();
            c = 0;
            for (j2 = 0; j2 < cardsTwo.size(); j2++) {
                fullHouseCandidate.add(cardsTwo.get(j2));
                if (fullHouseCandidate.size() == 3) {
                    AppLog.logError(">>> Counter3 jjj3>>> " + c + " iiii " + j2);

                    for (i2 = 0; i2 < candidateGroups.size(); i2++) {

                        for (n = 0; n < candidateGroups.get(i2).size(); n++) {
                            if (fullHouseCandidate.get(0).getRank() != candidateGroups.get(i2).get(n).getRank()) {
                                AppLog.logError(">>> FullHouseString Perform 2 >>> ");
                                fullHouseCandidate.add(candidateGroups.get(i2).get(n));
                            }
                        }
                        AppLog.logError(">>> FullHouseString 2 >>> " + (fullHouseCandidate));
                        if (fullHouseCandidate.size() == 5) {
                            fullHouseGroups.add(new ArrayList<Card>(fullHouseCandidate));
                            fullHouseCandidate.remove(3);
                            fullHouseCandidate.remove(3);

                        }
                    }
                    c++;
                    j2 = j2 - 2;
                    fullHouseCandidate.clear();
                }
                AppLog.logError(">>> Counter3 >>> " + c + " iiii " + j2);
                if (c == cardsTwo.size() - 2) {
                    break;
                }
            }
        }

        // TWO... TWO TWO TWO
        if (verbose && fullHouseGroups.size() > 0) {
            // The action controls are shown only when verbose is true and at least one full house
            // was found; otherwise their visibility is left unchanged.
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            fullHouseButton.setVisibility(View.VISIBLE);


        }

        AppLog.logError(">>> Two 333 >>> " + cardsTwo);

        AppLog.logError(">>> cradsForFullHouse >>> " + fullHouseGroups);

    }

    /*
    * Wraps each card into its own single-card list in singleCardGroups.
    * @param cards Cards which the player has.
    */
    public final void groupSingles(ArrayList<Card> cards) {
        // Both lists are cleared first, so an empty hand leaves singleCardGroups empty.
        singleCardBuffer.clear();
        singleCardGroups.clear();
        for (int i=0;i<cards.size();i++) {
            singleCardBuffer.add(cards.get(i));
            // A copy is stored because the buffer is cleared right after. Duplicate cards each get
            // their own group.
            singleCardGroups.add(new ArrayList<Card>(singleCardBuffer));
            singleCardBuffer.clear();
        }
    }

    
    
    /*
     * Keeps only the full houses which are higher than the last played full house.
     * @param cards Cards which the player has.
     * @param lastCardsPlayed Cards played before.
     */

    public void filterFullHousesBeating(ArrayList<Card> cards, ArrayList<Card> lastCardsPlayed) {
        // This recomputes full houses from the hand, then at once hides the controls
        // findFullHouses may have shown. They reappear only if a beating full house survives the
        // filter below.
        findFullHouses(cards, true);
        actionLayout.setVisibility(View.GONE);
        fullHouseButton.setVisibility(View.GONE);
        // The outer list is copied because fullHouseGroups is cleared and refilled from it. The
        // inner lists are copied again when kept.
        ArrayList<ArrayList<Card>> newCards = new ArrayList<ArrayList<Card>>(fullHouseGroups);
        fullHouseGroups.clear();
        for(int i = 0; i < newCards.size(); i++){
            // Each entry is judged by its first card, which in every entry built above is a triple
            // card. lastCardsPlayed must hold at least one card, and its first card is the one
            // compared. Equal values do not beat, since the test is strictly less than.
            if(lastCardsPlayed.get(0).getHighRank() < (newCards.get(i).get(0)).getHighRank()){
                fullHouseGroups.add(new ArrayList<Card>(newCards.get(i)));
                AppLog.logError(">>> FullHouse Second newCards 111 >>> " + fullHouseGroups);

            }
        }

        // With no beating full house left, the controls stay hidden from the step above.
        if (fullHouseGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            fullHouseButton.setVisibility(View.VISIBLE);


        }
    
        AppLog.logError(">>> FullHouse Second cradsForFullHouse 222 >>> " + fullHouseGroups);
    }

    public final void decideFirstTurn(int winnerrole) {
        AppLog.logError(">>>> decideFirstTurn >>>>> ");
        int turn = 0;
        // The turn passes to the seat after the winner, wrapping 4 to 1, and role 5 starts seat 2.
        // Any other role leaves turn at 0, which is passed on unchanged.
        switch (winnerrole) {
            case 1:
            case 5:
                turn = 2;
                break;
            case 2:
                turn = 3;
                break;
            case 3:
                turn = 4;
                break;
            case 4:
                turn = 1;
                break;

        }
        onSeatTurn(turn);
    }

    public void startBonusCountdown(long customTime) {

        // This log reads bonusIntervals at the stored collect count, so that count must be a
        // valid index or the method throws before the timer starts.
        AppLog.logError(">>>>>>> BONUS COUNT >>>> Time Start 111 >>>  " + bonusIntervals[PreferenceManager.getPlayingBonusCollectCount()]);

        gameConfig.bonusTimerStarted = true;
        BonusAutoClicked = false;
        if (overlayLayout.getAnimation() != null)
            overlayLayout.clearAnimation();

        // The started timer is kept in bonusTimer so the running countdown stays
        // reachable after this method returns.
        bonusTimer = new PlayingScreenFreeChipTimer(this, customTime, 1000L).start();
    }

    // Splits the cards by suit, then collects every five-card flush of each suit.
    public final void splitAndFlushCards(ArrayList<Card> sortFlashCard, boolean isFlush) {
        suitKCards.clear();
        suitFCards.clear();
        suitLCards.clear();
        suitSCards.clear();
        flushGroups.clear();
        suitSStart = suitFStart = suitLStart = suitKStart = 0;
        for (int i = 0; i < sortFlashCard.size(); i++) {
            // Suits are matched ignoring case. A card with any other suit is left out of every
            // group.
            if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("K")) {
                suitKCards.add(sortFlashCard.get(i));
            } else if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("F")) {
                suitFCards.add(sortFlashCard.get(i));
            } else if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("S")) {
                suitSCards.add(sortFlashCard.get(i));
            } else if (sortFlashCard.get(i).getSuit().equalsIgnoreCase("L")) {
                suitLCards.add(sortFlashCard.get(i));
            }
        }

        AppLog.logError(">>>> VVV TempFlush K " + suitKCards);
        AppLog.logError(">>>> VVV TempFlush F " + suitFCards);
        AppLog.logError(">>>> VVV TempFlush L " + suitLCards);
        AppLog.logError(">>>> VVV TempFlush S " + suitSCards);

        // Suits are handled in the order S, F, L, K, which is the order their groups appear in
        // flushGroups.
        if (suitSCards.size() >= 5) {
            if (suitSCards.size() == 5) {
                Collections.sort(suitSCards, new HighRankDescComparator());
                // Exactly five cards give one group. A copy is added because suitSCards is cleared on
                // the next call.
                flushGroups.add(new ArrayList<Card>(suitSCards));
                AppLog.logError(">>>> VVV TempFlush S11 " + flushGroups);
            } else {
                flushWindow.clear();
                // suitSStart is read as the start of the first window. It is reset at the start of each
                // call and advanced here.
                for (int z = suitSStart; z < suitSCards.size(); z++) {
                    flushWindow.add(suitSCards.get(z));
                    AppLog.logError(">>>> VVV TempFlush S 222 " + flushWindow + ">>> Flush " + suitSStart + ">>> iiii " + z);
                    // Wrap around to the first card until five are gathered
                    if (flushWindow.size() < 5 && z == suitSCards.size() - 1) {
                        // Assigning -1 inside this log call is what wraps the window. The loop's
                        // z++ brings z back to 0, so a window that starts near the end continues
                        // from the first card until it holds five.
                        AppLog.logError(">>>> VVV TempFlush S iii " + (z = -1));
                    }
                    if (flushWindow.size() == 5) {
                        flushCombos = new ArrayList<ArrayList<Card>>();
                        Collections.sort(flushWindow, new HighRankDescComparator());
                        flushCombos.add(new ArrayList<Card>(flushWindow));
                        buildFlushCombinations(flushWindow, suitSCards);
                        removeDuplicateSequences(flushCombos, flushGroups);
                        for (int w = 0; w < flushCombos.size(); w++) {
                            // Each group is sorted again before it is added, so every entry in
                            // flushGroups is in descending high rank whatever the two calls above did
                            // to it.
                            Collections.sort(flushCombos.get(w), new HighRankDescComparator());
                            flushGroups.add(flushCombos.get(w));
                        }
                        // z takes the old start and suitSStart moves one on, so after the loop's z++
                        // the next window begins one card later. With six spades and suitSStart at 0,
                        // windows start at 0, 1, 2, 3, 4 and 5, and the last three wrap (for
                        // example 2,3,4,5,0). The loop ends once z passes the last index.
                        z = suitSStart++;
                        AppLog.logError(">>>> VVV TempFlush S 333 " + flushCombos + ">>>> Flushhhh " + suitSStart + " >>>> FinalFlushReturnArry >> " + flushGroups);
                        flushWindow = new ArrayList<>();
                    }
                }

            }
        }

        // The F, L and K blocks repeat the S windowing, each with its own start field: suitFStart,
        // suitLStart and suitKStart.
        if (suitFCards.size() >= 5) {
            if (suitFCards.size() == 5) {
                Collections.sort(suitFCards, new HighRankDescComparator());
                flushGroups.add(new ArrayList<Card>(suitFCards));
                AppLog.logError(">>>> VVV TempFlush F11 " + flushGroups);
            } else {
                flushWindow.clear();
                for (int z = suitFStart; z < suitFCards.size(); z++) {
                    flushWindow.add(suitFCards.get(z));
                    AppLog.logError(">>>> VVV TempFlush F 222 " + flushWindow + ">>> Flush " + suitFStart + ">>> iii " + z);

                    if (flushWindow.size() < 5 && z == suitFCards.size() - 1) {
                        AppLog.logError(">>>> VVV TempFlush F iii " + (z = -1));
                    }
                    if (flushWindow.size() == 5) {
                        flushCombos = new ArrayList<ArrayList<Card>>();
                        Collections.sort(flushWindow, new HighRankDescComparator());
                        flushCombos.add(new ArrayList<Card>(flushWindow));
                        buildFlushCombinations(flushWindow, suitFCards);
                        removeDuplicateSequences(flushCombos, flushGroups);
                        for (int w = 0; w < flushCombos.size(); w++) {
                            Collections.sort(flushCombos.get(w), new HighRankDescComparator());
                            flushGroups.add(flushCombos.get(w));
                        }
                        z = suitFStart++;
                        AppLog.logError(">>>> VVV TempFlush F 333 " + flushCombos + ">>>> Flushhhh " + suitFStart + " >>> FinalFlusf >> " + flushGroups);
                        flushWindow = new ArrayList<>();
                    }
                }

            }
        }

        if (suitLCards.size() >= 5) {
            if (suitLCards.size() == 5) {
                Collections.sort(suitLCards, new HighRankDescComparator());
                flushGroups.add(new ArrayList<Card>(suitLCards));
                AppLog.logError(">>>> VVV TempFlush L11 " + flushGroups);
            } else {
                flushWindow.clear();
                for (int z = suitLStart; z < suitLCards.size(); z++) {
                    flushWindow.add(suitLCards.get(z));
                    AppLog.logError(">>>> VVV TempFlush L 222 " + flushWindow + ">>> Flush " + suitLStart + ">>>> iiii " + z);
                    if (flushWindow.size() < 5 && z == suitLCards.size() - 1) {
                        AppLog.logError(">>>> VVV TempFlush L iii " + (z = -1));
                    }
                    if (flushWindow.size() == 5) {
                        flushCombos = new ArrayList<ArrayList<Card>>();
                        Collections.sort(flushWindow, new HighRankDescComparator());
                        flushCombos.add(new ArrayList<Card>(flushWindow));
                        buildFlushCombinations(flushWindow, suitLCards);
                        removeDuplicateSequences(flushCombos, flushGroups);
                        for (int w = 0; w < flushCombos.size(); w++) {
                            Collections.sort(flushCombos.get(w), new HighRankDescComparator());
                            flushGroups.add(flushCombos.get(w));
                        }
                        z = suitLStart++;
                        AppLog.logError(">>>> VVV TempFlush L 333 " + flushCombos + ">>>> Flushhhh " + suitLStart + " >>> FinalFlushReturnArry >> " + flushGroups);
                        flushWindow = new ArrayList<>();
                    }
                }

            }
        }

        if (suitKCards.size() >= 5) {
            if (suitKCards.size() == 5) {
                Collections.sort(suitKCards, new HighRankDescComparator());
                flushGroups.add(new ArrayList<Card>(suitKCards));
                AppLog.logError(">>>> VVV TempFlush K11 " + flushGroups);
            } else {
                flushWindow.clear();
                for (int z = suitKStart; z < suitKCards.size(); z++) {
                    flushWindow.add(suitKCards.get(z));
                    AppLog.logError(">>>> VVV TempFlush K 222 " + flushWindow + ">>> Flush " + suitKStart + ">>> iii " + z);
                    if (flushWindow.size() < 5 && z == suitKCards.size() - 1) {
                        AppLog.logError(">>>> VVV TempFlush K iii " + (z = -1));
                    }
                    if (flushWindow.size() == 5) {
                        flushCombos = new ArrayList<ArrayList<Card>>();
                        Collections.sort(flushWindow, new HighRankDescComparator());
                        flushCombos.add(new ArrayList<Card>(flushWindow));
                        buildFlushCombinations(flushWindow, suitKCards);
                        removeDuplicateSequences(flushCombos, flushGroups);
                        for (int w = 0; w < flushCombos.size(); w++) {
                            Collections.sort(flushCombos.get(w), new HighRankDescComparator());
                            flushGroups.add(flushCombos.get(w));
                        }
                        z = suitKStart++;
                        AppLog.logError(">>>> VVV TempFlush K 333 " + flushCombos + ">>>> Flushhhh " + suitKStart + ">>> FinalFlushReturnArry >>> " + flushGroups);
                        flushWindow = new ArrayList<>();
                    }
                }
            }
        }

        AppLog.logError(">>>> VVV TempFlush FinalFlushReturnArry 111 " + flushGroups);
        removeDuplicateSequences(flushGroups, arrayTempFlush);
        AppLog.logError(">>>> VVV TempFlush FinalFlushReturnArry Final " + flushGroups);

        // The panel is only ever shown here, never hidden. With isFlush false or no groups, its
        // visibility stays as it was.
        if (isFlush && flushGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            flushButton.setVisibility(View.VISIBLE);
        }

    }

    // Adds variants of each straight with cards of the same value swapped in, until no new one appears.
    public final ArrayList<ArrayList<Card>> findStraights(ArrayList<Card> hand) {
        // done is indexed by card position, so each combination in straightCandidates must hold at most
        // five cards.
        boolean[] done = new boolean[5];
        for (int ii = 0; ii < straightCandidates.size(); ii++) {
            AppLog.logError(">>> Straight TestArray VVVVV>>>> 1 " + straightCandidates.get(ii));
            for (int i = 0; i < straightCandidates.get(ii).size(); i++) {
                Card cardi = straightCandidates.get(ii).get(i);
                AppLog.logError(">>> Straight TestArray VVVVV>>>> 2 " + cardi);
                ArrayList<Card> suitMatches = findSameRankCards(hand, cardi);
                AppLog.logError(">>> Straight TestArray VVVVV>>>> 3 " + suitMatches);
                if (suitMatches.size() > 0) {
                    done[i] = true;
                    boolean newCombo = false;
                    for (Card cardj : suitMatches) {
                        // ArrayList.clone is shallow, so the new list shares its Card objects with
                        // the combination it came from.
                        ArrayList<Card> newList = (ArrayList<Card>) straightCandidates.get(ii).clone();
                        newList.remove(cardi);
                        newList.add(cardj);
                        // Sorting by descending rank first lets List.contains, which compares
                        // element by element in order, match a variant already added with the same
                        // cards in the same order.
                        Collections.sort(newList, new PlayingScreen.CardDescendingComparator());
                        AppLog.logError(">>> Straight TestArray VVVVV>>>> 11111 " + straightCandidates);
                        if (!straightCandidates.contains(newList)) {
                            straightCandidates.add(newList);
                            newCombo = true;
                        }
                        AppLog.logError(">>> Straight TestArray VVVVV>>>> 22222 " + straightCandidates);
                    }
                    if (newCombo) {
                        // Any new variant restarts the whole scan through recursion, so a result
                        // is returned only once a full pass over straightCandidates adds nothing.
                        // Recursion depth grows with the number of variants added.
                        straightCandidates = findStraights(hand);
                        AppLog.logError(">>> Straight TestArray VVVVV>>>> 33333 " + straightCandidates);
                        return straightCandidates;
                    }
                }
            }
        }
        return straightCandidates;

    }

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

    public void showFullHouseCards() {
        matchedCards.clear();

        layoutSelectedCards();
        // fullHouseIndex cycles through fullHouseGroups: after the last group it wraps to 0. With an
        // empty list nothing is selected.
        if (fullHouseIndex < fullHouseGroups.size()) {

            for (int i = 0; i < fullHouseGroups.get(fullHouseIndex).size(); i++) {
                for (int j = 0; j < handCards.size(); j++) {

                    // Cards in the hand are matched to the group by key, not by object identity.
                    if (fullHouseGroups.get(fullHouseIndex).get(i).getKey().equals(handCards.get(j).getKey())) {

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
                                cardViews[j].setImageResource(selectedCardImageIds[k]);
                            }
                        }
                    }
                }

            }
            if (fullHouseIndex == fullHouseGroups.size() - 1) {
                fullHouseIndex = 0;
            } else {
                fullHouseIndex++;
            }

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
        int dheight = 78 * gameConfig.x / 720;
        // One params object is shared by all five labels. Each label is dheight tall with weight
        // 1.
        LinearLayout.LayoutParams text_height = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dheight, 1);

        sound_text.setLayoutParams(text_height);
        vibrate_text.setLayoutParams(text_height);
        exit_text.setLayoutParams(text_height);
        table_info_text.setLayoutParams(text_height);
        help_text.setLayoutParams(text_height);

        // With screenWidth 1920, checkWidth = 67 * 1920 / 1280 = 100 and checkHeight = 42 * 100 / 67 = 62,
        // so the 67:42 ratio of the check box holds after truncation.
        int checkWidth = 67 * gameConfig.y / 1280;
        int checkHeight = 42 * checkWidth / 67;
        int margin = checkHeight / 3;
        LinearLayout.LayoutParams check_params = new LinearLayout.LayoutParams(
                checkWidth, checkHeight);
        check_params.rightMargin = margin;
        check_params.rightMargin = 40 * gameConfig.y / 1280;

        sound_check.setLayoutParams(check_params);
        vibrate_check.setLayoutParams(check_params);

        int menuWidth = 480 * gameConfig.y / 1280;
        FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(
                menuWidth, FrameLayout.LayoutParams.MATCH_PARENT);
        main_menu.setLayoutParams(menuParams);

        int size = 84 * gameConfig.y / 1280;
        int closeHeight = 83 * size / 84;
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                size, closeHeight);
        int closeLeftMargin = size / 7;
        int closeTopMargin = closeHeight / 7;
        margin = closeHeight / 6;
        closeParams.leftMargin = closeLeftMargin;
        closeParams.topMargin = closeTopMargin;
        closeParams.bottomMargin = margin;
        close_menu.setLayoutParams(closeParams);

        size = 50 * gameConfig.y / 1280;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                size, size);
        margin = 10 * gameConfig.y / 1280;
        iconParams.leftMargin = margin;
        iconParams.rightMargin = margin;
        exit_icon.setLayoutParams(iconParams);
        sound_icon.setLayoutParams(iconParams);
        vibrateView.setLayoutParams(iconParams);
        table_info_iocn.setLayoutParams(iconParams);
        help_icon.setLayoutParams(iconParams);

        size = 78 * gameConfig.y / 1280;
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                size, size);
        margin = 50 * gameConfig.y / 1280;
        arrowParams.rightMargin = margin;
        help_arrow.setLayoutParams(arrowParams);
        margin = 40 * gameConfig.y / 1280;
        arrowParams.rightMargin = margin;

        size = 365 * gameConfig.y / 1280;
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                size, LinearLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < view.length; i++) {
            view[i].setLayoutParams(lineParams);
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

        exit_icon.setOnClickListener(new MenuExitIconListener(this));

        help_text.setOnClickListener(new PlayingHowToPlayListener(this));

        help_icon.setOnClickListener(new HowToPlayFromDialogListener(this));
        help_arrow.setOnClickListener(new HowToPlayAfterDismissListener(this));
        table_info_text.setOnClickListener(new BetInfoClickListener(this, table_info_iocn));
        exit_text.setOnClickListener(new MenuExitTextListener(this));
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
                // The checks read only the combo's first cards, so one pass per combo is enough.
                break;
            }
        }

        if (sameColorGroups.size() > 0) {
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            straightFlushButton.setVisibility(View.VISIBLE);
        }
        AppLog.logError(">>> Straightflush Second FinalArraySameColornew 444 >>> " + sameColorGroups);

    }

    public final void collectOtherSameSuit(ArrayList<Card> handCards, Card selectedCard) {

        ArrayList<Card> tempCardList = new ArrayList<>();
        sameSuitCombos = new ArrayList<>();

        for (Card card : handCards) {
            // The selected card is excluded by identity, so a distinct Card object of the same
            // rank still counts.
            if (card.getRank() == selectedCard.getRank() && card != selectedCard) {
                tempCardList.add(card);
            }
        }
        // sameSuitCombos is replaced on each call and always holds exactly one list, which is
        // empty when no other card shares the rank.
        sameSuitCombos.add(tempCardList);

        AppLog.logError(">>> Counter3 jjj3>>> " + sameSuitCombos);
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
                // The checks read only the combo's first cards, so one pass per combo is enough.
                break;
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

    public final void startBonusTimer() {

        // The countdown starts only when bonusTimerStarted is set.
        if (gameConfig.bonusTimerStarted) {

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
        if (bonusTimer != null && gameConfig.bonusTimerStarted) {
            bonusTimer.cancel();
            bonusTimer = null;
        }
    }

    // Drops from the first list every group that shares five card keys with a group of the second list.
    public final void removeDuplicateSequences(ArrayList<ArrayList<Card>> groups, ArrayList<ArrayList<Card>> existingGroups) {

        // If either list is empty, nothing is removed.
        if (groups.size() > 0 && existingGroups.size() > 0) {

            for (int i = 0; i < groups.size(); i++) {

                for (int j = 0; j < existingGroups.size(); j++) {
                    int sharedKeys = 0;
                    for (int k = 0; k < groups.get(i).size(); k++) {

                        for (int l = 0; l < existingGroups.get(j).size(); l++) {

                            if (groups.get(i).get(k).getKey().equals(existingGroups.get(j).get(l).getKey())) {
                                sharedKeys++;
                            }
                        }
                    }

                    // Only an exact count of 5 key matches counts as the same sequence.
                    if (sharedKeys == 5) {

                        // After a removal, i steps back so the group that moved into slot i is not
                        // skipped, and the inner loop stops because group i no longer exists.
                        groups.remove(i);
                        i--;
                        break;
                    }

                }

            }

        }
    }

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

    // Splits every hand of five or more cards into combinations; the cards left over form the last group.
    public void arrangeHands() {
        int index, toRemove;
        // All four result lists are cleared first, so a hand of fewer than five cards ends with an
        // empty list rather than groups left from an earlier call.
        topGroups.clear();
        leftGroups.clear();
        rightGroups.clear();
        bottomGroups.clear();
        // The action row is hidden for the whole time the hands are being rearranged.
        actionLayout.setVisibility(View.GONE);

        // The player's hand goes into bottomGroups, the right hand into rightGroups, the left
        // hand into leftGroups and the top hand into topGroups. Hands under five cards are
        // skipped.
        if (handCards.size() >= 5) {
            // This is a working copy, so handCards itself is never changed. Each step below
            // removes the cards it took from this copy.
            ArrayList<Card> tempHand = new ArrayList<>(handCards);

            AppLog.logError(">>>" + " CCCC MyCrads >>> " + tempHand);
            // The order of the searches sets their priority. Each later search only sees the cards
            // the earlier ones left, so same-colour groups come first, then four of a kind, full
            // house, flush and straight.
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {
                // Only the last group the helper found is kept. It is stored as a copy, so the
                // stored group is not the helper's own list.
                bottomGroups.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        // Cards are matched by getKey() rather than by reference, since the group
                        // and the working copy may hold different Card objects.
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " CCCC MyCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {

                bottomGroups.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));

                index = 0;

                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " CCCC MyCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                bottomGroups.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " CCCC MyCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " CCCC MyCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {

                bottomGroups.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));

                index = 0;

                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " CCCC MyCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                bottomGroups.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));
                index = 0;
                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " CCCC MyCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC MyCrads 0000 >>> " + tempHand);
            // Whatever no search claimed becomes the last group. It is added as is, not copied,
            // and only when non-empty, so no result list ever holds an empty group.
            if (tempHand.size() > 0) {
                bottomGroups.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForBottom >>> " + bottomGroups);
        }

        // These are the same five searches in the same order for the right hand, with results
        // going to rightGroups.
        if (rightHand.size() >= 5) {
            ArrayList<Card> tempHand = new ArrayList<>(rightHand);

            AppLog.logError(">>>" + " RRRR RightCrads >>> " + tempHand);
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {
                rightGroups.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    index++;
                }
            }

            AppLog.logError(">>>" + " RRRR RightCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {
                rightGroups.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));
                index = 0;
                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " RRRR RightCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                rightGroups.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " RRRR RightCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {

                rightGroups.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));

                index = 0;

                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }

                        AppLog.logError(">>>" + " RRRR RightCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " RRRR RightCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                rightGroups.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));
                index = 0;
                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " RRRR RightCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " RRRR RightCrads 0000 >>> " + tempHand);
            if (tempHand.size() > 0) {
                rightGroups.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForRight >>> " + rightGroups);
        }

        // These are the same five searches for the left hand, with results going to leftGroups.
        if (leftHand.size() >= 5) {
            ArrayList<Card> tempHand = new ArrayList<>(leftHand);

            AppLog.logError(">>>" + " LLLL LeftCrads >>> " + tempHand);
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {

                leftGroups.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {
                leftGroups.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));

                index = 0;

                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                leftGroups.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " LLLL LeftCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {
                leftGroups.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                index = 0;
                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                leftGroups.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));

                index = 0;

                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " LLLL LeftCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " LLLL LeftCrads 0000 >>> " + tempHand);
            if (tempHand.size() > 0) {
                leftGroups.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForLeft >>> " + leftGroups);
        }

        // These are the same five searches for the top hand, with results going to
        // topGroups.
        if (topHand.size() >= 5) {
            ArrayList<Card> tempHand = new ArrayList<>(topHand);

            AppLog.logError(">>>" + " TTTT MyCrads >>> " + tempHand);
            checkSameColorGroups(tempHand, false);

            if (sameColorGroups.size() > 0) {
                topGroups.add(new ArrayList<>(sameColorGroups.get(sameColorGroups.size() - 1)));

                index = 0;

                while (index < sameColorGroups.get(sameColorGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (sameColorGroups.get(sameColorGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 111 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " TTTT TopCrads 222 >>> " + tempHand);
            collectFourOfAKindGroups(tempHand, false);
            if (fourOfAKindGroups.size() > 0) {
                topGroups.add(new ArrayList<>(fourOfAKindGroups.get(fourOfAKindGroups.size() - 1)));

                index = 0;

                while (index < fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (fourOfAKindGroups.get(fourOfAKindGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 333 >>> " + tempHand);
                        ++toRemove;
                    }

                    ++index;
                }
            }

            AppLog.logError(">>>" + " TTTT TopCrads 444 >>> " + tempHand);
            findFullHouses(tempHand, false);

            if (fullHouseGroups.size() > 0) {
                topGroups.add(new ArrayList<>(fullHouseGroups.get(fullHouseGroups.size() - 1)));
                index = 0;
                while (index < fullHouseGroups.get(fullHouseGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (fullHouseGroups.get(fullHouseGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 555 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }


            AppLog.logError(">>>" + " TTTT TopCrads 666 >>> " + tempHand);
            splitAndFlushCards(tempHand, false);
            if (flushGroups.size() > 0) {
                topGroups.add(new ArrayList<>(flushGroups.get(flushGroups.size() - 1)));
                index = 0;
                while (index < flushGroups.get(flushGroups.size() - 1).size()) {
                    toRemove = 0;
                    while (toRemove < tempHand.size()) {
                        if (flushGroups.get(flushGroups.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 777 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " TTTT TopCrads 888 >>> " + tempHand);
            checkStraightGroups(tempHand, false);
            if (straightCombos.size() > 0) {
                topGroups.add(new ArrayList<>(straightCombos.get(straightCombos.size() - 1)));

                index = 0;

                while (index < straightCombos.get(straightCombos.size() - 1).size()) {
                    toRemove = 0;

                    while (toRemove < tempHand.size()) {
                        if (straightCombos.get(straightCombos.size() - 1).get(index).getKey().equals(tempHand.get(toRemove).getKey())) {
                            tempHand.remove(toRemove);
                        }
                        AppLog.logError(">>>" + " TTTT TopCrads 999 >>> " + tempHand);
                        ++toRemove;
                    }
                    ++index;
                }
            }

            AppLog.logError(">>>" + " CCCC TopCrads 0000 >>> " + tempHand);
            if (tempHand.size() > 0) {
                topGroups.add(tempHand);
            }

            AppLog.logError(">>>>" + " arrryForTop >>> " + topGroups);
        }
    }

    /**
     * These static accessors forward to the instance method on the given screen, which must not be
     * null.
     */
    public static void accessStartHeartBeat(PlayingScreen screen, LinearLayout layout) {
        screen.startHeartBeat(layout);
    }

    public static void accessDecideFirstTurn(PlayingScreen screen, int index) {
        screen.decideFirstTurn(index);
    }

    public final void enableCard(int cardIndex) {
        // An enabled card shows without the grey filter disableCard gives.
        cardViews[cardIndex].clearColorFilter();
        // Enabled and clickable are always set together. cardIndex must be within cardViews.
        cardViews[cardIndex].setEnabled(true);
        cardViews[cardIndex].setClickable(true);
    }

    public static void accessPlayHeartBeat(PlayingScreen screen, ImageView view) {
        screen.playHeartBeat(view);
    }

    /**
     * The timer is stored on the screen and also returned, so a caller can assign and schedule it
     * in one expression.
     */
    public static Timer setAutoTimer(PlayingScreen screen, Timer timer) {
        screen.autoTimer = timer;
        return timer;
    }

    public static Timer setCountdownTimer(PlayingScreen screen, Timer timer) {
        screen.countdownTimer = timer;
        return timer;
    }

    public final void disableCard(int cardIndex) {
        cardViews[cardIndex].setColorFilter(highlightColor);
        cardViews[cardIndex].setEnabled(false);
        cardViews[cardIndex].setClickable(false);
    }

    public static void accessStartCountdown(PlayingScreen screen, boolean flag) {
        screen.startCountdown(flag);
    }

    public final void startHeartBeat(LinearLayout heartImage) {
        // Both heart layouts are made visible before the animation starts, so the first beat is
        // seen.
        rightBigPlayLayout.setVisibility(View.VISIBLE);
        rightSpreadLayout.setVisibility(View.VISIBLE);
        AppLog.logError(">>> HeartBeat Perform >>> ");
        // The first step brings the heart back to normal size (1.0) before it grows.
        heartResetAnimator = ObjectAnimator.ofPropertyValuesHolder(heartImage, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0F})});
        heartResetAnimator.setDuration(100L);
        heartResetAnimator.setStartDelay(300L);
        heartResetAnimator.setRepeatCount(1);
        heartResetAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // The second step scales the heart to 1.5, which is 50% larger than normal on both axes.
        heartGrowAnimator = ObjectAnimator.ofPropertyValuesHolder(heartImage, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5F}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5F})});
        heartGrowAnimator.setDuration(500L);
        heartGrowAnimator.setStartDelay(10L);
        heartGrowAnimator.setRepeatCount(1);
        heartGrowAnimator.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet sequence = new AnimatorSet();
        // The reset step plays first and the grow step follows it. Swapping them would grow the
        // heart before it is reset to 1.0.
        sequence.play(heartResetAnimator).before(heartGrowAnimator);
        sequence.start();
        // The listener is attached only to the grow animator, so its callbacks follow the grow
        // step and not the reset step.
        heartGrowAnimator.addListener(new RightHeartBeatListener(this));
    }

    public static String accessFormatTime(PlayingScreen screen, long millis) {
        return screen.formatTime(millis);
    }

    // Parses a card written as "<suit>-<rank>"; returns null when the text can't be parsed.
    public final Card parseCard(String cardString) {
        // The Card is created before parsing and is dropped when parsing fails.
        Card card = new Card();
        AppLog.logError(">>>> String Crads " + cardString);

        try {
            // For example, "x-7" gives suit "x" and rank 7. Text with extra dashes uses only the
            // first two parts.
            String[] split = cardString.split("-");
            AppLog.logError(">>>> String 111 " + split[0] + "......" + " " + split[1]);
            card.setSuit(split[0]);
            AppLog.logError(">>>> String Crads22221 " + card.toString());
            card.setRank(Integer.parseInt(split[1]));
            AppLog.logError(">>>> String Crads11111 " + card.toString());
            return card;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void filterFourOfAKind(ArrayList<Card> largest2Cards) {
        // This recomputes the four-of-a-kind groups from the player's own hand before filtering
        // them.
        collectFourOfAKindGroups(handCards, true);

        // The action row and button are hidden first, so they stay hidden when no group qualifies.
        actionLayout.setVisibility(View.GONE);
        fourOfAKindButton.setVisibility(View.GONE);
        // A snapshot is taken because fourOfAKindGroups is both the input and the output. It is
        // cleared and then refilled from this copy.
        ArrayList<ArrayList<Card>> previousGroups = new ArrayList<>(fourOfAKindGroups);
        fourOfAKindGroups.clear();
        for (int i = 0; i < previousGroups.size(); i++) {
            // Only groups whose card at index 1 strictly outranks the card at index 1 of
            // largest2Cards are kept, so equal ranks are dropped. largest2Cards and every group
            // must hold at least two cards, or get(1) throws.
            if (largest2Cards.get(1).getHighRank() < previousGroups.get(i).get(1).getHighRank()) {
                fourOfAKindGroups.add(new ArrayList<>(previousGroups.get(i)));
                AppLog.logError(">>>" + " FourCards Second newCards 111 >>> " + fourOfAKindGroups);
            }


        }

        if (fourOfAKindGroups.size() > 0) {
            // bringToFront puts the action row above its siblings, so the button is not covered
            // when it shows.
            actionLayout.bringToFront();
            actionLayout.setVisibility(View.VISIBLE);
            fourOfAKindButton.setVisibility(View.VISIBLE);
        }

        AppLog.logError(">>>" + " FullHouse Second cradsForFullHouse 222 >>> " + fullHouseGroups);
    }

    // Scores every player's remaining cards, settles the chips and opens the winner screen.
    public final void showRoundResult() {
        // Set before any scoring and passed to the winner screen as "IsRoundEnd".
        isRoundEnd = true;
        stopAndHideEffects();
        JSONArray users = new JSONArray();
        try {
            JSONObject bottomUser = new JSONObject();
            JSONArray bottomCardsJson = new JSONArray();
            JSONArray bottomGroupsJson = new JSONArray();

            // "chips" starts at 1 and is always overwritten further down. "si" is the fixed seat
            // order: 0 is this hand, 1 left, 2 top, 3 right.
            bottomUser.put("pp", 0);
            bottomUser.put("un", bottomUserName.getText().toString());
            bottomUser.put("chips", 1);
            bottomUser.put("si", 0);

            // An empty hand keeps point and chips at 0 and sends empty card arrays. That is the
            // winning seat's case.
            int bottomPoints = 0;
            long bottomChips = 0;
            if (handCards.size() > 0) {
                for (int i = 0; i < handCards.size(); i++) {
                    bottomCardsJson.put(handCards.get(i));
                }
                 // Score is bottomCardsLeft * 10, then multiplied by each bonus below. Example:
                 // multiplier 1, 8 cards, one rank-2 card, no "F-3", no double bet, 2 groups gives
                 // 10 → 20 (7+ cards) → 40 (the 2) → 160 (one extra group).
                 bottomPoints = bottomCardsLeft * 10;

                if (handCards.size() >= 7) {
                    bottomPoints = bottomPoints * 2;
                }

                for (int i = 0; i < handCards.size(); i++) {
                    // Every rank-2 card doubles the score again, so two of them multiply it by 4.
                    if (handCards.get(i).getRank() == 2) {
                        bottomPoints = bottomPoints * 2;
                        AppLog.logError(">>> bbbbbbb 111 >>>> " + bottomPoints);
                    }
                }
                AppLog.logError(">>> bbbbbbb >>>> " + bottomPoints);

                for (int i = 0; i < handCards.size(); i++) {
                    // Every card with key "F-3" triples the score.
                    if (handCards.get(i).getKey().equals("F-3")) {
                        bottomPoints = bottomPoints * 3;
                    }
                }

                if (doubleBet) {
                    bottomPoints = bottomPoints * 2;
                }

                AppLog.logError(">>>> arrryForBottom size >>> "
                        + bottomGroups.size());
                // Each group after the first multiplies by 4. One group leaves the score
                // unchanged; three groups give ×16.
                if (bottomGroups.size() > 0) {
                    for (int k = 0; k < bottomGroups.size() - 1; k++) {
                        bottomPoints = bottomPoints * 4;
                    }

                    for (int i = 0; i < bottomGroups.size(); i++) {
                        bottomGroupsJson.put(bottomGroups.get(i));
                    }
                }

                AppLog.logError(">>>> arraycB1  >>> " + bottomGroupsJson);

                // Chips are points times gameConfig.bootValue, the same value sent as "bootvalue"
                // below.
                bottomChips = bottomPoints * gameConfig.bootValue;

            }
            bottomUser.put("point", bottomPoints);
            bottomUser.put("chips", bottomChips);
            bottomUser.put("cards", bottomCardsJson);
            bottomUser.put("cardsequence", bottomGroupsJson);

            JSONObject leftUser = new JSONObject();
            JSONArray leftCardsJson = new JSONArray();

            JSONArray leftGroupsJson = new JSONArray();

            // Left seat uses the same formula, with its extra-group multiplier taken from
            // leftGroups.
            leftUser.put("pp", leftAvatarIndex);
            leftUser.put("un", GameHelper.playerNames[leftAvatarIndex]);
            leftUser.put("chips", 1);
            leftUser.put("si", 1);

            int leftPoints = 0;
            long leftChips = 0;

            if (leftHand.size() > 0) {
                for (int i = 0; i < leftHand.size(); i++) {
                    leftCardsJson.put(leftHand.get(i));
                }
                leftPoints = leftCardsLeft * 10;

                if (leftHand.size() >= 7) {
                    leftPoints = leftPoints * 2;
                }

                for (int i = 0; i < leftHand.size(); i++) {
                    if (leftHand.get(i).getRank() == 2) {
                        leftPoints = leftPoints * 2;
                        AppLog.logError(">>> llllll 111 >>>> " + leftPoints);
                    }

                }
                AppLog.logError(">>> lllllll >>>> " + leftPoints);

                for (int i = 0; i < leftHand.size(); i++) {
                    if (leftHand.get(i).getKey().equals("F-3")) {
                        leftPoints = leftPoints * 3;
                    }
                }

                if (doubleBet) {
                    leftPoints = leftPoints * 2;
                }

                if (leftGroups.size() > 0) {
                    for (int k = 0; k < leftGroups.size() - 1; k++) {
                        leftPoints = leftPoints * 4;
                    }

                    for (int i = 0; i < leftGroups.size(); i++) {
                        leftGroupsJson.put(leftGroups.get(i));
                    }
                }

                AppLog.logError(">>>> arraycL1  >>> " + leftGroupsJson);

                leftChips = leftPoints * gameConfig.bootValue;

            }
            leftUser.put("point", leftPoints);
            leftUser.put("chips", leftChips);
            leftUser.put("cards", leftCardsJson);
            leftUser.put("cardsequence", leftGroupsJson);

            JSONObject topUser = new JSONObject();
            JSONArray topCardsJson = new JSONArray();
            JSONArray topGroupsJson = new JSONArray();

            // Top seat uses the same formula, with groups from topGroups.
            topUser.put("pp", topAvatarIndex);
            topUser.put("un", GameHelper.playerNames[topAvatarIndex]);
            topUser.put("chips", 1);
            topUser.put("si", 2);

            int topPoints = 0;
            long topChips = 0;
            if (topHand.size() > 0) {
                for (int i = 0; i < topHand.size(); i++) {
                    topCardsJson.put(topHand.get(i));
                }

                topPoints = topCardsLeft * 10;

                if (topHand.size() >= 7) {
                    topPoints = topPoints * 2;
                }
                for (int i = 0; i < topHand.size(); i++) {
                    if (topHand.get(i).getRank() == 2) {
                        topPoints = topPoints * 2;
                        AppLog.logError(">>> tttttt 111 >>>> " + topPoints);
                    }
                }
                AppLog.logError(">>> tttttt >>>> " + topPoints);
                for (int i = 0; i < topHand.size(); i++) {
                    if (topHand.get(i).getKey().equals("F-3")) {
                        topPoints = topPoints * 3;
                    }
                }

                if (doubleBet) {
                    topPoints = topPoints * 2;
                }

                if (topGroups.size() > 0) {
                    for (int k = 0; k < topGroups.size() - 1; k++) {
                        topPoints = topPoints * 4;
                    }
                    for (int i = 0; i < topGroups.size(); i++) {
                        topGroupsJson.put(topGroups.get(i));
                    }
                }
                AppLog.logError(">>>> arraycT1  >>> " + topGroupsJson);

                topChips = gameConfig.bootValue * topPoints;
            }
            topUser.put("point", topPoints);
            topUser.put("chips", topChips);
            topUser.put("cards", topCardsJson);
            topUser.put("cardsequence", topGroupsJson);

            JSONObject rightUser = new JSONObject();
            JSONArray rightCardsJson = new JSONArray();
            JSONArray rightGroupsJson = new JSONArray();

            // Right seat uses the same formula, with groups from rightGroups.
            rightUser.put("pp", rightAvatarIndex);
            rightUser.put("un", GameHelper.playerNames[rightAvatarIndex]);
            rightUser.put("chips", 1);
            rightUser.put("si", 3);

            int rightPoints = 0;
            long rightChips = 0;

            if (rightHand.size() > 0) {
                for (int i = 0; i < rightHand.size(); i++) {
                    rightCardsJson.put(rightHand.get(i));
                }

                rightPoints = rightCardsLeft * 10;

                if (rightHand.size() >= 7) {
                    rightPoints = rightPoints * 2;
                }

                for (int i = 0; i < rightHand.size(); i++) {
                    if (rightHand.get(i).getRank() == 2) {
                        rightPoints = rightPoints * 2;
                        AppLog.logError(">>> rrrrrr 111 >>>> " + rightPoints);
                    }
                }
                AppLog.logError(">>> rrrrrr >>>> " + rightPoints);

                for (int i = 0; i < rightHand.size(); i++) {
                    if (rightHand.get(i).getKey().equals("F-3")) {
                        rightPoints = rightPoints * 3;
                    }
                }

                if (doubleBet) {
                    rightPoints = rightPoints * 2;
                }

                if (rightGroups.size() > 0) {
                    for (int k = 0; k < rightGroups.size() - 1; k++) {
                        rightPoints = rightPoints * 4;
                    }

                    for (int i = 0; i < rightGroups.size(); i++) {
                        rightGroupsJson.put(rightGroups.get(i));
                    }
                }
                AppLog.logError(">>>> arraycR1  >>> " + rightGroupsJson);

                rightChips = gameConfig.bootValue * rightPoints;

            }
            rightUser.put("point", rightPoints);
            rightUser.put("chips", rightChips);
            rightUser.put("cards", rightCardsJson);
            rightUser.put("cardsequence", rightGroupsJson);

            // The winner is the first seat found with an empty hand, checked in the order: this
            // hand, right, top, left. If no hand is empty, users stays empty and no chips move.
            if (handCards.size() <= 0) {
                // The winner's totals add up only the other three seats, since its own score is 0.
                bottomUser.put("totalP", leftPoints + rightPoints + topPoints);
                long total = rightChips + leftChips + topChips;
                bottomUser.put("totalC", total);

                // The winner is listed first, then the rest in falling seat order, wrapping round
                // (0,3,2,1).
                users.put(bottomUser);
                users.put(rightUser);
                users.put(topUser);
                users.put(leftUser);

                // On a win this player gains every loser's chips and the loss streak resets.
                // winStreak counts wins in a row.
                PreferenceManager.setChips(PreferenceManager.getChips() + total);
                PreferenceManager.setGameLosCount(0L);
                gameConfig.winStreak = gameConfig.winStreak + 1;
                AppLog.logError(">>> GameWon >>>> " + PreferenceManager.getGameWonCount());
                recordWin(total);
                AppLog.logError(">>> GameWon 111 >>>> " + PreferenceManager.getGameWonCount());
                // The rate flag is raised only on exactly the second straight win, and only if
                // rate-us has not been done.
                gameConfig.rateUsDue = gameConfig.winStreak == 2 ? !PreferenceManager.isRateUs() : false;
                AppLog.logError(">>> Chipssssmmm >>>> " + PreferenceManager.getChips());

            } else if (rightHand.size() <= 0) {
                rightUser.put("totalP", leftPoints + bottomPoints + topPoints);
                rightUser.put("totalC", bottomChips + leftChips + topChips);

                users.put(rightUser);
                users.put(topUser);
                users.put(leftUser);
                users.put(bottomUser);

                gameConfig.winStreak = 0;
                PreferenceManager.setChips(PreferenceManager.getChips() - bottomChips);
                PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
                gameConfig.rateUsDue = false;
                AppLog.logError(">>> Chipssssrrrr >>>> " + PreferenceManager.getChips());

            } else if (topHand.size() <= 0) {
                topUser.put("totalP", leftPoints + bottomPoints + rightPoints);
                topUser.put("totalC", bottomChips + leftChips + rightChips);

                users.put(topUser);
                users.put(leftUser);
                users.put(bottomUser);
                users.put(rightUser);

                gameConfig.winStreak = 0;
                PreferenceManager.setChips(PreferenceManager.getChips() - bottomChips);
                PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
                gameConfig.rateUsDue = false;
                AppLog.logError(">>> Chipssssttttt >>>> " + PreferenceManager.getChips());

            } else if (leftHand.size() <= 0) {
                leftUser.put("totalP", rightPoints + bottomPoints + topPoints);
                leftUser.put("totalC", bottomChips + rightChips + topChips);

                users.put(leftUser);
                users.put(bottomUser);
                users.put(rightUser);
                users.put(topUser);

                gameConfig.winStreak = 0;
                PreferenceManager.setChips(PreferenceManager.getChips() - bottomChips);
                PreferenceManager.setGameLosCount(PreferenceManager.getGameLosCount() + 1L);
                gameConfig.rateUsDue = false;
                AppLog.logError(">>> Chipsssslllll >>>> " + PreferenceManager.getChips());
            }
            // Runs only when every JSON step above succeeded. A JSONException skips it.
            OnlineApi.syncData();
        } catch (JSONException e) {
            AppLog.logDisabled("_SCORE_SCREEN : exception in setting user");
        }
        // Payload shape: {"data":{"boot":{"bootvalue":bootValue}}}.
        JSONObject payload = new JSONObject();

        // The winner screen opens even after a JSONException, with whatever users holds by then.
        Intent intent = new Intent(this, Winner.class);
        
        try {
            JSONObject boot = new JSONObject();
            boot.put("bootvalue", gameConfig.bootValue);
            JSONObject main = new JSONObject();
            main.put("boot", boot);
            payload.put("data", main);
        } catch (JSONException e) {
            AppLog.logDisabled("_SCORE_SCREEN : exception in merging");
        }

        intent.putExtra("jobj", String.valueOf(payload));
        intent.putExtra("usernew", users.toString());
        intent.putExtra("showAds", gameConfig.isEnabled);
        intent.putExtra("IsFromWiFi", false);
        intent.putExtra("IsRoundEnd", isRoundEnd);
        startActivity(intent);
    }

    
    
    /**
     * Stops the win animation and hides all four avatar images before the result screen opens.
     */
    public final void stopAndHideEffects() {
        winAnimation.stop();
        rightPlayerHighlight.setVisibility(View.INVISIBLE);
        bottomPlayerHighlight.setVisibility(View.INVISIBLE);
        leftPlayerHighlight.setVisibility(View.INVISIBLE);
        topPlayerHighlight.setVisibility(View.INVISIBLE);
    }

    /**
     * Static helpers that hand other classes this screen's layout or forward to its instance
     * methods.
     */
    public static FrameLayout getFrameLayout(PlayingScreen screen) {
        return screen.bottomLayout;
    }

    public static void accessThrowCards(PlayingScreen screen, ArrayList list) {
        screen.throwCards(list);
    }

    public static void accessSpreadLeftCards(PlayingScreen screen, ArrayList list) {
        screen.spreadLeftCards(list);
    }

    public static void accessRefreshLayout(PlayingScreen screen, LinearLayout layout) {
        screen.playHeartBeatLayout(layout);
    }

    /**
     * Checks whether the selected cards exactly cover one known combination group. Order:
     * straights, flushes, four of a kind, full houses, straight flushes. The first full match sets
     * its flag, enables the play button and ends the method. A selection that fits several
     * categories is reported as the earliest one. Flags are only ever set to true here, never
     * cleared.
     */
    public final void findHandCombinations() {
        if (straightCombos.size() > 0) {
            AppLog.logError(">>> mycard FinalArraynew >>> " + straightCombos);
            for (int i = 0; i < straightCombos.size(); i++) {
                // Cleared for each group so partial matches from an earlier group do not carry
                // over. If every group list is empty, matchedCards is left as it was.
                matchedCards.clear();
                int mycardCount = 0;
                for (int j = 0; j < (straightCombos.get(i)).size(); j++) {
                    // Cards match by getKey. Every equal pair adds one to the count. An empty
                    // group never enters this loop and is skipped.
                    int lmt=straightCombos.get(i).size();
                    AppLog.logError(">>> mycard FinalArraynew Size >>> " + lmt);
                        for (int k = 0; k < selectedCards.size(); k++) {
                            if (selectedCards
                                    .get(k)
                                    .getKey()
                                    .equals(straightCombos.get(i).get(j)
                                            .getKey())) {
                                AppLog.logError(">>> mycard Straight Perform >>> ");
                                mycardCount += 1;
                                matchedCards.add(selectedCards.get(k));
                                AppLog.logDisabled(">>>>>>>  mycard Count increse 11 S >>> "
                                        + mycardCount
                                        + " >>> OPAircards "
                                        + matchedCards);
                                
                                // The count goes up one at a time and is checked after each step,
                                // so a full match is always caught here. On a match matchedCards
                                // is sorted and the method returns.
                                if (mycardCount == lmt) {
                                    Collections.sort(matchedCards,
                                            new CardDescendingComparator());
                                    isStraight = true;
                                    enablePlayButton2();
                                    AppLog.logError(">>> mycard isstraight Perform >>> " + isStraight);
                                    AppLog.logError(">>> mycard PairCrads  11 S >>>> " + matchedCards);
                                    return;
                                }
                            }
                        }
                }
                
                // Reaching this with 5 matches means the group has more than 5 cards. The rest of
                // this category is skipped and checking moves on to flushes.
                if(mycardCount == 5){
                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 S >>> ");
                    break;
                }
            }
        }

        // Flush matches are sorted by high rank, not plain rank.
        if (flushGroups.size() > 0) {
            
            AppLog.logError(">>> mycard FinalFlushArrayNew >>> "
                    + flushGroups +">>> Upcard >> " + selectedCards);
            for (int p = 0; p < flushGroups.size(); p++) {
                matchedCards.clear();
                int mycardCount = 0;
                for (int l = 0; l < (flushGroups.get(p)).size(); l++) {
                    int lmt=flushGroups.get(p).size();
                    for (int m = 0; m < selectedCards.size(); m++) {
                        if (selectedCards
                                .get(m)
                                .getKey()
                                .equals(flushGroups.get(p).get(l)
                                        .getKey())) {
                            AppLog.logError(">>> mycard Flush Perform"
                                            +" Fl >>> "+ selectedCards
                                            .get(m) +">>> dgfdh >>> "+matchedCards
                                            );
                            mycardCount += 1;
                            matchedCards.add(selectedCards.get(m));
                            AppLog.logError(">>> mycard Flush Perform"
                                    +" Fl 111 >>> "+ matchedCards
                                    );
                            if (mycardCount == lmt) {
                                Collections.sort(matchedCards,
                                        new HighRankDescComparator());
                                isFlush = true;
                                enablePlayButton2();
                                AppLog.logError(">>> mycard isFlush Perform"
                                        +" Fl 222 >>> "+ isFlush + ">>> PairCrads >>> " + matchedCards);
                                return;

                            }
                        }

                    }
                }
                // As above, 5 partial matches end the flush search and move on to four of a kind.
                if(mycardCount == 5){
                    AppLog.logError(">>>>>>>  mycard Count 2222 Fl >>> ");
                    break;
                }
            }
        }

        if (fourOfAKindGroups.size() > 0) {
            AppLog.logError(">>> mycard FourCards >>> " + fourOfAKindGroups);
            for (int m = 0; m < fourOfAKindGroups.size(); m++) {
                matchedCards.clear();
                int mycardCount = 0;
                for (int n = 0; n < (fourOfAKindGroups.get(m)).size(); n++) {
                    int lmt=fourOfAKindGroups.get(m).size();
                    for (int o = 0; o < selectedCards.size(); o++) {
                        if (selectedCards
                                .get(o)
                                .getKey()
                                .equals(fourOfAKindGroups.get(m).get(n)
                                        .getKey())) {
                            AppLog.logError(">>>  mycard FourCards Perform"
                                            +" F4>>> "
                                            );
                            mycardCount += 1;
                            matchedCards.add(selectedCards.get(o));
                            if (mycardCount == lmt) {
                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());
                                isFourOfAKind = true;
                                AppLog.logError(">>>  mycard isFourCards Perform"
                                        +" F4>>> "+ isFourOfAKind);
                                enablePlayButton2();
                                return;

                            }
                        }

                    }
                }
                // 5 partial matches end this search and move on to full houses.
                if(mycardCount == 5){
                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");
                    break;
                }
            }
        }

        
        if (fullHouseGroups.size() > 0) {
            AppLog.logError(">>> mycard cradsForFullHouse >>> "
                    + fullHouseGroups +">>> shcd >> " + selectedCards);
                for (int i1 = 0; i1 < fullHouseGroups.size(); i1++) {
                    matchedCards.clear();
                    int mycardCount = 0;
                    for (int j1 = 0; j1 < (fullHouseGroups.get(i1)).size(); j1++) {
                        int lmt=fullHouseGroups.get(i1).size();
                        for (int k1 = 0; k1 < selectedCards.size(); k1++) {
                            if (selectedCards
                                    .get(k1)
                                    .getKey()
                                    .equals(fullHouseGroups.get(i1).get(j1)
                                            .getKey())) {
                                AppLog.logError(">>> mycard FullHouse Perform"
                                                +" >>> "+ matchedCards
                                                );
                                mycardCount += 1;
                                matchedCards.add(selectedCards.get(k1));
                                AppLog.logError(">>> mycard FullHouse Perform"
                                        +" 111 >>> "+ matchedCards+ ">> sdgfuy >> " + mycardCount
                                        );
                                // Full house matches are not sorted. They keep the group's card
                                // order.
                                if (mycardCount == lmt) {
                                    isFullHouse = true;
                                    AppLog.logError(">>> mycard isFullHouse Perform"
                                            +" 222 >>> "+ isFullHouse + ">>> pasidf >>>" + matchedCards);
                                    enablePlayButton2();
                                    return;
                                }
                            }

                        }
                    }
                    // 5 partial matches end this search and move on to straight flushes.
                    if(mycardCount == 5){
                        AppLog.logDisabled(">>>>>>>  mycard Count 2222 FH >>> ");
                        break;
                    }
                }
        }

        if (sameColorGroups.size() > 0) {
            AppLog.logError(">>> mycard FinalArraySameColornew >>> "
                    + sameColorGroups);
            for (int n1 = 0; n1 < sameColorGroups.size(); n1++) {
                matchedCards.clear();
                int mycardCount = 0;
                for (int o1 = 0; o1 < (sameColorGroups.get(n1)).size(); o1++) {
                    int lmt=sameColorGroups.get(n1).size();
                    for (int p1 = 0; p1 < selectedCards.size(); p1++) {
                        if (selectedCards
                                .get(p1)
                                .getKey()
                                .equals(sameColorGroups.get(n1).get(o1)
                                        .getKey())) {
                            AppLog.logError(">>> mycard StraightFlush Perform >>> ");
                            mycardCount += 1;
                            matchedCards.add(selectedCards.get(p1));
                            if (mycardCount == lmt) {
                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());
                                isStraightFlush = true;
                                AppLog.logError(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
                                enablePlayButton2();
                                return;

                            }
                        }

                    }
                }
                // Last category. Leaving here means no group matched and no flag was set.
                if(mycardCount == 5){
                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");
                    break;
                }
            }
        }

    }

    /**
     * Same matching as findHandCombinations, but straights are never checked. Order: flush, four
     * of a kind, full house, straight flush. The first full match wins and returns.
     */
    public final void checkHandCombinations() {
        if (flushGroups.size() > 0) {
            
            AppLog.logError(">>> mycard FinalFlushArrayNew >>> "
                    + flushGroups);
            for (int p = 0; p < flushGroups.size(); p++) {
                // Cleared per group, so after a failed search it holds only the last group's
                // partial matches.
                matchedCards.clear();
                int mycardCount = 0;
                for (int l = 0; l < (flushGroups.get(p)).size(); l++) {
                    int lmt=flushGroups.get(p).size();
                    for (int m = 0; m < selectedCards.size(); m++) {
                        if (selectedCards.get(m)
                                .getKey()
                                .equals(flushGroups.get(p).get(l)
                                        .getKey())) {
                            AppLog.logError(">>> mycard Flush Perform"
                                    +" Fl >>> ");
                            mycardCount += 1;
                            matchedCards.add(selectedCards.get(m));
                            if (mycardCount == lmt) {
                                Collections.sort(matchedCards,
                                        new HighRankDescComparator());
                                isFlush = true;
                                enablePlayButton2();
                                AppLog.logError(">>> mycard isFlush Perform Fl >>> " + isFlush);
                                return;

                            }
                        }

                    }
                }
                // Having 5 partial matches is only possible for a group of more than 5 cards. It
                // stops the flush search and moves on to four of a kind.
                if(mycardCount == 5){
                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 Fl >>> ");
                    break;
                }
            }
        }

        if (fourOfAKindGroups.size() > 0) {
            AppLog.logError(">>> mycard FourCards >>> " + fourOfAKindGroups);
            for (int m = 0; m < fourOfAKindGroups.size(); m++) {
                matchedCards.clear();
                int mycardCount = 0;
                for (int n = 0; n < (fourOfAKindGroups.get(m)).size(); n++) {
                    int lmt=fourOfAKindGroups.get(m).size();
                    for (int o = 0; o < selectedCards.size(); o++) {
                        if (selectedCards.get(o)
                                .getKey()
                                .equals(fourOfAKindGroups.get(m).get(n)
                                        .getKey())) {
                            AppLog.logError(">>>  mycard FourCards Perform"
                                            +" F4>>> "
                                            );
                            mycardCount += 1;
                            matchedCards.add(selectedCards.get(o));
                            if (mycardCount == lmt) {
                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());
                                isFourOfAKind = true;
                                enablePlayButton2();
                                AppLog.logError(">>>  mycard isFourCards Perform"
                                        +" F4>>> "+ isFourOfAKind);
                                return;

                            }
                        }

                    }
                }
                if(mycardCount == 5){
                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 F4 >>> ");
                    break;
                }
            }
        }

        
        if (fullHouseGroups.size() > 0) {
            AppLog.logError(">>> mycard cradsForFullHouse >>> "
                    + fullHouseGroups);
                for (int i1 = 0; i1 < fullHouseGroups.size(); i1++) {
                    matchedCards.clear();
                    int mycardCount = 0;
                    for (int j1 = 0; j1 < (fullHouseGroups.get(i1)).size(); j1++) {
                        int lmt=fullHouseGroups.get(i1).size();
                        for (int k1 = 0; k1 < selectedCards.size(); k1++) {
                            if (selectedCards.get(k1)
                                    .getKey()
                                    .equals(fullHouseGroups.get(i1).get(j1).getKey())) {
                                AppLog.logError(">>> mycard FullHouse Perform"
                                                +" >>> ");
                                mycardCount += 1;
                                matchedCards.add(selectedCards.get(k1));
                                
                                // Full house matches are left unsorted, in group order.
                                if (mycardCount == lmt) {
                                    isFullHouse = true;
                                    enablePlayButton2();
                                    AppLog.logError(">>> mycard isFullHouse Perform"
                                            +" >>> "+ isFullHouse);
                                    return;
                                }
                            }

                        }
                    }
                    if(mycardCount == 5){
                        AppLog.logDisabled(">>>>>>>  mycard Count 2222 FH >>> ");
                        break;
                    }
                }
        }

        
        if (sameColorGroups.size() > 0) {
            AppLog.logError(">>> mycard FinalArraySameColornew >>> "
                    + sameColorGroups);
            for (int n1 = 0; n1 < sameColorGroups.size(); n1++) {
                matchedCards.clear();
                int mycardCount = 0;
                for (int o1 = 0; o1 < (sameColorGroups.get(n1)).size(); o1++) {
                    int lmt=sameColorGroups.get(n1).size();
                    for (int p1 = 0; p1 < selectedCards.size(); p1++) {
                        if (selectedCards.get(p1)
                                .getKey()
                                .equals(sameColorGroups.get(n1).get(o1)
                                        .getKey())) {
                            AppLog.logError(">>> mycard StraightFlush Perform >>> ");
                            mycardCount += 1;
                            matchedCards.add(selectedCards.get(p1));
                            if (mycardCount == lmt) {
                                Collections.sort(matchedCards,
                                        new CardDescendingComparator());
                                isStraightFlush = true;
                                enablePlayButton2();
                                AppLog.logError(">>> mycard isStraightFlush Perform >>> " + isStraightFlush);
                                return;

                            }
                        }

                    }
                }
                // 5 partial matches end the straight flush search. No later check follows.
                if(mycardCount == 5){
                    AppLog.logDisabled(">>>>>>>  mycard Count 2222 SF >>> ");
                    break;
                }
            }
        }

    }

    /**
     * Empties every list a round fills, so the next deal starts from a fresh deck and empty hands.
     */
    public final void resetRoundCards() {
        deck.clear();
        dealtCards.clear();
        handCards.clear();
        leftHand.clear();
        topHand.clear();
        rightHand.clear();
        lastPlayedCards.clear();
        allThrown.clear();
        bottomHand.clear();
        leftSpreadCards.clear();
        topSpreadCards.clear();
        rightSpreadCards.clear();
        bottomThrownCards.clear();
        leftThrownCards.clear();
        topThrownCards.clear();
        rightThrownCards.clear();
        doubleBet = false;
    }

    /**
     * The cards a computer seat plays against lastPlayedCards: the weakest group of the table's size that
     * beats it, or the lowest card when the seat leads. An empty list means the seat passes.
     */
    public final ArrayList<Card> findPlayableCards(ArrayList<Card> hand) {
        ArrayList<Card> best = new ArrayList<>();
        sortCards(hand);
        if (lastPlayedCards.size() == 0) {
            if (hand.size() > 0) best.add(hand.get(0));
            return best;
        }
        long table = handValue(lastPlayedCards), bestValue = Long.MAX_VALUE;
        // Every subset of the table's size is tried; a hand of 13 has at most 8192 of them.
        for (int mask = 0; mask < (1 << hand.size()); mask++) {
            if (Integer.bitCount(mask) != lastPlayedCards.size()) continue;
            ArrayList<Card> group = new ArrayList<>();
            for (int i = 0; i < hand.size(); i++) {
                if ((mask & (1 << i)) != 0) group.add(hand.get(i));
            }
            long value = handValue(group);
            if (value > table && value < bestValue) {
                best = group;
                bestValue = value;
            }
        }
        int type = best.size() == 5 ? (int) (bestValue / 1000) : 0;
        if (type > 0) setTableType(type);
        // The bottom seat's checks read a flush's first card by high rank and a full house's first card as its triple.
        Collections.sort(best, type == 2 ? new HighRankDescComparator() : new CardDescendingComparator());
        if (type == 3 && best.get(0).getRank() != best.get(2).getRank()) Collections.reverse(best);
        return best;
    }

    /**
     * Ranks a play of 1, 2, 3 or 5 cards; a higher value beats a lower one of the same size, and -1 is no
     * valid play. Singles and pairs go by high rank (2 highest) and then suit; five cards go by type
     * (1 straight, 2 flush, 3 full house, 4 four of a kind with a kicker, 5 straight flush, value / 1000)
     * and then by the top card of the run, the highest card, or the rank held three or four times.
     */
    public final long handValue(ArrayList<Card> cards) {
        int[] counts = new int[16];
        int top = 0, suit = 0, maxCount = 0, maxCountRank = 0;
        boolean sameSuit = true;
        for (Card card : cards) {
            counts[card.getHighRank()]++;
            if (card.getHighRank() * 10 + card.getSuitOrder() > top * 10 + suit) {
                top = card.getHighRank();
                suit = card.getSuitOrder();
            }
            sameSuit = sameSuit && card.getSuit().equals(cards.get(0).getSuit());
        }
        for (int r = 0; r < counts.length; r++) {
            if (counts[r] >= maxCount) {
                maxCount = counts[r];
                maxCountRank = r;
            }
        }
        if (cards.size() < 5) return maxCount == cards.size() ? top * 10 + suit : -1;
        if (cards.size() != 5) return -1;
        int run = straightTop(cards);
        if (run > 0 && sameSuit) return 5000 + run;
        if (maxCount == 4) return 4000 + maxCountRank * 10;
        if (maxCount == 3 && isPair(cards, maxCountRank)) return 3000 + maxCountRank * 10;
        if (sameSuit) return 2000 + top * 10 + suit;
        if (run > 0) return 1000 + run;
        return -1;
    }

    // The two cards outside the triple make a pair.
    public final boolean isPair(ArrayList<Card> cards, int tripleRank) {
        int other = 0;
        for (Card card : cards) {
            if (card.getHighRank() != tripleRank) {
                if (other != 0 && other != card.getHighRank()) return false;
                other = card.getHighRank();
            }
        }
        return true;
    }

    // For five cards of consecutive ranks (ace high after the king or low before the 2) the first
    // card's rank * 10 + suit, else 0. The ace leads an ace-low run too, and the bottom seat's checks
    // then read the second card's rank, so A-5 ranks between K-high and A-high.
    public final int straightTop(ArrayList<Card> cards) {
        ArrayList<Card> run = new ArrayList<>(cards);
        for (int low = 0; low < 2; low++) {
            Collections.sort(run, low == 0 ? new CardDescendingComparator() : new AscendingValueComparator());
            boolean consecutive = true;
            for (int i = 1; i < 5; i++) {
                int a = low == 0 ? run.get(i - 1).getRank() : run.get(i).getLowRank();
                int b = low == 0 ? run.get(i).getRank() : run.get(i - 1).getLowRank();
                consecutive = consecutive && a - b == 1;
            }
            if (consecutive) return (low == 0 ? run.get(0).getRank() * 10 : 135) + run.get(0).getSuitOrder();
        }
        return 0;
    }

    /**
     * Sets the five-card flags the logos read and records the type as the table's, which the bottom
     * seat's answer checks read.
     */
    public final void setTableType(int type) {
        isStraight = type == 1;
        isFlush = type == 2;
        isFullHouse = type == 3;
        isFourOfAKind = type == 4;
        isStraightFlush = type == 5;
        PreferenceManager.setStraight(isStraight);
        PreferenceManager.setFlush(isFlush);
        PreferenceManager.setFullHouse(isFullHouse);
        PreferenceManager.setForAKind(isFourOfAKind);
        PreferenceManager.setStraightFlush(isStraightFlush);
    }

    /**
     * Top seat's throw, the twin of spreadLeftCards(ArrayList) for topHand and the top logos.
     */
    public final void throwCards(final ArrayList<Card> map) {
        gameEngine.playWinSound();
        phase = 3;
        topCardImage.setVisibility(View.GONE);
        if (topCardImage.getAnimation() != null)
            topCardImage.clearAnimation();
        topThrownCards.clear();
        for (int i = 0; i < map.size(); i++) {
            lastPlayedCards.add(map.get(i));
            topThrownCards.add(map.get(i));
            allThrown.add(map.get(i));
            topHand.remove(map.get(i));
        }
        if (map.size() == 1 && map.get(0).getKey().equals("K-2")) {
            topBigLogo.setBackgroundResource(R.drawable.bigtwologo);
            topBigLogo.setVisibility(View.VISIBLE);
            topBigLogo.bringToFront();
            topBigPlayLayout.bringToFront();
            topComboLogo.setVisibility(View.GONE);
        } else if (map.size() == 3 || map.size() == 5) {
            topComboLogo.setBackgroundResource(map.size() == 3 ? R.drawable.threeakindlogo : isStraight ? R.drawable.straightlogo
                    : isFlush ? R.drawable.flushlogo : isFullHouse ? R.drawable.fullhouselogo : R.drawable.straightflushlogo);
            if (isFourOfAKind && map.size() == 5) topComboLogo.setBackgroundResource(R.drawable.fourakindlogo);
            topComboLogo.setVisibility(View.VISIBLE);
            topBigPlayLayout.bringToFront();
            topComboLogo.bringToFront();
            topBigLogo.setVisibility(View.GONE);
        }
        spreadTop(map);
    }

    /**
     * Raises the cards of groups.get(index) as the other hint cyclers do and returns the next index,
     * wrapping to 0 after the last group.
     */
    public final int raiseGroup(ArrayList<ArrayList<Card>> groups, int index) {
        layoutSelectedCards();
        matchedCards.clear();
        if (index >= groups.size()) return 0;
        for (int j = 0; j < groups.get(index).size(); j++) {
            for (int i = 0; i < handCards.size(); i++) {
                if (groups.get(index).get(j).getKey().equals(handCards.get(i).getKey())) {
                    matchedCards.add(handCards.get(i));
                    selectedCards.add(handCards.get(i));
                    cardSelected[i] = true;
                    countUpcards();
                    FrameLayout.LayoutParams selectedCardParams = new FrameLayout.LayoutParams((int) cardWidth + 20, (int) cardHeight + 20);
                    selectedCardParams.leftMargin = cardOffsets[i];
                    selectedCardParams.gravity = Gravity.BOTTOM;
                    cardViews[i].setLayoutParams(selectedCardParams);
                    cardViews[i].setImageResource(selectedCardImageIds[Arrays.asList(cardNames).indexOf(handCards.get(i).getKey())]);
                }
            }
        }
        return index == groups.size() - 1 ? 0 : index + 1;
    }

    public final void showSingleTip(ArrayList<Card> singles) {
        ArrayList<ArrayList<Card>> groups = new ArrayList<>();
        for (Card card : singles) groups.add(new ArrayList<>(Collections.singletonList(card)));
        singleHintIndex = raiseGroup(groups, singleHintIndex);
    }

    public final void showPairTip(ArrayList<Card> cards) {
        pairHintIndex = raiseGroup(pairCardsForTips, pairHintIndex);
    }

    public final void cycleFlushHint() {
        flushHintIndex = raiseGroup(flushGroups, flushHintIndex);
    }

    public final void cycleStraightTip() {
        straightHintIndex = raiseGroup(straightCombos, straightHintIndex);
    }

    /**
     * Static accessors under the names the callbacks and other screens use.
     */
    public static SoundManager getGameController(PlayingScreen screen) {
        return getGameEngine(screen);
    }

    public static GameHelper getGameSettings(PlayingScreen screen) {
        return getGameConfig(screen);
    }

    public static TextView getBetInfoText(PlayingScreen screen) {
        return screen.info1Text;
    }

    public static TextView getDeckInfoText(PlayingScreen screen) {
        return screen.info2Text;
    }

    public static Timer getStarTimer(PlayingScreen screen) {
        return getAutoTimer(screen);
    }

    public static Timer setTurnTimer(PlayingScreen screen, Timer timer) {
        return setAutoTimer(screen, timer);
    }

    public static Timer getTurnTimer(PlayingScreen screen) {
        return getCountdownTimer(screen);
    }

    public static void stopTurnTimer(PlayingScreen screen) {
        if (getTurnTimer(screen) != null) {
            getTurnTimer(screen).cancel();
        }
    }

    public static boolean isDealtComplete(PlayingScreen screen) {
        return isRoundStarted(screen);
    }

    public static void refreshHand(PlayingScreen screen) {
        releaseResources(screen);
    }

    public static int getTimeCounter(PlayingScreen screen) {
        return getStartSeconds(screen);
    }

    public static int decrementTimeCounter(PlayingScreen screen) {
        return decrementStartSeconds(screen);
    }

    public static void setActionEnabled(PlayingScreen screen, boolean flag) {
        accessStartCountdown(screen, flag);
    }

    public static TextView getDealText(PlayingScreen screen) {
        return getCenterTitleText(screen);
    }

    public static ImageView getBackCard(PlayingScreen screen) {
        return getBottomBackCard(screen);
    }

    public static ImageView getSecondDealCard(PlayingScreen screen) {
        return screen.leftBackCard;
    }

    public static ImageView getSlideDealCard(PlayingScreen screen) {
        return screen.topBackCard;
    }

    public static ImageView getThirdDealCard(PlayingScreen screen) {
        return screen.rightBackCard;
    }

    public static ImageView getDealDeck(PlayingScreen screen) {
        return screen.deckCardOne;
    }

    public static ArrayList<Card> getMyCards(PlayingScreen screen) {
        return screen.handCards;
    }

    public static void prepareNextDeal(PlayingScreen screen) {
        screen.drawCardFromDeal();
    }

    public static void startBidSelection(PlayingScreen screen) {
        screen.startBidSelection();
    }

    public static void dealCardsFor(PlayingScreen screen) {
        dealCards(screen);
    }

    public static ImageView getFirstSeatIcon(PlayingScreen screen) {
        return getLeftUserImage(screen);
    }

    public static ImageView getSecondSeatIcon(PlayingScreen screen) {
        return getTopUserImage(screen);
    }

    public static ImageView getThirdSeatIcon(PlayingScreen screen) {
        return getRightUserImage(screen);
    }

    public static void onCardClicked(PlayingScreen screen, View view) {
        handleCardClick(screen, view);
    }

    public static void handleViewClick(PlayingScreen screen, View view) {
        callHandleViewClick(screen, view);
    }

    public static void onPanelsHidden(PlayingScreen screen) {
        screen.finishBottomSpread();
    }

    public static void handleGameEnd(PlayingScreen screen) {
        spreadLeftCards(screen);
    }

    public static String formatTime(PlayingScreen screen, long millis) {
        return accessFormatTime(screen, millis);
    }

    public static void showMagicBonusDialog(PlayingScreen screen) {
        screen.showMagicBox();
    }

    public static void updateMagicBonusDisplay(PlayingScreen screen) {
        screen.startTimeoutTimer();
    }

    public static void handleBackDialogClick(PlayingScreen screen) {
        screen.showExitDialog();
    }

    public static void onBackConfirmed(PlayingScreen screen) {
        screen.showExitDialog();
    }

    public static ArrayList getPendingCards(PlayingScreen screen) {
        return getPlayedCards(screen);
    }

    public static long getElapsedMillis(PlayingScreen screen) {
        return getStartTime(screen);
    }

    public static void showTimeoutState(PlayingScreen screen) {
        showRoundResult(screen);
    }

    public static void finishDealing(PlayingScreen screen) {
        showLeftHand(screen);
        showRightHand(screen);
        updateCardBacks(screen);
    }
}
