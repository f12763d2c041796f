/*
 * Hides the trim activity's loading indicator, which it reaches through the share listener's
 * activity field, when TXUGCShareListener.onStart posts it.
 */
package com.evtezo.djm.mvp.ui.activity;

class HideShareLoadingRunnable implements Runnable {
  final TXUGCShareListener shareListener;

  HideShareLoadingRunnable(TXUGCShareListener shareListener) {
    this.shareListener = shareListener;
  }

  @Override
  public void run() {
    shareListener.activity.hideLoading();
  }
}
