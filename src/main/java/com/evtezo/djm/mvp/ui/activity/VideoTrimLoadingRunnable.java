/*
 * Runnable that sets VideoTrimActivity's loading dialog message to the record_loading string and
 * shows the dialog each time it runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;

class VideoTrimLoadingRunnable implements Runnable {
  final VideoTrimActivity activity;

  VideoTrimLoadingRunnable(VideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.loadingDialog
            .setMessage(activity.getString(R.string.record_loading))
            .show();
  }
}
