/*
 * Static entry points that post toast requests to a ToastHandler on the main looper, so the toasts
 * are shown on the UI thread whatever thread calls them. The handler and the shared Toast are
 * package-level fields that ToastHandler reads and writes. Each method drops null text and posts
 * only while the application is set.
 */
package com.evtezo.djm.util;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.evtezo.djm.app.AppInitializer;

/**
 * Toast
 */

public class ToastUtil {
    /**
     * The three codes are matched by ToastHandler's switch; WHAT_CENTER accepts either a String or
     * a Bundle as obj.
     */
    static final int WHAT_BOTTOM = 0;
    static final int WHAT_CENTER_ICON = 1;
    static final int WHAT_CENTER = 2;
    /**
     * Only ToastHandler creates and updates it, always on the main thread.
     */
    static Toast toast;
    /**
     * Runs when ToastUtil is first used and reads AppInitializer.application at that moment, so
     * the application must already be set by then.
     */
    static Handler toastHandler = new ToastHandler(AppInitializer.application.getMainLooper());

    /**
     * 屏幕底部Toast提示
     *
     * @param msg 内容
     */
    public static void showBottomToast(String msg) {
        if (msg != null && AppInitializer.application != null) {
            toastHandler.obtainMessage(WHAT_BOTTOM, msg).sendToTarget();
        }
    }

    /**
     * 屏幕居中Toast提示
     *
     * @param msg 内容
     */
    public static void showCenterToast(String msg) {
        if (msg != null && AppInitializer.application != null) {
            toastHandler.obtainMessage(WHAT_CENTER, msg).sendToTarget();
        }
    }

    /**
     * 加icon的屏幕居中Toast提示
     *
     * @param msg  内容
     * @param icon icon
     */
    public static void showCenterIconToast(String msg, int icon) {
        // Sent under WHAT_CENTER_ICON, so it is a centered view_toast with the icon shown.
        if (msg != null && AppInitializer.application != null) {
            Bundle bundle = new Bundle();
            bundle.putString("text", msg);
            bundle.putInt("icon", icon);
            toastHandler.obtainMessage(WHAT_CENTER_ICON, bundle).sendToTarget();
        }
    }

    /**
     * 加icon的屏幕居中Toast提示
     *
     * @param msg  内容
     * @param icon icon
     */
    public static void showIconToast(String msg, int icon) {
        // Builds the same Bundle as showCenterIconToast but sends it under WHAT_CENTER, so it uses
        // the view_icon_toast layout instead.
        if (msg != null && AppInitializer.application != null) {
            Bundle bundle = new Bundle();
            bundle.putString("text", msg);
            bundle.putInt("icon", icon);
            toastHandler.obtainMessage(WHAT_CENTER, bundle).sendToTarget();
        }
    }
}
