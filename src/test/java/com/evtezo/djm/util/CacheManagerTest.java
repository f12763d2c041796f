package com.evtezo.djm.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evtezo.djm.app.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen shows the cache size in the largest fitting unit; the cache keeps what it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheManagerTest {

    @Test
    public void sizeIsShownInTheLargestUnit() {
        assertEquals("0.0B", CacheManager.formatSize(0));
        assertEquals("512.0B", CacheManager.formatSize(512));
        assertEquals("1.5KB", CacheManager.formatSize(1536));
        assertEquals("2.0MB", CacheManager.formatSize(2L * 1024 * 1024));
        assertEquals("1.0GB", CacheManager.formatSize(1024L * 1024 * 1024));
    }

    @Test
    public void bytesComeBackAsTheyWerePut() {
        String dir = AppInitializer.cacheDir;
        AppInitializer.cacheDir = RuntimeEnvironment.getApplication().getCacheDir().getAbsolutePath();
        try {
            StorageCache cache = new StorageCache(RuntimeEnvironment.getApplication());
            byte[] png = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xff, 0};
            assertTrue(cache.putBytes("cover", png));
            assertArrayEquals(png, cache.getCachedBytes("cover"));
        } finally {
            AppInitializer.cacheDir = dir;
        }
    }
}
