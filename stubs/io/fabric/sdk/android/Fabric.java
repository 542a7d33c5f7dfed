package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric, the crash-reporting host that no registry here serves. It starts nothing.
 */
public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
