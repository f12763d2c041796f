/*
 * Adapts VideoUploadCallback events for the owning UploadTask. Each event is wrapped in a task and
 * posted to the uploader's Handler, so the result listener is called on that Handler's thread.
 * Success and failure also reset the uploader's videoUploader and uploading fields.
 */
package com.evtezo.djm.video.upload;

import com.evtezo.djm.utils.videoupload.impl.VideoUploadCallback;

class VideoUploadListener implements VideoUploadCallback {

    final UploadTask uploader;

    VideoUploadListener(UploadTask uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(String fileId, String playUrl, String coverUrl) {
        // If there is no Handler the result is never delivered, but the state reset below still
        // happens.
        if (this.uploader.handler != null) {
            this.uploader.handler.post(new PublishSuccessTask(this, fileId, playUrl, coverUrl));
        }
        // These writes happen right away on the thread that delivered the callback, before the
        // posted task reaches the listener.
        this.uploader.videoUploader = null;
        this.uploader.uploading = false;
    }

    @Override
    public void onProgress(long current, long total) {
        if (this.uploader.handler != null) {
            this.uploader.handler.post(new UploadProgressTask(this, current, total));
        }
        this.uploader.uploading = false;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        if (this.uploader.handler != null) {
            this.uploader.handler.post(new UploadErrorTask(this, errCode, errMsg));
        }
        this.uploader.videoUploader = null;
        this.uploader.uploading = false;
    }

}
