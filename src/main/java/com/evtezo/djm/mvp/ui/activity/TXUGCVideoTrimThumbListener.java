/*
 * Reacts to frame selection on the trim timeline: it picks the thumbnail at the selected position,
 * stores it as the activity's selected frame and shows its bitmap as the cover image.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;

class TXUGCVideoTrimThumbListener implements AutoLocateHorizontalView.OnItemSelectedListener {
  final TXUGCVideoTrimActivity activity;

  /**
   * Starts at -1 so the first selection is applied even at position 0, while repeats of the same
   * position are ignored.
   */
  private int selectedPosition;

  TXUGCVideoTrimThumbListener(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
    this.selectedPosition = -1;
  }

  @Override
  public void onItemSelected(int position) {
    if (selectedPosition == position) {
      return;
    }
    VideoClipManager.VideoClipItem item = activity.thumbnails.get(position);
    activity.selectedFrame = item;
    activity.coverImage.setImageBitmap(item.bitmap);

    selectedPosition = position;
  }

  @Override
  public void onScrollingChanged(boolean scrolling) {

  }
}
