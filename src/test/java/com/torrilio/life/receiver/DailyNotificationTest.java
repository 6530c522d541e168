/*
 * Drives the daily reminder path under Robolectric. A boot-completed broadcast must schedule a
 * repeating wake-up alarm whose pending intent starts NotificationService. That service, run over
 * saved dreams, must post one notification for each dated dream, titled with its name and giving
 * the days left. alarms() reads the shadowed AlarmManager for both alarm tests.
 */
package com.torrilio.life.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torrilio.life.connection.DataBaseServer;
import com.torrilio.life.manager.AppSharedPreference;
import com.torrilio.life.model.DreamDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPendingIntent;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void bootSchedulesTheDailyAlarmAtEight() {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the queued broadcast to its receiver before the alarm is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar eight = Calendar.getInstance();
        eight.set(Calendar.HOUR_OF_DAY, 8);
        eight.set(Calendar.MINUTE, 0);
        eight.set(Calendar.SECOND, 0);
        // The expected trigger is today at 08:00:00 unless that has passed, in which case it is
        // tomorrow: a run at 09:30 expects 08:00 of the next day.
        if (Calendar.getInstance().after(eight)) {
            eight.add(Calendar.DAY_OF_MONTH, 1);
        }
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The milliseconds of the expected Calendar are never cleared, so both times are compared
        // in whole seconds.
        assertEquals(eight.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isServiceIntent());
        assertEquals(NotificationService.class.getName(), operation.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void anotherBroadcastSchedulesNothing() {
        // Calling onReceive directly with a time-change action shows that the receiver schedules
        // nothing for it.
        new BootCompletedIntentReceiver().onReceive(context, new Intent(Intent.ACTION_TIME_CHANGED));
        assertNull(alarms().peekNextScheduledAlarm());
    }

    private void saveDream(String userID, String name, LocalDate date) throws Exception {
        DreamDAO dream = new DreamDAO();
        dream.setUserID(userID);
        dream.setName(name);
        dream.setSqlDate(date == null ? null : date.toString());
        // get() blocks until the asynchronous save completes, so each dream is stored before the
        // service reads it.
        new DataBaseServer.SaveDreamForm(context).execute(dream).get();
    }

    @Test
    public void serviceNotifiesEachDatedDreamWithItsDaysLeft() throws Exception {
        // A user ID taken from the clock keeps these dreams apart from rows left by other runs in
        // the same database.
        String userID = String.valueOf(System.nanoTime() % 10000000);
        saveDream(userID, "New car", LocalDate.now().plusDays(5));
        saveDream(userID, "No date yet", null);
        saveDream(userID, "World tour", LocalDate.now().plusDays(40));
        AppSharedPreference.setUserID(context, userID);

        // Any AsyncTask the service starts then runs inline, so its work is done once startCommand
        // and the idle return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> posted = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            posted.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Posting order is not checked, so the lines are sorted. The undated dream posts nothing,
        // and the days left are the offsets 5 and 40.
        posted.sort(null);
        assertEquals(List.of("New car: 5 Days", "World tour: 40 Days"), posted);
    }
}
