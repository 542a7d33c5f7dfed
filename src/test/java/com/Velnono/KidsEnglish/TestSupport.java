package com.Velnono.KidsEnglish;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.example.ads.AdSettingsServer;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
     * Runs the main looper until the condition holds or the timeout passes.
     */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idleFor(10);
        }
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
     * Starts the ad-settings stand-in and points the JVM's HTTP proxy port (its host is 127.0.0.1,
     * set in pom.xml), and so the app's fixed URL, at it.
     */
    public static HttpServer serveAdSettings() throws IOException {
        HttpServer server = AdSettingsServer.start(0);
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /**
     * Lets MediaPlayer take the app's sounds, and records each, as the place of its asset in the
     * app's package.
     */
    public static List<DataSource> recordSounds() {
        final List<DataSource> played = new ArrayList<>();
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        return played;
    }

    /**
     * The sound recorded for an asset path.
     */
    public static DataSource sound(String assetPath) throws IOException {
        try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(assetPath)) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }

    /**
     * A page of a quiz's pager, built by its adapter as the pager builds it.
     */
    public static View page(ViewPager pager, int position) {
        return (View) pager.getAdapter().instantiateItem(new FrameLayout(pager.getContext()), position);
    }

    /**
     * The message of the dialog shown last.
     */
    public static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Clicks a button of the dialog shown last.
     */
    public static void answerDialog(int whichButton) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(whichButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view once the main looper has run, as ButterKnife's debounced clicks need.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
