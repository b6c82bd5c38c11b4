/*
 * Keeps the game in immersive full screen. Whenever the system bars come back, it sets the
 * full-screen flags on the view again, and sticky mode shows the bars only briefly after a swipe.
 */
package app.ralravik.callbacks;

import android.view.View;

public class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;
    public final BaseScreen owner;

    public SystemUiListener(BaseScreen owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
