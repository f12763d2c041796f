package com.evtezo.djm.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.o;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

public class StatusBarUtils2 {


    /**
     * The chained ImmersionBar calls set up the bar and then apply it with the final g().
     */
    public static void applyStatusBarView(Activity activity, View statusBarView) {
        ImmersionBar.i(activity)
                .e(statusBarView)
                .a(false)
                .g();
    }

    public static void applyFullScreenView(Activity activity, View statusBarView){
        ImmersionBar.i(activity)
                .e(statusBarView)
                .a(false)
                .j(true)
                .g();
    }

    public static void hideNavigationBar(Activity activity) {
        ImmersionBar.i(activity)
                .c(true)
                .a(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .g();
    }

    public static void setFullScreen(Activity activity){
        ImmersionBar.i(activity)
                .n()
                .j(false)
                .k()
                .g();
    }

    public static void hideStatusBar(Activity activity) {
        ImmersionBar.i(activity)
                .a(BarHide.FLAG_HIDE_STATUS_BAR)
                .j(false)
                .a(false)
                .d(true)
                .g();
    }

    public static void setAdaptiveStatusBar(Activity activity){
        // Devices whose manufacturer is "oneplus" get a black status bar color; all others get
        // white.
        ImmersionBar.i(activity)
                .l(AppInitializer.manufacturer.equals("oneplus")?R.color.black:R.color.white)
                .j(true)
                .a(true)
                .d(true)
                .g();
    }

    public static void showStatusBar(Activity activity) {
        ImmersionBar.i(activity)
                .a(BarHide.FLAG_SHOW_BAR)
                .l(R.color.white)
                .j(true)
                .a(true)
                .d(false)
                .g();
    }

    public static void setStatusBarAlpha(Activity activity,int alpha){
        ImmersionBar.i(activity)
                .l(AppInitializer.manufacturer.equals("oneplus")?R.color.black:R.color.white)
                .j(true)
                .p(alpha)
                .g();
    }

    /**
     * Does nothing.
     */
    public void release() {
    }

    public static void resetStatusBar(Activity activity) {
        // Only a() is called and there is no g(), unlike the other methods.
        ImmersionBar.i(activity)
                .a();
    }

    public static void setTitleBar(Activity activity, View titleBar) {
        ImmersionBar.i(activity)
                .e(titleBar)
                .a(false)
                .j(true)
                .g();
    }

    public static void setBlackStatusBar(Activity activity) {
        ImmersionBar.i(activity)
                .l(R.color.black)
                .a(true)
                .g();
    }

    public static void resetFragmentBar(Fragment fragment) {
        ImmersionBar.a(fragment).a();
    }

    /**
     * The listener is registered together with d(true) and then applied with g().
     */
    public static void setStatusBarKeyboardListener(Activity activity,o listener){
        ImmersionBar.i(activity)
                .d(true)
                .a(listener)
                .g();
    }
}
