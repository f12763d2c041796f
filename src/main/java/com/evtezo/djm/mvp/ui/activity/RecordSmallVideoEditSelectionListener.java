/*
 * Shows the bitmap of the cover item selected in the timeline as the chosen frame. Repeated
 * reports of the same position are skipped.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;

class RecordSmallVideoEditSelectionListener implements AutoLocateHorizontalView.OnItemSelectedListener {
    final RecordSmallVideoEditActivity activity;
    /**
     * Starts at -1, below any list index, so the first selection always updates the frame.
     */
    private int lastPosition = -1;

    RecordSmallVideoEditSelectionListener(RecordSmallVideoEditActivity recordSmallVideoEditActivity) {
        this.activity = recordSmallVideoEditActivity;
    }

    @Override
    public void onScrollingChanged(boolean z) {
    }

    @Override
    public void onItemSelected(int i) {
        if (this.lastPosition != i) {
            this.activity.selectedCover = (VideoClipManager.VideoClipItem) this.activity.coverItems.get(i);
            this.activity.selectFrameView.setImageBitmap(this.activity.selectedCover.bitmap);
            this.lastPosition = i;
        }
    }
}
