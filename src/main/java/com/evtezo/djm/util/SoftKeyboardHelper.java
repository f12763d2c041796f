/*
 * Detects the soft keyboard opening and closing for an activity. attach registers a layout
 * listener on the first child of the content frame. On each layout pass, checkKeyboardState
 * compares the window's visible height with the last value it saw, and on a change it derives a
 * hidden height and reports shown or hidden to the KeyboardListener. The static helpers estimate
 * the navigation bar from a system resource flag, a system property override and the absence of
 * hardware menu and back keys.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import com.orhanobut.logger.Logger;

public class SoftKeyboardHelper {

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    private Activity activity;
    private KeyboardListener listener;

    private View contentView;
    private int previousVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * For example, root 2000, visible 1100 and nav bar 100 give 800, which is above 500, so
     * onKeyboardShown(800) fires; visible 1900 gives 0, so onKeyboardHidden fires.
     * previousVisibleHeight starts at 0, so the first layout pass always produces a callback.
     */
    final void checkKeyboardState() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != previousVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();

            int keyboardHeight;
            if (hasNavigationBar(activity)) {
                keyboardHeight = rootHeight - visibleHeight - getNavigationBarHeight(activity);
            } else {
                keyboardHeight = rootHeight - visibleHeight;
            }
            // A hidden area larger than a quarter of the root view is taken as the soft keyboard
            if (keyboardHeight > rootHeight / 4) {
                if (listener != null) {
                    listener.onKeyboardShown(keyboardHeight);
                }
            } else {
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
            // The extra layout pass this requests does not fire a callback again, because
            // previousVisibleHeight is updated on the next line.
            contentView.requestLayout();
            previousVisibleHeight = visibleHeight;
        }
    }

    /**
     * Must run after setContentView: it reads child 0 of android.R.id.content, and an empty frame
     * leaves contentView null, so the listener registration throws.
     */
    private SoftKeyboardHelper(Activity activity, KeyboardListener listener) {
        this.listener = listener;
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * The caller keeps no reference to the helper; the registered listener holds it, and nothing
     * here ever removes that listener.
     */
    public static void attach(Activity act, KeyboardListener listener) {
        new SoftKeyboardHelper(act, listener);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Returns 0 unless the dimension resource exists, a navigation bar is detected and the device
     * has neither a hardware menu key nor a back key.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0 && hasNavigationBar(context) && hasSoftKeys(context)) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

    public static boolean hasNavigationBar(Context context) {
        // Landscape always reports no navigation bar, so keyboard heights measured in landscape
        // are not reduced by a bar height.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar",
                "bool", "android");
        boolean b = false;
        if (id > 0) {
            b = resources.getBoolean(id);
        }
        // SystemProperties is reached by reflection; any failure is logged, and the resource value
        // then stands.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // 判断是否隐藏了底部虚拟导航键
            if ("1".equals(navBarOverride)) {
                b = false;
            } else if ("0".equals(navBarOverride)) {
                b = true;
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return b;
    }

    public static boolean hasSoftKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Soft keys are assumed only when both the hardware menu key and the back key are absent.
        return !hasMenuKey && !hasBackKey;
    }
}
