/*
 * Shows a daily reminder notification and re-arms the alarm that triggers it. Each start with a
 * non-null intent reads whether the application is already initialized and builds a notification
 * whose text is one of the first four strings of a string array. It posts that notification,
 * cancels any alarm this service object registered, and schedules a repeating daily broadcast to
 * AlarmReceiver, which starts this service again.
 */
package com.Velnono.KidsEnglish.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.Velnono.KidsEnglish.R;
import com.Velnono.KidsEnglish.activities.SplashActivity;
import com.Velnono.KidsEnglish.bases.BaseApplication;

import java.util.Calendar;
import java.util.Random;

public class MyAlarmService extends Service{
    int notificationId;
    AlarmManager alarmManager;
    PendingIntent alarmIntent;

    /**
     * Set from the application state on each start; when true, the notification carries an empty
     * intent instead of one that opens SplashActivity.
     */
    boolean noLaunch = false;
    /**
     * Does nothing until scheduleAlarm has stored the manager and pending intent in this object;
     * the cancel matches the broadcast by its target and request code.
     */
    private void cancelAlarm() {
        if (alarmManager != null) {
            alarmManager.cancel(alarmIntent);
        }
    }

    private void scheduleAlarm(Context context) {
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        this.alarmIntent= PendingIntent.getBroadcast(context,0,alarmIntent,0);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar now = Calendar.getInstance();
        Calendar futureDate = Calendar.getInstance();
        futureDate.setTimeInMillis(System.currentTimeMillis());
        // Example: at 20:00 on a Monday, today's 19:45:10 has already passed, so the first alarm
        // lands on Tuesday at 19:45:10.
        futureDate.set(Calendar.HOUR_OF_DAY,19);
        futureDate.set(Calendar.MINUTE,45);
        futureDate.set(Calendar.SECOND,10);

// Add a day if the futureDate is before now
        if (futureDate.before(now)) {
            futureDate.add(Calendar.DATE,1);
        }

        // repeating the notification at every day on exactly the same time.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,futureDate.getTimeInMillis(),AlarmManager.INTERVAL_DAY,this.alarmIntent);
    }


    public void showNotification(Context context) {
        String app_name = context.getString(R.string.app_name);
        Intent notificationIntent;
        if(noLaunch) {
            notificationIntent = new Intent();
        }else {
            notificationIntent = new Intent(context, SplashActivity.class);
        }
        NotificationManager notificationManager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final Intent dismissNotificationIntent = new Intent("com.example.notify.dismissIntent");
        dismissNotificationIntent.putExtra("notify_id", 1);

        PendingIntent activate = PendingIntent.getBroadcast(
                this, 1,dismissNotificationIntent, 0);

        Random r=new Random();
        // Picks one of indices 0 to 3, so the notification string array needs at least four
        // entries.
        int x=r.nextInt(4);
        String[] list = context.getResources().getStringArray(R.array.array_notif);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1,notificationIntent,PendingIntent.FLAG_ONE_SHOT);

        Notification notification  = new NotificationCompat.Builder(this)
                .setContentTitle(app_name)
                .setContentText(String.format(list[x]))

.setAutoCancel(true)
    .setSmallIcon(R.mipmap.ic_launcher)
        .setContentIntent(pendingIntent).build();
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        // Fixed ID 1, so a new notification replaces one that is still shown.
        notificationManager.notify(1,notification);
        cancelAlarm();
        scheduleAlarm(context);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as a restarted sticky service can receive, posts nothing and schedules
        // nothing.
        if (intent != null) {
            notificationId= intent.getIntExtra(AlarmReceiver.notificationIdExtra,0);
            noLaunch = BaseApplication.getInstance().initialized;
            showNotification(getApplicationContext());
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
