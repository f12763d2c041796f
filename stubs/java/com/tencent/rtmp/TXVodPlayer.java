// Stand-in for Tencent LiteAV's TXVodPlayer: no decoder here; a clock plays the video's known length (from TXVideoInfoReader) and reports prepare, begin, progress and end to the listener on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

public class TXVodPlayer {
    private static final long TICK_MS = 500;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean mute;
    private int renderMode;
    private float startTime;
    private long durationMs;
    private long positionMs;
    private long lastTick;
    private int width;
    private int height;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setStartTime(float seconds) {
        this.startTime = seconds;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** 0 when started; -1 for an empty address. A local file's length is known; a stream's is not, and it plays on. */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) return -1;
        stopPlay(true);
        url = playUrl;
        String path = playUrl.startsWith("file://") ? playUrl.substring(7) : playUrl;
        durationMs = 0;
        width = 0;
        height = 0;
        if (path.startsWith("/")) {
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
            if (info == null) {
                event(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, null);
                return 0;
            }
            durationMs = info.duration;
            width = info.width;
            height = info.height;
        }
        positionMs = Math.min((long) (startTime * 1000), durationMs > 0 ? durationMs : Long.MAX_VALUE);
        startTime = 0;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, null);
        if (autoPlay) {
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
            run();
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        main.removeCallbacks(tick);
        playing = false;
        url = null;
        return 0;
    }

    public void pause() {
        if (!playing) return;
        advance();
        playing = false;
        main.removeCallbacks(tick);
    }

    public void resume() {
        if (url == null || playing) return;
        if (durationMs > 0 && positionMs >= durationMs) positionMs = 0;
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
        run();
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        advance();
        positionMs = Math.max(0, (long) (seconds * 1000));
        if (durationMs > 0) positionMs = Math.min(positionMs, durationMs);
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        advance();
        return positionMs / 1000f;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    private void run() {
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        main.removeCallbacks(tick);
        main.postDelayed(tick, TICK_MS);
    }

    private void advance() {
        if (!playing) return;
        long now = SystemClock.uptimeMillis();
        positionMs += now - lastTick;
        lastTick = now;
        if (durationMs > 0 && positionMs > durationMs) positionMs = durationMs;
    }

    private void tick() {
        if (!playing) return;
        advance();
        Bundle progress = new Bundle();
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (positionMs / 1000));
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        if (listener != null) {
            listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
            Bundle status = new Bundle();
            status.putInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH, width);
            status.putInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT, height);
            listener.onNetStatus(this, status);
        }
        if (durationMs > 0 && positionMs >= durationMs) {
            playing = false;
            if (listener != null) listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            return;
        }
        main.postDelayed(tick, TICK_MS);
    }

    private void event(final int code, final Bundle param) {
        final String current = url;
        main.post(() -> {
            if (listener != null && current != null && current.equals(url)) {
                listener.onPlayEvent(this, code, param == null ? new Bundle() : param);
            }
        });
    }
}
