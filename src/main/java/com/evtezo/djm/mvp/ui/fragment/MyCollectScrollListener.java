/*
 * On every scroll, records the first and last visible adapter positions on the fragment. It closes
 * the inline video when the video's row falls outside that range, unless the player is fullscreen.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.widget.video.VideoPlayManager;

class MyCollectScrollListener extends RecyclerView.OnScrollListener {
  final MyCollectFragment fragment;

  MyCollectScrollListener(MyCollectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Null until the fragment assigns its layout manager; scrolls before then are ignored.
    if (fragment.layoutManager == null) return;
    fragment.selectedPosition = fragment.layoutManager.findFirstVisibleItemPosition();
    fragment.expandedPosition = fragment.layoutManager.findLastVisibleItemPosition();
    // close the list video once its item is scrolled out of view
    if ((fragment.selectedPosition > fragment.videoPosition || fragment.expandedPosition < fragment.videoPosition) && VideoPlayManager.getInstance().hasPlayer()) {
      // Example: visible rows 3 to 7 with the video at row 2 gives 3 > 2, so the video closes.
      // Fullscreen playback is left running either way.
      if (!VideoPlayManager.getInstance().getPlayer().isFullScreen()) {
        fragment.closeVideo(new ListVideoCloseEvent(true));
      }
    }
  }
}
