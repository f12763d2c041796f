package com.evtezo.djm.widget.video;

import com.evtezo.djm.widget.video.controller.DjmVideoAdControllerLarge;

/**
 * Same as AdSmallListener, but for the large controller, shown in full screen: its full-screen button leaves it.
 */
class AdLargeListener implements DjmVideoAdControllerLarge.AdActionListener {
    final LongPlayerView player;

    AdLargeListener(LongPlayerView player) {
        this.player = player;
    }

    @Override
    public void onFullscreenClick() {
        player.exitFullScreen();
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
