// Stand-in for the Tencent VOD upload client that the app's upload module drives: the VOD cloud is the server stand-in (at the djm.server setting), which keeps the files and serves them back.
package com.evtezo.djm.utils.videoupload.impl;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Uploads one video and its cover on a worker thread and reports through a VideoUploadCallback:
 * progress after each slice, then the file id (the video's MD5), the play address and the cover
 * address, as the VOD cloud answers them.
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
        try {
            JsonObject sent = send(signature, video, callback);
            if (sent == null) {
                callback.onFailure(ERROR_FILE, "upload cancelled");
                return;
            }
            JsonObject cover = coverPath != null && new File(coverPath).isFile() ? send(signature, new File(coverPath), null) : null;
            callback.onSuccess(sent.get("fileId").getAsString(), sent.get("url").getAsString(), cover == null ? "" : cover.get("url").getAsString());
        } catch (IOException | RuntimeException e) {
            callback.onFailure(ERROR_FILE, e.getMessage());
        }
    }

    /** Sends a file in slices (progress after each); the cloud's answer, or null when cancelled. */
    private JsonObject send(String signature, File file, VideoUploadCallback progress) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("djm.server", "http://127.0.0.1:8080/") + "vod/upload?"
                + URLEncoder.encode(file.getName(), "UTF-8")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setFixedLengthStreamingMode(file.length());
        c.setRequestProperty("Authorization", signature);
        c.setRequestProperty("Content-Type", "application/octet-stream");
        try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
            byte[] slice = new byte[SLICE_SIZE];
            long sent = 0;
            for (int n; (n = in.read(slice)) > 0; ) {
                if (cancelled) {
                    return null;
                }
                out.write(slice, 0, n);
                sent += n;
                if (progress != null) {
                    progress.onProgress(sent, file.length());
                }
            }
        }
        if (c.getResponseCode() != 200) {
            throw new IOException("upload refused: " + c.getResponseCode());
        }
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }
}
