// Stand-in for swipelibrary's SwipeBackLayout: a FrameLayout that records which edges may start a swipe-back (no swiping here).
package com.cxz.swipelibrary;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private int edgeFlags = 1;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /** Puts this layout between the window's decor view and the activity's content. */
    public void attachToActivity(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }
}
