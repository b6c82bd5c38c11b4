package app.ralravik.callbacks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import c.h.a.b.a.b_2;
import c.h.a.b.f.a_2;

import com.welritia.ralravik.DashBoard_Screen;

/**
 * The b_2 overload and b both hide moreGamesBackground; the two-argument a does nothing.
 */
public class ImageLoadListener implements a_2 {
    public final DashBoard_Screen s;

    public ImageLoadListener(DashBoard_Screen dashBoard_screen) { this.s = dashBoard_screen; }

    @Override
    public void a(String str, View view) {
    }

    @Override
    public void a(String str, View view, b_2 failReason) {
        this.s.moreGamesBackground.setVisibility(View.GONE);
    }

    @Override
    public void b(String str, View view) {
        this.s.moreGamesBackground.setVisibility(View.GONE);
    }

    @Override
    public void a(String str, View view, Bitmap loadedImage) {
        BitmapDrawable background = new BitmapDrawable(
                this.s.getResources(), loadedImage);
        this.s.moreGamesBackground.setBackground(background);
        this.s.moreGamesProgress.setVisibility(View.GONE);
        this.s.moreGamesBackground.setVisibility(View.VISIBLE);
    }
}
