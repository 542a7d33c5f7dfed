package com.Velnono.KidsEnglish.bases.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * The app's data manager: events go to Facebook's AppEventsLogger, which BaseApplication activates.
 */
public class Analytics2 {
    private static AppEventsLogger logger;

    public Analytics2(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    public static void logEvent(String name, String value) {
        Bundle parameters = new Bundle();
        parameters.putString("value", value);
        logger.logEvent(name, parameters);
    }
}
