package com.evtezo.djm.widget.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can keep touches from its children, so a tap anywhere on it is its own
 * click.
 */
public class RoundLinearLayout extends LinearLayout {

    /**
     * False by default: children receive touches as usual.
     */
    private boolean intercept;

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When true, every event, DOWN included, goes to this layout's onTouchEvent, so children
        // never see the gesture.
        return intercept || super.onInterceptTouchEvent(ev);
    }
}
