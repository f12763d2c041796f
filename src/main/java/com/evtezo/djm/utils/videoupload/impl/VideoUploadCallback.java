package com.evtezo.djm.utils.videoupload.impl;

/**
 * Result of a short-video upload: the file id, play url and cover url on success, bytes sent so
 * far, or the error.
 */
public interface VideoUploadCallback {

    void onSuccess(String fileId, String playUrl, String coverUrl);

    /**
     * Bytes: current sent so far out of total.
     */
    void onProgress(long current, long total);

    void onFailure(int errCode, String errMsg);
}
