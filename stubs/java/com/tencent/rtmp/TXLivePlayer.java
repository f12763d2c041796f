// Stand-in for Tencent LiteAV's TXLivePlayer: no decoder here; a started stream reports that it began, on the main looper, and plays until stopped.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;
    private boolean mute;
    private int renderMode;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** 0 when started; -1 for an empty address. */
    public int startPlay(String playUrl, int type) {
        // The type argument is ignored in this stub. The real player uses it to choose RTMP or FLV
        // playback.
        if (TextUtils.isEmpty(playUrl)) return -1;
        url = playUrl;
        playing = true;
        final String started = playUrl;
        main.post(() -> {
            if (listener != null && started.equals(url)) listener.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
