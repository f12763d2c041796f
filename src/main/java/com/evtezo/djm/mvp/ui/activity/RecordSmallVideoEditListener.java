/*
 * Receives video upload callbacks for the edit screen. Progress reports are ignored, and the final
 * result is only written to the debug log through the error's toString, which needs a non-null
 * error.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.video.upload.VideoUploadConstants;

class RecordSmallVideoEditListener implements VideoUploadConstants.UploadResultListener {
    final RecordSmallVideoEditActivity activity;

    RecordSmallVideoEditListener(RecordSmallVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long uploadBytes, long totalBytes) {
    }

    @Override
    public void onResult(VideoUploadConstants.UploadError error) {
        LogUtils.debugInfo(error.toString());
        // 视频上传回调
    }
}
