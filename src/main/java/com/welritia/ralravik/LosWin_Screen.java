/*
 * Popup that reports the chips won or lost on a bet and the chips offered for watching a video.
 * onCreate reads both values from the "chips" and "videoReward" intent extras before initViews
 * fills the texts. Close and video taps are handled by LosWinCloseListener and
 * LosWinVideoListener.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.LosWinCloseListener;
import app.ralravik.callbacks.LosWinVideoListener;
import app.core.GameHelper;
import app.core.AppLog;
import app.core.SoundManager;

public class LosWin_Screen extends BaseScreen {

	public TextView txt_title;
	public TextView txt_bet_amount, txt_message;
	public TextView txt_chips;
	public ImageView img_close, img_watch_video;
	public long chips = 0;
	/**
	 * The default is replaced in onCreate by the "videoReward" extra, which Bundle.getInt returns
	 * as 0 when absent.
	 */
	public int videoReward = 150;

	public GameHelper gameData = GameHelper.getInstance();
	public SoundManager sounds;

	@SuppressLint("SetTextI18n")
	public final void initViews() {
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_bet_amount = (TextView) findViewById(R.id.txt_bet_amount);
		txt_message = (TextView) findViewById(R.id.txt_message);
		txt_chips = (TextView) findViewById(R.id.txt_chips);
		img_close = (ImageView) findViewById(R.id.img_close);
		img_watch_video = (ImageView) findViewById(R.id.img_watch_video);

		txt_title.setTypeface(gameData.typeface,Typeface.BOLD);
		txt_bet_amount.setTypeface(gameData.typeface,Typeface.BOLD);
		txt_message.setTypeface(gameData.typeface,Typeface.BOLD);
		txt_chips.setTypeface(gameData.typeface,Typeface.BOLD);

		txt_chips.setText(videoReward+"");

		// A negative amount means a win and is shown by its magnitude, e.g. -500 shows "You Win"
		// with 500; zero or positive shows a loss.
		if (chips < 0) {
			txt_bet_amount.setText(gameData.formatNumber(Math.abs(-chips))+"");
			txt_title.setText("You Win");
		} else {
			txt_bet_amount.setText(gameData.formatNumber(Math.abs(chips))+"");
			txt_title.setText("You Loss");
		}

		img_close.setOnClickListener(new LosWinCloseListener(this));
		img_watch_video.setOnClickListener(new LosWinVideoListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lost_win_popup);
		sounds = SoundManager.getInstance();
		chips = getIntent().getExtras().getLong("chips");
		videoReward = getIntent().getExtras().getInt("videoReward");
		AppLog.logError(">> Alex >>Chipssssss::  "+chips + " >>> videoReward >> " + videoReward);
		initViews();

	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
