/*
 * Timer tick that advances RecordSmallVideoEditActivity's trimProgress by scrollOffset, pushes the
 * value to musicTrimTimeline and cancels the playback timer once the limit is reached.
 */
package com.evtezo.djm.mvp.ui.activity;

import java.util.TimerTask;

class RecordProgressTask2 extends TimerTask {
    final RecordSmallVideoEditActivity activity;
    final int limit;

    RecordProgressTask2(RecordSmallVideoEditActivity activity, int limit) {
        this.activity = activity;
        this.limit = limit;
    }

    @Override
    public void run() {
        // Advance the progress each tick and stop once the limit is reached
        if (!activity.pausedByTrim) {
            // Ticks do nothing while pausedByTrim is set; starting at 0 with offset 10 and limit
            // 100, the tenth unpaused tick reaches 100 and cancels.
            activity.trimProgress += activity.scrollOffset;
            activity.musicTrimTimeline.setPro(activity.trimProgress);
            if (activity.trimProgress >= limit) {
                activity.cancelPlaybackTimer();
            }
        }
    }
}
