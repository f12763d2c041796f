/*
 * Links the music strip's scrolling to TXUGCShortVideoTrimActivity: while it scrolls, the offset
 * goes to trimStartTemp and the start-time text updates, and when it stops the offset is committed
 * and music replays from there.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.HorizontalScrollView;

import com.evtezo.djm.widget.music.MusicHorizontalScrollView;

class TrimScrollListener implements MusicHorizontalScrollView.ScrollListener {
    final TXUGCShortVideoTrimActivity activity;

    TrimScrollListener(TXUGCShortVideoTrimActivity tXUGCShortVideoTrimActivity) {
        this.activity = tXUGCShortVideoTrimActivity;
    }

    @Override
    public void onScrollStopped() {
        // Uses the last offset from onScrollChanged; pixelToMusicTime converts pixels into the
        // start time passed to playback.
        this.activity.musicScrollOffset = this.activity.trimStartTemp;
        this.activity.pendingMusicStart = this.activity.pixelToMusicTime(this.activity.musicScrollOffset);
        this.activity.startMusicPlayback(this.activity.pendingMusicStart);
    }

    @Override
    public void onScrollChanged(HorizontalScrollView horizontalScrollView, int i, int i2, int i3, int i4) {
        this.activity.trimStartTemp = i;
        this.activity.updateStartTimeText(this.activity.pixelToMusicTime(i));
    }
}
