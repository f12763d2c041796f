/*
 * Tracks the first and last visible result positions on each scroll. It closes the inline video
 * once its row leaves that range, unless the player is fullscreen.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.widget.video.VideoPlayManager;

class SearchResultScrollListener extends RecyclerView.OnScrollListener {
  final SearchResultFragment fragment;

  SearchResultScrollListener(SearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Scroll-state changes are passed to the base class without extra handling.
    super.onScrollStateChanged(recyclerView, newState);
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Null until the fragment assigns its layout manager; earlier scrolls are ignored.
    if (fragment.layoutManager == null) return;
    fragment.lastPosition = fragment.layoutManager.findFirstVisibleItemPosition();
    fragment.lastIndex = fragment.layoutManager.findLastVisibleItemPosition();
    // close the list video once its item is scrolled out of view
    if ((fragment.lastPosition > fragment.playingPosition || fragment.lastIndex < fragment.playingPosition) && VideoPlayManager.getInstance().hasPlayer()) {
      // Example: visible rows 0 to 4 with the video at row 6 gives 4 < 6, so a non-fullscreen
      // video is closed.
      if (!VideoPlayManager.getInstance().getPlayer().isFullScreen()) {
        fragment.closeVideo(new ListVideoCloseEvent(true));
      }
    }
  }
}
