package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/**
 * Stand-in for an ad SDK's hooks (on a banner, on a screen's end, at the application's start),
 * which no registry here serves. They do nothing.
 */
public class Notifier {
    public static void a(AdView adView) {
    }

    public static void b(Context context) {
    }

    public static void c(Context context, int interval) {
    }

    public static void d(Context context) {
    }
}
