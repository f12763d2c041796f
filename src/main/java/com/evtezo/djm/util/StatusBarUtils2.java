/*
 * Applies preset status and navigation bar styles through the ImmersionBar library. Each method
 * starts a builder for the activity or fragment, sets its options and calls init() to apply them.
 * resetStatusBar and resetFragmentBar call destroy() instead of init().
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

public class StatusBarUtils2 {


    /**
     * Uses statusBarView as the status bar backdrop, with light status bar icons.
     */
    public static void applyStatusBarView(Activity activity, View statusBarView) {
        ImmersionBar.with(activity)
                .statusBarView(statusBarView)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Same as applyStatusBarView, plus fitsSystemWindows so content is laid out clear of the
     * system bars.
     */
    public static void applyFullScreenView(Activity activity, View statusBarView){
        ImmersionBar.with(activity)
                .statusBarView(statusBarView)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Full-screen mode that hides only the navigation bar and keeps the status bar.
     */
    public static void hideNavigationBar(Activity activity) {
        ImmersionBar.with(activity)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    public static void setFullScreen(Activity activity){
        ImmersionBar.with(activity)
                .transparentNavigationBar()
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
    }

    public static void hideStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
    }

    /**
     * The bar colour depends on an exact, case-sensitive match of AppInitializer.manufacturer with
     * "oneplus": black there and white elsewhere, with dark icons in both cases.
     */
    public static void setAdaptiveStatusBar(Activity activity){
        ImmersionBar.with(activity)
                .statusBarColor(AppInitializer.manufacturer.equals("oneplus")?R.color.black:R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * FLAG_SHOW_BAR brings back bars hidden by hideStatusBar or hideNavigationBar. It also sets a
     * white bar with dark icons and turns keyboard handling off.
     */
    public static void showStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * Uses the same colour choice as setAdaptiveStatusBar, with alpha passed on to statusBarAlpha.
     */
    public static void setStatusBarAlpha(Activity activity,int alpha){
        ImmersionBar.with(activity)
                .statusBarColor(AppInitializer.manufacturer.equals("oneplus")?R.color.black:R.color.white)
                .fitsSystemWindows(true)
                .statusBarAlpha(alpha)
                .init();
    }

    public void release() {
    }

    public static void resetStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .destroy();
    }

    public static void setTitleBar(Activity activity, View titleBar) {
        ImmersionBar.with(activity)
                .statusBarView(titleBar)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }

    public static void setBlackStatusBar(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .init();
    }

    public static void resetFragmentBar(Fragment fragment) {
        ImmersionBar.with(fragment).destroy();
    }

    /**
     * keyboardEnable(true) is set so that ImmersionBar reports keyboard changes to listener.
     */
    public static void setStatusBarKeyboardListener(Activity activity,OnKeyboardListener listener){
        ImmersionBar.with(activity)
                .keyboardEnable(true)
                .setOnKeyboardListener(listener)
                .init();
    }
}
