// Stand-in for SmartRefreshLayout's internal.ProgressDrawable: the footer's coloured progress mark.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class ProgressDrawable extends ShapeDrawable {
    public ProgressDrawable() {
        // A plain oval that never spins, unlike the library's ProgressDrawable, which is an
        // animated spinner.
        super(new OvalShape());
    }

    public void setColor(int color) {
        getPaint().setColor(color);
        invalidateSelf();
    }
}
