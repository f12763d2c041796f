package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TrimTitleWatcher implements TextWatcher {
  final TXUGCVideoTrimActivity activity;

  TrimTitleWatcher(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Counts untrimmed characters, so spaces count toward the limit. For example, 25 characters
    // against a limit of 20 shows "25/20" and sets the flag.
    int length = s.toString().length();
    activity.tv_title_length.setText(length + "/" + activity.maxTitleLength);
    // Over the limit only sets the flag; the send button refuses it.
    activity.titleTooLong = length > activity.maxTitleLength;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
