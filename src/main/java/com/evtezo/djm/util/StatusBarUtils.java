/*
 * Lets an activity's layout extend under the status bar on devices older than Lollipop, either
 * flush to the top or with top padding equal to the system status bar height; on Lollipop and
 * later both methods do nothing.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setFullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup frameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
            // Zero padding lets content start at the very top, under the status bar.
            frameLayout.setPadding(0, 0, 0, 0);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public static void setStatusBarPadding(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup frameLayout = (ViewGroup) activity.findViewById(android.R.id.content);

            // Looks up the platform's status_bar_height dimension by name; its pixel size becomes
            // the content frame's top padding, so content starts just below the bar.
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            frameLayout.setPadding(0, activity.getResources().getDimensionPixelSize(resourceId), 0, 0);

            // Both flags let the window draw into the status bar area; the padding set above
            // decides where content begins.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

}
