/*
 * Ties the music strip's horizontal scroll to trimming in RecordSmallVideoActivity. While it
 * scrolls, the pixel offset is stored and the time label updated. When it stops, that stored
 * offset becomes the trim start and the music plays from there.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.HorizontalScrollView;

import com.evtezo.djm.widget.music.MusicHorizontalScrollView;

class RecordScrollListener implements MusicHorizontalScrollView.ScrollListener {
    final RecordSmallVideoActivity activity;
    RecordScrollListener(RecordSmallVideoActivity activity) { this.activity = activity; }
    @Override public void onScrollChanged(HorizontalScrollView sv, int l, int t, int oldL, int oldT) { activity.musicEndTime = l; activity.updateTrimTimeText(activity.pixelToTime(l)); }
    @Override public void onScrollStopped() { activity.musicScrollX = activity.musicEndTime; activity.trimPosition = activity.pixelToTime(activity.musicScrollX); activity.playMusicFrom(activity.trimPosition); }
}
