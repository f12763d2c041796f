/*
 * Closes RecordSmallVideoActivity on any click by calling its exitActivity, with no debouncing of
 * repeated taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class RecordSmallVideoClickListener implements View.OnClickListener {
  final RecordSmallVideoActivity activity;

  RecordSmallVideoClickListener(RecordSmallVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.exitActivity();
  }
}
