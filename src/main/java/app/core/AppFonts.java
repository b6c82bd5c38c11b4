package app.core;

import android.graphics.Typeface;

/**
 * Class to store app typefaces
 */
public class AppFonts {
    /**
     * Nothing is assigned here, so this stays null until set.
     */
    public static Typeface defaultTypeface;

}
