/*
 * Draws a bitmap stretched to its bounds, or nothing until one is set. setBitmap must run on the
 * main thread, and a new bitmap triggers invalidateSelf, which tells the drawable's Callback to
 * redraw.
 */
package com.evtezo.djm.widget.emoji;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;

public class EmojiDrawable extends Drawable {

    /**
     * Shared by all instances, so every emoji bitmap is drawn with the same smoothing.
     */
    private static final Paint PAINT = new Paint(
            Paint.ANTI_ALIAS_FLAG //抗锯齿
                    | Paint.FILTER_BITMAP_FLAG //优化位图缩放
    );

    private Bitmap bitmap;

    public EmojiDrawable() {
        super();
    }

    /**
     * Android中什么是UI线程或主线程？
     * 当一个程序第一次启动时，Android会同时启动一个主线程(Main Thread)，主线程主要负责处理与UI相关的事件，如：用户的按键事件，用户接触屏幕的事件以及屏幕绘图事件，并把相关的事件分发到对应的组件进行处理。
     * 所以主线程负责事件的分发和处理，但主线程不执行其它任务。如果主线程没有事件处理，那么系统就会认为当前主线程处于空闲状态。
     */
    public static boolean isMainThread() {
        // On a thread without a Looper, myLooper is null and this returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void setBitmap(Bitmap bitmap) {
        assertMainThread();

        if (bitmap == null) {
            return;
        }
        // sameAs compares dimensions, config and pixels, so an identical copy causes no redraw. It
        // is false while no bitmap is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && bitmap.sameAs(this.bitmap)) {
            return;
        }

        this.bitmap = bitmap;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // A null source rect draws the whole bitmap.
        canvas.drawBitmap(bitmap, null, getBounds(), PAINT);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new AssertionError("Main-thread assertion failed.");
        }
    }
}
