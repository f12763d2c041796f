/*
 * Runs on the view's handler thread and sets the decoded resource bitmap on the task's drawable,
 * skipping a null result.
 */
package com.evtezo.djm.widget.emoji;

import android.graphics.Bitmap;

class ResourceBitmapUpdater implements Runnable {

    final ResourceLoadTask task;
    final Bitmap bitmap;

    ResourceBitmapUpdater(ResourceLoadTask task, Bitmap bitmap) {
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
