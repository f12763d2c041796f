/*
 * Listens to a video upload started through TXUGCVideoTrimPresenter and keeps the clip parameters
 * needed once the upload ends. Progress becomes a whole percent for the view. A result code of 0
 * tells the view the upload finished and asks the presenter to publish the video with the stored
 * file path, type, trim times, cover and title. Any other code shows the result's message.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.video.upload.VideoUploadConstants;

class VideoUploadCallback implements VideoUploadConstants.UploadResultListener {
    final TXUGCVideoTrimPresenter presenter;
    final String filePath;
    final int type;
    final long startTime;
    final long endTime;
    final String coverPath;
    final String title;

    VideoUploadCallback(TXUGCVideoTrimPresenter presenter,
                        String filePath, int type, long startTime, long endTime, String coverPath, String title) {
        this.presenter = presenter;
        this.filePath = filePath;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.coverPath = coverPath;
        this.title = title;
    }

    @Override
    public void onProgress(long uploadBytes, long totalBytes) {
        // Multiplying before dividing keeps integer precision: 250 of 1000 bytes gives 25000 /
        // 1000 = 25.
        long progress = uploadBytes * 100 / totalBytes;
        ((PushLongVideoContract.View2) presenter.mRootView).setProgress((int) progress);
    }

    @Override
    public void onResult(VideoUploadConstants.UploadError result) {
        LogUtils.debugInfo(result.toString());
        if (result.code == 0) {
            ((PushLongVideoContract.View2) presenter.mRootView).finishUpload();
            presenter.pushLongVideo(result, filePath, type, startTime, endTime, coverPath, title);
        } else {
            ((PushLongVideoContract.View2) presenter.mRootView).showError(result.message);
        }
    }
}
