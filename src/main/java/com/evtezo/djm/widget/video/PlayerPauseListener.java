package com.evtezo.djm.widget.video;

import com.evtezo.player.SuperPlayerView;

/**
 * Mirrors pause and resume into the player's ad state. play() installs this listener in place of
 * the progress listener set in init(), so it hands pause and resume on to one of those too.
 */
class PlayerPauseListener implements SuperPlayerView.VideoPauseStateListener {
    final VideoPlayManager videoManager;
    final PlayerProgressListener progressListener;

    PlayerPauseListener(VideoPlayManager videoManager) {
        this.videoManager = videoManager;
        this.progressListener = new PlayerProgressListener(videoManager);
    }

    @Override
    public void onVideoPause() {
        progressListener.onVideoPause();
        if (videoManager.player != null)
            videoManager.player.onAdPauseChanged(true);
    }

    @Override
    public void onVideoResume() {
        progressListener.onVideoResume();
        if (videoManager.player != null)
            videoManager.player.onAdPauseChanged(false);
    }
}
