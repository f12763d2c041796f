// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (rescales a Resources' density to a design size).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Scales to the app-wide design width (AutoSizeConfig); leaves the density as it is while none is known. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidthInDp = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidthInDp > 0) {
            // Always width-based here; AndroidAutoSize's can scale by design height instead.
            autoConvertDensity(resources, designWidthInDp, true);
        }
    }

    /** Sets the density so that the screen's width (or height) measures sizeInDp. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float density = screenSize / sizeInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
    }
}
