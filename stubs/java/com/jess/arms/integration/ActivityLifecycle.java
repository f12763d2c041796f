// Stand-in for MVPArms' com.jess.arms.integration.ActivityLifecycle (framework callbacks for every Activity).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Keeps AppManager's stack and current Activity, feeds RxLifecycle events to ActivityLifecycleable
 * Activities, and registers the Fragment callbacks on each support FragmentActivity.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, FragmentManager.FragmentLifecycleCallbacks fragmentLifecycle,
                             List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mFragmentLifecycle = fragmentLifecycle;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    /**
     * Unlike MVPArms, this stub makes no ActivityDelegate, so an IActivity gets no EventBus
     * registration, component setup or ButterKnife binding here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
        if (activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            fragmentManager.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks lifecycle : mFragmentLifecycles) {
                fragmentManager.registerFragmentLifecycleCallbacks(lifecycle, true);
            }
        }
        emit(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        emit(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        emit(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        emit(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        emit(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
        emit(activity, ActivityEvent.DESTROY);
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }
}
