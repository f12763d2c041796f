/*
 * Keeps a length counter and an over-limit flag on the video trim activity in step with the
 * description field, refreshing both after every edit.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class DescWatcher implements TextWatcher {
  final TXUGCVideoTrimActivity activity;

  DescWatcher(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    int length = s.toString().length();
    activity.tv_desc_length.setText(length + "/" + activity.maxDescLength);
    // The check is strict: with a limit of 20, 20 characters show 20/20 and leave the flag false,
    // while 21 show 21/20 and set it.
    activity.descTooLong = length > activity.maxDescLength;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
