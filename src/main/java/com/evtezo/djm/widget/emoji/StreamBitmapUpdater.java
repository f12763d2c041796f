/*
 * Runs on the view's handler thread and sets the bitmap decoded from the stream on the drawable,
 * skipping a null result.
 */
package com.evtezo.djm.widget.emoji;

import android.graphics.Bitmap;

class StreamBitmapUpdater implements Runnable {

    final StreamLoadTask task;
    final Bitmap bitmap;

    StreamBitmapUpdater(StreamLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            task.drawable.setBitmap(bitmap);
        }
    }
}
