/*
 * Lists one tile per entry of settings.amountLabels in a GridView and, when a tile is tapped,
 * starts PlayingScreen with a boot value chosen from the player's chip count. onCreate loads the
 * layout, keeps the screen on, then runs initViews before loadBootValues, since the latter sets
 * its adapter on the grid that initViews finds. Each tile gets a BootClickListener with its
 * position; selectBoot forwards to startGameWithBoot, which debounces, works out the boot with
 * getBootValue, stores it in settings and preferences and launches the game, or shows an
 * out-of-chips dialog. onDestroy walks the view tree to clear images and backgrounds within an
 * 8-second budget.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.BootClickListener;
import app.ralravik.callbacks.BuyChipsListener;
import app.ralravik.callbacks.CloseDialogListener;
import app.ralravik.callbacks.OkClickListener;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.GameHelper;
import app.core.SoundManager;

import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayOnTable extends BaseScreen implements View.OnClickListener {

	/**
	 * Each map holds the "boot_value" key, filled from amountLabels by loadBootValues.
	 */
	public ArrayList<HashMap<String, String>> bootValues = new ArrayList<HashMap<String, String>>();
	public BootAdapter adapter;

	public GridView tableList;
	public TextView titleView;
	public ImageView closeButton;
	public GameHelper settings = GameHelper.getInstance();

	public SoundManager sounds;
	/**
	 * Time of the last accepted click, from elapsedRealtime; starting at 0 lets the first click
	 * through.
	 */
	public long lastClickTime = 0;
	/**
	 * Fades from full to half opacity when a button is pressed.
	 */
	public AlphaAnimation clickAnimation = new AlphaAnimation(1.0f,0.5f);


	/**
	 * Kept apart from lastClickTime so a close tap does not block a tile tap, and the other way
	 * round.
	 */
	public long lastBootClickTime = 0;
	/**
	 * Set at the start of onDestroy; recycleViews measures its 8-second limit from this value.
	 */
	public long releaseStartTime=0;

	/**
	 * Static accessors give outside code the sound manager, the settings and the click animation
	 * of a given screen.
	 */
	public static SoundManager getSoundManager(PlayOnTable table) {
		return table.sounds;
	}

	public static GameHelper getSettings(PlayOnTable table) {
		return table.settings;
	}

	public static AlphaAnimation getClickAnimation(PlayOnTable table) {
		return table.clickAnimation;
	}

	@SuppressLint("RtlHardcoded")
	public final void initViews() {
		titleView = (TextView) findViewById(R.id.title);
		closeButton = (ImageView) findViewById(R.id.close);
		tableList = (GridView) findViewById(R.id.table_list);
		closeButton.setOnClickListener(this);

		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.scaleDesignHeight(45.0f));
		titleView.setTypeface(AppFonts.defaultTypeface);

		// Spacing scales with settings.y over 1280; with y = 1920 this gives 30 px horizontally
		// and 45 px vertically.
		tableList.setHorizontalSpacing(20 * settings.y/1280);
		tableList.setVerticalSpacing(30 * settings.y/1280);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}

	@Override
	public void onClick(View v) {

		// Clicks within 1000 ms of the last accepted one are ignored; the timestamp is updated
		// before the view is checked, so any click routed here restarts the window.
		if(SystemClock.elapsedRealtime() - lastClickTime < 1000)
			return;
		lastClickTime=SystemClock.elapsedRealtime();

		if (v == closeButton) {
			sounds.playButtonClick();
			closeButton.startAnimation(clickAnimation);
			finish();
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_on_table_new);
		// Keeps the display awake while this screen is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		sounds = SoundManager.getInstance();

		initViews();
		loadBootValues();
		settings.isHelpShown=false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			releaseStartTime = SystemClock.elapsedRealtime();
			AppLog.logDisabled("_RELEASING_MEMORY : start " + releaseStartTime);
			// Runs after super.onDestroy; any exception during the walk is caught and logged so
			// destruction carries on.
			recycleViews((ViewGroup) findViewById(R.id.main_frame));
			AppLog.logDisabled("_RELEASING_MEMORY : time taken "+(SystemClock.elapsedRealtime()-releaseStartTime));

		} catch (Exception e) {
			AppLog.logDisabled("_RELEASING_MEMORY : start exception occured");
			e.printStackTrace();
		}
	}


	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Forwards the tapped tile position to startGameWithBoot.
	 */
	public static void selectBoot(PlayOnTable table, int position) {
		table.startGameWithBoot(position);
	}

	public final void loadBootValues() {

		// Clearing first keeps the list from growing if this is called again.
		bootValues.clear();

		for (int i = 0; i < settings.amountLabels.length; i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("boot_value", settings.amountLabels[i]);
			bootValues.add(item);
		}

		// A new adapter is made on each call and replaces any earlier one on the grid.
		adapter = new BootAdapter(bootValues);
		tableList.setAdapter(adapter);
	}

	public class BootAdapter extends BaseAdapter {

		public ArrayList<HashMap<String, String>> boots;

		class BootViewHolder {
			public TextView bootValueText;
			public ImageView background;
		}

		public BootAdapter(ArrayList<HashMap<String, String>> boots) {
			this.boots = boots;
		}

		@Override
		public int getCount() {
			return boots.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the map at that position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("SetTextI18n")
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{

			final BootViewHolder viewHolder;
			// New rows are inflated and their child views looked up once; recycled rows reuse the
			// holder stored in their tag.
			if (convertView == null) {

				convertView = getLayoutInflater().inflate(R.layout.play_on_table_list_item_new,parent,false);

				viewHolder = new BootViewHolder();

				viewHolder.bootValueText = (TextView) convertView
						.findViewById(R.id.initialBootValue);
				viewHolder.background = (ImageView) convertView
						.findViewById(R.id.const_back);

				viewHolder.bootValueText.setTypeface(AppFonts.defaultTypeface);

				convertView.setTag(viewHolder);
			} else {

				viewHolder = (BootViewHolder) convertView.getTag();
			}

			// String concatenation prints "null" if the entry has no "boot_value" key.
			viewHolder.bootValueText.setText(""
					+ boots.get(position).get("boot_value"));

			// A new listener on every call keeps a recycled row tied to its current position.
			convertView.setOnClickListener(new BootClickListener(this,position));
			// The wave animation restarts on every getView call, so rows scrolled back into view
			// animate again after a 50 ms offset.
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wave);
			animation.setStartOffset(50);
			convertView.startAnimation(animation);
			return convertView;
		}
	}

	/**
	 * Returns true as soon as any reported network is CONNECTED; returns false if the service or
	 * its list is null.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm != null) {
			NetworkInfo[] networkInfo = cm.getAllNetworkInfo();

			if (networkInfo != null) {
				for (int i = 0; i < networkInfo.length; i++) {
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@SuppressLint({ "SetTextI18n", "RtlHardcoded" })
	public final void showDialog(boolean buyChips,String message,String title) {

		// Not cancelable, so the back key does not dismiss it; it closes only through its button
		// listeners.
		Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_dialog);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
		TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
		ImageView btnClose = (ImageView) dialog.findViewById(R.id.img_close);
		Button btnOk = (Button) dialog.findViewById(R.id.button1);
		Button btnBuy = (Button) dialog.findViewById(R.id.button2);

		txtTitle.setTypeface(AppFonts.defaultTypeface);
		txtMessage.setTypeface(AppFonts.defaultTypeface);
		btnOk.setTypeface(AppFonts.defaultTypeface);
		btnBuy.setTypeface(AppFonts.defaultTypeface);

		txtTitle.setText("" + title);
		txtMessage.setText("" + message);
		// Default labels, replaced below when buyChips is set.
		btnOk.setText("Ok");
		btnBuy.setText("Buy Chips");


		// With buyChips set, the OK button reads "Buy Chips" and the close icon is shown. The separate
		// buy button is hidden in both branches.
		if (buyChips) {
			btnOk.setText("Buy Chips");
			btnClose.setVisibility(View.VISIBLE);
			btnBuy.setVisibility(View.GONE);
		}
		else
			btnBuy.setVisibility(View.GONE);

		// Listeners are attached even though the buy button is hidden in both branches.
		btnBuy.setOnClickListener(new BuyChipsListener(this));
		btnOk.setOnClickListener(new OkClickListener(this,dialog,buyChips));
		btnClose.setOnClickListener(new CloseDialogListener(this,dialog));

		// The dialog is shown only while the activity is not finishing.
		if (!this.isFinishing()) {
			// The dialog window is kept unfocusable while shown so it can take the activity's
			// system UI flags before it gains focus; the flag is then cleared so its buttons work.
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			dialog.show();
			dialog.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility());
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}
	}

	// Highest boot of the table whose price, taken five times, the player's chips cover; 0 if none.
	public final long getBootValue(int position) {
		// Scans prices from the highest index down; with prices {100, 500, 2000} and 3000 chips,
		// 2000*5 = 10000 fails and 500*5 = 2500 passes, so amount [1] is returned, while 400 chips
		// match none and return 0. The 5L literal makes the product a long.
		long chips = PreferenceManager.getChips();
		for (int j = settings.rewardPrices[position].length - 1; j >= 0 ; j--) {
			if (settings.rewardPrices[position][j]*5L <= chips) {
				return settings.rewardAmounts[position][j];
			}
		}
		if (position == 0 && chips >= settings.rewardPrices[position][0]*5L)
			return settings.rewardAmounts[position][0];

		return 0;
	}

	public final void startGameWithBoot(int position) {

		// A tap within 1000 ms of the last accepted tile tap is dropped.
		if(SystemClock.elapsedRealtime() - lastBootClickTime < 1000)
			return;
		lastBootClickTime=SystemClock.elapsedRealtime();

		long bootValue = getBootValue(position);
		// Zero means no boot is affordable, which leads to the dialog whose OK button reads "Buy
		// Chips".
		if(bootValue > 0) {
			HashMap<String, String> data = new HashMap<String, String>();
			// The boot is passed to PlayingScreen as a string inside the "Detail" map extra.
			data.put("boot_value", "" + bootValue);
			settings.bootValue = bootValue;
			HashMap<String, String> boot = bootValues.get(position);
			settings.tableName = boot.get("name");
			// Stored in preferences as well as in the shared settings object.
			PreferenceManager.setBootAmount(settings.bootValue);
			AppLog.logError(">>> Boot Amount >> " + PreferenceManager.getBootAmount());
			

			AppLog.logDisabled(">>>>>>  myData.bootValue = " + settings.bootValue);
			Intent gameIntent = new Intent(
					getApplicationContext(), PlayingScreen.class);
			gameIntent.putExtra("Detail", data);
			startActivity(gameIntent);
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
			// This screen is finished after the launch, so it is not left below the game screen.
			finish();
		} else
			showDialog(true, "You don't have enough chips! Buy Now..!", "Out Of Chips");
	}

	// Clears image and background resources of the view tree; gives up once 8 seconds have passed since the release started.
	public void recycleViews(ViewGroup vg) {
		// Checked at every level of recursion, so the walk stops on any branch once 8000 ms have
		// passed since releaseStartTime.
		if(SystemClock.elapsedRealtime() - releaseStartTime > 8000) {
			AppLog.logDisabled("_RELEASING_MEMORY : returning");
			return;
		}
		if(vg == null)
			return;
		// Children are visited last to first; nested groups are recursed into and all other views
		// have their drawables cleared.
		for(int i = vg.getChildCount()-1;i >= 0;i--)
		{
			View child = vg.getChildAt(i);
			if (child instanceof ViewGroup) 
			{
				recycleViews((ViewGroup) child);
			} else 
				if(child != null)
				{
					try {
						if(child instanceof ImageView)
						{
							try {
								((ImageView)child).setImageResource(0);
							} catch (Exception e) {
								e.printStackTrace();
							}
							
						}
						child.setBackgroundResource(0);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
		}
	}

}
