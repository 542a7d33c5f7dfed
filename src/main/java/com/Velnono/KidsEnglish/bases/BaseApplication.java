/*
 * Installs MultiDex when the base context attaches. In onCreate it starts the Facebook SDK,
 * app-event logging and Crashlytics, then creates one Analytics2 that is shared through
 * getDataManager. It also publishes itself in static fields, so code without a Context can reach
 * the application.
 */
package com.Velnono.KidsEnglish.bases;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import io.fabric.sdk.android.Fabric;

import com.Velnono.KidsEnglish.bases.utils.Analytics2;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.internal.Notifier;

public class BaseApplication extends MultiDexApplication {

    public static final String TAG = BaseApplication.class.getSimpleName();

    /**
     * Set at the end of onCreate and null until then.
     */
    public static Context appContext;
    /**
     * A singleton instance of the application class for easy access in other places
     */
    private static BaseApplication application;
    private static Analytics2 dataManager;
    private static BaseApplication instance;
    public boolean initialized = false;

    public BaseApplication() {
        instance = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must run in attachBaseContext so the secondary dex files are available before
        // onCreate loads any of their classes.
        MultiDex.install(this);
    }

    public static Analytics2 getDataManager() {
        return dataManager;
    }

    /**
     * Returns the value stored at the end of onCreate. It is null before that and after
     * onTerminate.
     */
    public static synchronized BaseApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notifier.d(getApplicationContext());
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());
        // Created only after the SDKs start, so getDataManager returns null before onCreate has
        // run.
        dataManager = new Analytics2(getApplicationContext());
        application = this;
        appContext = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        application = null;
    }
}
