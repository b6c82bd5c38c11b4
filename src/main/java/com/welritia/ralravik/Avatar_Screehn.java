/*
 * Lets the user pick one of ten built-in avatar images. initViews binds each avatar view and its
 * check mark by building resource names from the index, hides every mark, then shows the mark for
 * the saved pick. A tap on an avatar saves its index and drawable to PreferenceManager, notifies
 * the profile screen's handler if one is set, and closes the screen.
 */
package com.welritia.ralravik;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralravik.callbacks.BaseScreen;
import app.core.AppFonts;

import com.utils.PreferenceManager;

public class Avatar_Screehn extends BaseScreen implements View.OnClickListener {

	/**
	 * Check marks, indexed like avatarViews; only the chosen avatar's mark is made visible.
	 */
	public ImageView markViews[] = new ImageView[10];

	public ImageView avatarViews[] = new ImageView[10];

	/**
	 * Drawable for each avatar slot; index i belongs to view image_i, so tapping image_3 saves
	 * R.drawable.me1 as the profile picture.
	 */
	public static final int[] avatarIds = { R.drawable.menew, R.drawable.me, R.drawable.me8, R.drawable.me1, R.drawable.me2, R.drawable.me3,
			R.drawable.me4, R.drawable.me5, R.drawable.me6, R.drawable.me7 };

	public ImageView closeButton;

	public final void initViews() {
		((TextView) findViewById(R.id.text_title)).setTypeface(AppFonts.defaultTypeface, Typeface.BOLD);

		closeButton = (ImageView) findViewById(R.id.image_close);
		closeButton.setOnClickListener(this);

		for (int i = 0; i < avatarViews.length; i++) {
			// Ids are looked up by name, so the layout must define image_mark0 to image_mark9 and
			// image_0 to image_9, or findViewById returns null.
			markViews[i] = (ImageView) findViewById(getResources().getIdentifier("image_mark" + i, "id", getPackageName()));
			avatarViews[i] = (ImageView) findViewById(getResources().getIdentifier("image_" + i, "id", getPackageName()));
			markViews[i].setVisibility(View.GONE);
			avatarViews[i].setOnClickListener(this);
		}

		if (PreferenceManager.getAvatarPic()) {
			// The saved pick is used directly as an array index, so it must stay within 0 to 9.
			markViews[PreferenceManager.getPick()].setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {

		for (int i = 0; i < avatarViews.length; i++) {
			if (view == avatarViews[i]) {
				markViews[i].setVisibility(View.VISIBLE);

				PreferenceManager.setPick(i);
				PreferenceManager.setAvatarPic(true);
				// The stored user picture is emptied whenever a built-in avatar is chosen.
				PreferenceManager.setUserPicture("");

				PreferenceManager.setProfilePic(avatarIds[i]);

				// The profile screen is told only while its static handler is set; what 2908
				// triggers is handled by that handler.
				if (Profile_Screen.handler != null) {
					Message message = new Message();
					message.what = 2908;
					Profile_Screen.handler.sendMessage(message);
				}

				finish();
				overridePendingTransition(R.anim.none, R.anim.to_lefttoright);

			}
		}

		if (view == closeButton) {
			finish();
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.avatar_popup);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		initViews();
	}
}
