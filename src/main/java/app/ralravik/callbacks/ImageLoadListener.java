/*
 * Universal Image Loader listener for the dashboard's more-games panel. A completed load wraps the
 * bitmap as the panel's background, hides the progress view and shows the panel.
 */
package app.ralravik.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.welritia.ralravik.DashBoard_Screen;

/**
 * A failed or cancelled load hides moreGamesBackground; a started load does nothing.
 */
public class ImageLoadListener implements ImageLoadingListener {
    public final DashBoard_Screen s;

    public ImageLoadListener(DashBoard_Screen dashBoard_screen) { this.s = dashBoard_screen; }

    @Override
    public void onLoadingStarted(String str, View view) {
    }

    @Override
    public void onLoadingFailed(String str, View view, FailReason failReason) {
        this.s.moreGamesBackground.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String str, View view) {
        this.s.moreGamesBackground.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap loadedImage) {
        // Passing the screen's Resources lets BitmapDrawable take the display density, so the
        // bitmap is scaled for the device.
        BitmapDrawable background = new BitmapDrawable(
                this.s.getResources(), loadedImage);
        this.s.moreGamesBackground.setBackground(background);
        // The progress view is hidden only on completion. The failure and cancel callbacks hide
        // the background but leave the progress view as it was.
        this.s.moreGamesProgress.setVisibility(View.GONE);
        this.s.moreGamesBackground.setVisibility(View.VISIBLE);
    }
}
