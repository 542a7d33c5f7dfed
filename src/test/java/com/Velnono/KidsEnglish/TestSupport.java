package com.Velnono.KidsEnglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.ads.AdSettingsServer;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start share: letting time pass on the main looper, catching the screen
 * that is started next, and serving the ad settings.
 */
public class TestSupport {

    /**
     * Runs the main looper while real time passes, so that timers, Volley and Glide deliver.
     */
    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The next activity intent started by the app, waiting up to the timeout; null if none.
     */
    public static Intent nextStartedActivity(long timeoutMillis) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + timeoutMillis;
        Intent intent;
        while ((intent = app.getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            idleFor(10);
        }
        return intent;
    }

    /**
     * Creates, starts and resumes the activity that the intent names.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the ad-settings stand-in and points the JVM's HTTP proxy, and so the app's fixed URL,
     * at it.
     */
    public static HttpServer serveAdSettings() throws IOException {
        HttpServer server = AdSettingsServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
