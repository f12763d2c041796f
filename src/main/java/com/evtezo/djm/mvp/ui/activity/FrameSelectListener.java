package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView;

/**
 * Shows the frame picked in the cover strip and remembers it; while the strip moves a cover
 * confirm waits, and runs once it stops.
 */
class FrameSelectListener implements AutoLocateHorizontalView.OnItemSelectedListener {
  final TXUGCShortVideoTrimActivity activity;
  /**
   * -1 means nothing has been picked yet, so the first callback is taken even for position 0.
   */
  private int selectedPosition = -1;

  FrameSelectListener(TXUGCShortVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(int position) {
    // Repeated callbacks for the same position skip reloading the cover bitmap.
    if (selectedPosition == position) {
      return;
    }
    activity.selectedFrame = activity.frameList.get(position);
    activity.coverFrameView.setImageBitmap(activity.selectedFrame.bitmap);
    selectedPosition = position;
  }

  @Override
  public void onScrollingChanged(boolean scrolling) {
    activity.coverBusy = scrolling;
    // A confirm that arrived while the strip was moving runs here, after it stops on its final
    // frame.
    if (!scrolling && activity.coverPending) {
      activity.confirmCover();
    }
  }
}
