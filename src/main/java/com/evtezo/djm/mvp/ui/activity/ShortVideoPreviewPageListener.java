/*
 * Page listener for the short-video pager. When a page is selected, it makes that video the
 * activity's current one, moves the player onto the page and drives load-more from the position.
 * onPageSettled attaches the player at the start position.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.shortvideo.ShortVideoPageListener;

class ShortVideoPreviewPageListener implements ShortVideoPageListener {
  final ShortVideoPreviewActivity activity;

  ShortVideoPreviewPageListener(ShortVideoPreviewActivity shortVideoPreviewActivity) {
    this.activity = shortVideoPreviewActivity;
  }

  @Override
  public void onPageSelected(int position, boolean isBottom) {
    // Runs only when a player exists and isBottom is true; otherwise the selection changes
    // nothing.
    if (this.activity.player != null && isBottom) {
      ShortVideoPreviewActivity shortVideoPreviewActivity = this.activity;
      shortVideoPreviewActivity.currentVideo = (HomeBean) shortVideoPreviewActivity.videos.get(position);
      this.activity.currentPosition = position;
      this.activity.attachPlayer(position, this.activity.currentVideo);
      // Preload the next page when close to the end of the list
      if (this.activity.videos.size() >= 10 && this.activity.currentPosition > this.activity.videos.size() - 4) {
        // With 10 videos, positions 7, 8 and 9 exceed 10 − 4 = 6 and trigger it; lists under 10
        // never do.
        this.activity.onLoadMore(this.activity.refresh_layout);
      }
      // With 10 videos, only index 9 enables load-more.
      boolean isLast = this.activity.videos.size() >= 10 && this.activity.currentPosition == this.activity.videos.size() - 1;
      this.activity.refresh_layout.setEnableLoadMore(isLast);
    }
  }

  @Override
  public void onPageSettled() {
    if (this.activity.player != null && !this.activity.isRefreshing) {
      ShortVideoPreviewActivity shortVideoPreviewActivity = this.activity;
      shortVideoPreviewActivity.currentVideo = (HomeBean) shortVideoPreviewActivity.videos.get(this.activity.startPosition);
      this.activity.currentPosition = this.activity.startPosition;
      this.activity.attachPlayer(this.activity.startPosition, this.activity.currentVideo);
      // Once set, later settles skip this block while the flag stays true.
      this.activity.isRefreshing = true;
    }
  }
}
