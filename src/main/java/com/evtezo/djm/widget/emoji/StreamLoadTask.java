/*
 * Decodes a bitmap from an InputStream on a pool thread and posts the result to the view's handler
 * as a StreamBitmapUpdater.
 */
package com.evtezo.djm.widget.emoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.InputStream;

class StreamLoadTask implements Runnable {

    final EmojiTextView view;
    final InputStream stream;
    final EmojiDrawable drawable;

    StreamLoadTask(EmojiTextView view, InputStream stream, EmojiDrawable drawable) {
        this.view = view;
        this.stream = stream;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // decodeStream returns null if the data is not a decodable image; the updater then leaves
        // the drawable blank.
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        Handler handler = view.handler;
        if (handler == null) {
            return;
        }
        handler.post(new StreamBitmapUpdater(this, bitmap));
    }
}
