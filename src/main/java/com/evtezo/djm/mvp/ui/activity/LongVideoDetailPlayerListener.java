/*
 * Times viewing for LongVideoDetailActivity's player. Resume stamps startTime. Pause reports the
 * open span through ActionLogger and adds it to watchSeconds. A startTime of 0 means no span is
 * open.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.SuperPlayerView;

class LongVideoDetailPlayerListener implements SuperPlayerView.VideoPauseStateListener {
  final LongVideoDetailActivity activity;

  LongVideoDetailPlayerListener(LongVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onPlayerResumed() {
    activity.videoPlayer.setPauseState(false);
    activity.startTime = System.currentTimeMillis();
  }

  @Override public void onPlayerPaused() {
    // report the watched span and add it to the total watch time
    if (activity.startTime != 0 && !StringUtils.isBlank(activity.itemId)) {
      ActionLogger.getInstance()
              .reportBrowseTime(2, activity.startTime, activity.itemId, activity.sceneId, activity.requestId);

      if (activity.startTime != 0) {
        // Elapsed milliseconds become whole seconds rounded up: 2500 ms gives 2.5, which adds 3.
        activity.watchSeconds = activity.watchSeconds + (int) Math.ceil((System.currentTimeMillis() - activity.startTime) / 1000f);
      }

      // Cleared so a second pause without a resume reports and adds nothing. With a blank itemId
      // the whole block is skipped, so startTime stays set.
      activity.startTime = 0;
    }
    activity.videoPlayer.setPauseState(true);
  }
}
