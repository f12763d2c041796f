/*
 * When SuperPlayerView reports a stopped video, posts a HomeItemInfoEvent on the app event bus
 * with the stop time and the record-play-time flag set.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.player.SuperPlayerView;

class LongVideoStopListener implements SuperPlayerView.OnVideoStopListener {
  final LongVideoDetailActivity activity;

  LongVideoStopListener(LongVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onVideoStop(String videoId, int stopTime) {
    // Subscribers receive stopTime and the flag; videoId is not put on the event.
    HomeItemInfoEvent event = new HomeItemInfoEvent();
    event.setRecordPlayTime(true);
    event.setStopTime(stopTime);
    EventBusManager.getInstance().post(event);
  }
}
