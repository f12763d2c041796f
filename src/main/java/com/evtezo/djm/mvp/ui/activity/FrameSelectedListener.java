/*
 * Reacts to the cover timeline. Picking a new index stores that thumbnail as the activity's
 * selection, shows its bitmap in coverImage and refreshes the preview if it is enabled, and scroll
 * state changes are mirrored into the activity's scrolling flag.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;

class FrameSelectedListener implements AutoLocateHorizontalView.OnItemSelectedListener {
    final TXUGCShortVideoTrimActivity activity;
    private int selectedPosition;

    FrameSelectedListener(TXUGCShortVideoTrimActivity tXUGCShortVideoTrimActivity) {
        this.activity = tXUGCShortVideoTrimActivity;
        // -1 matches no real index, so the first selection goes through.
        this.selectedPosition = -1;
    }

    @Override // com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView.OnItemSelectedListener
    public void onItemSelected(int i) {
        // Re-selecting the current index does nothing.
        if (this.selectedPosition == i) {
            return;
        }
        TXUGCShortVideoTrimActivity activity = this.activity;
        activity.selectedThumbnail = (VideoClipManager.Thumbnail) activity.thumbnailList.get(i);
        this.activity.coverImage.setImageBitmap(this.activity.selectedThumbnail.bitmap);
        this.selectedPosition = i;
        // A selection means scrolling has ended, so the flag is cleared before any preview update.
        this.activity.scrolling = false;
        if (this.activity.previewEnabled) {
            this.activity.updatePreview();
        }
    }

    @Override // com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView.OnItemSelectedListener
    public void onScrollingChanged(boolean z) {
        this.activity.scrolling = z;
    }
}
