package com.evtezo.djm.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.List;

public class ScreenUtils {

    /**
     * True if this process is the app's main process, whose name is the package name.
     */
    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // A secondary process runs under the package name plus a ":" suffix, so it fails the
            // equality test.
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        // The +0.5 rounds positive results to nearest: 3dp at density 1.5 is 4.5, giving 5px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        // Same value as AndroidUtils.getStatusBarHeight.
        return AndroidUtils.getStatusBarHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 长屏（18:9 及以上）：真实高宽比不小于 1.9。
     */
    public static boolean isLongScreen(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        // Min and max make the answer the same in portrait and landscape. Real metrics include the
        // system bars: 1080x2160 gives 2.0 (long); 1080x1920 gives about 1.78 (not long).
        int w = Math.min(dm.widthPixels, dm.heightPixels);
        int h = Math.max(dm.widthPixels, dm.heightPixels);
        return w > 0 && (float) h / w >= 1.9f;
    }

    /**
     * 刘海屏：窗口带有 DisplayCutout（Android P 起）。
     */
    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Root insets are null until the decor view is attached, so before that this returns
        // false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 应用整体不在前台（回到桌面或切到其他应用）。
     */
    public static boolean isInBackgroundTask(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null or empty process list, or no process under the package name, counts as
        // background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                // Only the process named after the package is checked. Any importance below
                // foreground, including a visible one, counts as background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /**
     * 软键盘是否弹出：可见区域以下被遮住超过 100dp；countNavigationBar 为 false 时先减去导航栏高度。
     */
    public static boolean isKeyboardShowing(Activity activity, boolean countNavigationBar) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        // Height of the window area below the visible frame: the keyboard, plus the navigation bar
        // when it sits at the bottom.
        int covered = decor.getRootView().getHeight() - r.bottom;
        if (!countNavigationBar) {
            int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            // Only taken off when something is covered, so the result can't go negative from this
            // step alone.
            if (id > 0 && covered > 0) {
                covered -= activity.getResources().getDimensionPixelSize(id);
            }
        }
        // At density 3 the threshold is 300px.
        return covered > dpToPx(activity, 100);
    }

    public static boolean supportsTranslucentStatus(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 栈顶 Activity 的类名。
     */
    public static String getTopActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Returns "" when the top task or its activity is unavailable.
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }
}
