package com.evtezo.djm.mvp.ui.activity;

/**
 * Delayed runnable that hides the share loading of the long video publish screen.
 */
class HideLoadingRunnable implements Runnable {
  final TXUGCVideoTrimShareListener shareListener;

  HideLoadingRunnable(TXUGCVideoTrimShareListener shareListener) {
    this.shareListener = shareListener;
  }

  @Override
  public void run() {
    // The activity is read from the listener at run time, not when the runnable is made.
    shareListener.activity.hideLoading();
  }
}
