/*
 * Draws a main text followed by a suffix on one line, with the suffix as large as the main text or
 * smaller, and in reversed mode the suffix comes first. Text, sizes, colours, bold flags, spacing
 * and order come from styled attributes or the chained setters. onMeasure and onDraw both call
 * applyPaints first, so measurement and drawing use the current field values. Setters that change
 * size or content request a new layout as well as a redraw, while colour setters only redraw.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.evtezo.djm.R;

public class UnitTextView extends View {

    /**
     * layoutMode values: 0 draws text then suffix, and 1 draws suffix then text.
     */
    private final int modeDefault =0 ;
    private final int modeReversed =1;

    private Paint textPaint;
    private Paint suffixPaint;
    private Context context;

    /**
     * Padding is a raw 2 pixels, not converted from dp.
     */
    private int padding = 2;
    //属性
    private String text = "";//正常文本
    /**
     * Raw pixels when the one-argument constructor is used; readAttributes converts the default
     * from dp.
     */
    private float textSize = 14;
    private int textColor = Color.parseColor("#000000");
    private boolean boldText;


    private String suffix="";//后缀文本尺寸相对较小
    private float suffixSize = 11;
    private int suffixColor = Color.parseColor("#000000");
    private boolean boldSuffix;


    private float spacing = 2;

    private int layoutMode = modeDefault;

    public UnitTextView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    /**
     * getString returns null when text or suffix is unset; the field then keeps its empty default.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnitTextView);
        text = array.getString(0) == null ? text : array.getString(0);
        // Attributes are read by position in the UnitTextView styleable array; defaults pass
        // through dpToPx, so 14 at density 2 becomes 28.5.
        textSize = array.getDimension(3,dpToPx(context,textSize));
        textColor = array.getColor(2,textColor);
        boldText = array.getBoolean(1,false);

        suffix = array.getString(6) == null ? suffix : array.getString(6);
        suffixSize = array.getDimension(9,dpToPx(context,suffixSize));
        // Applied only here and in setSuffixSize; a later setTextSize smaller than suffixSize does
        // not clamp the suffix again.
        suffixSize = Math.min(suffixSize,textSize);//后缀文本不能比正常文本还大
        suffixColor = array.getColor(8,suffixColor);
        boldSuffix = array.getBoolean(7,false);

        // The attribute default for spacing is 1dp, not the field's initial 2.
        spacing = array.getDimension(5,dpToPx(context,1));

        layoutMode = array.getInt(4,modeDefault);
    }


    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        suffixPaint = new Paint();
        suffixPaint.setAntiAlias(true);
    }

    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        switch (modeWidth) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                int textWidth = (int) textPaint.measureText(text);
                int suffixWidth = (int) suffixPaint.measureText(suffix);
                // Width fits the content; for example text 40, spacing 3 and suffix 20 with
                // padding 2 on each side give 40 + 3 + 20 + 4 = 67.
                result = (int) (textWidth + spacing + suffixWidth + 2*padding);
                break;
            case MeasureSpec.EXACTLY:
                // EXACTLY uses the given size unchanged; any other mode would leave the result at
                // 0.
                result = width;
                break;
        }
        return result;
    }

    public UnitTextView setSuffixSize(float suffixSize) {
        // The suffix size is capped at the current text size.
        this.suffixSize = Math.min(suffixSize, textSize);
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when the main text is empty, even if a suffix is set.
        if (!TextUtils.isEmpty(text)) {
            applyPaints();
            // applyPaints resets both paints and clears anti-aliasing, so this draw filter adds
            // anti-aliasing and bitmap filtering back for every draw.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

            Rect textRect = new Rect();
            // Drawing uses tight ink bounds from getTextBounds, which can be narrower than the
            // measureText widths used for measuring.
            textPaint.getTextBounds(text, 0, text.length(), textRect);
            int textWidth = textRect.width();
            int textHeight = textRect.height();


            Rect suffixRect = new Rect();
            suffixPaint.getTextBounds(suffix, 0, suffix.length(), suffixRect);
            int suffixWidth = suffixRect.width();


            int x = padding;
            if (getWidth() > 0) {
                // Centers the content horizontally, then shifts it by padding; for example width
                // 100, text 40, spacing 3 and suffix 20 give 37 / 2 + 2, which becomes 20 after
                // truncation.
                x = (int) ((getWidth() - textWidth - spacing - suffixWidth) / 2 + padding);
            }

            int y = textHeight - padding;
            if (getHeight() > 0) {
                // The baseline goes half the text's ink height below the vertical center, so the
                // main text appears centered.
                y = (getHeight() / 2 + textHeight / 2);
            }

            if (layoutMode == modeReversed) {
                // The suffix is drawn 2 pixels above the main baseline in both orders.
                canvas.drawText(suffix, x, y - 2, suffixPaint);
                canvas.drawText(text, x + suffixWidth + spacing, y, textPaint);
            } else {
                canvas.drawText(text, x, y, textPaint);
                canvas.drawText(suffix, x + textWidth + spacing, y - 2, suffixPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The paints must hold current sizes before measureText and the font metrics are read.
        applyPaints();
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        switch (modeHeight) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                float fontTotalHeight = Math.abs(textPaint.ascent()) - textPaint.descent();
                float offY = fontTotalHeight / 2;
                // For example ascent -30 and descent 8: fontTotalHeight is 22, offY 11, and the
                // height is 30 + 8 + 11 + 4 = 53.
                result = (int) (Math.abs(textPaint.ascent()) + textPaint.descent() + offY + 2 * padding);
                // Prints the measured height to standard output on each measure pass, here and for
                // EXACTLY below.
                System.out.println("#################  height.AT_MOST -- height = "+result);
                break;
            case MeasureSpec.EXACTLY:
                result = height;
                System.out.println("#################  height.EXACTLY -- height = "+height);
                break;
        }
        return result;
    }

    public UnitTextView setSuffix(String text) {
        this.suffix = text;
        requestLayout();
        invalidate();
        return this;
    }

    public UnitTextView setSuffixColor(int color) {
        this.suffixColor = color;
        invalidate();
        return this;
    }

    public UnitTextView setSpacing(float spacing) {
        // Spacing has a floor of 1dp; at density 2 that floor is 2.5, so setSpacing(1) stores 2.5.
        this.spacing = Math.max(spacing, dpToPx(context, 1));
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * 应用画笔属性
     */
    private void applyPaints() {
        //文本
        textPaint.reset();
        // reset drops all earlier settings, so style, size, colour and bold typeface are set again
        // on each call.
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        if (boldText) {
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
        //后缀
        suffixPaint.reset();
        suffixPaint.setStyle(Paint.Style.FILL);
        suffixPaint.setTextSize(suffixSize);
        suffixPaint.setColor(suffixColor);
        if (boldSuffix) {
            suffixPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
    }


    public UnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read before the paints exist, which is fine because readAttributes only
        // sets fields.
        readAttributes(context, attrs);
        initPaints();
    }

    private UnitTextView setTexts(String text, String suffix) {
        this.text = text;
        this.suffix = suffix;
        requestLayout();
        invalidate();
        return this;
    }

    public UnitTextView setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
        return this;
    }

    public UnitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
        initPaints();
    }

    public UnitTextView setTextSize(float size) {
        this.textSize = size;
        requestLayout();
        invalidate();
        return this;
    }

    public UnitTextView setTextColor(int color) {
        this.textColor = color;
        invalidate();
        return this;
    }

    private float dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 is added but the result is never rounded; for example 14dp at density 3 returns
        // 42.5.
        return dp * scale + 0.5f;
    }
}
