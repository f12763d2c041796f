/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and estimates whether it
 * is open from the visible window frame. The Activity variants act on the focused view, while the
 * View variants and toggleSoftInput get the service from the application. Every call returns
 * quietly if the service is unavailable.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evtezo.djm.app.AppInitializer;

/**
 * 键盘相关工具类
 */
public final class KeyboardUtils {

    /**
     * Throwing here means even reflective instantiation cannot produce an instance.
     */
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 动态隐藏软键盘
     *
     * @param activity activity
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // When no view has focus, a new unattached View is used so the call still has a view to
        // take a window token from.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 动态显示软键盘
     *
     * @param edit 输入框
     */
    public static void showSoftInput(View edit) {
        // requestFocus only succeeds on a focusable view, so focusability is set first.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) AppInitializer.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(edit, InputMethodManager.SHOW_FORCED);
    }

    public static void showSoftInput(Activity activity){
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) AppInitializer.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 动态显示或隐藏软键盘
     */
    public static void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) AppInitializer.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void printCopyTips() {
        Log.d("tips", "U should copy the following code.");
    }

    /**
     * Treats the keyboard as shown when the gap between the bottom of the visible frame and the
     * root view's height exceeds DensityUtils.dp2px(activity, 100).
     */
    public static boolean isSoftInputShown(Activity activity) {
        Rect r=new Rect();
//        get surface view's visible area
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();

        return screenHeight - r.bottom > DensityUtils.dp2px(activity,100);
    }
}
