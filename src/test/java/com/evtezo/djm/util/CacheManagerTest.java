package com.evtezo.djm.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The settings screen shows the cache size in the largest fitting unit. */
public class CacheManagerTest {

    @Test
    public void sizeIsShownInTheLargestUnit() {
        assertEquals("0.0B", CacheManager.formatSize(0));
        assertEquals("512.0B", CacheManager.formatSize(512));
        // Units step by 1024 with one decimal: 1536 / 1024 = 1.5KB. Zero still shows a unit,
        // "0.0B".
        assertEquals("1.5KB", CacheManager.formatSize(1536));
        assertEquals("2.0MB", CacheManager.formatSize(2L * 1024 * 1024));
        assertEquals("1.0GB", CacheManager.formatSize(1024L * 1024 * 1024));
    }
}
