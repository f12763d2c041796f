package com.evtezo.djm.widget.video;

import com.evtezo.djm.widget.video.controller.DjmVideoAdControllerSmall;

/**
 * Ad actions from the small controller, shown out of full screen: its full-screen button enters full screen.
 */
class AdSmallListener implements DjmVideoAdControllerSmall.AdActionListener {
    final LongPlayerView player;

    AdSmallListener(LongPlayerView player) {
        this.player = player;
    }

    @Override
    public void onFullscreenClick() {
        player.toggleFullScreen();
    }

    @Override
    public void onAdDismiss() {
        player.finishAd(player.playInfo.adType);
    }

    /**
     * Clearing adType before releasing means the image ad is treated as shown. getAd_info is
     * assumed non-null whenever homeBean is set.
     */
    @Override
    public void onAdPlay() {
        player.playInfo.adType = 0;
        if (player.homeBean != null)
            player.homeBean.getAd_info().setShowImage(true);
        player.releaseAds();
    }
}
