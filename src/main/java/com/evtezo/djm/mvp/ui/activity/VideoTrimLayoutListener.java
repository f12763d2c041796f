/*
 * One-shot global layout listener for VideoTrimActivity. After the timeline RecyclerView is laid
 * out it records the view's width and reloads the activity's item list from VideoClipManager. It
 * then creates the TimelineView adapter on the first run, or refreshes the existing one.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;

class VideoTrimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final VideoTrimActivity activity;

  VideoTrimLayoutListener(VideoTrimActivity activity) {
    this.activity = activity;
  }

  @SuppressLint("NewApi")
  @Override
  public void onGlobalLayout() {
    // Removing itself first stops later layout passes from repeating this work; the removal call
    // needs a newer API level, hence the lint suppression.
    activity.recyleview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // getWidth only has a real value after layout, which is why it is read here.
    activity.totalWidth = activity.recyleview.getWidth();
    // Logs one seventh of the width, e.g. 700 px gives 100.
    Log.i("VideoTrim", "slice edge: " + activity.totalWidth / 7);
    // 计算结果未被使用
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
        activity.getResources().getDisplayMetrics());
    // Clearing before addAll keeps the list equal to the manager's items instead of appending
    // duplicates.
    activity.timeItems.clear();
    activity.timeItems.addAll(VideoClipManager.getInstance().getItems());
    // The adapter is built over timeItems once, and later runs only notify it that the list
    // changed.
    if (activity.timelineHelper == null) {
      activity.timelineHelper = new TimelineView(activity.timeItems);
      activity.recyleview.setAdapter(activity.timelineHelper);
    } else {
      activity.timelineHelper.notifyDataSetChanged();
    }
  }
}
