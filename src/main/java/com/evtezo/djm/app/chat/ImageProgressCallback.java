/*
 * Turns per-image upload events into one overall percentage for a post. Each image owns an equal
 * slice of the first 90 percent: onStart moves a running offset forward by one slice, onProgress
 * adds the current image's part to it, and onSuccess jumps to 100. The slice count is read from
 * the publisher singleton's image list on every call. Without a UI listener, only a failure leaves
 * a trace, saved on the entity as state 3.
 */
package com.evtezo.djm.app.chat;

import com.evtezo.djm.mvp.model.entry.PostEntity;

class ImageProgressCallback implements PostPublisher.PublishCallback {

    final PostPublisher owner;
    /**
     * Running offset in percent; it is never reset here, so a reused instance keeps counting from
     * the earlier total.
     */
    int progress = 0;

    ImageProgressCallback(PostPublisher owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(PostEntity entity, double dProgress) {
        if (entity.getListener() != null) {
            // Divides by the list size; a list holding only the add tile gets the plain progress.
            if (PostPublisher.getInstance().dynamicBean.getImg().size() > 1) {
                // each image gets an equal share of the first 90 percent
                int sProgress = (int) (90 / PostPublisher.getInstance().dynamicBean.getImg().size() * dProgress);
                // With three entries the share is 30, so after one onStart and with dProgress 0.5
                // this reports 30 + 15 = 45.
                entity.getListener().onProgress(progress + sProgress);
            } else {
                entity.getListener().onProgress((int) dProgress);
            }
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
        if (entity.getListener() != null) {
            if (PostPublisher.getInstance().dynamicBean.getImg().size() > 1) {
                // Integer division: with four entries each start adds 22, so four starts reach 88.
                progress += 90 / PostPublisher.getInstance().dynamicBean.getImg().size();
                entity.getListener().onProgress(progress);
            } else {
                entity.getListener().onProgress(90);
            }
        }
    }
}
