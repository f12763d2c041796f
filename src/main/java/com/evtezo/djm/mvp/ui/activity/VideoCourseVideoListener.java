/*
 * Follows the long player's full-screen changes. Entering full screen shows the activity's video
 * frame, and leaving it hides the frame and reapplies the status-bar view on ivStatus.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.video.LongPlayerView;

class VideoCourseVideoListener implements LongPlayerView.OnVideoListener {
  final VideoCourseActivity activity;

  VideoCourseVideoListener(VideoCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFullScreenChanged(boolean fullScreen) {
    if (fullScreen) {
      activity.flVideo.setVisibility(View.VISIBLE);
    } else {
      activity.flVideo.setVisibility(View.GONE);
      StatusBarUtils2.applyStatusBarView(activity,activity.ivStatus);
    }
  }
}
