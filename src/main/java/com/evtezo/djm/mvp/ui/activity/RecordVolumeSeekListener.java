/*
 * Seek bar listener that stores each progress value in the activity's musicVolumeValue and
 * recomputes playback through updateVolumes. It reacts whether or not the change came from the
 * user, and ignores tracking start and stop.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.SeekBar;

class RecordVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final RecordSmallVideoEditActivity activity;

    RecordVolumeSeekListener(RecordSmallVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.musicVolumeValue = progress;
        activity.updateVolumes();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
