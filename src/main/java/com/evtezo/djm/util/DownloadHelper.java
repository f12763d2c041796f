/*
 * Installs downloaded APKs through the system package installer, opens the per-app "install
 * unknown apps" setting, queues files with the system DownloadManager, and shows a progress
 * notification for a download. Both installApk overloads build the same VIEW intent, which uses a
 * FileProvider content URI from API 24 and a plain file URI below it. The notification path has an
 * order: showNotification builds the builder, stores it in the instance field and posts it, and
 * only then can updateProgress change and repost that builder. The NotificationManager is cached
 * in a static field that all instances share.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

import java.io.File;

/**
 * 下载辅助工具类
 */

public class DownloadHelper {

    /**
     * Filled lazily by getNotificationManager from the application context and then reused,
     * including across instances.
     */
    private static NotificationManager notificationManager;
    /**
     * Assigned only by buildNotification, so it stays null until showNotification has run on this
     * instance; updateProgress dereferences it without a check.
     */
    private NotificationCompat.Builder notificationBuilder;

    /**
     * 安装一个apk文件
     */
    public static void installApk(Context context, String filePath) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(context, "com.evtezo.djm", new File(filePath));
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }
        // Needed because context may be a non-Activity context, where starting an activity without
        // a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 安装一个apk文件
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= 24) {
            // The same authority as the other overload: the one FileProvider the manifest declares.
            Uri apkUri = FileProvider.getUriForFile(context, "com.evtezo.djm", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转到手动设置安装未知来源应用程序
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void openUnknownSourceSettings(Activity activity, int requestCode) {
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        activity.startActivityForResult(intent, requestCode);
    }

    private static NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppInitializer.application.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Saves the file under fileName in the public Downloads directory and returns the id that
     * DownloadManager assigns, which identifies the download in later queries or removal.
     */
    public static long enqueueDownload(DownloadManager downloadManager, Context context, String fileName, String title, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // 指定文件在公共存储中的保存位置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // Lists the download in the system Downloads UI and lets the media scanner index the
        // finished file.
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();

        request.setTitle(title);

        return downloadManager.enqueue(request);
    }

    /**
     * Picks the content text from current: at 100 it uses the fixed completion text; from 1 to 99
     * it uses the progress prefix plus the percent (current 45 gives a text ending in "45%"); at 0
     * or below it uses the caller's content. It stores the new builder in the field and also
     * returns it.
     */
    private NotificationCompat.Builder buildNotification(Activity activity, Bitmap largeIcon, String title, String content, String channelId, int current, int max, String localPath) {
        String contentText;
        if (current == 100) {
            contentText = "\u4e0b\u8f7d\u5b8c\u6210\uff0c\u70b9\u51fb\u5b89\u88c5";
        } else if (current > 0) {
            contentText = "\u4e0b\u8f7d\u8fdb\u5ea6\uff1a" + current + "%";
        } else {
            contentText = content;
        }
        // From API 26 a notification needs a channel. On every call, any existing channel with
        // this id is deleted and a new one is created with minimal importance and no lights, sound
        // or vibration.
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager().deleteNotificationChannel(channelId);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "\u6d88\u606f\u901a\u77e5", NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(false);
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0L});
            getNotificationManager().createNotificationChannel(notificationChannel);
            // setPriority and setDefaults only affect devices below API 26; on newer devices the
            // channel settings above apply instead.
            notificationBuilder = new NotificationCompat.Builder(activity)
                    .setTicker("\u5f00\u59cb\u4e0b\u8f7d") //第一次提示消息的通知
                    .setSmallIcon(R.drawable.push_small)
                    .setContentTitle(title)
                    .setContentText(contentText)
                    .setAutoCancel(true)//点击该通知后自动取消
                    .setProgress(max, current, false)
                    //设置大图标（取决于前面获取的Bitmap对象）
                    .setLargeIcon(largeIcon)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_LIGHTS)
                    .setChannelId(channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(activity)
                    .setTicker("\u5f00\u59cb\u4e0b\u8f7d") //第一次提示消息的通知
                    .setSmallIcon(R.drawable.push_small)
                    .setContentTitle(title)
                    .setProgress(max, current, false)//第三个参数indeterminate属性表示精度是否确定；false代表具体、精确，true则代表模糊的、不确定的。
                    .setContentText(contentText)
                    .setLargeIcon(largeIcon)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0L})
                    .setPriority(Notification.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_LIGHTS);
        }
        return notificationBuilder;
    }

    /**
     * First sets the percent text, then, at exactly 100 with a non-blank localPath, replaces it
     * with the completion text and attaches a tap action that opens the installer, using the same
     * URI rules as installApk but with the application context. For example, current 100 with a
     * blank path still shows "100%" and has no tap action. Reposting under notifyId replaces the
     * notification shown with that id.
     */
    public void updateProgress(int max, int current, int notifyId, String localPath) {
        notificationBuilder.setContentText("\u4e0b\u8f7d\u8fdb\u5ea6\uff1a" + current + "%");
        if (current == 100 && !StringUtils.isBlank(localPath)) {
            notificationBuilder.setContentText("\u4e0b\u8f7d\u5b8c\u6210\uff0c\u70b9\u51fb\u5b89\u88c5");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= 24) {
                Uri apkUri = FileProvider.getUriForFile(AppInitializer.application, "com.evtezo.djm", new File(localPath));
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setDataAndType(Uri.fromFile(new File(localPath)), "application/vnd.android.package-archive");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new intent's
            // contents instead of keeping the old ones.
            PendingIntent pi = PendingIntent.getActivity(AppInitializer.application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pi);
        }
        // A determinate bar: the third argument false means current is drawn as a fraction of max.
        notificationBuilder.setProgress(max, current, false);
        getNotificationManager().notify(notifyId, notificationBuilder.build());
    }

    /**
     * Builds a fresh builder, which on API 26 and above also recreates the channel, and posts it
     * under notifyId. Call this before updateProgress for the same instance.
     */
    public void showNotification(Activity activity, Bitmap largeIcon, String title, String content, int notifyId, String channelId, int current, int max, String localPath){
        buildNotification(activity, largeIcon, title, content, channelId, current, max, localPath);
        getNotificationManager().notify(notifyId, notificationBuilder.build());
    }

    /**
     * Removes the notification posted under notifyId, if there is one.
     */
    public void cancelNotification(int notifyId) {
        getNotificationManager().cancel(notifyId);
    }
}
