package com.evtezo.djm.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span that can sit centred on the text line (CENTER_VERTICAL) instead of on the
 * baseline (ALIGN_DEFAULT).
 */
public class VerticalImageSpan extends ImageSpan {

    public static final int ALIGN_DEFAULT = ALIGN_BASELINE;
    /**
     * Equals ImageSpan.ALIGN_CENTER's value on newer platforms. The own getSize and draw handle
     * this mode.
     */
    public static final int CENTER_VERTICAL = 2;

    private final int align;

    public VerticalImageSpan(Drawable drawable, int align) {
        // super gets ALIGN_BOTTOM in centred mode, so it is always given one of its own
        // alignments.
        super(drawable, align == CENTER_VERTICAL ? ALIGN_BOTTOM : align);
        this.align = align;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (align != CENTER_VERTICAL) {
            return super.getSize(paint, text, start, end, fm);
        }
        Drawable d = getDrawable();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            // Half the extra height. For example, a 60 px drawable over 40 px text gives 10, added
            // above and below. A smaller drawable gives a negative value, clamped to 0.
            int half = (d.getBounds().height() - textHeight) / 2;
            fm.ascent = pfm.ascent - Math.max(half, 0);
            fm.descent = pfm.descent + Math.max(half, 0);
            // top and bottom are set to the ascent and descent, so the span's line uses no extra
            // font leading.
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The width assumes the bounds start at left 0.
        return d.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (align != CENTER_VERTICAL) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This centres the drawable on the text's middle. For example, baseline 100, ascent -30
        // and descent 10 put the middle at 90, so a 40 px drawable starts at 70.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        // save/restore keeps the translation from reaching later spans.
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
