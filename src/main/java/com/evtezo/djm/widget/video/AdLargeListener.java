package com.evtezo.djm.widget.video;

import com.evtezo.djm.widget.video.controller.DjmVideoAdControllerLarge;

/**
 * Same as AdSmallListener but uses seekTo(1) for the large controller.
 */
class AdLargeListener implements DjmVideoAdControllerLarge.AdActionListener {
    final LongPlayerView player;

    AdLargeListener(LongPlayerView player) {
        this.player = player;
    }

    @Override
    public void onFullscreenClick() {
        player.seekTo(1);
    }

    @Override
    public void onAdDismiss() {
        player.finishAd(player.playInfo.adType);
    }

    @Override
    public void onAdPlay() {
        player.playInfo.adType = 0;
        if (player.homeBean != null)
            player.homeBean.getAd_info().setShowImage(true);
        player.releaseAds();
    }
}
