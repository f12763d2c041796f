/*
 * Runnable that hides the keyboard of HomeDetailActivity's input view, reading the view when it
 * runs and doing nothing if it is null by then.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.ui.view.DetailInputView;

class HomeDetailInputRunnable implements Runnable {
  final HomeDetailActivity activity;

  HomeDetailInputRunnable(HomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    DetailInputView inputView = activity.inputView;
    if (inputView != null) {
      inputView.hideKeyboard();
    }
  }
}
