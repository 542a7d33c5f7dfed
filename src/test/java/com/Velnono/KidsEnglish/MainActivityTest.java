package com.Velnono.KidsEnglish;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.Velnono.KidsEnglish.activities.CorrectSelectActivity;
import com.Velnono.KidsEnglish.activities.DetailsListenActivity;
import com.Velnono.KidsEnglish.activities.DetailsVideoActivity;
import com.Velnono.KidsEnglish.activities.ListenMainActivity;
import com.Velnono.KidsEnglish.activities.ListenSelectActivity;
import com.Velnono.KidsEnglish.activities.MainActivity;
import com.Velnono.KidsEnglish.activities.SettingsActivity;
import com.Velnono.KidsEnglish.bases.utils.PrefsHelper;
import com.example.ads.AdSettingsServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void adSettingsArriveFromTheServerAndTheReminderIsSet() throws Exception {
        HttpServer server = TestSupport.serveAdSettings();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The default of 1 here differs from the expected 0, so the wait cannot end before the
            // server's value has been stored.
            TestSupport.waitUntil(() -> PrefsHelper.getInt("EnableFAN", 1) == 0, 5000);
        } finally {
            // The server is stopped in finally, so its port is freed even when the wait or the
            // setup throws.
            server.stop(0);
        }
        assertEquals(0, PrefsHelper.getInt("EnableFAN", 1));
        // The default of 0 means a stored 25 can only have come from the server.
        assertEquals(25, PrefsHelper.getInt("LookAndChoose", 0));

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The reminder must repeat once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Checks the first trigger's local time of day: 19:45:10.
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        assertEquals(10, at.get(Calendar.SECOND));
    }

    @Test
    public void anErrorOrNoJsonFromTheServerLeavesTheSettingsAsTheyWere() throws Exception {
        // Seeds a known value that every bad answer below must leave alone.
        PrefsHelper.put("EnableFAN", "1");
        // Three bad answers: a 500 with a JSON body, a 200 with an empty body, and a 200 with
        // HTML.
        for (final String[] answer : new String[][]{{"500", "{\"error\":1}"}, {"200", ""}, {"200", "<html>"}}) {
            final AtomicInteger hits = new AtomicInteger();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext(AdSettingsServer.PATH, exchange -> {
                byte[] body = answer[1].getBytes("UTF-8");
                // A length of -1 tells HttpServer that no body follows, which the empty case
                // needs.
                exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
                // Counted after the body is written, so a hit means a full answer was sent.
                hits.incrementAndGet();
            });
            server.start();
            // Each round has its own server on a new port, so the proxy port is pointed at it
            // again.
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
            try {
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                TestSupport.waitUntil(() -> hits.get() > 0, 5000);
                // Waits 300 ms after the first hit so that any repeated request would show in the
                // count, which must stay at 1.
                TestSupport.idleFor(300);
                assertEquals(1, hits.get());
                // A bad answer must not close the main screen.
                assertFalse(activity.isFinishing());
            } finally {
                server.stop(0);
            }
            // The default of 0 means reading 1 proves the seeded value survived.
            assertEquals(1, PrefsHelper.getInt("EnableFAN", 0));
        }
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Buttons and the screens they must open are paired by index.
        int[] buttons = {R.id.btn_cate_read_character, R.id.select_correct_id, R.id.listen_correct_id,
                R.id.select_youtube_id, R.id.settingsId};
        Class<?>[] screens = {ListenMainActivity.class, CorrectSelectActivity.class, ListenSelectActivity.class,
                DetailsVideoActivity.class, SettingsActivity.class};
        // Takes off at most one intent already queued during setup, so each click's check sees the
        // intent that click started.
        TestSupport.nextStartedActivity(0);
        for (int i = 0; i < buttons.length; i++) {
            TestSupport.click(activity.findViewById(buttons[i]));
            // Each click must start its screen within 1000 ms.
            Intent started = TestSupport.nextStartedActivity(1000);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void everyScreenSetsUpItsAdsInBothBranchesOfEnableFan() throws Exception {
        Class<?>[] screens = {MainActivity.class, CorrectSelectActivity.class, ListenSelectActivity.class,
                ListenMainActivity.class, DetailsListenActivity.class, DetailsVideoActivity.class};
        // Every screen is started once with ads enabled ("1") and once with them disabled ("0").
        for (String enableFan : new String[]{"1", "0"}) {
            PrefsHelper.put("EnableFAN", enableFan);
            for (Class<?> screen : screens) {
                // The same SELECT extra of 1 is passed to every screen.
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("SELECT", 1);
                // A screen passes if it can be created, started and resumed without throwing and
                // its window is shown.
                assertTrue(TestSupport.launch(intent).getWindow().getDecorView().isShown());
            }
        }
    }
}
