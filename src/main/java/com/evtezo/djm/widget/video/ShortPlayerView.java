/*
 * Specialises the shared player view for short clips, with a single small controller. On each
 * network status report that has a known width, it reapplies the render mode from the clip's
 * shape. onResumeOrPause pauses or resumes depending on network type and controller visibility.
 */
package com.evtezo.djm.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.widget.video.controller.ShortVideoControllerSmall;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;
import com.tencent.rtmp.TXVodPlayer;

public class ShortPlayerView extends SuperPlayerView {
    private ShortVideoControllerSmall smallController;
    //是否有视屏尺寸标志
    private boolean hasVideoSize;

    public ShortPlayerView(Context context) {
        super(context);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);

        smallController = (ShortVideoControllerSmall) findViewById(R.id.controller_small);
    }


    @Override
    protected void postInitialize() {
        super.postInitialize();
        postDelayed(new ShortPlayerRunnable(this), 200);
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    public void onResumeOrPause() {
        if (!AppInitializer.autoUpdate) return;
        // Pauses only when the controller is visible on mobile data; otherwise it resumes if Wi-Fi
        // is connected. The network display refreshes whenever the autoUpdate flag is set.
        if (vodSmallController.getVisibility() == View.VISIBLE
                && NetworkUtils.isMobileNetwork(getContext())) {
            vodPlayer.pause();
        } else if (NetworkUtils.isWifiConnected(getContext())) {
            vodPlayer.resume();
        }
        vodSmallController.refreshNetworkState();
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
        super.onNetStatus(player, bundle);

        // Runs on every qualifying report. Taller than wide, e.g. 720x1280, gives mode 0; wide or
        // square, e.g. 1280x720 or 720x720, gives mode 1.
        if (player != null && player.getWidth() != 0) {
            hasVideoSize = true;
            if (player.getHeight() > player.getWidth()) {
                playerConfig.renderMode = 0;
                player.setRenderMode(playerConfig.renderMode);
            } else {
                playerConfig.renderMode = 1;
                player.setRenderMode(playerConfig.renderMode);
            }
        }
    }

    public void setVideoSize(String size) {
        vodSmallController.setVideoSize(size);
    }

    public ShortPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPlayInfo(VideoInfo info) {
        super.onPlayInfo(info);
        // The cover URL is applied after the base class has handled the item.
        smallController.setCoverUrl(info.coverUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_short;
    }

}
