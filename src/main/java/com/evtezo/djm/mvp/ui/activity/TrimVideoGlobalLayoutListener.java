package com.evtezo.djm.mvp.ui.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.evtezo.player.util.DensityUtils;

/**
 * Sizes the cover strip of the long video publish screen once its width is known, then fills it
 * with the thumbnails loaded so far.
 */
class TrimVideoGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final TXUGCVideoTrimActivity activity;

  TrimVideoGlobalLayoutListener(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    // Removed first so the sizing runs once; the layout changes below would otherwise trigger it
    // again.
    activity.coverList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // Seven thumbnails across; the selection frame is a square 3 dp larger than one cell.
    int width = activity.coverList.getWidth() / 7;
    RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) activity.handlerView.getLayoutParams();
    // For example, a 700 px strip gives 100 px cells and a frame of 100 px plus 3 dp, with equal
    // width and height.
    frameParams.width = DensityUtils.dp2px(activity.getApplicationContext(), 3.0f) + width;
    frameParams.height = frameParams.width;
    activity.handlerView.setLayoutParams(frameParams);
    RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) activity.coverList.getLayoutParams();
    listParams.height = width;
    activity.coverList.setLayoutParams(listParams);
    // The list is refilled in place rather than replaced; the adapter is created on the first pass
    // and only notified after that.
    activity.thumbnails.clear();
    activity.thumbnails.addAll(VideoClipManager.getInstance().getThumbnails());
    if (activity.timelineView == null) {
      activity.timelineView = new TimelineView(activity.thumbnails);
      activity.coverList.setAdapter(activity.timelineView);
    } else {
      activity.timelineView.notifyDataSetChanged();
    }
  }
}
