/*
 * Decodes an image file on a pool thread and posts the result, even null, to the view's handler as
 * a FileBitmapUpdater.
 */
package com.evtezo.djm.widget.emoji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;

class FileLoadTask implements Runnable {

    final EmojiTextView view;
    final String path;
    final EmojiDrawable drawable;

    FileLoadTask(EmojiTextView view, String path, EmojiDrawable drawable) {
        this.view = view;
        this.path = path;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Handler handler = view.handler;
        if (handler == null) {
            return;
        }
        // The drawable may only change on the main thread, so the bitmap is handed over instead of
        // set here.
        handler.post(new FileBitmapUpdater(this, bitmap));
    }
}
