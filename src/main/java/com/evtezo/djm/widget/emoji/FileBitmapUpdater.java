/*
 * Runs on the view's handler thread and sets the decoded file bitmap on the drawable, skipping a
 * null result.
 */
package com.evtezo.djm.widget.emoji;

import android.graphics.Bitmap;

class FileBitmapUpdater implements Runnable {

    final FileLoadTask task;
    final Bitmap bitmap;

    FileBitmapUpdater(FileLoadTask task, Bitmap bitmap) {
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
