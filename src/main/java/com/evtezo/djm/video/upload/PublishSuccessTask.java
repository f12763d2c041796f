/*
 * Runnable posted to the uploader's Handler to report a finished upload. It fills an UploadError
 * with CODE_SUCCESS plus the file id, play URL and cover URL, and passes it to the result
 * listener.
 */
package com.evtezo.djm.video.upload;

class PublishSuccessTask implements Runnable {

    final VideoUploadListener owner;
    final String fileId;
    final String playUrl;
    final String coverUrl;

    PublishSuccessTask(VideoUploadListener owner, String fileId, String playUrl, String coverUrl) {
        this.owner = owner;
        this.fileId = fileId;
        this.playUrl = playUrl;
        this.coverUrl = coverUrl;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it was posted, so if the listener is
        // cleared in between, the result is dropped without notice.
        if (this.owner.uploader.resultListener != null) {
            final VideoUploadConstants.UploadError error = new VideoUploadConstants.UploadError();
            error.code = VideoUploadConstants.CODE_SUCCESS;
            error.message = "publish success";
            error.fileId = this.fileId;
            error.playUrl = this.playUrl;
            error.coverUrl = this.coverUrl;
            this.owner.uploader.resultListener.onResult(error);
        }
    }
}
