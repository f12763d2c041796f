/*
 * Stores the position a video stopped at into the HomeBean that play() mapped to its URL. A null
 * map, or a URL with no mapped HomeBean, is ignored.
 */
package com.evtezo.djm.widget.video;

import com.evtezo.player.SuperPlayerView;

class PlayDurationListener implements SuperPlayerView.OnVideoStopListener {
    final VideoPlayManager videoManager;

    PlayDurationListener(VideoPlayManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void onVideoStop(String url, int currentDuration) {
        if (videoManager.homeBeanMap != null && videoManager.homeBeanMap.get(url) != null) {
            videoManager.homeBeanMap.get(url).setPlayDuration(currentDuration);
        }
    }
}
