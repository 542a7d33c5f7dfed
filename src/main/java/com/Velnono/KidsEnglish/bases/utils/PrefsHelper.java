package com.Velnono.KidsEnglish.bases.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.Velnono.KidsEnglish.bases.BaseApplication;

/**
 * The app's settings, kept as text in the application's SharedPreferences.
 */
public class PrefsHelper {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.appContext);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    /**
     * Reads a value stored as text back as a number; def when it is absent or not a number.
     */
    public static int getInt(String key, int def) {
        try {
            return Integer.parseInt(prefs().getString(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
