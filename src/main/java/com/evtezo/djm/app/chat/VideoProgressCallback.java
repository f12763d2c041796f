/*
 * Maps video publish events onto the UI progress listener held by the entity. Upload progress is
 * scaled into the first 90 percent, onStart shows 90 and success shows 100. When no UI listener is
 * attached, start and failure are saved on the entity instead, as state 2 and 3.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.mvp.model.entry.PostEntity;

class VideoProgressCallback implements PostPublisher.PublishCallback {

    final PostPublisher owner;
    int progress = 0;

    VideoProgressCallback(PostPublisher owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(PostEntity entity, double dProgress) {
        if (entity.getListener() != null) {
            // For example, a progress of 50 is shown as 45.
            entity.getListener().onProgress((int) (dProgress * 0.9));
        }
    }

    @Override
    public void onSuccess(PostEntity entity) {
        if (entity.getListener() != null) {
            entity.getListener().onProgress(100);
        }
    }

    @Override
    public void onFailed(PostEntity entity) {
        if (entity.getListener() != null) {
            entity.getListener().onFailed();
        } else {

            entity.setState(3);
            entity.update(entity.getId());
        }
    }

    @Override
    public void onStart(PostEntity entity) {
        if (entity.getListener() != null) entity.getListener().onProgress(90);
        else {

            entity.setState(2);
            entity.update(entity.getId());
        }
    }
}
