package com.evtezo.djm.widget.video;

import com.evtezo.player.SuperPlayerView;

/**
 * Mirrors pause and resume into the player's ad state. play() installs this listener, replacing
 * the progress listener set in init().
 */
class PlayerPauseListener implements SuperPlayerView.VideoPauseStateListener {
    final VideoPlayManager videoManager;

    PlayerPauseListener(VideoPlayManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void onVideoPause() {
        if (videoManager.player != null)
            videoManager.player.onAdPauseChanged(true);
    }

    @Override
    public void onVideoResume() {
        if (videoManager.player != null)
            videoManager.player.onAdPauseChanged(false);
    }
}
