package com.evtezo.djm.app.service;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.EmptyContextHolder;
import com.evtezo.djm.app.receiver.NotificationClickReceiver;
import com.evtezo.djm.mvp.model.entry.PushBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * IntentService that turns one push payload into a system notification, on a worker thread, one
 * intent at a time.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class NotificationIconService extends IntentService {

	public NotificationIconService() {
		super("NotificationIconService");
	}

	private Bitmap readBitMap(NotificationIconService mainActivity, int id) {
		Bitmap map = BitmapFactory.decodeResource(getResources(), id);
		return map;
	}

	/**
	 * Reads the stream fully into memory in 1024-byte chunks and closes both streams; an empty
	 * stream gives an empty array.
	 */
	public static byte[] readStream(InputStream inputStream) throws Exception {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inputStream.read(buffer)) != -1) {
			outputStream.write(buffer, 0, len);
		}
		outputStream.close();
		inputStream.close();
		byte[] data = outputStream.toByteArray();
		return data;
	}

	public byte[] getImage(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(5 * 1000);
		conn.setRequestMethod("GET");
		InputStream inputStream = conn.getInputStream();
		// The response code is read only after getInputStream, which throws for error statuses, so
		// the null return is reached only for other non-200 success codes.
		if (conn.getResponseCode() == 200) {
			return readStream(inputStream);
		}
		return null;
	}

	public InputStream getImageStream(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(5 * 1000);
		conn.setRequestMethod("GET");
		InputStream inputStream = conn.getInputStream();
		if (conn.getResponseCode() == 200) {
			return inputStream;
		}
		return null;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.e("NotificationIconService","NotificationIconService启动");
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		try {
			PushBean pushBean = (PushBean) intent.getSerializableExtra("data");
			String title = intent.getStringExtra("title");
			String content = intent.getStringExtra("body");
			String pushAppstatus = intent.getStringExtra("pushAppstatus");
			int version = Build.VERSION.SDK_INT; // 取得SDK版本
			Bitmap icon = readBitMap(this, R.drawable.push);

			EmptyContextHolder emptyContextHolder = new EmptyContextHolder(getApplicationContext());
			Intent intent1 = new Intent(getApplicationContext(), NotificationClickReceiver.class);
			intent1.putExtra("pushAppstatus", pushAppstatus);
			intent1.putExtra("data", pushBean);
			intent1.setAction("notification_clicked");
			// Request code is the current time modulo 1000000, so two pushes in the same
			// millisecond bucket share a PendingIntent and FLAG_UPDATE_CURRENT overwrites the
			// older extras.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), (int) (System.currentTimeMillis() % 1000000), intent1, PendingIntent.FLAG_UPDATE_CURRENT);
			RemoteViews rv = new RemoteViews(getPackageName(), R.layout.ns_notification_item);
			rv.setImageViewBitmap(R.id.anthor_poster_icon, icon);
			rv.setTextViewText(R.id.anthor_name, title);// 标题
			rv.setTextViewText(R.id.anthor_describe, content);// 详细内容
			Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.push);
			// Below 16 neither branch runs and nothing is posted; 26 and up need a channel, so the
			// builder is split by version.
			if (version >= 16 && version < 26) {
				Notification notification = new NotificationCompat.Builder(this).setTicker("主播开播")
						.setSmallIcon(R.drawable.push_small)
						.setContentTitle(title)
						.setContentText(content)
						.setLargeIcon(largeIcon)
						.setAutoCancel(true)
						.setPriority(2)
						.setDefaults(-1)
						.build();
				notification.contentIntent = pendingIntent;
				// Notification id uses the same time-modulo scheme, so each push normally shows as
				// a separate entry; equal ids replace each other.
				manager.notify((int) (System.currentTimeMillis() % 1000000), notification);
			} else if (version >= 26 ) {
				String channelId = "1";
				String channelName = "消息通知";
				int importance = NotificationManager.IMPORTANCE_HIGH;
				// Creating a channel with an id that already exists does not change its
				// importance, so later edits to name or importance may not reach installed apps.
				NotificationChannel channel = new NotificationChannel(channelId,channelName, importance);
				manager.createNotificationChannel(channel);
				Notification notification = new NotificationCompat.Builder(this).setTicker("主播开播")
						.setSmallIcon(R.drawable.push_small)
						.setContentTitle(title)
						.setContentText(content)
						.setAutoCancel(true)
						.setLargeIcon(largeIcon)
						.setPriority(2)
						.setDefaults(-1)
						.setChannelId(channelId)
						.build();
				notification.contentIntent = pendingIntent;
				// Started as a foreground service there: the notification is its foreground one, left
				// shown when the service ends.
				startForeground((int) (System.currentTimeMillis() % 1000000), notification);
				stopForeground(STOP_FOREGROUND_DETACH);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Treats time as seconds since the epoch and shifts the hour by 8; for example 3600 gives
	 * "9:00" and 3900 gives "9:05".
	 */
	public String showTime(Long time) {
		long second = time;
		long minute = second / 60;
		long hour = minute / 60;
		hour = (hour + 8) % 24;
		minute = minute % 60;
		if (minute < 10) {
			return hour + ":0" + minute;
		}
		return hour + ":" + minute;
	}
}
