package com.Velnono.KidsEnglish.bases.utils;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.Notifier;

/**
 * The app's side of the ad network, which is a stand-in here (stubs/).
 */
public class AdManager {
    public static void loadBanner(Context context, AdView adView) {
        AdLoader.load(context, adView);
    }

    /**
     * Hands the ad network the interval, from the settings, between two full-screen ads.
     */
    public static void setAdInterval(Context context, int interval) {
        Notifier.c(context, interval);
    }
}
