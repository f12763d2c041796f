/*
 * Draws a horizontal progress bar as a rounded rectangle filled with a left-to-right gradient from
 * startColor to endColor. Colours, maximum and corner radius come from styled attributes, with
 * defaults of two fixed colours, a maximum of 100 and no rounding. onLayout records the view's
 * size, and onDraw fills a width in proportion to progress over max.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.evtezo.djm.R;

/**
 * 带渐变色彩的线性进度条
 */
public class GradientProgress extends View {
    private int startColor;//起始渐变色
    private int endColor;//结束渐变色
    private float max;//进度最大值
    private float progress;//当前进度值
    private float cornerRadius;//圆角弧度
    private LinearGradient gradient;//线性渐变
    private RectF rect;
    private Paint paint;
    private int barWidth;
    private int barHeight;

    public GradientProgress(Context context) {
        super(context);
        initAttributes(context,null,0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr){
        // Called with null attrs from the one-argument constructor, in which case each read falls
        // back to its default; attributes are read by position in the GradientProgress styleable
        // array.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GradientProgress, defStyleAttr, 0);
        startColor = array.getColor(3, Color.parseColor("#65d797"));
        endColor = array.getColor(0, Color.parseColor("#63cdca"));
        max = (float)array.getInteger(1, 100);
        cornerRadius = array.getDimension(2, 0);
        rect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The gradient is built once, on the first draw, from the width at that time; later size
        // changes reuse the same gradient span.
        if(gradient == null){
            gradient = new LinearGradient(0,0,barWidth,0,startColor,endColor, Shader.TileMode.CLAMP);
        }
        this.paint.setShader(gradient);

        // The filled width is progress over max times the bar width; for example progress 30, max
        // 100 and barWidth 200 fill 60 pixels from the left edge.
        float ratio = progress / max;
        float progressWidth = barWidth * ratio;

        rect.set(0,0,progressWidth,barHeight);
        canvas.drawRoundRect(rect,cornerRadius,cornerRadius,paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bar takes the view's full laid-out width and height, so nothing is drawn before the
        // first layout.
        barWidth = right - left;
        barHeight = bottom - top;
    }

    public void setMax(float max){
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress){
        // A value above max is still stored but no redraw is requested, so it shows only when
        // something else causes the next draw.
        this.progress = progress;
        if(progress > max)
            return;
        invalidate();
    }

    public GradientProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs,0);
    }
    public GradientProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs,defStyleAttr);
    }
}
