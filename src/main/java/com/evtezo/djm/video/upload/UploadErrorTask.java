/*
 * Runnable that delivers an upload failure on the Handler's thread as an UploadError carrying only
 * the code and message. Its fileId, playUrl and coverUrl stay null.
 */
package com.evtezo.djm.video.upload;

class UploadErrorTask implements Runnable {

    final VideoUploadListener owner;
    final int code;
    final String message;

    UploadErrorTask(VideoUploadListener owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Does nothing if no listener is set when the task runs.
        if (this.owner.uploader.resultListener != null) {
            final VideoUploadConstants.UploadError error = new VideoUploadConstants.UploadError();
            error.code = this.code;
            error.message = this.message;
            this.owner.uploader.resultListener.onResult(error);
        }
    }

}
