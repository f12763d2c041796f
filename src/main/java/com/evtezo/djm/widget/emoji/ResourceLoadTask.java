/*
 * Decodes a resource bitmap with the given options on a pool thread, then posts it, null included,
 * to the view's handler as a ResourceBitmapUpdater.
 */
package com.evtezo.djm.widget.emoji;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

class ResourceLoadTask implements Runnable {

    final EmojiTextView view;
    final Resources resources;
    final int resId;
    final BitmapFactory.Options options;
    final EmojiDrawable drawable;

    ResourceLoadTask(EmojiTextView view, Resources resources, int resId, BitmapFactory.Options options, EmojiDrawable drawable) {
        this.view = view;
        this.resources = resources;
        this.resId = resId;
        this.options = options;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, options);
        Handler handler = view.handler;
        // With no handler there is no way back to the main thread, so the decoded bitmap is
        // dropped.
        if (handler == null) {
            return;
        }
        handler.post(new ResourceBitmapUpdater(this, bitmap));
    }
}
