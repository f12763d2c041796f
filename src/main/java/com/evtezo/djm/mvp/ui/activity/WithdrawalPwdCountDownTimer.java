/*
 * Drives the get-code button of SetWithdrawalPwdActivity: each tick disables it and shows the
 * remaining seconds, and finishing re-enables it with retry text in the link color.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class WithdrawalPwdCountDownTimer extends CountDownTimer {
  final SetWithdrawalPwdActivity activity;

  WithdrawalPwdCountDownTimer(SetWithdrawalPwdActivity setWithdrawalPwdActivity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    activity = setWithdrawalPwdActivity;
  }

  @Override
  public void onFinish() {
    this.activity.mTvGetCode.setEnabled(true);
    this.activity.mTvGetCode.setTextColor(
        this.activity.getResources().getColor(R.color.def_link_color));
    this.activity.mTvGetCode.setText(this.activity.getString(R.string.login_re_code));
    // Hands control back to the activity's cancelCountdown once the button has been reset.
    this.activity.cancelCountdown();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 59400 ms left gives 59.
    int mLastSeconds = (int) (millisUntilFinished / 1000);
    this.activity.mTvGetCode.setEnabled(false);
    this.activity.mTvGetCode.setTextColor(
        this.activity.getResources().getColor(R.color.def_disable_color));
    this.activity.mTvGetCode.setText(
        String.format(this.activity.getString(R.string.login_send), String.valueOf(mLastSeconds)));
  }
}
