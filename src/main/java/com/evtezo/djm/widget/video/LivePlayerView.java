/*
 * Specialises the shared player view for live streams: it switches between a small and a large
 * controller as full-screen mode changes, and picks a render mode from the stream's aspect ratio.
 * The fullScreen flag, set by onFullScreenModeChanged, decides which controller each delegating
 * method casts and calls. Those casts assume the layout supplies LiveVideoControllerSmall and
 * LiveVideoControllerLarge instances. Aspect detection runs once per view, on the first network
 * status report that carries a width.
 */
package com.evtezo.djm.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.widget.video.controller.LiveVideoControllerLarge;
import com.evtezo.djm.widget.video.controller.LiveVideoControllerSmall;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.controller.TCVodControllerBase;
import com.tencent.rtmp.TXVodPlayer;

public class LivePlayerView extends SuperPlayerView {
    private boolean fullScreen;
    /**
     * Set from the first measured aspect ratio: true when width divided by height is 0.6 or more.
     */
    private boolean portrait;
    private boolean sizeChecked;//确定视频尺寸没有
    private OnLiveListener listener;

    public LivePlayerView(Context context) {
        super(context);
    }

    @Override
    protected void resetRenderMode() {
        super.resetRenderMode();
        // After the base reset this always falls back to mode 0, and applies it to the live player
        // only when one exists.
        playerConfig.renderMode = 0;
        if (livePlayer != null) livePlayer.setRenderMode(playerConfig.renderMode);
    }

    public void setRenderMode(int mode) {
        // Any value other than 1, including negatives, is stored as 0.
        if (mode == 1)
            playerConfig.renderMode = 1;
        else
            playerConfig.renderMode = 0;
        if (livePlayer != null) livePlayer.setRenderMode(playerConfig.renderMode);
    }

    @Override
    public void refreshController() {
        if (fullScreen)
            ((LiveVideoControllerLarge) vodLargeController).refresh();
        else
            ((LiveVideoControllerSmall) vodSmallController).refresh();
    }

    public TCVodControllerBase getController() {
        return fullScreen ? vodLargeController : vodSmallController;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    public void stopController() {
        if (fullScreen)
            ((LiveVideoControllerLarge) vodLargeController).goFullScreen();
        else
            ((LiveVideoControllerSmall) vodSmallController).goFullScreen();
    }

    public void pauseOnNetworkChange() {
        // Does nothing unless the app-wide autoUpdate flag is set. Mobile data pauses playback,
        // Wi-Fi resumes it, and with neither connection the state is left alone.
        if (!AppInitializer.autoUpdate) return;
        if (NetworkUtils.isMobileNetwork(getContext())) {
            vodPlayer.pause();
        } else if (NetworkUtils.isWifiConnected(getContext())) {
            vodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
        super.onNetStatus(player, bundle);
        // Runs once: sizeChecked flips on the first report whose player has a non-zero width, and
        // later reports are ignored even if the size changes.
        if (player != null && player.getWidth() != 0 && !sizeChecked) {
            sizeChecked = true;
            // Example: 720x1280 gives 0.5625, below 0.6, so mode 0 and portrait false; 1280x720
            // gives about 1.78, so mode 1 and portrait true. A zero height yields Infinity in
            // float division, which falls into the mode 1 branch.
            float rate = (float) player.getWidth() / player.getHeight();
            boolean ss = rate < 0.6;
            if (ss) {
                playerConfig.renderMode = 0;
                portrait = false;
                player.setRenderMode(playerConfig.renderMode);
            } else {
                playerConfig.renderMode = 1;
                portrait = true;
                player.setRenderMode(playerConfig.renderMode);
            }
        }
    }

    public void setOnLiveListener(OnLiveListener listener) {
        this.listener = listener;
    }

    public interface OnLiveListener {
        void onFullScreenChanged(boolean fullScreen);
    }

    public void setSeekBar(SeekBar seekBar) {
        if (fullScreen)
            ((LiveVideoControllerLarge) vodLargeController).setSeekBar(seekBar);
        else
            ((LiveVideoControllerSmall)vodSmallController).setSeekBar(seekBar);
    }

    public LivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFullScreenModeChanged(boolean fullScreen) {
        // Base handling runs first, then the flag is stored and the listener is told.
        super.onFullScreenModeChanged(fullScreen);
        this.fullScreen = fullScreen;
        if (listener != null) {
            listener.onFullScreenChanged(fullScreen);
        }
    }

    @Override
    protected void postInitialize() {
        super.postInitialize();
        // Schedules LiveViewRunnable on this view's queue 200 ms after the base initialization
        // returns.
        postDelayed(new LiveViewRunnable(this),200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_live;
    }


}
