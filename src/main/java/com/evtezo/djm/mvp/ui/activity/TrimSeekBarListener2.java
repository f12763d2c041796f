package com.evtezo.djm.mvp.ui.activity;

import android.widget.SeekBar;

/**
 * Links the music seek bar to TXUGCShortVideoTrimActivity: each progress change stores musicVolume
 * and reapplies volumes immediately.
 */
class TrimSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
  final TXUGCShortVideoTrimActivity activity;

  TrimSeekBarListener2(TXUGCShortVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is ignored, so progress set from code changes the volume too.
    activity.musicVolume = progress;
    activity.updateVolume();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
