/*
 * Drives the trim timeline of VideoTrimActivity through three message codes. Code 12 reloads the
 * clip list into the timeline adapter. Code 10 repositions both trim handles and schedules code
 * 11, which applies the trim range.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;

class VideoTrimHandler extends Handler {
  final VideoTrimActivity activity;

  VideoTrimHandler(VideoTrimActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 11: {
        activity.applyTrimRange(false, false);
        break;
      }
      case 10: {
        float recycleviewX =-1000f;
        activity.updateLeftHandle(recycleviewX);
        // The right handle sits at the clip's share of the timeline plus the list's x. A width of
        // 600, current 15, total 60 and x 20 give 170. The float cast keeps the ratio from being
        // an integer division.
        float brMarginLeft = activity.timelineWidth * ((float) activity.currentLength / activity.totalLength) + activity.recyleview.getX();//重新计算右边的位置

        activity.updateRightHandle(brMarginLeft);
        // The range is applied 200 ms later through message 11, after both handles have moved.
        activity.uiHandler.sendEmptyMessageDelayed(11,200);
        break;
      }
      case 12: {
        activity.timeItems.clear();
        activity.timeItems.addAll(VideoClipManager.getInstance().getClipList());
        // The adapter is created on the first reload only. Later reloads just notify it, because
        // timeItems is the list it was built with and was refilled in place.
        if (activity.timelineHelper == null) {
            activity.timelineHelper = new TimelineView(activity.timeItems);
            activity.recyleview.setAdapter(activity.timelineHelper);
        } else {
            activity.timelineHelper.notifyDataSetChanged();
        }
        break;
      }
    }
  }
}
