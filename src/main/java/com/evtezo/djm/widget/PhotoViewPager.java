package com.evtezo.djm.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off; a touch that a zoomed child image mishandles
 * (pointer index out of range) is dropped instead of crashing.
 */
public class PhotoViewPager extends ViewPager {

    private boolean noScroll;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Returning false leaves every touch to the children, so paging by swipe stops.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While noScroll is set, touches reaching the pager itself go unhandled.
        return !noScroll && super.onTouchEvent(ev);
    }
}
