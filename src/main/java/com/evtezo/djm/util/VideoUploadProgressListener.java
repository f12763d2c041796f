/*
 * Receives video upload progress and the final result for one post. Progress is scaled into 0..90
 * and forwarded to the post's listener. A result with code 0 is handed to
 * PublishManager.publishShortVideo along with the video bean; any other code reports failure.
 */
package com.evtezo.djm.util;

import android.content.Context;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.video.upload.VideoUploadConstants;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishVideoBean;

class VideoUploadProgressListener implements VideoUploadConstants.UploadResultListener {

    final PublishManager publisher;
    final PostEntity post;
    final Context context;
    final PublishVideoBean video;

    VideoUploadProgressListener(PublishManager publisher, PostEntity post, Context context, PublishVideoBean video) {
        this.publisher = publisher;
        this.post = post;
        this.context = context;
        this.video = video;
    }

    @Override
    public void onProgress(long current, long total) {
        // 上传占总进度的90%
        int progress = (int) ((current * 100 / total) * 0.9f);
        // Progress is the integer percent times 0.9, truncated: 50 of 200 gives 25, then 22.5,
        // then 22. total must be non-zero, or the long division throws.
        if (post.getListener() != null) {
            post.getListener().onProgress(progress);
        }
    }

    @Override
    public void onResult(VideoUploadConstants.UploadError uploadError) {
        LogUtils.debugInfo(uploadError.toString());
        // Code 0 is the only success; the whole result object is passed on to the publish step.
        if (uploadError.code == 0) {
            publisher.publishShortVideo(context, uploadError, video, post);
        } else {
            if (post.getListener() != null) {
                post.getListener().onFailed();
            }
        }
    }
}
