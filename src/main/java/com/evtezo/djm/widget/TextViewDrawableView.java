/*
 * TextView whose compound drawables take their sizes from XML attributes instead of their
 * intrinsic sizes. The per-side widths and heights and the alignTop flag are read once in the
 * constructor. On each size change, fresh bounds are computed for every drawable present and set
 * back with setCompoundDrawables, which keeps the bounds as given. A size of 0 falls back to the
 * drawable's intrinsic dimension.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evtezo.djm.R;

public class TextViewDrawableView extends AppCompatTextView {

    private int viewWidth;
    private int viewHeight;

    /**
     * Sizes are in pixels, and 0 means the drawable's intrinsic size is used.
     */
    private int topWidth;
    private int bottomWidth;
    private int leftWidth;
    private int rightWidth;

    private int topHeight;
    private int bottomHeight;
    private int leftHeight;
    private int rightHeight;

    /**
     * Defaults to true; false shifts the left and right drawables up and the top and bottom
     * drawables left, as computed in setDrawableBounds.
     */
    private boolean alignTop = true;
    private boolean initialized = false;

    public TextViewDrawableView(Context context) {
        this(context, null);
    }

    public TextViewDrawableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewDrawableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        leftWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_leftDrawableWidth, 0);
        topWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_topDrawableWidth, 0);
        rightWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_rightDrawableWidth, 0);
        bottomWidth = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_bottomDrawableWidth, 0);

        leftHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_leftDrawableHeight, 0);
        topHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_topDrawableHeight, 0);
        rightHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_rightDrawableHeight, 0);
        bottomHeight = ta.getDimensionPixelSize(R.styleable.TextViewDrawable_hl_bottomDrawableHeight, 0);

        alignTop = ta.getBoolean(R.styleable.TextViewDrawable_hl_alignTop, true);
        ta.recycle();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

            // viewWidth must be set before setDrawableBounds runs, because it offsets the top and
            // bottom drawables.
            this.viewWidth = w;
            this.viewHeight = h;

        // getCompoundDrawables returns left, top, right and bottom in that order, and null entries
        // are skipped.
        Drawable[] drawables = getCompoundDrawables();
        Drawable leftDrawable = drawables[0];
        Drawable topDrawable = drawables[1];
        Drawable rightDrawable = drawables[2];
        Drawable bottomDrawable = drawables[3];

        if (leftDrawable != null) {
            setDrawableBounds(leftDrawable, 0, leftWidth, leftHeight);
        }

        if (topDrawable != null) {
            setDrawableBounds(topDrawable, 1, topWidth, topHeight);
        }

        if (rightDrawable != null) {
            setDrawableBounds(rightDrawable, 2, rightWidth, rightHeight);
        }

        if (bottomDrawable != null) {
            setDrawableBounds(bottomDrawable, 3, bottomWidth, bottomHeight);
        }

        // setCompoundDrawables draws with the bounds just set, unlike the variant that applies
        // intrinsic bounds.
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }



    // gravity 为 compound drawable 的下标：0 左，1 上，2 右，3 下
    private void setDrawableBounds(Drawable drawable, int gravity, int drawWidth, int drawHeight) {
        int left = 0, top = 0, right = 0, bottom = 0;

        // Width and height fall back separately, so an XML width with a height of 0 is paired with
        // the intrinsic height.
        if (drawWidth == 0) {
            drawWidth = drawable.getIntrinsicWidth();
        }

        if (drawHeight == 0) {
            drawHeight = drawable.getIntrinsicHeight();
        }

        // Index 3 (bottom) is placed the same way as index 1 (top).
        switch (gravity) {
            case 0:
            case 2:
                if (alignTop) {
                    top = 0;
                } else {
                    // With integer math, 3 lines of height 40 give -60 + 20 + 1 = -39, moving the
                    // drawable 39px up; a single line gives -20 + 20 + 1 = 1.
                    top = -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2 + 1;
                }

                bottom = top + drawHeight;

                left = 0;
                right = drawWidth;

                break;

            case 1:
            case 3:
                if (alignTop) {
                    left = 0;
                } else {
                    // With viewWidth 300 and drawWidth 40 this gives -130, so the bounds run from
                    // -130 to -90.
                    left = -viewWidth / 2 + drawWidth / 2;
                }

                right = left + drawWidth;

                top = 0;
                bottom = drawHeight;

                break;
        }
        // A gravity outside 0 to 3 leaves all four bounds at 0.
        drawable.setBounds(left, top, right, bottom);
    }
}
