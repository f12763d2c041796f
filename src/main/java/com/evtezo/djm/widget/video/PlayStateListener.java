/*
 * Advances one item's ad sequence each time a clip finishes: pre-roll, then the main video, then
 * an after-roll, with VideoPlayManager.adStage as the shared step counter. play() builds a new
 * instance for each item, capturing that item's HomeBean and main VideoInfo, so completions are
 * judged against the item being played. Leaving the pre-roll also opens the main video's timing
 * interval.
 */
package com.evtezo.djm.widget.video;

import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;

class PlayStateListener implements SuperPlayerView.VideoStateListener {
    final VideoPlayManager videoManager;
    final HomeBean homeBean;
    final VideoInfo playerModel;

    PlayStateListener(VideoPlayManager videoManager, HomeBean homeBean, VideoInfo playerModel) {
        this.videoManager = videoManager;
        this.homeBean = homeBean;
        this.playerModel = playerModel;
    }

    @Override
    public void onPlayStart() {
    }

    @Override
    public void onPlayComplete() {
        // Stage 0 with a pre-roll URL on this item means the clip that just ended is the pre-roll,
        // so ads are released, the main model starts and the stage moves to 1.
        if (videoManager.adStage == 0 && homeBean.getAd_info() != null && !StringUtils.isBlank(homeBean.getAd_info().getBef_play_video_url())) {
            videoManager.player.releaseAds();
            videoManager.player.onPlayInfo(playerModel);
            videoManager.adStage++;
            // Reports browse time and flushes any seconds left from an earlier item before the
            // main video's interval opens below.
            if (!StringUtils.isBlank(videoManager.currentItemId) && videoManager.startTime != 0) {
                ActionLogger.getInstance().reportBrowseTime(2, videoManager.startTime, videoManager.currentItemId, videoManager.sourceTag, videoManager.sourceExtra);
                videoManager.playedSeconds = videoManager.playedSeconds + (int) Math.ceil((System.currentTimeMillis() - videoManager.startTime) / 1000f);
                videoManager.startTime = 0;
            }
            if (videoManager.playedSeconds != 0 && !StringUtils.isBlank(videoManager.currentItemId)) {
                QuickApi.ins().onValidTime(videoManager.playedSeconds, videoManager.currentItemId, videoManager.itemType == 3 ? 1 : 2);
                videoManager.playedSeconds = 0;
            }
            // Opens the main video's interval, which PlayerProgressListener then closes and
            // reopens on pause and resume while adStage is 1.
            videoManager.startTime = System.currentTimeMillis();
        } else if (videoManager.adStage == 1 && homeBean.getAd_info() != null && !StringUtils.isBlank(homeBean.getAd_info().getAft_play_video_url())) {
            // play() builds afterAdModel for this item whenever its after-roll URL is non-blank,
            // so it matches the condition just checked; startTime stays open at stage 2 until the
            // next play() or release() closes it.
            videoManager.player.onPlayInfo(videoManager.afterAdModel);
            videoManager.adStage++;
        } else {
            // Any other completion ends the sequence and puts adStage back to 0.
            videoManager.player.releaseAds();
            videoManager.adStage = 0;
        }
    }
}
