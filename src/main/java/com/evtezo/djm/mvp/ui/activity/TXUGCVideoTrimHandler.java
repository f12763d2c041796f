/*
 * Handler that, for messages whose what equals 120, replaces the activity's thumbnail list with
 * VideoClipManager's, refreshes the timeline and opens the cover panel on the first load only;
 * other messages are ignored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.evtezo.djm.widget.videotimeline.VideoClipManager;

class TXUGCVideoTrimHandler extends Handler {  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimHandler(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 120) {
      activity.thumbnails.clear();
      activity.thumbnails.addAll(VideoClipManager.getInstance().getThumbnails());
      if (activity.timelineView != null) {
        activity.timelineView.notifyDataSetChanged();
      }
      // firstLoad is reset here, so later thumbnail updates refresh the timeline without reopening
      // the panel.
      if (activity.firstLoad) {
        activity.showCoverPanel();
        activity.firstLoad = false;
      }
    }
  }
}
