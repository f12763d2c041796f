package com.evtezo.djm.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache: everything under the context's cache dir, Glide's disk cache included.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** Size of the cache dir, e.g. "0.0B", "12.5KB", "3.2MB". */
    public String getCacheSize(Context context) {
        return formatSize(dirSize(context.getCacheDir()));
    }

    /** Clears Glide's memory cache here (main thread) and its disk cache and the cache dir off it. */
    public void clearCache(Context context) {
        // Glide's memory cache must be cleared on the main thread.
        Glide.get(context).clearMemory();
        new Thread(new GlideCacheClearTask(this, context)).start();
        // Runs on the calling thread while the other thread may still be clearing Glide's disk
        // cache inside the same dir.
        FileUtils.clearDir(context.getCacheDir().getPath());
    }

    static long dirSize(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a plain file or an unreadable dir; a file then counts its
        // length and anything else counts 0.
        if (files == null) {
            return dir.isFile() ? dir.length() : 0;
        }
        long size = 0;
        for (File f : files) {
            // Subdirectories are summed recursively.
            size += f.isDirectory() ? dirSize(f) : f.length();
        }
        return size;
    }

    static String formatSize(long bytes) {
        if (bytes < 1024) {
            // 512 bytes give "512.0B". At exactly 1024 bytes the result is "1.0KB", and 1536 bytes
            // give "1.5KB".
            return bytes + ".0B";
        }
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            // Locale.US keeps the decimal point whatever the device locale.
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024.0);
    }
}
