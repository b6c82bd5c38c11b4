/*
 * Help activity that moves the child views of a layout group into a ViewPager as its pages. Arrow
 * listeners and a page listener handle navigation, and a close listener gets a fade animation. A
 * preview dialog opens on create while the first-run preference is set, and its second button is
 * given a listener that receives the dialog. Static accessors give the listener classes the pager,
 * a page index relative to the current one and a way to dismiss the dialog.
 */
package com.welritia.ralravik;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.SoundManager;
import app.ralravik.callbacks.BaseScreen;
import app.ralravik.callbacks.HowToPlayCloseListener;
import app.ralravik.callbacks.HowToPlayDontShowAgainListener;
import app.ralravik.callbacks.HowToPlayNextListener;
import app.ralravik.callbacks.HowToPlayPageListener;
import app.ralravik.callbacks.HowToPlayPreviousListener;

import com.utils.PreferenceManager;

/**
 * The rules on six pages, turned by swipe or by the arrows. While the first-run flag is set, a
 * PreviewDialog opens first and offers "Do Not Show Again".
 */
public class HowToPlay extends BaseScreen {

    public ViewPager pager;
    public View leftArrow, rightArrow;
    public View[] pages;
    public SoundManager soundEffect;
    public PreviewDialog previewDialog;

    /**
     * Transparent-themed dialog that reuses the shared alert layout. Its first button only
     * dismisses it, and the second is made visible and given the don't-show-again listener.
     */
    public static class PreviewDialog extends Dialog {
        public final HowToPlay howToPlay;

        public PreviewDialog(HowToPlay howToPlay) {
            super(howToPlay, R.style.Theme_Transparent);
            this.howToPlay = howToPlay;
            // requestWindowFeature has to come before setContentView, or the platform throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.alert_dialog);
            ((TextView) findViewById(R.id.txt_title)).setText("How To Play");
            ((TextView) findViewById(R.id.txt_message)).setText("Swipe or press the arrows to turn the pages.");
            Button ok = findViewById(R.id.button1);
            ok.setText("Ok");
            ok.setOnClickListener(v -> dismiss());
            Button dontShow = findViewById(R.id.button2);
            dontShow.setText("Do Not Show Again");
            dontShow.setVisibility(View.VISIBLE);
            dontShow.setOnClickListener(new HowToPlayDontShowAgainListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_play);
        soundEffect = SoundManager.getInstance();
        pager = findViewById(R.id.pager);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);

        ViewGroup pageGroup = findViewById(R.id.pages);
        // The pages are collected before removeAllViews, because the pager can add a view only
        // once it has no parent.
        pages = new View[pageGroup.getChildCount()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = pageGroup.getChildAt(i);
        }
        pageGroup.removeAllViews();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page views themselves serve as the item keys, so a view matches only its own
                // page object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page view exists only once and is reused, so destroyItem must remove it
                // before the pager can add it again.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new HowToPlayPageListener(this));
        leftArrow.setOnClickListener(new HowToPlayPreviousListener(this));
        rightArrow.setOnClickListener(new HowToPlayNextListener(this));
        // The close listener receives a fade from full to half opacity.
        findViewById(R.id.img_close).setOnClickListener(new HowToPlayCloseListener(this, new AlphaAnimation(1.0F, 0.5F)));

        // The flag is read on every create, so the dialog appears each time until the preference
        // changes.
        if (PreferenceManager.isFirstTime()) {
            previewDialog = new PreviewDialog(this);
            previewDialog.show();
        }
    }

    /**
     * Returns the same pager field that getPager returns.
     */
    public static ViewPager getNavigator(HowToPlay howToPlay) {
        return howToPlay.pager;
    }

    public static ViewPager getPager(HowToPlay howToPlay) {
        return howToPlay.pager;
    }

    /**
     * Adds the offset to the current page, for example page 2 with offset -1 gives 1. The result
     * is not clamped to the page count.
     */
    public static int getPageAt(HowToPlay howToPlay, int offset) {
        return howToPlay.pager.getCurrentItem() + offset;
    }

    /**
     * previewDialog stays null unless the first-run dialog was created in onCreate, so this must
     * only be called in that case.
     */
    public static void dismissPreviewDialog(HowToPlay howToPlay) {
        howToPlay.previewDialog.dismiss();
    }
}
