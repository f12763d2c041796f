/*
 * Hands LongVideoDetailActivity's screen orientation back to the user's setting and turns
 * isAutoPlay on.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.pm.ActivityInfo;

class LongVideoOrientationRunnable implements Runnable {
  final LongVideoDetailActivity activity;

  LongVideoOrientationRunnable(LongVideoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // SCREEN_ORIENTATION_USER follows the user's rotation preference rather than a locked
    // orientation.
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    activity.isAutoPlay = true;
  }
}
