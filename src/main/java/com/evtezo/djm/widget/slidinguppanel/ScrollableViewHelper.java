package com.evtezo.djm.widget.slidinguppanel;

import android.view.View;

/**
 * Tells the panel whether its scrollable content is scrolled away from the top, in which case a
 * downward drag scrolls the content instead of moving the panel.
 */
public class ScrollableViewHelper {

    /** 0 when the view is at its top (or there is none), else a positive number. */
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView == null) {
            return 0;
        }
        // -1 asks whether it can still scroll towards the top. The result is only a 0/1 flag, not
        // a distance.
        return scrollableView.canScrollVertically(isSlidingUp ? -1 : 1) ? 1 : 0;
    }
}
