// Stand-in for MVPArms' com.jess.arms.utils.ArmsUtils (AppComponent lookup, starting screens, messages, sizes).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "The Application of " + context + " does not implement " + App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Shows the text as a short Snackbar on the current screen. */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text, false);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
