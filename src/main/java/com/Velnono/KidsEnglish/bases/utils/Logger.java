/*
 * Writes the app's messages to logcat under one tag; isLoggingEnabled reports whether DEBUG output
 * is loggable for that tag.
 */
package com.Velnono.KidsEnglish.bases.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "KidsEnglish";

    public static boolean isLoggingEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String message) {
        // Does not check isLoggingEnabled itself.
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
