// Stand-in for MVPArms' com.jess.arms.utils.DataHelper (strings kept in SharedPreferences).
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** The stored string, or null if none. */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }
}
