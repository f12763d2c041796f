// Stand-in for MVPArms' com.jess.arms.integration.cache.IntelligentCache (LRU cache plus entries kept for good).
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";
    private final Map<String, V> mMap = new HashMap<>();
    private final Map<String, V> mCache;

    public IntelligentCache(final int size) {
        this.mCache = new LinkedHashMap<String, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > size;
            }
        };
    }

    /** The key under which a value stays in the cache until removed (it is never evicted). */
    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Override
    public synchronized V get(String key) {
        if (key.startsWith(KEY_KEEP)) {
            return mMap.get(key);
        }
        return mCache.get(key);
    }

    @Override
    public synchronized V put(String key, V value) {
        if (key.startsWith(KEY_KEEP)) {
            return mMap.put(key, value);
        }
        return mCache.put(key, value);
    }
}
