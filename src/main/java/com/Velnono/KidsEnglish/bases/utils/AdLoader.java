package com.Velnono.KidsEnglish.bases.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Hands a banner its load request; the ad network is a stand-in here (stubs/).
 */
public class AdLoader {
    public static void load(Context context, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
