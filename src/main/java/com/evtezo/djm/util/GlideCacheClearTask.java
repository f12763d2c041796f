/*
 * Runnable that clears Glide's disk cache for the given context.
 */
package com.evtezo.djm.util;

import android.content.Context;

import com.bumptech.glide.Glide;

class GlideCacheClearTask implements Runnable {

    final CacheManager cacheManager;
    final Context context;

    GlideCacheClearTask(CacheManager cacheManager, Context context) {
        this.cacheManager = cacheManager;
        this.context = context;
    }

    @Override
    public void run() {
        // Glide only allows clearDiskCache off the main thread, so this task must run on a
        // background thread.
        Glide.get(context).clearDiskCache();
    }
}
