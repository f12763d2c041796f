/*
 * Drives the send-code button countdown on RedPacketWithdrawlActivity. Each tick disables the
 * button and shows the remaining seconds. On finish, the button is re-enabled with resend text and
 * the activity cancels the countdown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class RedPacketCountDownTimer extends CountDownTimer {
  final RedPacketWithdrawlActivity activity;

  RedPacketCountDownTimer(RedPacketWithdrawlActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.tv_send_code.setEnabled(true);
    activity.tv_send_code.setTextColor(activity.getResources().getColor(R.color.def_link_color));
    activity.tv_send_code.setText(activity.getString(R.string.login_re_code));
    activity.cancelCountDown();
  }

  @Override
  public void onTick(long i) {
    // Integer division truncates, so 59500 ms left shows 59.
    int time = (int) (i / 1000);
    activity.tv_send_code.setEnabled(false);
    activity.tv_send_code.setTextColor(activity.getResources().getColor(R.color.def_disable_color));
    activity.tv_send_code.setText(String.format(activity.getString(R.string.login_send), String.valueOf(time)));
  }
}
