/*
 * Launch screen that stores the device id, screen size and app version in GameHelper and then
 * routes to DashBoard_Screen. The PreferenceManager ready flag decides the path: when unset, it
 * sets the flag and takes a ten-minute wake lock and keep-screen-on flag. It then fills gameData
 * and calls checkLoginState; when already set, the activity finishes at once. checkLoginState
 * registers the user through OnlineApi when no unique id is stored, and otherwise opens the
 * dashboard after a delay.
 */
package com.welritia.ralravik;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.pm.PackageInfoCompat;

import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.LoginResponseListener;
import app.ralravik.callbacks.LoginSuccessRunnable;
import app.core.OnlineApi;
import app.core.GameHelper;
import app.core.AppLog;

import com.utils.PreferenceManager;

import java.security.MessageDigest;

public class LoginActivity extends BaseScreen {

	public GameHelper gameData = GameHelper.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gameData.androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		setContentView(R.layout.login_screen);

		try {
			// Logs the Base64 SHA digest of each signing certificate; any failure is printed and
			// ignored.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				AppLog.logError("KEYYYYYYYYYY>>>>>>>>" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The ANDROID_ID is stored only while no device id has been saved yet.
		if (PreferenceManager.getStoredDeviceId().equals(""))
			PreferenceManager.setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

		if (!PreferenceManager.isReady()) {
			AppLog.logError("isapprunning");
			PreferenceManager.setReady(true);
			final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WAKELOCK");
			wakeLock.acquire(10 * 60 * 1000L /* 10 minutes */);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			PreferenceManager.setLastLaunchTime(System.currentTimeMillis());
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			gameData.initScreenSize(this);
			// The first assignment is always overwritten: in portrait x takes the width and y the
			// height, otherwise they are swapped.
			gameData.x = dm.heightPixels;
			gameData.y = dm.widthPixels;
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				gameData.x = dm.widthPixels;
				gameData.y = dm.heightPixels;
			} else {
				gameData.x = dm.heightPixels;
				gameData.y = dm.widthPixels;
			}
			PackageInfo pInfo = null;
			try {
				pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// Version name and long version code are recorded only when the package lookup
			// succeeded.
			if (pInfo != null) {
				gameData.packageVersionName = pInfo.versionName;
				GameHelper.packageVersionCode = PackageInfoCompat.getLongVersionCode(pInfo);
				Log.e("Version : ", gameData.packageVersionName + " Code : " + GameHelper.packageVersionCode);
			}
			checkLoginState();
		} else {
			AppLog.logError("running finish");
			finish();

			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
		}
	}

	public final void checkLoginState() {

		// When online, it requests the more-games list and registers the user when no unique id is
		// stored. Offline, or once registered, it goes straight to the delayed dashboard open.
		if (PreferenceManager.isNetworkConnected()) {
			String url = OnlineApi.baseUrl + "offlinegame?det=android&game_name=ralravik";
			OnlineApi.fetchMoreGames(url);

			if (TextUtils.isEmpty(PreferenceManager.getUniqueId()))
				OnlineApi.registerUser(this, new LoginResponseListener(this));
			else
				openDashboard(true);
		} else {
			openDashboard(true);
		}
	}

	/**
	 * With delayed true, LoginSuccessRunnable runs after 500 ms; otherwise the dashboard starts
	 * now and this activity finishes.
	 */
	public final void openDashboard(boolean delayed) {
		AppLog.logError("dashboard open " + delayed);

		if (delayed) {

			new Handler().postDelayed(new LoginSuccessRunnable(this), 500);
		} else {
			startActivity(new Intent(LoginActivity.this, DashBoard_Screen.class));
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Leaving this screen by back ends the whole process, not just the activity.
		super.onBackPressed();
		Process.killProcess(Process.myPid());
		System.exit(0);
	}


}
