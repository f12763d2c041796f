/*
 * Static helpers: a touch hit test against a view's on-screen bounds, the top activity of the most
 * recent running task, and the status bar height read by reflection.
 */
package com.evtezo.djm.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

import com.orhanobut.logger.Logger;

public class AndroidUtils {
    /**
     * 判断触摸点是否在view上
     *
     * @return true：在，false：不在
     */
    public static boolean isTouchInView(MotionEvent event, View v) {
        if (v == null || event == null)
            return false;
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int[] leftTop = {0, 0};
        // 获取view当前在屏幕上的位置
        Rect r = new Rect();
        v.getLocationOnScreen(leftTop);
        v.getDrawingRect(r);
        // getDrawingRect is in the view's own coordinates, so it is moved to the view's screen
        // position to match the raw screen touch point; a 50x40 view at (100,200) gives
        // (100,200)-(150,240).
        r.offsetTo(leftTop[0], leftTop[1]);
        // Right and bottom edges are excluded, so raw x 150 in that example misses.
        if (r.contains(x, y)) {
            return true;
        }
        return false;
    }

    /**
     * 获取栈顶
     */
    public static String getTopActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null) {
            // Returns ComponentName.toString() of the top activity; null only when the task list
            // itself is null.
            ComponentName cn = runningTaskInfos.get(0).topActivity;
            return cn.toString();
        }
        return null;
    }

    /**
     * @return 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;

        try {
            // Reads the resource id of the internal status_bar_height dimen by reflection; any
            // failure is logged and leaves the result at 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            Logger.e("get status bar height fail");
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
