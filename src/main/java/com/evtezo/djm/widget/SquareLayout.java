/*
 * RelativeLayout forced into a square whose side equals the width it is offered.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //先按默认尺寸测量
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED, so
        // an unconstrained width yields a 0 by 0 square.
        int childWidthSize = getMeasuredWidth();
        //高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                childWidthSize, View.MeasureSpec.EXACTLY);
        // Both specs are EXACTLY the width and the offered height is discarded, so an offer of 300
        // by 500 measures 300 by 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
