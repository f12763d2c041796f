package com.evtezo.djm.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle hook for every screen of the app.
 */
public class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * The other callbacks do nothing; only destruction has work.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Only the dialog opened with this activity as its context is closed. A dialog opened on
     * another screen stays up when this one is destroyed.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // 页面销毁时关闭它打开的加载框, 避免窗口泄漏
        AppInitializer.getInstance().dismissLoading(activity);
    }
}
