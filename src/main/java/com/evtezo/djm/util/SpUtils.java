package com.evtezo.djm.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small values kept in the app's default SharedPreferences.
 */
public class SpUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The stored string, or "" if none.
     */
    public static String getString(Context context, String key) {
        // A missing key and a stored empty string both come back as "".
        return prefs(context).getString(key, "");
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    /**
     * Keeps an Integer as an int and anything else as its string.
     */
    public static void put(Context context, String key, Object value) {
        // Only Integer is stored as an int. Long, Boolean and the rest are stored as text, so read
        // them with getString. A null value is stored as the text "null".
        if (value instanceof Integer) {
            // apply() writes asynchronously; the new value is readable at once in this process.
            prefs(context).edit().putInt(key, (Integer) value).apply();
        } else {
            prefs(context).edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }
}
