/*
 * Timer task that advances the music preview position by one step on each tick, moves the trim
 * view's marker there, and stops the preview once the position reaches the duration limit.
 */
package com.evtezo.djm.mvp.ui.activity;

import java.util.TimerTask;

class RecordProgressTask extends TimerTask {
    final RecordSmallVideoActivity activity;
    final int durationLimit;

    RecordProgressTask(RecordSmallVideoActivity activity, int durationLimit) {
        this.activity = activity;
        this.durationLimit = durationLimit;
    }

    @Override
    public void run() {
        // A tick does nothing while musicPausedByStop is set, so the position holds instead of
        // advancing.
        if (!activity.musicPausedByStop) {
            activity.musicScrollX += activity.progressStep;
            activity.musicTrimView.setPro(activity.musicScrollX);
            if (activity.musicScrollX >= durationLimit) {
                activity.stopMusicPreview();
            }
        }
    }
}
