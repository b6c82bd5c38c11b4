package com.welritia.ralravik;

import static android.view.View.GONE;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.PlayingScreenBidStarter;
import app.core.Card;

import com.utils.PreferenceManager;
import com.utils.SquareProgressView;
import java.util.ArrayList;

/**
 * Main gameplay screen for the Big Two card game.
 */
public class PlayingScreen extends BaseScreen implements View.OnClickListener {

	/**
	 * Shared by every PlayingScreen instance rather than owned by one.
	 */
	public static Handler handler;
	public Button flushButton, straightButton, fullHouseButton, straightFlushButton, passButton, resetButton, playButton, tipsButton;
	public Button scoreButton, chipButton, skipButton, pairButton, actionButton, actionButton2, btnRestart;
	public ImageView backRalraVikImageLeft, backImageLeft, bottomCardIcon, topDealerImage, bottomAvatarIcon, bottomUserDealerImage;
	public ImageView avatarImage2, avatarImage1, avatarImage3, bottomUserImage, starImage, backButton, infoIcon, avatarFrame;
	public ImageView topCardImage, bottomBootAmountImage, rightCardImage, topBootAmountImage, leftCardImage, leftBootAmountImage, bottomCardImage, rightBootAmountImage;
	public ImageView topCardTop, leftCardLeft, rightCardRight, deckCardOne, deckCardTwo, leftAnimCard, topAnimCard, rightAnimCard, bottomAnimCard;
	public ImageView backCardOne, backCardTwo, backCardThree, backCardFour, avatarBadge, centerRightThrow, centerTopThrow, centerBottomThrow, bottomCardHideImage;
	public ImageView backImage, backRalraVikImage, comboLogoLeft, comboLogoRight, backImageRight, backRalraVikImageRight;
	public ImageView avatarOne, avatarTwo, avatarThree, avatarFour, tableLineImage;
	public RelativeLayout bottomUserFrame, bottomPlayArea, leftUserFrame, rightUserFrame;
	public LinearLayout topHandContainer, leftHandContainer, rightHandContainer, bottomSpreadLayout, heartPanelTop, heartLayout, layoutTopSpread, heartPanelBottom, heartTextLayout, bottomBar, bottomCardsLayout;
	public LinearLayout bootValueLayout, controlsLayout, cardCountRow, bottomDealLayout, bottomRightLayout, centerLayout, actionLayout;
	public TextView leftLabel, bottomBidSelectedText, leftBidSelectedText, bottomLabel, bottomPointText, leftCardCountText, rightCardCountText, firstCountText;
	public TextView avatarName0, avatarName2, avatarName1, avatarName3, bottomScore, leftScore, rightStatusText, bottomStatusText;
	public TextView infoText, maintenanceText, bootValueText, bootValueTitleText, labelColText, bottomLabelText, pointValueText, noPlayText, rightPassText, pointValueTitleText;
	public TextView topPassText, bottomPassText, centerTitleText, bottomTitleText, messageText, info1Text, info2Text;
	public ProgressBar topPicLoader, leftPicLoader, rightPicLoader, bottomPicLoader;
	public SquareProgressView progressBar3, progressBar2, bottomUserProgressBar, progressBar1;
	public FrameLayout boardLayout, cardFrame, chipsFrame, bottomLayout, overlayLayout;
	public final String[] cardNames;
	public int turnIndex;
	public int roundIndex;
	public boolean gameStarted;
	public long[] timestamps;
	public int passCount;
	public ArrayList<Card> handCards;
	/**
	 * Must be allocated before initViews runs. Its length decides how many my_card_<n> views are
	 * looked up and wired.
	 */
	public ImageView[] cardViews;
	/**
	 * Must be allocated before initViews runs. Its length decides how many coin views are created
	 * and added to boardLayout.
	 */
	public ImageView[] coinImages;
	public int firstTurnIndex;
	public View.OnTouchListener cardTouchListener;
	public View.OnClickListener cardClickListener;
	public View.OnClickListener tipsClickListener;

	/**
	 * Binds the table views, sets their initial visibility and wires up the click listeners.
	 */
	@SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
	public final void initViews() {


		// Runs before any view below is bound, so nothing it does at this point can rely on the
		// view fields set in this method.
		handler2Runnable();
		actionLayout = findViewById(R.id.lnr_Pair_buttons);
		backImage = findViewById(R.id.image_back);
		backRalraVikImage = findViewById(R.id.image_backbigtwo);

		controlsLayout = findViewById(R.id.lnr_controls);
		bottomSpreadLayout = findViewById(R.id.lnr_throws_card);
		bottomCardsLayout = findViewById(R.id.lnr_throws_card_new);
		overlayLayout = findViewById(R.id.iv_green_glow);

		comboLogoLeft = findViewById(R.id.image_back_top);
		comboLogoRight = findViewById(R.id.image_backbigtwo_top);
		bottomBar = findViewById(R.id.lnr_throws_card_new_top);
		layoutTopSpread = findViewById(R.id.lnr_throws_card_top);
		heartLayout = findViewById(R.id.lnr_throws_card_right);
		backImageRight = findViewById(R.id.image_back_right);
		backRalraVikImageRight = findViewById(R.id.image_backbigtwo_right);
		heartTextLayout = findViewById(R.id.lnr_throws_card_new_right);
		heartPanelTop = findViewById(R.id.lnr_throws_card_left);
		backImageLeft = findViewById(R.id.image_back_left);
		backRalraVikImageLeft = findViewById(R.id.image_backbigtwo_left);
		heartPanelBottom = findViewById(R.id.lnr_throws_card_new_left);
		bottomLabelText = (TextView) findViewById(R.id.text_left_pass);
		rightPassText = findViewById(R.id.text_right_pass);
		topPassText = findViewById(R.id.text_top_pass);
		bottomPassText = findViewById(R.id.text_bottom_pass);
		bottomLabelText.setVisibility(GONE);
		rightPassText.setVisibility(GONE);
		topPassText.setVisibility(GONE);
		bottomPassText.setVisibility(GONE);

		backImage.setVisibility(GONE);
		backRalraVikImage.setVisibility(GONE);

		bottomSpreadLayout.setVisibility(GONE);
		bottomCardsLayout.setVisibility(GONE);

		controlsLayout.setVisibility(GONE);
		actionLayout.setVisibility(GONE);
		layoutTopSpread.setVisibility(GONE);
		bottomBar.setVisibility(GONE);
		comboLogoLeft.setVisibility(GONE);
		comboLogoRight.setVisibility(GONE);
		heartLayout.setVisibility(GONE);
		heartTextLayout.setVisibility(GONE);
		backRalraVikImageRight.setVisibility(GONE);
		backImageRight.setVisibility(GONE);
		heartPanelTop.setVisibility(GONE);
		heartPanelBottom.setVisibility(GONE);
		backRalraVikImageLeft.setVisibility(GONE);
		backImageLeft.setVisibility(GONE);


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
		pairButton = findViewById(R.id.btn_Pair);
		actionButton = findViewById(R.id.btn_triple);
		actionButton2 = findViewById(R.id.btn_four);
		flushButton = findViewById(R.id.btn_flush);
		fullHouseButton = findViewById(R.id.btn_full_house);
		straightButton = findViewById(R.id.btn_straight);
		straightFlushButton = findViewById(R.id.btn_straight_flush);

		pairButton.setVisibility(GONE);
		actionButton.setVisibility(GONE);
		actionButton2.setVisibility(GONE);
		flushButton.setVisibility(GONE);
		fullHouseButton.setVisibility(GONE);
		straightButton.setVisibility(GONE);
		straightFlushButton.setVisibility(GONE);

		bottomPointText = findViewById(R.id.bottom_point);
		firstCountText = findViewById(R.id.top_point);
		leftCardCountText = findViewById(R.id.left_point);
		rightCardCountText = findViewById(R.id.right_point);

		bottomPointText.setVisibility(GONE);
		firstCountText.setVisibility(GONE);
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
		rightCardImage = findViewById(R.id.right_card);  // real it's right
		leftCardImage = findViewById(R.id.left_card);  // real it's left
		bottomCardImage = findViewById(R.id.bottom_card);  // real it's bottom
		deckCardOne = findViewById(R.id.middle_card);
		deckCardTwo = findViewById(R.id.middle_card2);
		leftAnimCard = findViewById(R.id.left_anim_card);
		topAnimCard = findViewById(R.id.top_anim_card);
		rightAnimCard = findViewById(R.id.right_anim_card);
		bottomAnimCard = findViewById(R.id.bottom_anim_card);
		topCardTop = findViewById(R.id.top_card_top);
		rightCardRight = findViewById(R.id.right_card_right);
		leftCardLeft = findViewById(R.id.left_card_left);
		backCardOne = findViewById(R.id.top_card_turn);
		backCardTwo = findViewById(R.id.left_card_turn);
		backCardThree = findViewById(R.id.right_card_turn);
		backCardFour = findViewById(R.id.bottom_card_turn);
		centerRightThrow = findViewById(R.id.top_card_hide);
		centerTopThrow = findViewById(R.id.left_card_hide);
		centerBottomThrow = findViewById(R.id.right_card_hide);
		bottomCardHideImage = findViewById(R.id.bottom_card_hide);
		bootValueLayout = findViewById(R.id.boot_value_frame);
		bootValueText = findViewById(R.id.boot_value_text);
		bootValueTitleText = findViewById(R.id.boot_value_text_title);
		labelColText = findViewById(R.id.lable_col);
		avatarBadge = findViewById(R.id.bet_amount_chip);
		pointValueText = findViewById(R.id.point_value_text);
		pointValueTitleText = findViewById(R.id.point_value_text_title);
		topDealerImage = findViewById(R.id.top_user_dealer);
		bottomAvatarIcon = findViewById(R.id.left_user_dealer);
		bottomCardIcon = findViewById(R.id.right_user_dealer);
		bottomUserDealerImage = findViewById(R.id.bottom_user_dealer);
		// INVISIBLE rather than GONE keeps the space of the dealer marks, so showing one later
		// does not shift the avatar layout around it.
		topDealerImage.setVisibility(View.INVISIBLE);
		bottomAvatarIcon.setVisibility(View.INVISIBLE);
		bottomCardIcon.setVisibility(View.INVISIBLE);
		bottomUserDealerImage.setVisibility(View.INVISIBLE);
		// The boot value panel is the only table panel shown from the start. The card and throw
		// areas stay hidden until play begins.
		bootValueLayout.setVisibility(View.VISIBLE);

		// The hidden throw images get the card-back drawable now, so whenever they are shown they
		// display a face-down card with no extra setup.
		centerRightThrow.setBackgroundResource(R.drawable.back_card);
		centerTopThrow.setBackgroundResource(R.drawable.back_card);
		centerBottomThrow.setBackgroundResource(R.drawable.back_card);
		bottomCardHideImage.setBackgroundResource(R.drawable.back_card);

		deckCardOne.setVisibility(GONE);
		deckCardTwo.setVisibility(GONE);
		topAnimCard.setVisibility(GONE);
		leftAnimCard.setVisibility(GONE);
		rightAnimCard.setVisibility(GONE);
		bottomAnimCard.setVisibility(GONE);
		centerBottomThrow.setVisibility(GONE);
		bottomCardHideImage.setVisibility(GONE);
		centerTopThrow.setVisibility(GONE);
		avatarOne = findViewById(R.id.bottom_user_turn_bg);
		bottomUserFrame = findViewById(R.id.bottom_user_frame);

		bottomUserImage = findViewById(R.id.bottom_user_image);
		bottomPicLoader = findViewById(R.id.bottom_pic_loader);
		avatarName0 = findViewById(R.id.bottom_user_name);
		bottomUserProgressBar = findViewById(R.id.bottom_user_prgoress);
		bottomBootAmountImage = findViewById(R.id.bottom_user_boot_amount);
		bottomStatusText = findViewById(R.id.bottom_user_bids);

		avatarThree = findViewById(R.id.top_user_turn_bg);
		bottomPlayArea = findViewById(R.id.top_user_frame);

		avatarImage2 = findViewById(R.id.top_user_image);
		topPicLoader = findViewById(R.id.top_pic_loader);
		avatarName2 = findViewById(R.id.top_user_name);

		progressBar2 = findViewById(R.id.top_user_progress);
		topBootAmountImage = findViewById(R.id.top_user_boot_amount);

		avatarFour = findViewById(R.id.left_user_turn_bg);
		leftUserFrame = findViewById(R.id.left_user_frame);

		avatarImage1 = findViewById(R.id.left_user_image);
		leftPicLoader = findViewById(R.id.left_pic_loader);
		avatarName1 = findViewById(R.id.left_user_name);
		progressBar1 = findViewById(R.id.left_user_progress);
		leftBootAmountImage = findViewById(R.id.left_user_boot_amount);

		avatarTwo = findViewById(R.id.right_user_turn_bg);
		rightUserFrame = findViewById(R.id.right_user_frame);

		avatarImage3 = findViewById(R.id.right_user_image);
		rightPicLoader = findViewById(R.id.right_pic_loader);
		avatarName3 = findViewById(R.id.right_user_name);
		progressBar3 = findViewById(R.id.right_user_prgoress);
		progressBar2 = findViewById(R.id.top_user_progress);
		bottomUserProgressBar = findViewById(R.id.bottom_user_prgoress);
		starImage = findViewById(R.id.ic_star);
		// All four turn rings share one colour, so only their progress distinguishes whose turn it
		// is.
		progressBar3.setColor(getResources().getColor(R.color.user_progressbar));
		progressBar2.setColor(getResources().getColor(R.color.user_progressbar));
		progressBar1.setColor(getResources().getColor(R.color.user_progressbar));
		bottomUserProgressBar.setColor(getResources().getColor(R.color.user_progressbar));

		// The progress rings are 3 dp wide on large screens and 2 dp otherwise. The same rule is
		// repeated for all four players.
		if (isLargeScreen()) {
			progressBar2.setWidthInDp(3);
		} else {
			progressBar2.setWidthInDp(2);
		}
		if (isLargeScreen()) {
			progressBar3.setWidthInDp(3);
		} else {
			progressBar3.setWidthInDp(2);
		}
		if (isLargeScreen()) {
			progressBar1.setWidthInDp(3);
		} else {
			progressBar1.setWidthInDp(2);
		}
		if (isLargeScreen()) {
			bottomUserProgressBar.setWidthInDp(3);
		} else {
			bottomUserProgressBar.setWidthInDp(2);
		}
		bottomScore = findViewById(R.id.right_user_bids);
		leftScore = findViewById(R.id.left_user_bids);
		rightStatusText = findViewById(R.id.top_user_bids);

		// The bid texts of the three other players start empty. The bottom player's bid text is
		// not cleared here.
		bottomScore.setText("");
		leftScore.setText("");
		rightStatusText.setText("");

		rightBootAmountImage = findViewById(R.id.right_user_boot_amount);

		// All four player frames are visible from the start, even though their boot amounts and
		// bid labels stay hidden.
		bottomUserFrame.setVisibility(View.VISIBLE);
		bottomPlayArea.setVisibility(View.VISIBLE);
		leftUserFrame.setVisibility(View.VISIBLE);
		rightUserFrame.setVisibility(View.VISIBLE);

		maintenanceText = findViewById(R.id.maintenance_text);
		maintenanceText.setVisibility(GONE);

		leftHandContainer = findViewById(R.id.left_user_card_linear);
		topHandContainer = findViewById(R.id.top_user_card_linear);
		rightHandContainer = findViewById(R.id.right_user_card_linear);

		chipsFrame = findViewById(R.id.chips_frame);

		avatarFrame = findViewById(R.id.chips_icon_buy);

		backButton = findViewById(R.id.back_btn);
		chipButton = findViewById(R.id.chip_btn);
		scoreButton = findViewById(R.id.score_button);
		scoreButton.setEnabled(true);
		infoIcon = findViewById(R.id.info_icon);

		infoText = findViewById(R.id.private_lable);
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
		leftLabel = findViewById(R.id.txtBidSelectedTop);
		bottomBidSelectedText = findViewById(R.id.txtBidSelectedBottom);
		leftBidSelectedText = findViewById(R.id.txtBidSelectedLeft);
		bottomLabel = findViewById(R.id.txtBidSelectedRight);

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
		decideFirstTurn(firstTurnIndex);

		// The Handler is static, so it is created only on the first call and every later screen
		// reuses it. The no-argument constructor binds it to the Looper of the calling thread, so
		// posted work runs on that thread.
		if (handler == null) {
			handler = new Handler();
		}
		// The starter runs 1.5 s later and never inside this call, so the coin views, scaling,
		// layout and listeners below are always in place before it runs.
		handler.postDelayed(new PlayingScreenBidStarter(this), 1500);

		// Each call adds coinImages.length new views to boardLayout. A second call adds a further
		// set instead of replacing the first. They start hidden.
		for (int i = 0; i < coinImages.length; i++) {
			coinImages[i] = new ImageView(getApplicationContext());
			coinImages[i].setImageResource(R.drawable.coin_icon);
			boardLayout.addView(coinImages[i]);
			coinImages[i].setVisibility(GONE);
		}

		// Runs after all lookups and the coin views exist, so the scaling and layout pass covers
		// every view created in this method.
		scaleTexts();
		layoutScreen();

		avatarName2.setText("CallBreak");
		avatarName3.setText("CrazyTwo");
		avatarName1.setText("Pop Bubble");

		// INVISIBLE keeps the space of the boot amount images, so they can appear without
		// re-laying out the player frames.
		bottomBootAmountImage.setVisibility(View.INVISIBLE);
		topBootAmountImage.setVisibility(View.INVISIBLE);
		leftBootAmountImage.setVisibility(View.INVISIBLE);
		rightBootAmountImage.setVisibility(View.INVISIBLE);
		cardFrame.setVisibility(GONE);

		// Kept INVISIBLE rather than GONE, so the bid labels can be shown and clicked later
		// without moving their neighbours.
		leftLabel.setVisibility(View.INVISIBLE);
		bottomBidSelectedText.setVisibility(View.INVISIBLE);
		leftBidSelectedText.setVisibility(View.INVISIBLE);
		bottomLabel.setVisibility(View.INVISIBLE);

		backButton.setOnClickListener(this);
		// The chip button only shows the balance. It is made unclickable, and its text is set from
		// the stored chip count below.
		chipButton.setClickable(false);
		scoreButton.setOnClickListener(this);
		infoIcon.setOnClickListener(this);
		btnRestart.setOnClickListener(this);

		bottomUserImage.setOnClickListener(this);
		avatarImage1.setOnClickListener(this);
		avatarImage2.setOnClickListener(this);
		avatarImage3.setOnClickListener(this);

		actionButton.setOnClickListener(this);
		pairButton.setOnClickListener(this);
		actionButton2.setOnClickListener(this);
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
		leftLabel.setOnClickListener(this);
		leftBidSelectedText.setOnClickListener(this);
		bottomBidSelectedText.setOnClickListener(this);
		bottomLabel.setOnClickListener(this);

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

}
