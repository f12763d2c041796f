/*
 * Click listener that holds a LongVideoDetailActivity reference; its onClick takes no action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class LongVideoDetailClickListener implements View.OnClickListener {
  final LongVideoDetailActivity activity;

  LongVideoDetailClickListener(LongVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
  }
}
