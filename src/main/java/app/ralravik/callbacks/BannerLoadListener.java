/*
 * Picasso callback for the dashboard banner load. A failure is only logged, while a success
 * records a Banner/Open analytics event and copies the loaded image onto the dashboard's banner
 * view.
 */
package app.ralravik.callbacks;

import android.widget.ImageView;

import app.core.AppLog;
import com.squareup.picasso.Callback;

import com.welritia.ralravik.DashBoard_Screen;

public class BannerLoadListener implements Callback {
    public final ImageView imageView;
    public final DashBoard_Screen s;

    public BannerLoadListener(DashBoard_Screen dashBoard_screen, ImageView imageView) {
        this.s = dashBoard_screen;
        this.imageView = imageView;
    }

    @Override
    public void onError(Exception e) {
        AppLog.logError(">> HHHHHHHHHH >>" + "BANNER ::  ERROR" + e);
    }

    @Override
    public void onSuccess() {
        AppLog.logError(">> HHHHHHHHHH >>" + "BANNER ::  SHOW");
        this.s.appState.logAnalyticsEvent("Banner", "Open");
        // The drawable is read from the ImageView Picasso has just filled and is set as the banner
        // view's background rather than as its image.
        DashBoard_Screen.getBannerImage(this.s).setBackground(this.imageView.getDrawable());
    }
}
