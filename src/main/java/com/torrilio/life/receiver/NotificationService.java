/*
 * Started by the daily alarm, this fetches the user's dreams in the background and posts one
 * notification per dream showing its name and a day count, then stops itself. onStartCommand
 * passes the stored user ID to DreamDetailAsync, whose onPostExecute calls notification() for each
 * entry. notification() parses the dream date, builds the notification and posts it under a random
 * ID. mContext is set in onStartCommand before the task starts and is read later by
 * notification().
 */
package com.torrilio.life.receiver;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.torrilio.life.R;
import com.torrilio.life.activity.SplashScreen;
import com.torrilio.life.adapter.DreamAdpater;
import com.torrilio.life.connection.DataBaseServer;
import com.torrilio.life.manager.AppSharedPreference;
import com.torrilio.life.model.DreamDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class NotificationService extends Service
{
	private Context mContext;
	private String todayDate = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault()).format(new Date());

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mContext = this;
		new DreamDetailAsync(this).execute(AppSharedPreference.getUserID(this));
		Log.d("TAG", "onStartCommand");
		// If the system kills the service, it is not recreated until the next alarm starts it
		// again.
		return START_NOT_STICKY;
	}

	private class DreamDetailAsync extends DataBaseServer.GetDreamDetail
	{
		public DreamDetailAsync(Context context) {
			super(context);
		}

		@Override
		protected void onPostExecute(List<DreamDAO> dream) {
			if (dream != null && !dream.isEmpty())
			{
				for (int i = 0; i < dream.size(); i++) {
					notification(dream, i);
				}
			}
			// This runs whether or not any dreams arrived, so a null or empty result still ends
			// the service.
			stopSelf();
		}
	}

	private void notification(List<DreamDAO> dream, int i) {

		try
		{
			Intent intent = new Intent(mContext, SplashScreen.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
			DreamDAO dreamDAO = dream.get(i);
			// The date must start with yyyy-MM-dd. A null or shorter string throws here, and the
			// catch below absorbs it, which skips only that dream.
			String dreamDate = dreamDAO.getDreamDate().substring(0, 10);
			
			String year = dreamDate.substring(0, 4);
			String month = dreamDate.substring(5, 7);
			// Characters 0-3, 5-6 and 8-9 are the year, month and day, and they are passed on in
			// day-month-year order.
			String date = dreamDate.substring(8, 10);
			
			NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "default");
			Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			builder.setSmallIcon(R.drawable.ic_launcher)
					.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher))
					.setContentTitle(dreamDAO.getName())
					.setContentIntent(pendingIntent)
					.setAutoCancel(true)
					.setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 })
					.setSound(alarmSound)
					.setContentText(DreamAdpater.get_count_of_days(todayDate, date + "-" + month + "-" + year));


			// The ID is a random value from 0 to 9999. Two dreams that draw the same ID share one
			// notification slot, so the later one replaces the earlier.
			int id = new Random().nextInt(10000);
			NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
			notificationManager.notify(id, builder.build());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
