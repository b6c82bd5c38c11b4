package app.ralravik.callbacks;

import android.app.Activity;

/**
 * The Activity base of every screen.
 */
public class BaseScreen extends Activity {
}
