/*
 * Runnable that opens the soft keyboard for the long-video detail input view.
 */
package com.evtezo.djm.mvp.ui.activity;

class LongVideoDetailRunnable implements Runnable {
  final LongVideoDetailActivity activity;

  LongVideoDetailRunnable(LongVideoDetailActivity longVideoDetailActivity) {
    this.activity = longVideoDetailActivity;
  }

  @Override
  public void run() {
    this.activity.inputView.showKeyboard();
  }
}
