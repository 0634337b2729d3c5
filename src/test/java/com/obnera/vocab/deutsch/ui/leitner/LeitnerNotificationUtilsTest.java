/*
 * Stores the reminder's on-switch and week days through LeitnerStorage, sets the reminder alarm
 * for 20:00 and fires it by hand through Robolectric's alarm manager shadow. With today left out,
 * firing posts nothing but schedules the alarm again. With today included, the next firing posts
 * the notification, and cancelling removes it.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import static com.obnera.vocab.deutsch.UiTestSupport.background;
import static com.obnera.vocab.deutsch.UiTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.LeitnerStorage;
import com.obnera.vocab.deutsch.VocabApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The reminder's alarm posts the notification only on the chosen week days, and comes again.
 */
@RunWith(RobolectricTestRunner.class)
public class LeitnerNotificationUtilsTest {
    private final VocabApplication app = (VocabApplication) RuntimeEnvironment.getApplication();
    private final CoreComponent core = app.getCoreComponent();
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Days run 0 to 6 in the order persianWeekDay gives, and today is left out unless asked for.
     * If today is 3, withToday false gives [0, 1, 2, 4, 5, 6], and true gives all seven.
     */
    private void chooseDays(boolean withToday) throws Exception {
        int today = LeitnerNotificationUtils.persianWeekDay(Calendar.getInstance());
        List<Integer> days = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            if (day != today || withToday) {
                days.add(day);
            }
        }
        // The in-memory values are set first, then written by the store calls on a background
        // thread, which blocks until both complete so the alarm reads them.
        LeitnerStorage storage = core.leitnerStorage.get();
        storage.setShowNotification(true);
        storage.setNotificationDays(days);
        background(() -> {
            storage.storeShowNotification().blockingAwait();
            storage.storeNotificationTimeAndDays().blockingAwait();
            return null;
        });
    }

    /** Fires the alarm that is set (taking it off the schedule), as the alarm manager would. */
    private void fireAlarm() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // Sending the PendingIntent only queues its delivery; idle runs the main looper so the
        // receiver decides on the notification before the assertions run.
        alarm.operation.send();
        idle();
    }

    @Test
    public void alarmPostsTheReminderOnChosenDaysOnlyAndIsSetAgain() throws Exception {
        chooseDays(false);
        LeitnerNotificationUtils.setReminderNotification(20, 0, app);
        fireAlarm();
        assertEquals(0, shadowOf(notifications).size());
        // fireAlarm took the alarm off the schedule, so a scheduled alarm here must have been set
        // again by the firing.
        assertNotNull(alarms.peekNextScheduledAlarm());

        chooseDays(true);
        // This fires the alarm that was set again, now that today is among the chosen days.
        fireAlarm();
        assertEquals(1, shadowOf(notifications).size());
        assertNotNull(shadowOf(notifications).getNotification(LeitnerNotificationUtils.NOTIFICATION_ID));

        LeitnerNotificationUtils.cancelReminderNotification(app);
        assertEquals(0, shadowOf(notifications).size());
    }
}
