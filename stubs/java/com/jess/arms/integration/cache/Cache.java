// Stand-in for MVPArms' com.jess.arms.integration.cache.Cache (a bounded key-value cache).
package com.jess.arms.integration.cache;

public interface Cache<K, V> {

    interface Factory {
        /** A new cache sized for the type. */
        Cache<String, Object> build(CacheType type);
    }

    V get(K key);

    V put(K key, V value);
}
