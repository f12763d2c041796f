package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the editor's title text in step with the title field; publishing and sharing read it.
 */
class RecordTitleWatcher implements TextWatcher {
  final RecordSmallVideoEditActivity activity;

  RecordTitleWatcher(RecordSmallVideoEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Every edit overwrites the stored title with the whole text, so a cleared field leaves an
    // empty string rather than null.
    activity.videoTitleText = s.toString();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
