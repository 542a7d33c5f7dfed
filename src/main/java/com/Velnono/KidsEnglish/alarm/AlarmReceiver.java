/*
 * On each alarm broadcast, increments a counter and starts MyAlarmService with that count as the
 * notification-id extra.
 */
package com.Velnono.KidsEnglish.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver{
    public static String notificationIdExtra = "notification-id";
    int count;
    @Override
    public void onReceive(Context context, Intent paramIntent) {
        // After received triggered alarm, lauch the notification
        count++;
        Intent intent = new Intent(context,MyAlarmService.class);
        intent.putExtra(notificationIdExtra, count);
        context.startService(intent);
    }

}
