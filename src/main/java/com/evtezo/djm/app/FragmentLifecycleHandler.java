package com.evtezo.djm.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

/**
 * Fragment lifecycle hook: hands each destroyed fragment to the RefWatcher kept in the
 * AppComponent extras (see {@link AppLifecycleImpl}).
 */
public class FragmentLifecycleHandler extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * The cast assumes the AppComponent extras hold a RefWatcher under the keep key.
     * f.getActivity() must still be non-null when this runs.
     */
    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        ((RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras()
                .get(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()))).watch(f);
    }
}
