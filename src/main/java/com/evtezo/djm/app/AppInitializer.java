package com.evtezo.djm.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.evtezo.djm.mvp.model.api.Host;
import com.evtezo.djm.mvp.ui.dialog.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePal;

/**
 * App-wide state set up once in the main process: the application, screen size, directories,
 * channel, shared counters and flags, string lookups and the one loading dialog.
 */
public class AppInitializer {

    /**
     * 控制整个app内网络请求的 baseUrl, 见 {@link com.evtezo.djm.mvp.model.api.Api}
     */
    public static Host host = Host.RELEASE;

    public static Application application;
    public static Context appContext;

    /**
     * Lower-case device maker, e.g. "huawei" or "oneplus".
     */
    public static String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();

    // 服务端下发的开关
    public static boolean debug;
    public static boolean DEBUG;
    public static boolean logEnabled;
    /**
     * 网络变化时是否自动暂停/恢复播放, 连上 Wi-Fi 时置为 true
     */
    public static boolean autoUpdate = true;
    public static boolean flagOff;

    // 未读数: 关注, 推送角标, 私信, 会话
    public static int countA;
    public static int countB;
    public static int countC;
    public static int unreadCount;

    /**
     * The peer of the chat that is open now, "" when none.
     */
    public static String extra = "";

    /**
     * DownloadManager id -> file name of the downloads to install when they complete.
     */
    public static Map<Long, String> timeMap = new HashMap<>();

    // 目录: appDir, cacheDir, imageDir, httpDir 不带结尾的 "/", 其余带
    public static String appDir;
    public static String cacheDir;
    public static String imageDir;
    public static String httpDir;
    public static String splashVideoDir;
    public static String mp3Dir;
    public static String recordDir;

    private static AppInitializer instance;

    public String channel = "";

    private LoadingDialog loadingDialog;
    private Context loadingContext;

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    /**
     * 主进程初始化: 保存 application, 读取渠道, 设定目录
     */
    public void init(Application app) {
        // Set first because the static screen and string helpers read application. Calling them
        // before init throws NullPointerException.
        application = app;
        appContext = app.getApplicationContext();
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            // channel stays "" when the meta-data entry is absent. String.valueOf also covers a
            // value stored as a number.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                channel = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup only leaves channel empty. The directories and database below are
            // still set up.
            e.printStackTrace();
        }
        // For example, package "a.b" gives "<external>/a.b". The first four paths have no trailing
        // "/", and the splash, music and record paths have one.
        appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + app.getPackageName();
        cacheDir = appDir + "/cache";
        imageDir = appDir + "/image";
        splashVideoDir = appDir + "/splash/";
        mp3Dir = appDir + "/music/";
        recordDir = appDir + "/record/";
        // http 缓存放在应用私有目录, 不需要存储权限
        httpDir = new File(app.getCacheDir(), "http").getAbsolutePath();
        // Before storage permission is granted, creating the external directories can fail.
        // initDirs runs again once permission is granted.
        initDirs();
        // 本地数据库 (音乐、草稿)
        LitePal.initialize(app);
    }

    /**
     * 创建目录, 取得存储权限后再调用一次
     */
    public static void initDirs() {
        // httpDir is under the app's own cache and does not depend on permission. The others are
        // on external storage.
        String[] dirs = {appDir, cacheDir, imageDir, httpDir, splashVideoDir, mp3Dir, recordDir};
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.exists()) {
                // The result is ignored. A directory that cannot be created stays missing without
                // any error.
                file.mkdirs();
            }
        }
    }

    public static int getScreenWidth() {
        return application.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return application.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * All string helpers below need init to have run.
     */
    public static String getString(int resId) {
        return application.getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return application.getString(resId, args);
    }

    public static String getResString(int resId) {
        return application.getString(resId);
    }

    public static String getAppString(int resId) {
        return application.getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return application.getString(resId, args);
    }

    public static String getFormattedString(int resId, Object... args) {
        return application.getString(resId, args);
    }

    public void showLoading(Context context) {
        showLoading(context, "");
    }

    /**
     * Shows one loading dialog on the given screen; a dialog still open is closed first.
     */
    public void showLoading(Context context, String message) {
        // Closing first keeps at most one dialog, and drops the owner of the previous one.
        dismissLoading();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage(message);
        // Remembered so that dismissLoading(Context) can tell which screen owns the dialog.
        loadingContext = context;
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a closed dialog is never reused.
        loadingDialog = null;
        loadingContext = null;
    }

    /**
     * Closes the loading dialog if it was opened on this screen, so it does not outlive it.
     */
    void dismissLoading(Context context) {
        // Identity comparison. Only the same context object passed to showLoading matches; its
        // application context does not.
        if (loadingContext == context) {
            dismissLoading();
        }
    }
}
