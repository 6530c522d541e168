/*
 * After the device finishes booting, this schedules a repeating daily alarm that starts
 * NotificationService at the next 08:00 local time. onReceive stores the context in a field that
 * date() and setNotificationTime() then use, so those two must not run before onReceive.
 */
package com.torrilio.life.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BootCompletedIntentReceiver extends BroadcastReceiver
{
	private Context mContext;
	private String todayDate = new SimpleDateFormat("yyyy-MM-dd ",	Locale.getDefault()).format(new Date());

	@Override
	public void onReceive(Context context, Intent intent) {
		mContext = context;
		if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			// Schedule the daily notification service
			date();
			Log.d("bootCompleted", "ACTION_BOOT_COMPLETED");
		}
	}

	public void date() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());

		// Only hour, minute and second are reset, so the milliseconds of the current time stay in
		// the trigger time.
		calendar.set(Calendar.HOUR_OF_DAY, 8);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		Calendar currentCalendar = Calendar.getInstance();
		// At 09:30, 08:00 today has already passed, so the first alarm moves to 08:00 tomorrow; at
		// 07:30 it stays today.
		if (currentCalendar.after(calendar))
			calendar.add(Calendar.DAY_OF_MONTH, 1);

		long setTime = calendar.getTimeInMillis();

		setNotificationTime(setTime);
	}

	public void setNotificationTime(long setTime) {
		AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(mContext, NotificationService.class);
		// RTC_WAKEUP fires at wall-clock time even while the device sleeps. Request code 0 and
		// flags 0 make repeated boots reuse the same PendingIntent, so setRepeating replaces the
		// earlier alarm instead of adding another.
		am.setRepeating(AlarmManager.RTC_WAKEUP, setTime, AlarmManager.INTERVAL_DAY, PendingIntent.getService(mContext, 0, intent, 0));
	}
}
