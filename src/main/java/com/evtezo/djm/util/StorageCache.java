/*
 * Key-value cache over two stores: a private SharedPreferences file, and plain files in the app
 * cache directory named by the key's hashCode. Preference writes go through one lazily created
 * editor guarded by a static lock, so put calls only stage changes until commitEdits commits them;
 * removeWithPrefix commits on its own. File values are written by putCache and putBytes and read
 * back by getCachedString or getCachedBytes, and hasCache checks either store. The getInstance
 * singleton binds to the application context and makes sure the cache directory exists on every
 * call.
 */
package com.evtezo.djm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;

public class StorageCache {
    /**
     * Name of the one preferences file that every preference read and write in this class uses.
     */
    static final String PREFS_NAME = "mofang_share_preference";

    private Context context;

    private static StorageCache instance;

    public StorageCache(Context ctx) {
        this.context = ctx;
    }

    /**
     * Editor shared by all put methods of this instance; null means nothing has been staged since
     * the last successful commitEdits.
     */
    private SharedPreferences.Editor editor = null;

    /**
     * Static, so every instance shares one lock even though each instance has its own editor.
     */
    private static Object lock = new Object();

    /**
     * Synchronized so that concurrent first calls create only one instance; the directory check
     * runs on every call, so a deleted cache directory is recreated.
     */
    public static synchronized StorageCache getInstance() {
        if (instance == null) {
            instance = new StorageCache(com.evtezo.djm.app.AppInitializer.application);
        }

        try {
            File f = new File(com.evtezo.djm.app.AppInitializer.cacheDir);

            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    /**
     * Fills a missing context from the application object; the result can still be null, which is
     * why callers test it before touching preferences.
     */
    private Context ensureContext() {
        if (context == null) {
            context = com.evtezo.djm.app.AppInitializer.application;
        }
        return context;
    }

    public SharedPreferences getPrefs() {
        return ensureContext().getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * With fromSP true it reads preferences and returns null for an absent key; otherwise it reads
     * the whole hash-named file. A null key or no context gives null.
     */
    public String getCachedString(String key, boolean fromSP) {
        if (key == null || ensureContext() == null) {
            return null;
        }

        if (fromSP) {
            String value = getPrefs().getString(key, null);
            return value != null ? value : null;
        } else {
            // cache files are named after the key's hash code
            String md5 = String.valueOf(key.hashCode());
            // The path is the cache directory plus the decimal hashCode, e.g. key "ab" hashes to
            // 97*31+98 = 3105, giving file "3105"; keys with equal hash codes share one file.
            File afile = new File(com.evtezo.djm.app.AppInitializer.cacheDir.concat("/").concat(md5));
            if (!afile.exists()) {
                return null;
            }

            FileInputStream is = null;
            ByteArrayOutputStream baos = null;
            try {
                is = new FileInputStream(afile);
                byte[] buf = new byte[4096];
                baos = new ByteArrayOutputStream();
                int len;
                // Reads in 4096-byte chunks until read returns -1, so files of any length are read
                // whole.
                while ((len = is.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                    baos.flush();
                }
                // Decodes with the platform default charset, not a fixed one.
                return new String(baos.toByteArray());
            } catch (FileNotFoundException fne) {
                fne.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed on success and on error; a read error is printed and the
                // method falls through to return null.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                }
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    public boolean hasNoPendingEdits() {
        return editor == null;
    }

    /**
     * Removes every preference key starting with the prefix and commits at once if any matched; a
     * null or empty prefix does nothing. Because the editor is shared, this commit also writes any
     * puts staged earlier.
     */
    public void removeWithPrefix(final String prefix) {
        if(TextUtils.isEmpty(prefix)){
            return;
        }
        if (ensureContext() != null) {

            synchronized (lock) {
                if (editor == null) {
                    editor = getPrefs().edit();
                }
                boolean found = false;
                // Keys come from the stored values, so a key that has only been staged on the
                // editor is not matched.
                Set<String> keys = getPrefs().getAll().keySet();
                for (String k : keys) {
                    if (k.startsWith(prefix)) {
                        editor.remove(k);
                        found = true;
                    }
                }
                if (found) {
                    editor.commit();
                }
            }
        }
    }

    /**
     * A null from getCachedString (absent key, missing file or read error) becomes "".
     */
    public String getCachedStringOrEmpty(String key, boolean fromSP) {
        String str = getCachedString(key, fromSP);
        return str == null ? "" : str;
    }

    public boolean getBooleanOrDefault(String key, boolean defValue) {
        return ensureContext() == null ? defValue : getPrefs().getBoolean(key,
                defValue);
    }

    /**
     * Only stages the value; it is not persisted until commitEdits. Returns false only when there
     * is no context.
     */
    public boolean putBoolean(String key, boolean value) {
        boolean success = false;
        if (ensureContext() != null) {

            synchronized (lock) {
                if (editor == null) {
                    editor = getPrefs().edit();
                }
                editor.putBoolean(key, value);
                success = true;
            }
        }

        return success;
    }

    public String getStringOrDefault(String key, String defValue) {
        if (ensureContext() == null) {
            return defValue;
        }

        String temp = getPrefs().getString(key, defValue);

        // A stored empty string also yields the default, e.g. a stored "" with default "x" returns
        // "x".
        return TextUtils.isEmpty(temp) ? (defValue) : temp;
    }

    public int getIntOrDefault(String key, int defValue) {
        return ensureContext() == null ? defValue : getPrefs().getInt(key,
                defValue);
    }

    /**
     * Stages like putBoolean but reports no result; commitEdits is still needed to persist.
     */
    public void putString(String key, String value) {

        if (ensureContext() != null) {

            synchronized (lock) {
                if (editor == null) {
                    editor = getPrefs().edit();
                }
                editor.putString(key, value);

            }
        }
    }

    public void putLong(String key, long value) {
        if (ensureContext() != null) {

            synchronized (lock) {
                if (editor == null) {
                    editor = getPrefs().edit();
                }
                editor.putLong(key, value);

            }
        }
    }

    public long getLongOrDefault(String key, long defValue) {
        return ensureContext() == null ? defValue : getPrefs().getLong(key,
                defValue);
    }

    /**
     * Clears the editor only when commit succeeds, so a failed commit keeps the changes staged for
     * a later call; returns false when nothing is staged.
     */
    public boolean commitEdits() {

        synchronized (lock) {
            boolean committed = false;

            if (editor != null) {
                committed = editor.commit();
                if (committed) {
                    editor = null;
                }
            }

            return committed;
        }
    }

    public boolean putInt(String key, int value) {
        boolean success = false;
        if (ensureContext() != null) {

            synchronized (lock) {
                if (editor == null) {
                    editor = getPrefs().edit();
                }
                editor.putInt(key, value);
                success = true;
            }
        }

        return success;
    }

    /**
     * Stores the bytes as they are in the key's file, where getCachedBytes reads them back.
     */
    public boolean putBytes(String key, byte[] bytes) {
        return putCache(key, bytes, false);
    }

    /**
     * Same file naming as getCachedString, but returns the raw bytes without decoding.
     */
    public byte[] getCachedBytes(String key) {

        if (key == null || ensureContext() == null) {
            return null;
        }

        String md5 = String.valueOf(key.hashCode());
        File afile = new File(com.evtezo.djm.app.AppInitializer.cacheDir.concat("/").concat(md5));
        if (!afile.exists()) {
            return null;
        }

        FileInputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = new FileInputStream(afile);
            byte[] buf = new byte[4096];
            baos = new ByteArrayOutputStream();
            int len;
            while ((len = is.read(buf)) != -1) {
                baos.write(buf, 0, len);
                baos.flush();
            }
            return baos.toByteArray();
        } catch (FileNotFoundException fne) {
            fne.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * With asSP the bytes are decoded as UTF-8 and staged on the shared editor, so commitEdits is
     * needed; otherwise they overwrite the hash-named file. When the cache directory is absent, or
     * asSP is set with no context, nothing is stored and the final return true is reached.
     */
    public boolean putCache(String key, byte[] value, boolean asSP) {
        if (key == null) {
            return false;
        } else {
            if (asSP) {
                if (ensureContext() != null) {
                    synchronized (lock) {
                        if (editor == null) {
                            editor = getPrefs().edit();
                        }

                        try {
                            editor.putString(key, new String(value, "utf-8"));
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                }
            } else {
                File dir = new File(com.evtezo.djm.app.AppInitializer.cacheDir);
                if (dir.exists()) {
                    String md5 = String.valueOf(key.hashCode());
                    File desFile = new File(dir.getAbsolutePath().concat("/").concat(md5));
                    if (!desFile.exists()) {
                        try {
                            desFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            return false;
                        }
                    }

                    FileOutputStream fos = null;
                    try {
                        // Opening with append false truncates the file, so it holds only the new
                        // bytes.
                        fos = new FileOutputStream(desFile, false);
                        fos.write(value);
                        fos.flush();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            return true;
        }
    }

    /**
     * With fromSP only key presence in preferences is checked; otherwise a regular file with the
     * hashed name must exist.
     */
    public boolean hasCache(String cacheKey, boolean fromSP,
                            PathHolder accessor) {
        if (fromSP) {
            if (ensureContext() != null) {
                return getPrefs().contains(cacheKey);
            }
        } else {
            File dir = new File(com.evtezo.djm.app.AppInitializer.cacheDir);
            if (dir.exists()) {
                String md5 = String.valueOf(cacheKey.hashCode());
                String abs = dir.getAbsolutePath().concat("/").concat(md5);

                File maybeFile = new File(abs);

                if (maybeFile.exists() && maybeFile.isFile()) {
                    // Only a non-null accessor receives the file's absolute path.
                    if (accessor != null) {
                        accessor.path = abs;
                    } else {
                        PathHolder c = new PathHolder();
                        c.path = abs;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Out-parameter that hasCache fills with the found file's path.
     */
    public static class PathHolder {
        String path;
    }
}
