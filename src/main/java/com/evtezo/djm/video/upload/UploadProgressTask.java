/*
 * Runnable that passes one uploaded/total pair to the result listener on the Handler's thread, and
 * does nothing if no listener is set when it runs.
 */
package com.evtezo.djm.video.upload;

class UploadProgressTask implements Runnable {

    final VideoUploadListener owner;
    final long uploaded;
    final long total;

    UploadProgressTask(VideoUploadListener owner, long uploaded, long total) {
        this.owner = owner;
        this.uploaded = uploaded;
        this.total = total;
    }

    @Override
    public void run() {
        if (this.owner.uploader.resultListener != null) {
            this.owner.uploader.resultListener.onProgress(uploaded, total);
        }
    }

}
