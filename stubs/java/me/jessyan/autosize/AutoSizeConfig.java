// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (the app-wide design width from the manifest).
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static volatile AutoSizeConfig sInstance;
    private int mDesignWidthInDp;

    private AutoSizeConfig() {
    }

    /** Reads the design size of the running app on first use. */
    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig().init(currentApplication());
                }
            }
        }
        return sInstance;
    }

    /** The library starts itself without the app's help; it finds the Application the same way. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads design_width_in_dp from the application's meta-data. */
    private AutoSizeConfig init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                mDesignWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** 0 when the manifest gives none. */
    public int getDesignWidthInDp() {
        // Gives 0 when unset; AndroidAutoSize's throws instead, asking for the manifest entry.
        return mDesignWidthInDp;
    }
}
