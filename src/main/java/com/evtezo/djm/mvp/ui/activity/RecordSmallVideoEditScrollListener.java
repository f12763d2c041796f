/*
 * Links the music strip's horizontal scroll to the trim start. While scrolling, it records the
 * pixel offset and refreshes the time label. When scrolling stops, it commits that offset,
 * converts it to milliseconds and restarts music playback from there.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.HorizontalScrollView;

import com.evtezo.djm.widget.music.MusicHorizontalScrollView;

class RecordSmallVideoEditScrollListener implements MusicHorizontalScrollView.ScrollListener {
	final RecordSmallVideoEditActivity activity;

	RecordSmallVideoEditScrollListener(RecordSmallVideoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollChanged(HorizontalScrollView hScrollView, int x, int y, int oldx, int oldy) {
		activity.trimStartPixel = x;
		activity.updateTrimTimeText(activity.pixelToMs(x));
	}

	@Override
	public void onScrollStopped() {
		// Only the stop event commits trimProgress and trimTargetStart, so during a drag the label
		// can run ahead of playback.
		activity.trimProgress = activity.trimStartPixel;
		activity.trimTargetStart = activity.pixelToMs(activity.trimProgress);
		activity.startMusicProgress(activity.trimTargetStart);
	}
}
