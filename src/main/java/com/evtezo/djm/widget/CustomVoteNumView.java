/*
 * Draws an integer as a row of images: an optional prefix drawable, one drawable per decimal digit
 * looked up by the name vote_num_ plus the digit, and then an optional suffix. Drawables are
 * looked up by name at draw time, and any that do not exist are skipped. onMeasure estimates the
 * width from the digit count and uses a fixed default height, and setNumber triggers both a new
 * measure and a redraw.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ScreenUtils;

public class CustomVoteNumView extends View {

    private int defaultHeight = ScreenUtils.dpToPx(getContext(), 28);
    private int number = 0;
    private String digitPrefix = "vote_num_";
    private String prefixName = "vote_num_prefix";
    private String suffixName = "vote_num_suffix";

    public CustomVoteNumView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the attribute is not read, so number stays 0.
        if(isInEditMode()){
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.CustomVoteNumView);
        number = a.getInt(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int startX = getPaddingLeft();
        // getIdentifier returns 0 when no drawable has that name, which is why each lookup is
        // checked with > 0.
        int prefixRes = getContext().getResources().getIdentifier(prefixName,"drawable", getContext().getPackageName());
        if(prefixRes > 0) {
            Bitmap prefixBitmap = BitmapFactory.decodeResource(getResources(), prefixRes);
            Rect src = new Rect();
            src.set(startX, getPaddingTop(), prefixBitmap.getWidth(), prefixBitmap.getHeight());
            RectF dst = new RectF();
            dst.set(startX, getPaddingTop(), prefixBitmap.getWidth(), prefixBitmap.getHeight());
            // startX moves past the prefix so the first digit is drawn right after it.
            startX += prefixBitmap.getWidth();
            canvas.drawBitmap(prefixBitmap, src, dst, new Paint());
        }

        String numStr = String.valueOf(number);
        for(int i=0;i<numStr.length();i++){
            // Each char of the decimal string is one digit. For example, 307 draws vote_num_3,
            // vote_num_0 and vote_num_7 from left to right, each shifted by the width of the one
            // before.
            int num = Integer.parseInt(numStr.substring(i, i+1));
            int numRes = getContext().getResources().getIdentifier(digitPrefix + num,"drawable", getContext().getPackageName());
            if(numRes > 0) {
                Bitmap numBitmap = BitmapFactory.decodeResource(getResources(), numRes);
                canvas.drawBitmap(numBitmap, startX, getPaddingTop(), new Paint());
                startX += numBitmap.getWidth();
            }
        }

        int suffixRes = getContext().getResources().getIdentifier(suffixName,"drawable", getContext().getPackageName());
        if(suffixRes > 0){
            Bitmap suffixBitmap = BitmapFactory.decodeResource(getResources(), suffixRes);
            canvas.drawBitmap(suffixBitmap, startX, getPaddingTop(), new Paint());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int height = MeasureSpec.getSize(measureSpec);
        // Outside EXACTLY the height is 28 dp plus vertical padding, and under AT_MOST it is
        // capped at the given size.
        if (mode != MeasureSpec.EXACTLY) {
            height = defaultHeight + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(measureSpec));
            }
        }
        return height;
    }

    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int width = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // 20 dp per digit plus 100 dp, then horizontal padding; for 307 that is 3 * 20 + 100 =
            // 160 dp before padding.
            width = ScreenUtils.dpToPx(getContext(), String.valueOf(number).length() * 20 + 100) + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                width = Math.min(width, MeasureSpec.getSize(measureSpec));
            }
        }
        return width;
    }

    /**
     * requestLayout is needed because the width depends on the digit count; postInvalidate redraws
     * the view and can be called from any thread.
     */
    public void setNumber(int number) {
        this.number = number;
        requestLayout();
        postInvalidate();
    }
}
