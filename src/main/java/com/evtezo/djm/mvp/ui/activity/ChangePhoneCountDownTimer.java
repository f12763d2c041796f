/*
 * Drives the resend-code label of ChangePhoneActivity. Each tick disables mTvGetCode and shows the
 * remaining seconds; finishing re-enables it and asks the activity to cancel its countdown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class ChangePhoneCountDownTimer extends CountDownTimer {
  final ChangePhoneActivity activity;

  /**
   * j is the total duration and j2 the tick interval, both in milliseconds, as CountDownTimer
   * expects.
   */
  ChangePhoneCountDownTimer(ChangePhoneActivity changePhoneActivity, long j, long j2) {
    super(j, j2);
    this.activity = changePhoneActivity;
  }

  @Override
  public void onTick(long j) {
    // The remaining milliseconds are floored to whole seconds; for example, 4500 ms left shows 4.
    int i = (int) (j / 1000);
    this.activity.mTvGetCode.setEnabled(false);
    this.activity.mTvGetCode.setTextColor(this.activity.getResources().getColor(R.color.def_disable_color));
    this.activity.mTvGetCode.setText(String.format(this.activity.getString(R.string.login_send), new Object[]{String.valueOf(i)}));
  }

  @Override
  public void onFinish() {
    this.activity.mTvGetCode.setEnabled(true);
    this.activity.mTvGetCode.setTextColor(this.activity.getResources().getColor(R.color.def_link_color));
    this.activity.mTvGetCode.setText(this.activity.getString(R.string.login_re_code));
    // The label is restored before the activity is asked to cancel its countdown.
    this.activity.cancelCountDown();
  }
}
