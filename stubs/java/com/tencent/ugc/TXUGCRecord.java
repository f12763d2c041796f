// Stand-in for Tencent LiteAV's TXUGCRecord: camera and encoder are devices not here; a clock records parts, reports progress and completion to the listener on the main looper, and writes a small video file (an MP4 head: no encoder) and a cover picture at the paths given.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXUGCRecord {
    private static final long TICK_MS = 100;
    private static TXUGCRecord instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCCustomConfig config;
    private TXCloudVideoView previewView;
    private String videoPath;
    private String coverPath;
    private boolean recording;
    private boolean partRunning;
    private long partStart;
    private boolean front = true;
    private boolean torch;
    private int speed;
    private int aspectRatio;
    private int homeOrientation;
    private int renderRotation;
    private int beautyStyle, beautyLevel, whiteningLevel, ruddyLevel;
    private Bitmap filter;
    private String bgmPath;
    private boolean bgmPlaying;

    /** Only called with null: custom frame processing needs a renderer, which is not here. */
    public interface VideoCustomProcessListener {
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) instance = new TXUGCRecord();
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
    }

    public int startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        this.config = config;
        this.previewView = view;
        this.front = config.isFront;
        return 0;
    }

    public void stopCameraPreview() {
        previewView = null;
        config = null;
    }

    /** 0 started, -1 already recording, -2 no video path, -4 no camera preview. */
    public int startRecord(String videoPath, String coverPath) {
        if (config == null) return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        if (recording) return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        if (TextUtils.isEmpty(videoPath)) return TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY;
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        recording = true;
        startPart();
        return 0;
    }

    public int pauseRecord() {
        if (!recording || !partRunning) return -1;
        endPart();
        event(TXRecordCommon.EVT_ID_PAUSE);
        return 0;
    }

    public int resumeRecord() {
        if (config == null) return TXRecordCommon.START_RECORD_ERR_NOT_INIT;
        if (!recording) return -2;
        if (partRunning) return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        startPart();
        return 0;
    }

    /** Ends recording; the result comes later through onRecordComplete. */
    public int stopRecord() {
        if (!recording) return -1;
        if (partRunning) endPart();
        recording = false;
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = videoPath;
        result.coverPath = coverPath;
        if (TXVideoInfoReader.write(videoPath, TXVideoInfoReader.MP4_HEAD) && (TextUtils.isEmpty(coverPath) || TXVideoInfoReader.write(coverPath, cover()))) {
            TXVideoInfoReader.getInstance().wrote(videoPath, partsManager.getDuration(), 0, 0);
            result.retCode = TXRecordCommon.RECORD_RESULT_OK;
            result.descMsg = "record success";
        } else {
            result.retCode = -1;
            result.descMsg = "cannot write " + videoPath;
        }
        main.post(() -> {
            if (listener != null) listener.onRecordComplete(result);
        });
        return 0;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void release() {
        main.removeCallbacks(tick);
        recording = false;
        partRunning = false;
        previewView = null;
        config = null;
        bgmPlaying = false;
    }

    public void setRecordSpeed(int speed) {
        this.speed = speed;
    }

    public void setAspectRatio(int ratio) {
        this.aspectRatio = ratio;
    }

    public void setHomeOrientation(int orientation) {
        this.homeOrientation = orientation;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public void setBeautyDepth(int style, int beauty, int whitening, int ruddy) {
        this.beautyStyle = style;
        this.beautyLevel = beauty;
        this.whiteningLevel = whitening;
        this.ruddyLevel = ruddy;
    }

    public void setFilter(Bitmap filter) {
        this.filter = filter;
    }

    public boolean switchCamera(boolean front) {
        this.front = front;
        return true;
    }

    /** No flash on the front camera. */
    public boolean toggleTorch(boolean on) {
        if (front && on) return false;
        this.torch = on;
        return true;
    }

    /** The music's length in ms, or -1 when the file cannot be read. */
    public int setBGM(String path) {
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
        if (info == null) return -1;
        this.bgmPath = path;
        return (int) info.duration;
    }

    public boolean playBGMFromTime(int startMs, int endMs) {
        bgmPlaying = bgmPath != null;
        return bgmPlaying;
    }

    public boolean pauseBGM() {
        bgmPlaying = false;
        return true;
    }

    public boolean resumeBGM() {
        bgmPlaying = bgmPath != null;
        return bgmPlaying;
    }

    public boolean stopBGM() {
        bgmPlaying = false;
        return true;
    }

    /** The cover: a frame-sized JPEG (no camera frame here, so a blank one). */
    private static byte[] cover() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    private void startPart() {
        partRunning = true;
        partStart = SystemClock.uptimeMillis();
        main.removeCallbacks(tick);
        main.postDelayed(tick, TICK_MS);
    }

    private void endPart() {
        partRunning = false;
        main.removeCallbacks(tick);
        partsManager.parts.add(SystemClock.uptimeMillis() - partStart);
    }

    private long recorded() {
        return partsManager.getDuration() + (partRunning ? SystemClock.uptimeMillis() - partStart : 0);
    }

    private void tick() {
        if (!partRunning) return;
        long total = recorded();
        if (listener != null) listener.onRecordProgress(total);
        if (config != null && config.maxDuration > 0 && total >= config.maxDuration) {
            stopRecord();
            return;
        }
        main.postDelayed(tick, TICK_MS);
    }

    private void event(final int code) {
        main.post(() -> {
            if (listener != null) listener.onRecordEvent(code, new Bundle());
        });
    }
}
