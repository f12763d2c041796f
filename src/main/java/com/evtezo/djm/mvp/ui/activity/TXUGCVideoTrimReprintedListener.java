/*
 * When checked, it clears cbReprinted. Whether checked or not, the new state is copied into the
 * activity's isOriginal flag.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.CompoundButton;

class TXUGCVideoTrimReprintedListener implements CompoundButton.OnCheckedChangeListener {
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimReprintedListener(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.cbReprinted.setChecked(false);
    }
    activity.isOriginal = isChecked;
  }
}
