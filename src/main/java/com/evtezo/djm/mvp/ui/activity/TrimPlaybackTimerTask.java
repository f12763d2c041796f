/*
 * Timer step that advances the music trim view's progress by scrollStep while resumeMusicPlay is
 * false, and cancels the playback timer once the limit is reached.
 */
package com.evtezo.djm.mvp.ui.activity;

import java.util.TimerTask;

class TrimPlaybackTimerTask extends TimerTask {
  final TXUGCShortVideoTrimActivity activity;

  final int limit;

  TrimPlaybackTimerTask(TXUGCShortVideoTrimActivity activity, int limit) {
    this.activity = activity;
    this.limit = limit;
  }

  @Override
  public void run() {
    if (!activity.resumeMusicPlay) {
      activity.musicScrollOffset = activity.musicScrollOffset + activity.scrollStep;
      activity.musicTrimView.setPro(activity.musicScrollOffset);
      // The offset can pass limit by up to one step: for example, offset 95, step 10 and limit 100
      // stops at 105.
      if (activity.musicScrollOffset >= limit) {
        activity.cancelPlaybackTimer();
      }
    }
  }
}
