/*
 * Draws a soft shadow behind a RelativeLayout's children and pads the children inward so they sit
 * inside it. XML attributes set the shadow's color, blur radius and offsets, which sides get room,
 * and whether a rectangle or a circle casts the shadow. onMeasure derives both the shadow
 * rectangle and the padding from the measured size. onDraw rebuilds the paint and draws an
 * invisible shape whose only visible output is its shadow layer. The setters store a value, then
 * request a new layout and a redraw so both steps run again.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;

/*
 * 带阴影布局
 */
public class ShadowLayout extends RelativeLayout {
    /**
     * Each side flag sits in its own bit (0, 4, 8, 12), so flags can be OR-ed together and each
     * one is tested with its own mask in onMeasure.
     */
    public static final int SIDE_LEFT = 1;
    public static final int SIDE_TOP = 1 << 4;
    public static final int SIDE_RIGHT = 1 << 8;
    public static final int SIDE_BOTTOM = 1 << 12;
    public static final int SIDE_ALL = SIDE_LEFT | SIDE_TOP | SIDE_RIGHT | SIDE_BOTTOM;

    /**
     * Shape values are matched exactly in onDraw, and any other value draws nothing.
     */
    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_CIRCLE = 1 << 4;

    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Area of the shadow-casting shape, rewritten by every onMeasure and read by onDraw.
     */
    private RectF shadowRect = new RectF();

    private int shadowColor = Color.TRANSPARENT;

    private float shadowRadius = 0;

    private float shadowDx = 0, shadowDy = 0;

    private int shadowSides = SIDE_ALL;

    private int shadowShape = SHAPE_RECT;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // The software layer lets the paint's shadow layer show on drawn shapes, and
        // setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (a != null) {
            // Without XML values the shadow is black, the radius and offsets come from dp(0), all
            // four sides get room and the shape is a rectangle.
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, getContext().getResources().getColor(android.R.color.black));
            shadowRadius = a.getDimension(R.styleable.ShadowLayout_hl_shadowRadius, dp(0));
            shadowDx = a.getDimension(R.styleable.ShadowLayout_hl_shadowDx, dp(0));
            shadowDy = a.getDimension(R.styleable.ShadowLayout_hl_shadowDy, dp(0));
            shadowSides = a.getInt(R.styleable.ShadowLayout_hl_shadowSides, SIDE_ALL);
            shadowShape = a.getInt(R.styleable.ShadowLayout_hl_shadowShape, SHAPE_RECT);

            a.recycle();
        }

        updatePaint();
    }

    private void updatePaint() {
        shadowPaint.reset();  //重置画笔
        shadowPaint.setAntiAlias(true);  //消除锯齿
        // The transparent fill leaves only the blurred shadow visible, and the reset keeps earlier
        // settings from carrying over.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paint is rebuilt on every draw, so a color or radius set through the setters takes
        // effect on the next invalidate.
        updatePaint();
        switch (shadowShape) {
            case SHAPE_RECT:
                canvas.drawRect(shadowRect, shadowPaint);
                break;

            case SHAPE_CIRCLE:
                // The circle is centered in the rect, and its diameter is the rect's smaller side.
                canvas.drawCircle(shadowRect.centerX(), shadowRect.centerY(),
                        Math.min(shadowRect.width(), shadowRect.height()) / 2, shadowPaint);
                break;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float left = 0, top = 0, right = 0, bottom = 0;

        // With density 2, radius 10px and width 200: dp(5) is 10.5, so the gap is 20.5, the rect
        // spans 20.5 to 179.5, and each enabled side gets 20px of padding after truncation.
        float distanceSpaceWithSide = shadowRadius + dp(5);
        int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
        right = getMeasuredWidth();  //是获得的实际出现在界面的测量值，也实际是必须要跟你设置的值是一样的(小于或等于)，否则就会报错
        bottom = getMeasuredHeight();
        getWidth();

        if ((shadowSides & SIDE_LEFT) == SIDE_LEFT) {
            left = distanceSpaceWithSide;
            paddingLeft = (int) distanceSpaceWithSide;
        }

        if ((shadowSides & SIDE_TOP) == SIDE_TOP) {
            top = distanceSpaceWithSide;
            paddingTop = (int) distanceSpaceWithSide;
        }

        if ((shadowSides & SIDE_RIGHT) == SIDE_RIGHT) {
            right = getMeasuredWidth() - distanceSpaceWithSide;
            paddingRight = (int) distanceSpaceWithSide;
        }

        if ((shadowSides & SIDE_BOTTOM) == SIDE_BOTTOM) {
            bottom = getMeasuredHeight() - distanceSpaceWithSide;
            paddingBottom = (int) distanceSpaceWithSide;
        }

        // Offsets are applied whether or not that side is flagged; with dx 4 in the example above,
        // the right edge becomes 175.5 and the right padding 24.
        if (shadowDy != 0) {
            bottom -= shadowDy;
            paddingBottom += (int) shadowDy;
        }

        if (shadowDx != 0) {
            right -= shadowDx;
            paddingRight += (int) shadowDx;
        }

        shadowRect.left = left;
        shadowRect.top = top;
        shadowRect.right = right;
        shadowRect.bottom = bottom;


        // Measuring again after the padding changes lays the children out inside the shadow
        // margin.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Converts dp to pixels and adds 0.5, so at density 2, dp(5) is 10.5 and dp(0) is 0.5.
     */
    private float dp(float dpValue) {
        return dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f;  //直接对float值强制转换会失去0.5以下的部分
    }

    /**
     * 设置阴影颜色
     *
     * @param color
     */
    public void setShadowColor(int color) {
        this.shadowColor = color;
        // requestLayout reruns onMeasure, where the padding and rect are computed, and
        // postInvalidate may be called off the UI thread.
        requestLayout();  //重新布局
        postInvalidate();
    }

    /**
     * 设置阴影半径
     *
     * @param radius
     */
    public void setShadowRadius(float radius) {
        // The radius feeds the side gap in onMeasure, so layout must rerun as well as the drawing.
        this.shadowRadius = radius;
        requestLayout();
        postInvalidate();
    }
}
