/*
 * Response handler for the request that fetches upload tokens for a post's images. On success it
 * hands the returned data list to the publisher's upload chain; on failure it reports the post as
 * failed to the publish callback.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.util.FileUploader;

import java.util.ArrayList;
import java.util.List;

class ImageListResponseListener extends SimpleOnResponseListener {

    final PostPublisher owner;
    final ArrayList images;
    final ArrayList photoIds;
    final PostPublisher.PublishCallback listener;
    final PostEntity entity;
    final Activity activity;
    final FileUploader tokenProvider;
    final String content;

    ImageListResponseListener(PostPublisher owner, ArrayList images, ArrayList photoIds, PostPublisher.PublishCallback listener, PostEntity entity, Activity activity, FileUploader tokenProvider, String content) {
        this.owner = owner;
        this.images = images;
        this.photoIds = photoIds;
        this.listener = listener;
        this.entity = entity;
        this.activity = activity;
        this.tokenProvider = tokenProvider;
        this.content = content;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        // No image upload starts when the token request fails, and the callback alone decides how
        // that failure is shown or stored.
        listener.onFailed(entity);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        super.onSuccess(bean);
        // The base class handling runs first, then the reply data, cast to a raw List, goes in as
        // the token list for the next upload.
        owner.uploadNextImage(images, photoIds, listener, entity, activity, (List) bean.getData(), photoIds, tokenProvider, content);
    }
}
