package com.evtezo.djm.widget.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The music strip inside the music scroll bar: one screen width stands for the recording's
 * length, so the whole strip is as much wider as the track is longer. Bars from the chosen start
 * (setPro) over one screen width are highlighted.
 */
public class MusicTrimView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int screenWidth;
    private int layoutWidth;
    private int progressX;

    public MusicTrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        layoutWidth = screenWidth;
        barPaint.setColor(Color.parseColor("#80FFFFFF"));
        selectedPaint.setColor(Color.parseColor("#FF5A5F"));
    }

    /** windowMs of music fill one screen width; the strip covers musicMs. */
    public void setDurations(int windowMs, int musicMs) {
        // The width scales screenWidth by track length over window length. The long avoids int
        // overflow. Example: screen 1080, window 15000 ms, music 45000 ms gives 3240 px. Music
        // shorter than the window, or a window of 0 or less, gives one screen width.
        layoutWidth = windowMs > 0 ? (int) ((long) screenWidth * Math.max(musicMs, windowMs) / windowMs) : screenWidth;
        requestLayout();
        invalidate();
    }

    /**
     * Same as setDurations.
     */
    public void initDuration(int windowMs, int musicMs) {
        setDurations(windowMs, musicMs);
    }

    public int getMusicLayoutWidth() {
        return layoutWidth;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /** The highlighted part starts at this x. */
    public void setPro(int x) {
        progressX = x;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored, so the strip can be wider than its scroll view.
        // Height follows the parent.
        setMeasuredDimension(layoutWidth, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float barWidth = 2 * density;
        float gap = 3 * density;
        int h = getHeight();
        // Bars are 2 dp wide with a 5 dp pitch. Height is 30 to 90 % of the view, from |sin(0.7 *
        // i)|, so it depends only on the bar index and is the same on every draw.
        for (float x = 0, i = 0; x < layoutWidth; x += barWidth + gap, i++) {
            float barHeight = h * (0.3f + 0.6f * (float) Math.abs(Math.sin(i * 0.7)));
            // A bar is highlighted when its left edge lies in [progressX, progressX +
            // screenWidth).
            Paint p = x >= progressX && x < progressX + screenWidth ? selectedPaint : barPaint;
            canvas.drawRect(x, (h - barHeight) / 2, x + barWidth, (h + barHeight) / 2, p);
        }
    }
}
