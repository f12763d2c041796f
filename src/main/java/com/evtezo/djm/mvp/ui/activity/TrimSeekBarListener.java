package com.evtezo.djm.mvp.ui.activity;

import android.widget.SeekBar;

/**
 * Links the original-audio seek bar to TXUGCShortVideoTrimActivity: each progress change stores
 * originalVolume and reapplies volumes immediately.
 */
class TrimSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final TXUGCShortVideoTrimActivity activity;

  TrimSeekBarListener(TXUGCShortVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is ignored, so progress set from code changes the volume too.
    activity.originalVolume = progress;
    activity.updateVolume();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
