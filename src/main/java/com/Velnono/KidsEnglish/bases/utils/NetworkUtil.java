/*
 * Two checks: whether a given service class appears among the running services, and whether the
 * network is available as the RequestManager singleton reports it.
 */
package com.Velnono.KidsEnglish.bases.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.Velnono.KidsEnglish.bases.network.RequestManager;

public class NetworkUtil {

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list. A service matches by its fully qualified
        // class name, so a same-named class in another package does not count.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isConnected(Context context) {
        // Uses the application context rather than the caller's.
        return RequestManager.getInstance(context.getApplicationContext()).isNetworkAvailable();
    }
}
