/*
 * Tests the daily reminder. AlarmReceiver starts MyAlarmService with notification id 1, and the
 * service posts a notification that opens SplashActivity and schedules the next alarm for 19:45:10
 * local time, repeating every 24 hours. The first test shifts the default time zone so that the
 * local time is 21:00, past the reminder time, and restores it afterwards. The second test checks
 * that a start with a null intent posts nothing and schedules nothing.
 */
package com.Velnono.KidsEnglish.alarm;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * The application and its notification and alarm services, whose shadows show the posted
     * notifications and the scheduled alarms.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @Test
    public void theAlarmPostsTheReminderAndSetsTheDailyAlarmAgain() {
        // A zone in which it is 21:00 now, after the day's reminder time, as when the alarm fires.
        TimeZone zone = TimeZone.getDefault();
        long day = 24 * 60 * 60 * 1000;
        // The milliseconds from the current UTC time of day to 21:00, wrapped into 0 to day; at
        // 15:00 UTC, for example, this gives (21h - 15h + 24h) % 24h = 6h.
        long offset = (21 * 60 * 60 * 1000 - System.currentTimeMillis() % day + day) % day;
        // Offsets above 12 hours are made negative to keep the zone within ±12 hours; at 03:00 UTC
        // the offset of 18h becomes -6h, which also gives 21:00.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "evening"));
        try {
            alarmFiresAfterTheReminderTime();
        } finally {
            // Restoring the zone in finally keeps it from leaking into other tests even when an
            // assertion fails.
            TimeZone.setDefault(zone);
        }
    }

    private void alarmFiresAfterTheReminderTime() {
        // Clearing the started services first makes getNextStartedService return the intent from
        // this onReceive call.
        shadowOf(app).clearStartedServices();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MyAlarmService.class.getName(), start.getComponent().getClassName());
        assertEquals(1, start.getIntExtra(AlarmReceiver.notificationIdExtra, 0));

        // The start intent is delivered with flags 0 and start id 1.
        Robolectric.buildService(MyAlarmService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        String[] texts = app.getResources().getStringArray(R.array.array_notif);
        // Only the first four entries of array_notif are accepted as the notification's text.
        assertTrue(Arrays.asList(texts).subList(0, 4).contains(shadowOf(notification).getContentText().toString()));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(24 * 60 * 60 * 1000, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The expected trigger is 19:45:10 today, or tomorrow if that time has passed, which is
        // the case at 21:00; the comparison uses whole seconds because the milliseconds are left
        // as they are.
        Calendar expected = Calendar.getInstance();
        expected.set(Calendar.HOUR_OF_DAY, 19);
        expected.set(Calendar.MINUTE, 45);
        expected.set(Calendar.SECOND, 10);
        if (expected.before(Calendar.getInstance())) {
            expected.add(Calendar.DATE, 1);
        }
        assertEquals(expected.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
    }

    @Test
    public void aRestartWithoutIntentPostsNothing() {
        // With a null intent, the service must post no notification and set no alarm.
        Robolectric.buildService(MyAlarmService.class).create().get().onStartCommand(null, 0, 1);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
