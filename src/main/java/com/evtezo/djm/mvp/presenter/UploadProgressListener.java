/*
 * Receives callbacks from the video uploader for RecordSmallVideoEditPresenter. Progress updates
 * become a percentage on the view, and a successful result moves on to publishing through
 * pushVideo, using the path, quality and size kept from construction.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.video.upload.VideoUploadConstants;

class UploadProgressListener implements VideoUploadConstants.UploadResultListener {
    final RecordSmallVideoEditPresenter presenter;
    final String filePath;
    final int quality;
    final long fileSize;

    UploadProgressListener(RecordSmallVideoEditPresenter presenter, String filePath, int quality, long fileSize) {
        this.presenter = presenter;
        this.filePath = filePath;
        this.quality = quality;
        this.fileSize = fileSize;
    }

    @Override
    public void onProgress(long uploadedSize, long totalSize) {
        // Multiplying before dividing keeps integer precision: 512 of 2048 gives 51200 / 2048 =
        // 25, whereas 512 / 2048 * 100 would give 0.
        int progress = (int) (uploadedSize * 100 / totalSize);
        presenter.mRootView.showCount(progress);
     }

    @Override
    public void onResult(VideoUploadConstants.UploadError result) {
        LogUtils.debugInfo(result.toString());
        // Code 0 is success: the loading state is shown before pushVideo starts. Any other code
        // shows the uploader's message.
        if (result.code == 0) {
            presenter.mRootView.showLoading5();
            presenter.pushVideo(result, filePath, quality, fileSize);
        } else {
            presenter.mRootView.showError(result.message);
        }
    }
}
