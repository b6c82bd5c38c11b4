/*
 * Shared message codes; AdEventListener sends dashboardMessage when an ad closes.
 */
package app.core;

public class AppConstants {

    public static String firstTimeKey = "isFirstTime";
    public static int playingMessage = 6018;
    public static int dashboardMessage = 2316;
}
