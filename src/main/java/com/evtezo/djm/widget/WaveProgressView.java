package com.evtezo.djm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round progress: water rises to the progress (0-100) with a moving wave on top, and the
 * percentage is written in the middle.
 */
public class WaveProgressView extends View {

    /**
     * Read by onDraw as hundredths of one wavelength: 50 moves the wave half a view width to the
     * right.
     */
    int waveOffset;
    private int progress;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private ValueAnimator animator;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#33FFFFFF"));
        wavePaint.setColor(Color.parseColor("#FF5A5F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Made again on every attach and cancelled on detach. It counts 0..100 evenly each second,
        // forever.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new WaveUpdateListener(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        // The size is zero before layout, and there is nothing to draw then.
        if (size == 0) {
            return;
        }
        float r = size / 2f;
        canvas.drawCircle(r, r, r, circlePaint);
        clipPath.reset();
        clipPath.addCircle(r, r, r, Path.Direction.CW);
        // The clip is undone at restore, so the percentage text is not cut by the circle.
        canvas.save();
        canvas.clipPath(clipPath);
        // Top of the water. 0% gives size (empty) and 100% gives 0. For example, size 200 at 25%
        // gives 150.
        float level = size * (1 - progress / 100f);
        float waveLength = size;
        float amplitude = size / 20f;
        float shift = waveOffset / 100f * waveLength;
        wavePath.reset();
        // Starts one wavelength left of the view plus a shift in [0, size), so the left edge is
        // always under the wave.
        wavePath.moveTo(-waveLength + shift, level);
        for (float x = -waveLength + shift; x < size; x += waveLength) {
            // Each step adds one full wavelength: a crest of height size/20, then a trough.
            wavePath.rQuadTo(waveLength / 4, -amplitude, waveLength / 2, 0);
            wavePath.rQuadTo(waveLength / 4, amplitude, waveLength / 2, 0);
        }
        // Closed along the bottom so the water below the wave is filled.
        wavePath.lineTo(size, size);
        wavePath.lineTo(-waveLength + shift, size);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        textPaint.setTextSize(size / 5f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline by half of ascent+descent so the text is centred on r vertically.
        canvas.drawText(progress + "%", r, r - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
