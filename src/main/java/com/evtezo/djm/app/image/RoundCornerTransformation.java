/*
 * Glide bitmap transformation that redraws a bitmap with rounded corners. The radius is given in
 * dp and converted to pixels once, using the system display density. transform draws the source
 * through a clamped BitmapShader onto an ARGB_8888 bitmap of the same size. updateDiskCacheKey
 * mixes the radius into Glide's cache key.
 */
package com.evtezo.djm.app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 自定义圆角
 */
public class RoundCornerTransformation extends BitmapTransformation {

    /**
     * Radius in pixels: 5 dp on a screen of density 3.0 gives 15.0.
     */
    private float cornerRadius;

    public RoundCornerTransformation() {
        // Uses 5 dp when no radius is given.
        this(5);
    }

    /**
     * @param cornerDp 转化圆角的大小,单位 dp
     */
    public RoundCornerTransformation(int cornerDp) {
        // Each instance keeps its own radius.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * cornerDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source's size.
        return roundCorners(pool, toTransform);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // A pooled bitmap of the same size is used when the pool gives one; otherwise a new one is
        // allocated.
        Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // Only the rounded rectangle is painted; the corner areas outside it are not drawn.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return output;
    }

    /**
     * The class name and corner radius are added to the digest, so the cache key changes with the
     * corner radius.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + cornerRadius).getBytes(Key.CHARSET));
    }
}
