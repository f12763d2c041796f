/*
 * When run, hides ShortTheatreActivity's fl_reply view by setting it to GONE, which also takes it
 * out of layout.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class HideReplyRunnable2 implements Runnable {
  final ShortTheatreActivity activity;

  HideReplyRunnable2(ShortTheatreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.fl_reply.setVisibility(View.GONE);
  }
}
