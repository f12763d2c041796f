/*
 * Ties the reprint switch to the original checkbox on the trim screen. It forces the switch off
 * while the original box is unchecked, and otherwise records the new checked state as
 * downloadDisabled.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.CompoundButton;

class TXUGCTrimCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final TXUGCVideoTrimActivity activity;

  TXUGCTrimCheckedListener(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The checkbox is read directly rather than from isChecked; while it is unchecked,
    // downloadDisabled is left unchanged.
    if (!activity.cbOriginal.isChecked()) {
      activity.switchReprinted.setChecked(false);
    } else {
      activity.downloadDisabled = isChecked;
    }
  }
}
