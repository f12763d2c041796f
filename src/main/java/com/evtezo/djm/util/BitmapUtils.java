package com.evtezo.djm.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class BitmapUtils {

    /**
     * The logo with the text to its right, padding between them, white text centred on the
     * logo's height: the live room's watermark.
     */
    public static Bitmap createWatermarkBitmap(String text, Bitmap logo, int textSize, int padding) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int textWidth = (int) Math.ceil(paint.measureText(text));
        // Height from ascent to descent, so letters with descenders fit.
        int textHeight = (int) Math.ceil(fm.descent - fm.ascent);
        int width = logo.getWidth() + padding + textWidth;
        int height = Math.max(logo.getHeight(), textHeight);
        // An empty text with a zero-width logo and zero padding gives width 0, and createBitmap
        // throws.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The logo is centred vertically when the text is taller.
        canvas.drawBitmap(logo, 0, (height - logo.getHeight()) / 2f, null);
        // ascent is negative, so this moves from the text box's top to its baseline. Height 40,
        // text height 30, ascent -24: baseline 5 + 24 = 29.
        float baseline = (height - textHeight) / 2f - fm.ascent;
        canvas.drawText(text, logo.getWidth() + padding, baseline, paint);
        return out;
    }

    public static Bitmap addTextWatermark(String text, Bitmap logo, int textSize, int padding) {
        // Same as createWatermarkBitmap.
        return createWatermarkBitmap(text, logo, textSize, padding);
    }

    public static Bitmap loadBitmap(String path) {
        return ImageUtils.loadBitmap(path);
    }
}
