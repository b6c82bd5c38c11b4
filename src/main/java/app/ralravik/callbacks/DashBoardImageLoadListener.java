/*
 * Receives image-loader callbacks and, when an image finishes loading, sets it as the background
 * of the dashboard's moreGamesLayout. Start, failure and cancel do nothing, so the layout keeps
 * its previous background in those cases.
 */
package app.ralravik.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.welritia.ralravik.DashBoard_Screen;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class DashBoardImageLoadListener implements ImageLoadingListener {
    private final DashBoard_Screen screen;

    public DashBoardImageLoadListener(DashBoard_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) { }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) { }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Passing the screen's Resources gives the drawable the display density instead of the
        // default one.
        BitmapDrawable drawable = new BitmapDrawable(screen.getResources(), loadedImage);
        screen.moreGamesLayout.setBackground(drawable);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) { }
}
