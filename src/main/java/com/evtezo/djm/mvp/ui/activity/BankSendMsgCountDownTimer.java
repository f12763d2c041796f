/*
 * Drives the get-code button of BankSendMsgActivity during a countdown: each tick keeps mTvGetCode
 * disabled in the disabled color and fills the remaining seconds into the login_send format. When
 * the countdown ends, it re-enables the button with the link color and resend text and calls the
 * activity's cancelCountDown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class BankSendMsgCountDownTimer extends CountDownTimer {
  final BankSendMsgActivity activity;

  BankSendMsgCountDownTimer(BankSendMsgActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.mTvGetCode.setEnabled(true);
    activity.mTvGetCode.setTextColor(activity.getResources().getColor(R.color.def_link_color));
    activity.mTvGetCode.setText(activity.getString(R.string.login_re_code));
    activity.cancelCountDown();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 59,999 ms left shows as 59.
    int ms = (int) (millisUntilFinished / 1000);
    activity.mTvGetCode.setEnabled(false);
    activity.mTvGetCode.setTextColor(activity.getResources().getColor(R.color.def_disable_color));
    activity.mTvGetCode.setText(String.format(activity.getString(R.string.login_send), String.valueOf(ms)));
  }
}
