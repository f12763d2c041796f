package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.LogUtils;
import com.evtezo.djm.video.upload.VideoUploadConstants;

/**
 * Upload listener for a trimmed short video; it keeps the path, mode and time range so a
 * successful upload can be published with them.
 */
class VideoTrimCallback implements VideoUploadConstants.UploadResultListener {

    final TXUGCShortVideoTrimPresenter presenter;

    final String path;
    final int mode;
    /**
     * The time range goes to pushShortVideo as given, with no check that start precedes end.
     */
    final long startTime;
    final long endTime;

    VideoTrimCallback(TXUGCShortVideoTrimPresenter presenter, String path, int mode, long startTime, long endTime) {
        this.presenter = presenter;
        this.path = path;
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onProgress(long current, long total) {
        // The multiply comes before the divide so small fractions are not truncated to zero, e.g.
        // 512 of 2048 gives 25. A total of 0 throws ArithmeticException.
        int percent = (int) (current * 100 / total);
        // Nothing clamps the value, so a current above total gives more than 100.
        presenter.mRootView.setProgress(percent);
    }

    @Override
    public void onResult(VideoUploadConstants.UploadError result) {
        // Every result is logged, success or not, before branching.
        LogUtils.debugInfo(result.toString());
        // Code 0 is the only success; any other code shows the message and publishes nothing.
        if (result.code == 0) {
            // The view is told the upload finished before publishing starts.
            presenter.mRootView.finishUpload();
            presenter.pushShortVideo(result, path, mode, startTime, endTime);
        } else {
            presenter.mRootView.showError(result.message);
        }
    }
}
