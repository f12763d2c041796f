/*
 * Runs a countdown for BankCardFinishActivity. Each tick relabels its close button with the
 * confirm text and the seconds left, and on finish it cancels the activity's countdown and closes
 * the activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class BankCardFinishCountDownTimer extends CountDownTimer {
  final BankCardFinishActivity activity;

  BankCardFinishCountDownTimer(BankCardFinishActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.cancelCountDown();
    this.activity.finish();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    int seconds = (int)(millisUntilFinished / 1000L);
    // Integer division truncates, so 2500 ms left gives 2 and the label shows (3); adding one
    // keeps it from showing (0) during the last second.
    this.activity.mRtvClose.setText("" + this.activity.getString(R.string.action_sure) + " (" + (seconds + 1) + ")");
  }
}
