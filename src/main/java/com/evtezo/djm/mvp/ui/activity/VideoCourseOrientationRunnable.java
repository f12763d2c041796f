/*
 * Runnable that hands VideoCourseActivity's orientation back to the user's rotation preference and
 * marks the activity as landscape.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.pm.ActivityInfo;

class VideoCourseOrientationRunnable implements Runnable {
  final VideoCourseActivity activity;

  VideoCourseOrientationRunnable(VideoCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    activity.landscape = true;
  }
}
