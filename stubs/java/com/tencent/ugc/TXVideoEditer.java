// Stand-in for Tencent LiteAV's TXVideoEditer: decoder, renderer and encoder are not here; preview runs on a clock over the cut range, and generating copies the source video to the output path given, reporting progress and completion on the main looper.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TXVideoEditer {
    private static final long TICK_MS = 100;
    private static final int GENERATE_STEPS = 10;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable previewTick = this::previewTick;
    private final Runnable generateTick = this::generateTick;
    private TXVideoGenerateListener generateListener;
    private TXVideoPreviewListener previewListener;
    private TXVideoEditConstants.TXPreviewParam previewParam;
    private String videoPath;
    private long videoDuration;
    private int videoWidth;
    private int videoHeight;
    private long cutStart;
    private long cutEnd = -1;
    private String bgmPath;
    private long bgmStart;
    private long bgmEnd;
    private float bgmVolume = 1f;
    private float videoVolume = 1f;
    private long playFrom;
    private long playTo;
    private long playPosition;
    private long lastTick;
    private boolean previewing;
    private String outputPath;
    private int generateStep;
    /** Set while a generation runs (the app resets it by reflection before generating). */
    private boolean mPreProcessStart;

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public interface TXVideoPreviewListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public TXVideoEditer(Context context) {
    }

    /** 0 when the file is a readable video, -100 otherwise. */
    public int setVideoPath(String path) {
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
        if (info == null) return -100;
        videoPath = path;
        videoDuration = info.duration;
        videoWidth = info.width;
        videoHeight = info.height;
        cutStart = 0;
        cutEnd = videoDuration;
        return 0;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        this.previewParam = param;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        this.previewListener = listener;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.generateListener = listener;
    }

    public void startPlayFromTime(long startMs, long endMs) {
        playFrom = Math.max(0, startMs);
        playTo = Math.min(endMs, videoDuration);
        playPosition = playFrom;
        startPreview();
    }

    public void pausePlay() {
        if (!previewing) return;
        playPosition += SystemClock.uptimeMillis() - lastTick;
        previewing = false;
        main.removeCallbacks(previewTick);
    }

    public void resumePlay() {
        if (previewing || playPosition >= playTo) return;
        startPreview();
    }

    public void stopPlay() {
        previewing = false;
        main.removeCallbacks(previewTick);
    }

    public int setBGM(String path) {
        bgmPath = path;
        return 0;
    }

    public void setBGMStartTime(long startMs, long endMs) {
        bgmStart = startMs;
        bgmEnd = endMs;
    }

    public void setBGMVolume(float volume) {
        bgmVolume = volume;
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
    }

    public void setCutFromTime(long startMs, long endMs) {
        cutStart = Math.max(0, startMs);
        cutEnd = Math.min(endMs, videoDuration);
    }

    /** Writes the cut range to outputPath; the result comes through the generate listener. */
    public void generateVideo(int videoCompressed, String outputPath) {
        main.removeCallbacks(generateTick);
        this.outputPath = outputPath;
        mPreProcessStart = true;
        generateStep = 0;
        // Generating here always takes ten 100 ms ticks (progress 0.1, 0.2 … 1.0, about one
        // second) whatever the length, unlike the SDK, whose progress follows its encoder.
        main.postDelayed(generateTick, TICK_MS);
    }

    public void cancel() {
        main.removeCallbacks(generateTick);
        mPreProcessStart = false;
        outputPath = null;
    }

    public void release() {
        stopPlay();
        cancel();
        previewParam = null;
    }

    private void startPreview() {
        previewing = true;
        lastTick = SystemClock.uptimeMillis();
        main.removeCallbacks(previewTick);
        main.postDelayed(previewTick, TICK_MS);
    }

    private void previewTick() {
        if (!previewing) return;
        long now = SystemClock.uptimeMillis();
        playPosition = Math.min(playTo, playPosition + now - lastTick);
        lastTick = now;
        if (previewListener != null) previewListener.onPreviewProgress((int) playPosition);
        if (playPosition >= playTo) {
            previewing = false;
            if (previewListener != null) previewListener.onPreviewFinished();
            return;
        }
        main.postDelayed(previewTick, TICK_MS);
    }

    private void generateTick() {
        if (outputPath == null) return;
        generateStep++;
        if (generateListener != null) generateListener.onGenerateProgress(generateStep / (float) GENERATE_STEPS);
        if (generateStep < GENERATE_STEPS) {
            main.postDelayed(generateTick, TICK_MS);
            return;
        }
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        // The whole source file is copied, not just the cut, and the BGM and volumes are not
        // applied, unlike the SDK, which encodes them in; the reader is told the cut length so it
        // reports that.
        if (videoPath != null && TXVideoInfoReader.write(outputPath, read(videoPath))) {
            TXVideoInfoReader.getInstance().wrote(outputPath, Math.max(0, cutEnd - cutStart), videoWidth, videoHeight);
            result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
            result.descMsg = "generate success";
        } else {
            result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
            result.descMsg = videoPath == null ? "no source video" : "cannot write " + outputPath;
        }
        outputPath = null;
        mPreProcessStart = false;
        if (generateListener != null) generateListener.onGenerateComplete(result);
    }

    private static byte[] read(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
