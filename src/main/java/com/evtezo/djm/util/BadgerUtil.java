/*
 * Sets the app icon's unread badge by detecting the device maker and using that launcher's
 * broadcast or content provider. On Android 8.0 and above with no maker match, it uses a
 * low-importance notification whose number the launcher can show. updateBadge is the entry point:
 * it looks up and caches the launcher activity name, clamps the count to 0..99, then dispatches.
 * Static fields keep the launcher class name, the NotificationManager and the async query handler
 * across calls. buildBadgeNotification must run before showBadgeNotification because it is what
 * sets the manager.
 */
package com.evtezo.djm.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.receiver.NotificationClickReceiver;

import java.util.List;

/**
 * 角标
 */
public class BadgerUtil {

    /**
     * TAG doubles as the notification tag, so together with NOTIFICATION_ID it names the single
     * badge notification that each update replaces.
     */
    private static final String TAG = "BadgerUtil";
    private static final int NOTIFICATION_ID = 10;
    /**
     * Set lazily by buildBadgeNotification; showBadgeNotification relies on it being non-null.
     */
    private static NotificationManager notificationManager;
    /**
     * Cached launcher activity name. It stays null until getLauncherClassName finds a match, and
     * several badge payloads send it as the component class.
     */
    private static String launcherClassName;
    /**
     * Created on the first call that needs it from that call's ContentResolver, then reused.
     */
    private static AsyncQueryHandler queryHandler;

    /**
     * @param badgeCount 角标数字，为0时清除
     */
    public static void updateBadge(Context context, int badgeCount) {
        // Without a launcher activity the badge has no component to attach to, so nothing is sent.
        if (TextUtils.isEmpty(getLauncherClassName(context))) {
            Log.e(TAG, "launcherClassName==null");
            return;
        }
        // A negative count also resets the shared unread counter to zero.
        if (badgeCount < 0) {
            badgeCount = 0;
            AppInitializer.unreadCount = 0;
        }
        // badgeCount设置为上限99
        badgeCount = Math.min(Math.abs(badgeCount), 99);

        // By here the count is clamped to 0..99, e.g. 150 becomes 99. Makers are matched by
        // substring in this order and the first hit wins; any other maker takes the standard path.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if (TextUtils.isEmpty(manufacturer)) return;
        if (manufacturer.contains("huawei")) {
            setHuaweiBadge(context, badgeCount);
        } else if (manufacturer.contains("xiaomi")) {
            setXiaomiBadge(context, badgeCount);
        } else if (manufacturer.contains("sony")) {
            setSonyBadge(context, badgeCount);
        } else if (manufacturer.contains("zuk")) {
            setZukBadge(context, badgeCount);
        } else if (manufacturer.contains("samsung")) {
            setSamsungBadge(context, badgeCount);
        } else if (manufacturer.contains("htc")) {
            setHtcBadge(context, badgeCount);
        } else if (manufacturer.contains("vivo")) {
            setVivoBadge(context, badgeCount);
        } else if (manufacturer.contains("oppo")) {
            setOppoBadge(context, badgeCount);
        } else {
            sendStandardBadge(context, badgeCount);
        }
    }

    /**
     * 标准badge广播，8.0及以上改用通知
     */
    public static void sendStandardBadge(Context context, int badgeCount) {
        // Argument order matters: buildBadgeNotification runs first and initialises
        // notificationManager, which showBadgeNotification then uses.
        if (Build.VERSION.SDK_INT >= 26) {// 8.0及以上
            showBadgeNotification(buildBadgeNotification(context, badgeCount), badgeCount);
        } else {
            try {
                // Below 8.0 this sends a launcher badge broadcast carrying count, package and
                // launcher class; failures are ignored.
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", badgeCount);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", launcherClassName);
                context.sendBroadcast(intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 华为
     */
    public static void setHuaweiBadge(Context context, int badgeCount) {
        try {
            // Clamped again because this method is public and can be called without going through
            // updateBadge.
            if (badgeCount > 99) badgeCount = 99;
            Bundle bundle = new Bundle();
            bundle.putString("package", context.getPackageName());
            bundle.putString("class", launcherClassName);
            bundle.putInt("badgenumber", badgeCount);
            // Provider call on the launcher's badge URI; errors are only logged, with no fallback.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * vivo
     */
    public static void setVivoBadge(Context context, int badgeCount) {
        String badgeCountStr = String.valueOf(badgeCount);
        Intent badgeIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        badgeIntent.putExtra("packageName", context.getPackageName());
        // The class name here comes from the package's launch intent rather than the cached
        // launcherClassName.
        badgeIntent.putExtra("className", context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());

        // String.valueOf of an int is never empty, so the else branch always runs. Counts above 99
        // become "99" and counts of 0 or less become "0", e.g. 120 sends 99 and -3 sends 0.
        if (TextUtils.isEmpty(badgeCountStr)) {
            badgeCountStr = "";
        } else {
            int badgeNumber = Integer.valueOf(badgeCountStr);
            if (badgeNumber > 0) {
                if (badgeNumber > 99) {
                    badgeCountStr = "99";
                }
            } else {
                badgeCountStr = "0";
            }
        }
        badgeIntent.putExtra("notificationNum", Integer.parseInt(badgeCountStr));
        context.sendBroadcast(badgeIntent);
    }

    /**
     * 小米，延迟1秒执行
     */
    public static void setXiaomiBadge(Context context, int badgeCount) {
        // new Handler() binds to the calling thread's Looper, so the caller's thread must have
        // one; BadgeUpdater runs about one second later.
        new Handler().postDelayed(new BadgeUpdater(context, badgeCount), 1000);
    }

    private static void setHtcBadge(Context context, int badgeCount) {
        // Same broadcast as the pre-8.0 standard path, but sent on every Android version;
        // exceptions are swallowed.
        try {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", badgeCount);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
        } catch (Exception e) {
        }
    }

    /**
     * OPPO
     */
    private static void setOppoBadge(Context context, int badgeCount) {
        try {
            Bundle extras = new Bundle();
            extras.putInt("app_badge_count", badgeCount);
            // Any exception from this provider call falls back to sendStandardBadge.
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extras);
        } catch (Exception e) {
            //此方法不适用时执行标准广播
            sendStandardBadge(context, badgeCount);
        }
    }

    /**
     * 三星
     */
    private static void setSamsungBadge(Context context, int badgeCount) {
        Uri mUri = Uri.parse("content://com.sec.badge/apps");
        Cursor cursor = null;
        try {
            ContentResolver mContentResolver = context.getContentResolver();
            // Looks for an existing badge row for this package.
            cursor = mContentResolver.query(mUri, new String[]{"_id"}, "package" + "=?", new String[]{context.getPackageName()}, null);
            // If a row exists, its badgeCount is updated by _id. If none exists, a new row is
            // inserted with package, class and count.
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getColumnIndex("_id");
                ContentValues cv = new ContentValues();
                cv.put("badgeCount", badgeCount);
                mContentResolver.update(mUri, cv, "_id" + "=?", new String[]{String.valueOf(cursor.getInt(id))});
            } else {
                ContentValues cv = new ContentValues();
                cv.put("package", context.getPackageName());
                cv.put("class", launcherClassName);
                cv.put("badgeCount", badgeCount);
                mContentResolver.insert(mUri, cv);
            }
        } catch (Exception e) {
            // Any failure in the query, update or insert falls back to the standard path; the
            // cursor is closed either way.
            sendStandardBadge(context, badgeCount);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    private static void setSonyBadge(Context context, int badgeCount) {
        // Created once, so a later call with a different Context still uses the first resolver.
        if (queryHandler == null) {
            queryHandler = new QueryHandler(context.getContentResolver());
        }
        try {
            ContentValues mContentValues = new ContentValues();
            mContentValues.put("badge_count", badgeCount);
            mContentValues.put("package_name", context.getPackageName());
            mContentValues.put("activity_name", launcherClassName);
            // Asynchronous insert with token 0 and no cookie; the catch only sees errors raised
            // while starting it.
            queryHandler.startInsert(0, null, Uri.parse("content://com.sonymobile.home.resourceprovider/badge"), mContentValues);
        } catch (Exception e) {
            Intent localIntent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", badgeCount > 0);
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherClassName);
            // For a zero count, SHOW_MESSAGE is false and the message is empty; otherwise the
            // count is sent as text.
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(badgeCount > 0 ? Integer.valueOf(badgeCount) : ""));
            localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
            context.sendBroadcast(localIntent);
        }
    }

    // zuk
    private static void setZukBadge(Context context, int badgeCount) {
        Bundle extra = new Bundle();
        extra.putInt("app_badge_count", badgeCount);
        // There is no try here, so a failing provider call propagates to the caller of
        // updateBadge.
        context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, extra);
    }

    /**
     * Returns "online" only when a process named after this package runs with foreground
     * importance. A null context or no match gives "offline".
     */
    public static String isAppRunning(Context context) {
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
                if (appProcess.processName.equals(context.getPackageName())) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return "online";
                    }
                }
            }
        }
        return "offline";
    }

    static String getLauncherClassName(Context context) {
        // The name is cached after the first successful lookup; a lookup that finds nothing is
        // repeated on the next call.
        if (!TextUtils.isEmpty(launcherClassName)) return launcherClassName;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager packageManager = context.getPackageManager();
        // Scans every launcher activity on the device and keeps the first whose package matches
        // this app, ignoring case.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (context != null) {
                if (context.getPackageName().equalsIgnoreCase(resolveInfo.activityInfo.applicationInfo.packageName)) {
                    launcherClassName = resolveInfo.activityInfo.name;
                    break;
                }
            }
        }
        return launcherClassName;
    }

    static Notification buildBadgeNotification(Context context, int count) {
        // The manager and the "badge" channel are set up once per process, on the first call. The
        // channel id must match the one the builder uses below.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelID = "badge";
                String channelName = "badge";
                // Low importance with showBadge set, so the launcher may display this channel's
                // notification count on the icon.
                NotificationChannel mChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_LOW);
                mChannel.setShowBadge(true);
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        // Tapping the notification broadcasts to NotificationClickReceiver with the app's
        // foreground status and an empty JSON payload.
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        intent.putExtra("pushAppstatus", isAppRunning(context));
        intent.putExtra("data", "{}");
        intent.setAction("notification_clicked");
        // The request code is current millis mod 1,000,000, so it lies in 0..999,999; e.g.
        // 5,123,456 ms gives 123,456. Calls made at different milliseconds therefore usually get
        // distinct PendingIntents.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context,
                (int) (System.currentTimeMillis() % 1000000),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // setNumber carries the count for the launcher, and the content text formats the same
        // count into the app_not_msg string.
        Notification localNotification = new NotificationCompat.Builder(context, "badge")
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(context.getResources().getString(R.string.app_not_msg, count))
                .setSmallIcon(R.drawable.push)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setNumber(count)
                .setAutoCancel(true)
                .build();
        // Assigned after build, so this PendingIntent is the one fired on click.
        localNotification.contentIntent = contentIntent;
        return localNotification;
    }

    static void showBadgeNotification(Notification localNotification, int badgeCount) {
        // Cancelling first keeps at most one badge notification. A count of 0 leaves it cancelled,
        // which clears the badge.
        notificationManager.cancel(TAG, NOTIFICATION_ID);
        if (badgeCount > 0) {
            notificationManager.notify(TAG, NOTIFICATION_ID, localNotification);
        }
    }
}
