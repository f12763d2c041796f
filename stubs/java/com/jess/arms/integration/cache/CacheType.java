// Stand-in for MVPArms' com.jess.arms.integration.cache.CacheType (what a cache holds, and how much of it).
package com.jess.arms.integration.cache;

import android.content.Context;

public interface CacheType {

    /** The extras of AppComponent. */
    CacheType EXTRAS = context -> 500;

    /** The cache of one Fragment. */
    CacheType FRAGMENT_CACHE = context -> 80;

    /** The number of entries the cache keeps (entries stored under a "keep" key are not counted). */
    int calculateCacheSize(Context context);
}
