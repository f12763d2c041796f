/*
 * Tracks whether the video-trim activity's recycler is scrolling. Any non-idle state sets
 * coverGenerating, and reaching idle clears it and runs a pending cover confirmation.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;

class FrameScrollListener extends RecyclerView.OnScrollListener {
  final TXUGCVideoTrimActivity activity;

  FrameScrollListener(TXUGCVideoTrimActivity tXUGCVideoTrimActivity) {
    activity = tXUGCVideoTrimActivity;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // AbsListView's SCROLL_STATE_IDLE is 0, the same value as RecyclerView's idle state, so the
    // comparison holds here.
    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
      activity.coverGenerating = false;
      if (activity.pendingCoverSave) activity. confirmCover();
    } else {
      activity.coverGenerating = true;
    }
  }
}
