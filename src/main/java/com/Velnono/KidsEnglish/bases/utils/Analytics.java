package com.Velnono.KidsEnglish.bases.utils;

/**
 * Screen tracking, handed on to the data manager's event log.
 */
public class Analytics {
    public static void trackScreen(String screenName) {
        Analytics2.logEvent("screen_view", screenName);
    }
}
