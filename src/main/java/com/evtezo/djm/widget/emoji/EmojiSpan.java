/*
 * Image span that centers its drawable vertically in the line and sets line metrics around it;
 * bounds are expected to start at 0,0, as EmojiHelper sets them.
 */
package com.evtezo.djm.widget.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }

    public EmojiSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public EmojiSpan(Drawable drawable, View view) {
        super(drawable);
        drawable.setCallback(view);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable emoji = getDrawable();
        canvas.save();
        // With top 0, bottom 40 and a 32 px emoji, transY is (40 - 32) / 2 = 4.
        int transY = top + (bottom - top - emoji.getBounds().bottom) / 2;
        canvas.translate(x, transY);//图片居中显示
        emoji.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable bitmap = getDrawable();
        Rect bounds = bitmap.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            //文本高度
            final int textH = pfm.bottom - pfm.top;
            //EmojiSpan高度的一半
            final int halfH = (bounds.bottom - bounds.top) / 2;
            //文本高度的四分之一
            final int quarterTextH = textH / 4;
            // Text height 40 and emoji height 32 give halfH 16, quarterTextH 10, ascent -26,
            // descent 6: a 32 px box centered 10 px above the baseline.
            final int descent = halfH - quarterTextH;

            fm.top = fm.ascent = -(halfH + quarterTextH);
            fm.bottom = descent;
            fm.descent = descent;
        }
        // Width is bounds.right, the drawable's width when bounds start at 0.
        return bounds.right;
    }
}
