/*
 * Collapses the detail screen's app bar and then opens the comment input with a hint string, as a
 * task that can be posted to run later.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;

class HomeDetailExpandRunnable implements Runnable {
  final HomeDetailActivity activity;

  HomeDetailExpandRunnable(HomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Does nothing when appbar is null, so neither the collapse nor the input runs.
    if (activity.appbar != null) {
      activity.appbar.setExpanded(false);
      activity.showInputWithHint(activity.getString(R.string.detail_input_comment_hint1));
    }
  }
}
