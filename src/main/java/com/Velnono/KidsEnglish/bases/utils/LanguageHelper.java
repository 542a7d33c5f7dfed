package com.Velnono.KidsEnglish.bases.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app's language in the settings and puts it on the app's resources.
 */
public class LanguageHelper {
    private static final String KEY_LANGUAGE = "language";
    private final Context context;

    /**
     * Puts the saved language on again, so the choice lasts past a restart.
     */
    public LanguageHelper(Context context) {
        this.context = context;
        String saved = getLanguage();
        if (saved != null) {
            applyLocale(saved);
        }
    }

    /**
     * The saved language code, or null when none was chosen yet.
     */
    public String getLanguage() {
        return PrefsHelper.getString(KEY_LANGUAGE, null);
    }

    public void saveLanguage(String language) {
        PrefsHelper.put(KEY_LANGUAGE, language);
    }

    /**
     * Puts the locale on the app's resources and reloads the screen so its texts show in it.
     */
    public void changeLanguage(String language) {
        applyLocale(language);
        if (context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    private void applyLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        updateResources(context.getApplicationContext().getResources(), locale);
        updateResources(context.getResources(), locale);
    }

    private static void updateResources(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
