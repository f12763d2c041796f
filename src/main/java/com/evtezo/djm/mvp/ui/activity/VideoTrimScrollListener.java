/*
 * Turns timeline scroll positions into a time offset for short videos and asks the activity to
 * refresh the selection. Repeated positions are skipped, and so are scrolls during the first
 * layout.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.widget.videotimeline.AutoHorizontalView;

class VideoTrimScrollListener implements AutoHorizontalView.ScrollListener {
	final VideoTrimActivity activity;
	
	/**
	 * The last handled position; it starts at 0, so a first report of 0 is skipped.
	 */
	private int lastPosition;

    VideoTrimScrollListener(VideoTrimActivity activity) {
        this.activity = activity;
        lastPosition = 0;
    }

    @Override
    public void onScroll(int position) {
        if (lastPosition != position) {
            // During the first layout lastPosition is not updated, so the same position is handled
            // again after layout.
            if (!activity.isFirstLayout) {
            	lastPosition = position;

                if (activity.videoType.equals("short")) {
					// Offset = position × duration per thumb; with duration 10000, 10 thumbs and
					// position 3 this gives 3000. The float cast keeps the fraction until the
					// final int cast.
					activity.scrollOffset = (int) (position * ((float) activity.duration / activity.thumbCount));
                    // A negative position would give a negative offset, so it is clamped to 0.
                    if (activity.scrollOffset < 0) {
						activity.scrollOffset = 0;
                    }

					activity.refreshSelection();
                }
            }
        }
    }
}
