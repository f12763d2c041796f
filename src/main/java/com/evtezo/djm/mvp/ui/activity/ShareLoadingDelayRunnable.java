package com.evtezo.djm.mvp.ui.activity;

/**
 * Delayed runnable that hides the share loading of the short video editor.
 */
class ShareLoadingDelayRunnable implements Runnable {
  final RecordVideoShareListener shareListener;

  ShareLoadingDelayRunnable(RecordVideoShareListener shareListener) {
    this.shareListener = shareListener;
  }

  @Override
  public void run() {
    shareListener.activity.hideLoading();
  }
}
