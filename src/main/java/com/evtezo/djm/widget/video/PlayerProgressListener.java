/*
 * Pauses and resumes the main video's watch-time interval in VideoPlayManager, acting only while
 * adStage is 1 so that ad time is not counted. Pausing reports browse time and folds the open
 * interval into playedSeconds in rounded-up seconds; resuming opens a new interval.
 */
package com.evtezo.djm.widget.video;

import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.SuperPlayerView;

class PlayerProgressListener implements SuperPlayerView.VideoPauseStateListener {
    final VideoPlayManager videoManager;

    PlayerProgressListener(VideoPlayManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void onVideoPause() {
        if (!StringUtils.isBlank(videoManager.currentItemId) && videoManager.adStage == 1) {
            ActionLogger.getInstance().reportBrowseTime(2, videoManager.startTime, videoManager.currentItemId, videoManager.sourceTag, videoManager.sourceExtra);
            // startTime 0 means no open interval, so a second pause adds nothing; an interval open
            // for 2,300 ms adds ceil(2.3) = 3 seconds.
            if (videoManager.startTime != 0) {
                videoManager.playedSeconds = videoManager.playedSeconds + (int) Math.ceil((System.currentTimeMillis() - videoManager.startTime) / 1000f);
                videoManager.startTime = 0;
            }
        }
    }

    @Override
    public void onVideoResume() {
        if (videoManager.adStage == 1) {
            videoManager.startTime = System.currentTimeMillis();
        }
    }
}
