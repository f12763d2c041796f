/*
 * Forwards the upload manager's progress for one image, tagged with the parent's post entity, to
 * the parent's publish callback.
 */
package com.evtezo.djm.app.chat;

import com.qiniu.android.storage.UpProgressHandler;

class PhotoTokenUploadProgress implements UpProgressHandler {

    final PhotoUploadTokenCallback parent;

    PhotoTokenUploadProgress(PhotoUploadTokenCallback parent) {
        this.parent = parent;
    }

    @Override
    public void progress(String key, double percent) {
        parent.listener.onProgress(parent.entity, percent);
    }
}
