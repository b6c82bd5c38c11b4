/*
 * Installs a SystemUiListener on the decor view in onCreate, so every screen built on this class
 * reapplies its system UI flags whenever the bars change.
 */
package app.ralravik.callbacks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The Activity base of every screen: keeps the screen full-screen and immersive, as the dialogs
 * copy its system UI flags.
 */
public class BaseScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        SystemUiListener listener = new SystemUiListener(this, decorView);
        decorView.setOnSystemUiVisibilityChangeListener(listener);
        // Called once by hand with 0, because the listener fires only on later visibility changes.
        listener.onSystemUiVisibilityChange(0);
    }
}
