/*
 * Watches the video list: when scrolling settles it asks the fragment to report visible items, and
 * on each scroll callback it stores the visible range in the fragment and closes the inline player
 * through closeVideo once the playing row leaves that range.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.widget.video.VideoPlayManager;

class VideoScrollListener extends RecyclerView.OnScrollListener {
  final VideoItemFragment fragment;

  VideoScrollListener(VideoItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      fragment.reportVisibleItems();
    }
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Null when initData returned early for lack of a category.
    if (fragment.layoutManager == null) return;
    fragment.firstVisiblePosition = fragment.layoutManager.findFirstVisibleItemPosition();
    fragment.lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
    // stop the inline player once its item has scrolled out of view
    if ((fragment.firstVisiblePosition > fragment.playingPosition || fragment.lastVisiblePosition < fragment.playingPosition) && VideoPlayManager.getInstance().hasPlayer()) {
      // With playingPosition at -1 the range test passes whenever rows are shown, but closeVideo
      // then returns at once.
      fragment.closeVideo(new ListVideoCloseEvent(true));
    }
  }
}
