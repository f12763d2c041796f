/*
 * Decodes emoji bitmaps on a fixed pool of 10 threads and hands each result back through a Handler
 * to the EmojiDrawable waiting in its text. Each load method queues a task that decodes off the UI
 * thread and posts an updater, whose setBitmap invalidates the drawable; EmojiSpan sets this view
 * as that drawable's callback, so the view redraws. Detaching from the window stops the pool.
 */
package com.evtezo.djm.widget.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EmojiTextView extends TextView {

    protected final int maxConcurrency = 10;
    protected ExecutorService executor;
    protected Handler handler;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The no-argument Handler binds to the constructing thread's Looper; setBitmap asserts the
        // main thread, so the view must be built there.
        this.handler = new Handler();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        shutdown();
    }

    public void shutdown() {
        if (executor != null) {
            // shutdownNow interrupts running decodes and drops queued ones, leaving their
            // drawables blank; clearing the field lets a later load build a new pool.
            executor.shutdownNow();
            executor = null;
        }
    }

    protected boolean isExecutorActive() {
        if (executor == null) {
            // Created on first use, so a view that never loads emoji starts no threads.
            executor = Executors.newFixedThreadPool(maxConcurrency);
        }
        if (executor.isShutdown()) {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        if (who instanceof EmojiDrawable) {
            // Any EmojiDrawable redraws the whole view; other drawables keep TextView's handling.
            invalidate();
        } else {
            super.invalidateDrawable(who);
        }
    }

    public void loadFromFile(final EmojiDrawable drawable, final String path) {
        if (!isExecutorActive()) {
            return;
        }
        if (drawable == null || TextUtils.isEmpty(path)) {
            return;
        }
        executor.submit(new FileLoadTask(this, path, drawable));
    }

    public void loadFromResource(final EmojiDrawable drawable, final Resources resources, final int resId, final BitmapFactory.Options options) {
        if (!isExecutorActive()) {
            return;
        }
        // A resId of 0 is still queued; only negative ids are turned away.
        if (drawable == null || resources == null || resId < 0) {
            return;
        }
        executor.submit(new ResourceLoadTask(this, resources, resId, options, drawable));
    }

    public void loadFromStream(final EmojiDrawable drawable, final InputStream stream) {
        if (!isExecutorActive()) {
            return;
        }
        if (drawable == null || stream == null) {
            return;
        }
        executor.submit(new StreamLoadTask(this, stream, drawable));
    }
}
