/*
 * Steps the long-video player through up to three stages, using activity.playStage as a shared
 * counter that advances each time playback ends. At stage 0 with a before-play ad URL it loads the
 * VideoInfo passed in; at stage 1 with an after-play ad URL it loads activity.afterAdVideo. Any
 * other case resets the stage to 0 and resets the player. onPlayStart stamps activity.startTime so
 * the stage-0 branch can report browse time and add up watched seconds.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;

class LongVideoAdListener implements SuperPlayerView.VideoStateListener {
  final LongVideoDetailActivity activity;

  final HomeBean bean;

  final VideoInfo playListener;

  LongVideoAdListener(LongVideoDetailActivity activity, HomeBean bean, VideoInfo playListener) {
    this.activity = activity;
    this.bean = bean;
    this.playListener = playListener;
  }

  @Override
  public void onPlayStart() {
    activity.startTime = System.currentTimeMillis();
  }

  @Override
  public void onPlayEnd() {
    if (activity.playStage == 0 && bean.getAd_info() != null && !StringUtils.isBlank(bean.getAd_info().getBef_play_video_url())) {
        activity.videoPlayer.reset();
        activity.ib_more.setVisibility(View.VISIBLE);
        activity.playerController.setVideoInfo(playListener);
        activity.playStage++;

        if (activity.startTime != 0 && !StringUtils.isBlank(activity.itemId)) {
            ActionLogger.getInstance().reportBrowseTime(2, activity.startTime, activity.itemId, activity.sceneId, activity.requestId);
            // Partial seconds round up, so 2,300 ms elapsed adds 3 seconds; zeroing startTime
            // keeps the same interval from being counted twice.
            activity.watchSeconds += (int) Math.ceil((System.currentTimeMillis() - activity.startTime) / 1000f);
            activity.startTime = 0;
        }
        //上报时长
        if (activity.videoBean != null && activity.videoBean.getItem_type() == 3) {
            // Accumulated seconds are sent and cleared only for item type 3; for other types they
            // keep adding up in the activity.
            if (activity.watchSeconds != 0 && !StringUtils.isBlank(activity.itemId)) {
                QuickApi.ins().onValidTime(activity.watchSeconds, activity.itemId, 1);
                activity.watchSeconds = 0;
            }
        }
    } else if (activity.playStage == 1 && bean.getAd_info() != null && !StringUtils.isBlank(bean.getAd_info().getAft_play_video_url())) {
        activity.ib_more.setVisibility(View.GONE);
        activity.playerController.setVideoInfo(activity.afterAdVideo);
        activity.playStage++;
    } else {
        activity.playStage = 0;
        activity.videoPlayer.reset();
    }
  }
}
