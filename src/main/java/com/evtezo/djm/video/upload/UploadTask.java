package com.evtezo.djm.video.upload;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.evtezo.djm.utils.videoupload.impl.VideoUploadClient;

import java.io.File;

/**
 * One video upload at a time: checks the params, hands the files to the upload client and delivers
 * progress and the result to the listener on the main thread.
 * <p>
 * The params carry the signature in title and the video path in description.
 */
public class UploadTask {

    /**
     * customKey is kept on the task but not used when starting the upload.
     */
    final String customKey;
    Handler handler;
    boolean uploading;
    VideoUploadClient videoUploader;
    VideoUploadConstants.UploadResultListener resultListener;

    public UploadTask(Context context, String customKey) {
        this.customKey = customKey;
        // Bound to the main looper so progress and results can be posted to the UI thread.
        this.handler = new Handler(context.getMainLooper());
    }

    public void setUploadListener(VideoUploadConstants.UploadResultListener listener) {
        this.resultListener = listener;
    }

    public void setListener(VideoUploadConstants.UploadResultListener listener) {
        setUploadListener(listener);
    }

    public void setVideoPublishListener(VideoUploadConstants.UploadResultListener listener) {
        setUploadListener(listener);
    }

    /**
     * Despite the name, this starts the upload at once, as do setUploadParams and upload.
     */
    public void setParams(VideoUploadConstants.UploadParams params) {
        publishVideo(params);
    }

    public void setUploadParams(VideoUploadConstants.UploadParams params) {
        publishVideo(params);
    }

    public void upload(VideoUploadConstants.UploadParams params) {
        publishVideo(params);
    }

    /**
     * Starts the upload. A call while another upload runs is ignored; bad params are reported
     * through the listener with CODE_ERROR_INVALID_PARAM.
     */
    public void publishVideo(VideoUploadConstants.UploadParams params) {
        // Guards only against overlap; the flag is set below after validation, so rejected params
        // never block a later call.
        if (uploading) {
            return;
        }
        VideoUploadListener callback = new VideoUploadListener(this);
        // title holds the signature and description the video path, which must be an existing
        // file. coverPath is not checked here.
        if (params == null || TextUtils.isEmpty(params.title) || TextUtils.isEmpty(params.description)
                || !new File(params.description).isFile()) {
            // Rejected params go through the same listener path as a real upload failure, on the
            // calling thread.
            callback.onFailure(VideoUploadConstants.CODE_ERROR_INVALID_PARAM, "invalid upload params");
            return;
        }
        uploading = true;
        videoUploader = new VideoUploadClient();
        videoUploader.upload(params.title, params.description, params.coverPath, callback);
    }
}
