/*
 * When checked, it clears the activity's cbOriginal box and also turns off the reprinted switch if
 * it is on. In every case it copies the new checked state into the activity's isReprinted flag.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.CompoundButton;

class TXUGCVideoTrimOriginalListener implements CompoundButton.OnCheckedChangeListener {
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimOriginalListener(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.cbOriginal.setChecked(false);
      if (activity.switchReprinted.isChecked()) {
        activity.switchReprinted.setChecked(false);
      }
    }
    activity.isReprinted = isChecked;
  }
}
