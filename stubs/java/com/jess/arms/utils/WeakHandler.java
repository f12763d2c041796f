// Stand-in for the WeakHandler that MVPArms carries (com.jess.arms.utils.WeakHandler): posts to the main thread.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {
    /**
     * Always tied to the main looper, unlike WeakHandler's no-argument constructor, which uses the
     * calling thread's looper.
     */
    private final Handler mExec = new Handler(Looper.getMainLooper());

    public final boolean post(Runnable r) {
        return mExec.post(r);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return mExec.postDelayed(r, delayMillis);
    }
}
