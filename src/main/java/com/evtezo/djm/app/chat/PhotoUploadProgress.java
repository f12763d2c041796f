/*
 * Passes the upload manager's progress percentage for one image straight to the publish callback,
 * tagged with the post entity it was built for; the key argument is ignored.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.qiniu.android.storage.UpProgressHandler;

class PhotoUploadProgress implements UpProgressHandler {

    final PostPublisher owner;
    final PostPublisher.PublishCallback listener;
    final PostEntity entity;

    PhotoUploadProgress(PostPublisher owner, PostPublisher.PublishCallback listener, PostEntity entity) {
        this.owner = owner;
        this.listener = listener;
        this.entity = entity;
    }

    @Override
    public void progress(String key, double percent) {
        listener.onProgress(entity, percent);
    }
}
