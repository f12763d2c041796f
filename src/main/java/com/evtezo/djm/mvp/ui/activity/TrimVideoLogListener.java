/*
 * Upload listener for TXUGCShortVideoTrimActivity that writes each result's toString to the debug
 * log; progress callbacks do nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.video.upload.VideoUploadConstants;

class TrimVideoLogListener implements VideoUploadConstants.UploadResultListener {
    final TXUGCShortVideoTrimActivity activity;

    TrimVideoLogListener(TXUGCShortVideoTrimActivity tXUGCShortVideoTrimActivity) {
        this.activity = tXUGCShortVideoTrimActivity;
    }

    @Override
    public void onResult(VideoUploadConstants.UploadError uploadError) {
        LogUtils.debugInfo(uploadError.toString());
    }

    @Override
    public void onProgress(long current, long total) {
    }
}
