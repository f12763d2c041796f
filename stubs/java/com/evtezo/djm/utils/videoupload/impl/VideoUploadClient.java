// Stand-in for the Tencent VOD upload client that the app's upload module drives: the VOD cloud can't be had here, so the files are read in slices and their local addresses are handed back.
package com.evtezo.djm.utils.videoupload.impl;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Uploads one video and its cover on a worker thread and reports through a VideoUploadCallback:
 * progress after each slice, then the file id (the video's MD5), the play address and the cover
 * address.
 */
public class VideoUploadClient {

    public static final int SLICE_SIZE = 512 * 1024;
    public static final int ERROR_FILE = 1002;

    private volatile boolean cancelled;

    public void upload(final String signature, final String videoPath, final String coverPath, final VideoUploadCallback callback) {
        new Thread(() -> run(signature, videoPath, coverPath, callback), "video-upload").start();
    }

    public void cancel() {
        cancelled = true;
    }

    void run(String signature, String videoPath, String coverPath, VideoUploadCallback callback) {
        File video = new File(videoPath);
        long total = video.length();
        if (signature == null || signature.isEmpty() || !video.isFile() || total == 0) {
            callback.onFailure(ERROR_FILE, "invalid upload file or signature");
            return;
        }
        try (InputStream in = new FileInputStream(video)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] slice = new byte[SLICE_SIZE];
            long sent = 0;
            int n;
            while ((n = in.read(slice)) > 0) {
                if (cancelled) {
                    callback.onFailure(ERROR_FILE, "upload cancelled");
                    return;
                }
                md5.update(slice, 0, n);
                sent += n;
                callback.onProgress(sent, total);
            }
            StringBuilder id = new StringBuilder();
            for (byte b : md5.digest()) {
                id.append(String.format("%02x", b));
            }
            String cover = coverPath != null && new File(coverPath).isFile() ? Uri.fromFile(new File(coverPath)).toString() : "";
            callback.onSuccess(id.toString(), Uri.fromFile(video).toString(), cover);
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            callback.onFailure(ERROR_FILE, e.getMessage());
        }
    }
}
