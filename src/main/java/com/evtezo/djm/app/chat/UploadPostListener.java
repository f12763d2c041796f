/*
 * Listener for a video upload. Byte counts become a whole percentage for the publish callback. A
 * finished upload with error code 0 triggers onStart and hands the result to the publisher's
 * submitVideo, while any other code reports failure.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PostVideoLongBean;
import com.evtezo.djm.video.upload.VideoUploadConstants;

class UploadPostListener implements VideoUploadConstants.UploadResultListener {

    final PostPublisher owner;
    final PostPublisher.PublishCallback listener;
    final PostEntity entity;
    final Activity activity;
    final PostVideoLongBean bean;

    UploadPostListener(PostPublisher owner, PostPublisher.PublishCallback listener, PostEntity entity, Activity activity, PostVideoLongBean bean) {
        this.owner = owner;
        this.listener = listener;
        this.entity = entity;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onProgress(long uploadedSize, long totalSize) {
        // The math is done in longs before the cast: 3 of 8 bytes gives 300 / 8 = 37. totalSize
        // must not be zero.
        int progress = (int) ((uploadedSize * 100) / totalSize);
        listener.onProgress(entity, progress);
    }

    @Override
    public void onResult(VideoUploadConstants.UploadError error) {
        // The error is logged for every result, success included.
        LogUtils.debugInfo(error.toString());
        if (error.code == 0) {
            listener.onStart(entity);
            owner.submitVideo(listener, entity, activity, error, bean);
        } else {
            listener.onFailed(entity);
        }
    }
}
