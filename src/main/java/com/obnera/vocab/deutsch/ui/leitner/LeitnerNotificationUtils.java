/*
 * Schedules a one-shot RTC_WAKEUP alarm for the reminder time; when it fires, ReminderReceiver
 * checks the user preferences, may post the notification, and arms the next alarm, so the daily
 * chain lasts only as long as each receiver run re-arms it. Every set and cancel goes through
 * reminderIntent with the same request code and receiver, so they all address one PendingIntent,
 * whose extras carry the hour and minute for the next day.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.obnera.data.user.LeitnerStorage;
import com.obnera.vocab.deutsch.R;
import com.obnera.vocab.deutsch.ui.SplashActivity;

import java.util.Calendar;

/**
 * The daily Leitner reminder: an alarm at the chosen time whose receiver posts a notification
 * (on the chosen week days) that opens the review, and sets the alarm for the next day.
 */
public final class LeitnerNotificationUtils {
    public static final String CHANNEL_ID = "leitner_reminder";
    public static final int NOTIFICATION_ID = 1101;
    private static final int REQUEST_CODE = 1100;
    static final String EXTRA_HOUR = "hour";
    static final String EXTRA_MINUTE = "minute";

    private LeitnerNotificationUtils() {
    }

    /** Sets the alarm for the next hour:minute to come (today or tomorrow). */
    public static void setReminderNotification(int hour, int minute, Context context) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Example: at 21:15 a 20:00 reminder is set for tomorrow at 20:00; a time equal to now
        // also moves a day, so the alarm is never set in the past.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set() fires once; repeating comes only from the receiver calling this method again.
        alarmManager.set(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(),
                reminderIntent(context, hour, minute));
    }

    public static void cancelReminderNotification(Context context) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The 0:0 extras do not matter here: PendingIntent matching ignores extras, so this finds
        // the alarm whatever its time. A reminder already shown is removed too.
        alarmManager.cancel(reminderIntent(context, 0, 0));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(NOTIFICATION_ID);
    }

    private static PendingIntent reminderIntent(Context context, int hour, int minute) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra(EXTRA_HOUR, hour);
        intent.putExtra(EXTRA_MINUTE, minute);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with the
        // new time.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Posts the reminder, which opens the Leitner review through the splash screen. */
    static void showReminder(Context context) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating one again with the same id does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_leitner),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, SplashActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        open.putExtra("com.obnera.bundle.navigate", "leitner");
        PendingIntent content = PendingIntent.getActivity(context, REQUEST_CODE, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_leitner_add)
                .setContentTitle(context.getString(R.string.reminder_leitner))
                .setContentText(context.getString(R.string.leitner_reminder_text))
                .setContentIntent(content)
                .setAutoCancel(true)
                .build());
    }

    /** The week day as the reminder days count it: 0 Saturday to 6 Friday. */
    static int persianWeekDay(Calendar calendar) {
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so % 7 gives Saturday 0, Sunday 1 and
        // Friday 6.
        return calendar.get(Calendar.DAY_OF_WEEK) % 7;
    }

    /**
     * The alarm's receiver: posts the reminder when today is one of the chosen days and the
     * reminder is on, then sets the alarm for the next day.
     */
    public static class ReminderReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferences preferences = context.getSharedPreferences("user_preferences",
                    Context.MODE_PRIVATE);
            // When the reminder is off the receiver returns before rescheduling, ending the chain
            // until setReminderNotification is called again.
            if (!LeitnerStorage.isNotificationOn(preferences)) {
                return;
            }
            if (LeitnerStorage.isNotificationDay(preferences,
                    persianWeekDay(Calendar.getInstance()))) {
                showReminder(context);
            }
            // Falls back to 20:00 when the extras are missing; rescheduling runs whether or not
            // today was a chosen day, so skipped days keep the chain going.
            setReminderNotification(intent.getIntExtra(EXTRA_HOUR, 20),
                    intent.getIntExtra(EXTRA_MINUTE, 0), context);
        }
    }
}
