package com.evtezo.djm.mvp.ui.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.evtezo.player.util.DensityUtils;

/**
 * Sizes the cover strip of the short video editor once its width is known, then fills it with the
 * clip's thumbnails.
 */
class CoverLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final TXUGCShortVideoTrimActivity activity;

  CoverLayoutListener(TXUGCShortVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    activity.coverRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // Seven thumbnails across; the selection frame is a square 3 dp larger than one cell.
    int width = activity.coverRecyclerView.getWidth() / 7;
    RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) activity.handlerView.getLayoutParams();
    frameParams.width = DensityUtils.dp2px(activity.getApplicationContext(), 3.0f) + width;
    frameParams.height = frameParams.width;
    activity.handlerView.setLayoutParams(frameParams);
    RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) activity.coverRecyclerView.getLayoutParams();
    listParams.height = width;
    activity.coverRecyclerView.setLayoutParams(listParams);
    activity.frameList.clear();
    activity.frameList.addAll(VideoClipManager.getInstance().getThumbnails());
    if (activity.frameAdapter == null) {
      activity.frameAdapter = new TimelineView(activity.frameList);
      activity.coverRecyclerView.setAdapter(activity.frameAdapter);
    } else {
      activity.frameAdapter.notifyDataSetChanged();
    }
  }
}
