/*
 * Runs the chip store: six pack entries, four chip packs, one ad-removal pack and a restore entry,
 * backed by a wallet billing service and BillingHelper. onCreate builds the views and the handler,
 * then creates the service connection before setupBilling binds it and starts the helper, whose
 * setup callback queries inventory. A pack tap records that pack's chip count and launches the
 * purchase flow for its SKU. The static grantPurchase and querySkuDetails take the screen as an
 * argument and forward to applyPurchase and startSkuQuery. finish and onBackPressed unbind the
 * service and drop the billing objects.
 */
package com.welritia.ralravik;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.BillingServiceConnection;
import app.ralravik.callbacks.InventoryListener;
import app.ralravik.callbacks.PurchaseFinishedListener;
import app.ralravik.callbacks.SkuDetailsFetcher;
import app.billing.util.BillingHelper;
import app.core.AppFonts;
import app.core.AppLog;
import app.core.GameHelper;
import app.core.OnlineApi;
import app.core.SoundManager;

import com.appcoins.billing.AppcoinsBilling;
import com.appcoins.migrator.Utils;
import com.appcoins.sdk.billing.helpers.IBinderWalletNotInstalled;
import com.appcoins.sdk.billing.helpers.WalletUtils;
import com.utils.PreferenceManager;

public class BuyChips extends BaseScreen implements View.OnClickListener {

	/**
	 * Request code passed to launchPurchaseFlow.
	 */
	public final int requestCode = 10001;

	public final String logTag = "TrivialDrive";

	public BillingHelper iabHelper;

	public TextView titleView, packTitle1, packTitle2, packTitle3, packTitle4, packTitle5, packTitle6;

	public ServiceConnection serviceConnection;

	public ImageView closeButton;

	/**
	 * Static so the static startWalletWhenNotInstalled can deliver a connection to it; assigned in
	 * initServiceConnection.
	 */
	private static volatile BillingServiceConnection mOnServiceConnectedClassAppCoins;

	public Dialog purchaseDialog;

	/**
	 * Parallel arrays indexed by pack position 0 to 5: chip amount, shown price and SKU. Index 4
	 * is the ad-removal pack and index 5 is restore, which has no SKU and no chips.
	 */
	public long packChips[] = { 750000, 250000, 100000, 25000, 50000, 0 };

	public String[] packPrices = { "$9.99", "$4.99", "$2.99", "$0.99", "$2.99", "Restore" };

	public String[] skus = { "bigtwochipspack4", "bigtwochipspack3", "bigtwochipspack2",
			"bigtwochipspack1", "bigtwoemoveads", "" };

	/**
	 * Chips credited by the next applyPurchase; each tap on packs 0 to 4 overwrites it, so it
	 * holds the amount of the last tapped pack.
	 */
	public long chipsToAdd = 100L;

	public GameHelper settingsManager;

	public SoundManager chipsManager;

	public AppcoinsBilling billingClient;

	/**
	 * Index i here matches packChips, skus and buyButtonIds.
	 */
	public ImageView[] packButtons = new ImageView[6];

	public TextView[] packPriceViews = new TextView[6];

	public boolean adsRemoved = false;

	public Bundle extras = new Bundle();

	public int[] buyButtonIds = { R.id.txt_btn_buy1, R.id.txt_btn_buy2, R.id.txt_btn_buy3, R.id.txt_btn_buy4, R.id.txt_btn_buy5, R.id.txt_btn_buy6 };

	public BuyChips() {
		settingsManager = GameHelper.getInstance();
	}

	/**
	 * Logs the consume result; a failed consume shows the error dialog.
	 */
	public BillingHelper.ConsumeFinishedListener consumeFinishedListener = (purchase, result) -> {
        if (result != null)
            AppLog.logDisabled("YYYYYYYYY mConsumeFinishedListener " + result);
        if (result.isSuccess()) {
            System.out.println("consume success");
            AppLog.logDisabled("YYYYYYYYY mConsumeFinishedListener 111");
        } else {
            showError("Error while consuming: " + result);
            AppLog.logDisabled("YYYYYYYYY mConsumeFinishedListener ERROR");
        }

    };

	public BillingHelper.QueryInventoryListener setupFinishedListener = new InventoryListener(this);

	public BillingHelper.OnPurchaseFinishedListener purchaseListener = new PurchaseFinishedListener(this);

	/**
	 * Credits the given item on the given screen through applyPurchase.
	 */
	public static void grantPurchase(BuyChips mueChipsStoreScreen, int item) {
		mueChipsStoreScreen.applyPurchase(item);


	}

	@SuppressLint("SetTextI18n")
	public final void initViews() {
		titleView = findViewById(R.id.txt_title);
		closeButton = (ImageView) findViewById(R.id.img_close);

		titleView.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

		packTitle1 = findViewById(R.id.txt_title1);
		packTitle2 = findViewById(R.id.txt_title2);
		packTitle3 = findViewById(R.id.txt_title3);
		packTitle4 = findViewById(R.id.txt_title4);
		packTitle5 = findViewById(R.id.txt_title5);
		packTitle6 = findViewById(R.id.txt_title6);

		packTitle1.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
		packTitle2.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
		packTitle3.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
		packTitle4.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
		packTitle5.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
		packTitle6.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

		for (int i = 0; i < packButtons.length; i++) {
			// Ids are built from the name, so the layout must contain const_packs1 to
			// const_packs6.
			int packViewId = getResources().getIdentifier("const_packs" + (i + 1), "id", getPackageName());
			packButtons[i] = (ImageView) findViewById(packViewId);
			packPriceViews[i] = (TextView) findViewById(buyButtonIds[i]);
			packButtons[i].setOnClickListener(this);
		}

		closeButton.setOnClickListener(v->{
			chipsManager.playButtonClick();
			finish();
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
		});
	}

	public static Handler handler;

	public final void initHandler() {
		handler = new Handler(msg -> {
			// Message 2009 closes the store; the isFinishing check keeps a second message from
			// running finish again.
			if (msg.what == 2009 && !isFinishing()) {
				// finish() clears iabHelper, so keep a reference for disposal
				BillingHelper helper = iabHelper;
				finish();
				overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
				if (helper != null)
					helper.dispose();
			}

			return false;
		});
	}

	public final void initServiceConnection() {
		// Stores one connection both in the field used for binding and in the static field that
		// startWalletWhenNotInstalled calls, so this must run before setupBilling.
		serviceConnection = (mOnServiceConnectedClassAppCoins = new BillingServiceConnection(this));
	}

	public boolean serviceBound = false;

	/**
	 * Restore reads only the locally stored ad-pack flag; when it is set, the ad-removal and
	 * auto-renew flags are applied again.
	 */
	public final void restorePurchases() {
		AppLog.logDisabled(">>>>> removeAdPurchased = " + adsRemoved + " GetremoveAdPurchased = " + PreferenceManager.isRemoveAdPurchased());

		if (PreferenceManager.isRemoveAdPackPurchased()) {
			PreferenceManager.setRemoveAdPurchased(true);
			PreferenceManager.setAutoRenewable(true);

			showAlertDialog("Remove Ads Successfully", "Restore");
			AppLog.logDisabled(">>>>>>>  u already purchased this");

		} else {
			showAlertDialog("You Have Not Purchased Any Pack", "Restore");
			AppLog.logDisabled(">>>>>>>  u have not purchased any item");

		}
	}

	@Override
	public void finish() {
		super.finish();
		// Unbinds only when all three conditions hold, then drops the billing objects so later
		// code sees null.
		if (billingClient != null && serviceConnection != null && serviceBound) {
			Utils.unbindServiceProxyWallet(this, serviceConnection);
		}

		iabHelper = null;
		serviceConnection = null;
		billingClient = null;
	}

	public final void setupBilling() {

		// The action and package come from the migrator Utils, so the intent targets the wallet's
		// billing service.
		Intent serviceIntent = new Intent(Utils.getBillingServiceActionProxy());
		serviceIntent.setPackage(Utils.getBillingServicePackageProxy());
		serviceBound = bindServiceProxyWallet(this, serviceIntent, this.serviceConnection, 1);
		Log.d("TrivialDrive", "Creating IAB helper");

		String base64EncodedPublicKey = getResources().getString(R.string.inapp_key);
		iabHelper = new BillingHelper(this, base64EncodedPublicKey);

		iabHelper.enableDebugLogging(true);

		Log.d("TrivialDrive", "Starting setup.");

		// Inventory is queried only after setup succeeds, with results going to
		// setupFinishedListener; a throw from the query is shown as an error instead of escaping
		// the callback.
		iabHelper.startSetup(result -> {
            if (!result.isSuccess()) {
                showError("Problem setting up in-app billing: " + result);
                return;
            }


            try {
                iabHelper.queryInventoryAsync(false, setupFinishedListener);
            } catch (Exception e) {
                showError("Problem setting up In-App Billing");
            }
        });

	}

	/**
	 * Returns true at the first network that reports CONNECTED; a missing manager or missing info
	 * gives false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr != null) {
			NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();

			if (netInfo != null) {
				for (int i = 0; i < netInfo.length; i++) {
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {

						return true;
					}
				}
			}
		}

		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The helper sees every result first; only results it does not claim reach the activity.
		if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Same teardown as finish, done before calling it; an exception is only printed, so the
		// screen still closes.
		try {
			if (billingClient != null && serviceConnection != null && serviceBound) {
				Utils.unbindServiceProxyWallet(this, serviceConnection);

			}

			iabHelper = null;
			serviceConnection = null;
			billingClient = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}

	public long lastClickTime = 0;

	@Override
	public void onClick(View view) {

		// ignore clicks that follow the previous one within a second
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
			return;

		// Example: taps at 5000 ms and 5600 ms elapsed give 600, which is below 1000, so the
		// second tap is dropped and lastClickTime stays 5000.
		lastClickTime = SystemClock.elapsedRealtime();

		// A tap matches pack i when it hits either that pack's button or its price view.
		for (int i = 0; i < packPriceViews.length; i++) {
			if (view == packPriceViews[i] || view == packButtons[i]) {

				chipsManager.playButtonClick();

				String skuId = skus[i];

				// Only indexes 0 to 4 carry chips; a restore tap leaves chipsToAdd as it was.
				if (i <= 4)
					chipsToAdd = packChips[i];

				if (isNetworkAvailable()) {

					// The ad pack is refused while the stored flag says it was already bought, and
					// the user is pointed to restore.
					if (i == 4 && PreferenceManager.isRemoveAdPackPurchased()) {
						showAlertDialog("You Have Already Purchase This Package\nPlease Press Restore Button", "Already Purchase");
						return;
					}

					if (i == 5) {
						restorePurchases();
					} else {
						AppLog.logError(">>>  SkuId >> " + skuId);

						try {
							// A null helper means setup never ran or the screen was torn down; the
							// tap is then only logged.
							if (iabHelper != null) {
								AppLog.logDisabled(">>>>>   purchased clicked...helper not null ");
								iabHelper.launchPurchaseFlow(this, skuId, requestCode, purchaseListener);
							} else {
								AppLog.logDisabled(">>>>>   purchased clicked...but helper is null");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				} else {
					showAlertDialog("No Network is Available. Please Check Your Network Connections.", "No Internet Available");
				}
			}

		}
	}

	@Override
	@SuppressLint("ObsoleteSdkInt")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chips_store);
		// Snapshot of the ad flag when the screen opens; applyPurchase sets the field to true
		// later.
		adsRemoved = PreferenceManager.isRemoveAdPurchased();

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				onTrimMemory(TRIM_MEMORY_RUNNING_LOW);

		} catch (Exception e) {
			e.printStackTrace();
		}
		chipsManager = SoundManager.getInstance();
		initViews();

		initHandler();
		// A failure here is printed and may leave iabHelper null, in which case pack taps only
		// log.
		try {
			if (iabHelper == null) {
				initServiceConnection();
				setupBilling();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Clearing the static handler stops other screens from posting to this destroyed one
			// through it.
			handler = null;
			closeButton.setImageResource(0);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			onTrimMemory(TRIM_MEMORY_COMPLETE);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();

		try {
			onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
	}

	public void showError(String message) {

		showErrorDialog("Error: " + message);
	}

	public static void querySkuDetails(BuyChips mueChipsStoreScreen, Bundle queryData) {
		mueChipsStoreScreen.startSkuQuery(queryData);
	}

	/**
	 * Only item 4 sets flags here: auto-renew and the ad-pack flag that onClick and
	 * restorePurchases read.
	 */
	public final void applyPurchaseFlags(int item) {
		if (item == 4) {
			PreferenceManager.setAutoRenewable(true);
			PreferenceManager.setRemoveAdPackPurchased(true);
		}
	}

	@SuppressLint("SetTextI18n")
	public final void showPurchaseFailedDialog() {
		// A new dialog is built on each call and cannot be cancelled; the second button is hidden,
		// so only Ok closes it.
		final Dialog interiorDialog = new Dialog(this, R.style.Theme_Transparent);
		interiorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		interiorDialog.setContentView(R.layout.alert_dialog);
		interiorDialog.setCancelable(false);
		interiorDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
		TextView opt_title = interiorDialog.findViewById(R.id.txt_title);
		TextView opt_msg = interiorDialog.findViewById(R.id.txt_message);
		Button opt_button1 = interiorDialog.findViewById(R.id.button1);
		Button opt_button2 = interiorDialog.findViewById(R.id.button2);

		opt_title.setTypeface(AppFonts.defaultTypeface);
		opt_msg.setTypeface(AppFonts.defaultTypeface);
		opt_button1.setTypeface(AppFonts.defaultTypeface);

		opt_title.setText("Purchase Chips");
		opt_button1.setText("Ok");
		opt_button2.setText("Free Chips");
		opt_button2.setVisibility(View.GONE);

		opt_title.setText("Purchase Failed");
		opt_msg.setText("There is Some Problem Purchasing This Pack");

		opt_button2.setOnClickListener(v -> {
            chipsManager.playButtonClick();
            PreferenceManager.dismissDialogSafely(interiorDialog);
        });

		opt_button1.setOnClickListener(v -> {
            chipsManager.playButtonClick();
            interiorDialog.dismiss();
        });

		if (!isFinishing()) {
			// Shown while unfocusable so the dialog can take the activity's system UI visibility
			// before it gets focus, then made focusable again.
			interiorDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			interiorDialog.show();
			interiorDialog.getWindow().getDecorView()
					.setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
			interiorDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}
	}

	/**
	 * Example: item 0 after a tap on pack 0 sets auto-renew false and adsRemoved true, adds 750000
	 * chips, syncs, and shows the generic credit dialog. Items 2 and 3 skip the first block. For
	 * item 4 with chipsToAdd at 50000, no chips are added, the ad message shows, and
	 * applyPurchaseFlags then sets auto-renew back to true.
	 */
	public final void applyPurchase(int item) {
		try {
			if (item != 2 && item != 3) {
				PreferenceManager.setAutoRenewable(false);

				if (item == 4)
					PreferenceManager.setRemoveAdPurchased(true);

				AppLog.logDisabled(">>>>>    remove ads true");

				adsRemoved = true;
			}

			if (chipsToAdd != packChips[4]) {
				// The long sum is cast to int before it is stored.
				PreferenceManager.setChips((int) (PreferenceManager.getChips() + chipsToAdd));
				OnlineApi.syncData();
			}

			if (chipsToAdd == packChips[4])
				showPurchaseCreditedDialog("Ads removed successfully");
			else
				showPurchaseCreditedDialog("");

			AppLog.logDisabled(">>>>> my chips ...after addded.." + PreferenceManager.getChips());

			applyPurchaseFlags(item);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the platform AlertDialog rather than the custom layout, and is skipped while the screen
	 * is finishing.
	 */
	public void showErrorDialog(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setTitle("Purchased Failed");
		bld.setMessage(message);
		bld.setNeutralButton("OK", (dialog, which) -> dialog.dismiss());
		if (!isFinishing())
			bld.create().show();
	}

	@SuppressLint("SetTextI18n")
	public final void showAlertDialog(String message, String heading) {
		final Dialog interiorDialog = new Dialog(this, R.style.Theme_Transparent);
		interiorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		interiorDialog.setContentView(R.layout.alert_dialog);
		interiorDialog.setCancelable(false);
		interiorDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
		TextView opt_title = interiorDialog.findViewById(R.id.txt_title);
		TextView opt_msg = interiorDialog.findViewById(R.id.txt_message);
		Button opt_button1 = interiorDialog.findViewById(R.id.button1);

		opt_title.setTypeface(AppFonts.defaultTypeface);
		opt_msg.setTypeface(AppFonts.defaultTypeface);
		opt_button1.setTypeface(AppFonts.defaultTypeface);

		opt_title.setText("" + heading);

		// Concatenating with an empty string turns a null message into the text "null".
		opt_msg.setText("" + message);
		opt_button1.setText("Ok");

		opt_button1.setOnClickListener(v -> {
            chipsManager.playButtonClick();
            interiorDialog.dismiss();
        });
		if (!isFinishing()) {
			interiorDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			interiorDialog.show();
			interiorDialog.getWindow().getDecorView()
					.setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
			interiorDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		}
	}

	@SuppressLint("SetTextI18n")
	public final void showPurchaseCreditedDialog(String text) {
		boolean shouldShow = false;
		try {
			if (purchaseDialog != null) {
				if (!isFinishing() && !isDestroyed() && !purchaseDialog.isShowing())
					shouldShow = true;
			} else {
				purchaseDialog = new Dialog(this, R.style.Theme_Transparent);
				purchaseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				purchaseDialog.setContentView(R.layout.alert_dialog);
				purchaseDialog.setCancelable(false);
				purchaseDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
				shouldShow = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (!shouldShow) return;

		TextView opt_title = purchaseDialog.findViewById(R.id.txt_title);
		TextView opt_msg = purchaseDialog.findViewById(R.id.txt_message);
		Button opt_button1 = purchaseDialog.findViewById(R.id.button1);

		opt_title.setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);
		opt_msg.setTypeface(AppFonts.defaultTypeface);
		opt_button1.setTypeface(AppFonts.defaultTypeface);

		opt_title.setText("Purchased Failed");
		opt_button1.setText("Ok");
		opt_msg.setText("Purchase Chips Credited in your account.");

		// An empty text keeps the default credited message; any other text replaces it.
		if (!text.equals("")) {
			opt_msg.setText("" + text);
		}

		opt_title.setText("Purchase Chips");

		opt_button1.setOnClickListener(v -> {
            chipsManager.playButtonClick();

            if (purchaseDialog != null && purchaseDialog.isShowing()) {
                PreferenceManager.dismissDialogSafely(purchaseDialog);
            }
        });

		if (purchaseDialog != null && !purchaseDialog.isShowing())
			PreferenceManager.showDialogSafely(purchaseDialog);
	}

	public void onPurchaseCancelled(String response) {
		// Every cancel shows the same purchase-failed dialog, whatever the response.
		showPurchaseFailedDialog();

		AppLog.logDisabled("Purchase Cancel:: " + response);
	}

	public final void startSkuQuery(Bundle queryData) {
		AppLog.logDisabled("WWWWWWWWWWWWWWWWWW:: getSkuDetails");

		// Creates a SkuDetailsFetcher for the query bundle and starts it.
		SkuDetailsFetcher skuFetcher = new SkuDetailsFetcher(this, queryData);
		skuFetcher.start();
	}

	/**
	 * When no wallet is installed, the method reports success and delivers a connection at once
	 * through startWalletWhenNotInstalled; otherwise it returns the result of bindService. An
	 * exception leaves it false.
	 */
	private static boolean bindServiceProxyWallet(Context context, Intent serviceIntent, ServiceConnection serviceConnection, int bindFlags) {
		boolean result = false;
		try {
			if (!WalletUtils.hasWalletInstalled()) {
				result = true;
				startWalletWhenNotInstalled();
			} else {
				result = context.bindService(serviceIntent, serviceConnection, bindFlags);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// Without a wallet app, hand the connection a stand-in binder instead of binding a service
	private static void startWalletWhenNotInstalled() {
		ComponentName serviceName = new ComponentName("", "");
		IBinder iBinderWalletNotInstalled = new IBinderWalletNotInstalled();
		// Relies on initServiceConnection having set the static connection first.
		mOnServiceConnectedClassAppCoins.onServiceConnected(serviceName, iBinderWalletNotInstalled);
	}
}
