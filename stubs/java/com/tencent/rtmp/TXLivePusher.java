// Stand-in for Tencent LiteAV's TXLivePusher: camera and encoder are devices not here; it keeps its state and reports push events to the listener on the main looper; a stopped push ends its stream, which the live cloud reports to the app's server.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private boolean paused;
    private boolean mute;
    private boolean mirror;
    private int quality;
    private int beautyStyle, beautyLevel, whiteningLevel, ruddyLevel;

    /** The live cloud's stream-end callback to the app's server: the server stand-in sets it. */
    private static volatile java.util.function.Consumer<String> streamEnd;

    public static void onStreamEnd(java.util.function.Consumer<String> callback) {
        streamEnd = callback;
    }

    public TXLivePusher(Context context) {
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        this.previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        this.previewView = null;
    }

    /** 0 when started; -1 for an empty address. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        this.pushUrl = url;
        this.paused = false;
        event(TXLiveConstants.PUSH_EVT_CONNECT_SUCC);
        event(TXLiveConstants.PUSH_EVT_PUSH_BEGIN);
        return 0;
    }

    /** The cloud ends the stream when its pusher stops. */
    public void stopPusher() {
        if (pushUrl != null && streamEnd != null) streamEnd.accept(pushUrl);
        this.pushUrl = null;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }

    public void pausePusher() {
        paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public boolean setBeautyFilter(int style, int beauty, int whitening, int ruddy) {
        this.beautyStyle = style;
        this.beautyLevel = beauty;
        this.whiteningLevel = whitening;
        this.ruddyLevel = ruddy;
        return true;
    }

    public boolean setMirror(boolean mirror) {
        this.mirror = mirror;
        return true;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * This stub keeps only the quality. The real pusher uses adjustBitrate and adjustResolution to
     * let bitrate and resolution follow the network.
     */
    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        this.quality = quality;
    }

    public void switchCamera() {
        config.frontCamera = !config.frontCamera;
    }

    private void event(final int code) {
        final String url = pushUrl;
        main.post(() -> {
            if (listener != null && url != null && url.equals(pushUrl)) listener.onPushEvent(code, new Bundle());
        });
    }
}
