/*
 * Seek bar listener that stores each progress value in the activity's originalVolumeValue and then
 * calls updateVolumes. Changes from the user and from code are handled alike, and touch start and
 * stop do nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.SeekBar;

class RecordSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    final RecordSmallVideoEditActivity activity;

    RecordSpeedSeekListener(RecordSmallVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.originalVolumeValue = progress;
        activity.updateVolumes();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
