/*
 * Drives the resend-code button during a countdown. Each tick disables it, greys it and shows the
 * seconds left. On finish it re-enables it with the link color and resend text, then asks the
 * activity to cancel the countdown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class BindWechatCardCountDownTimer extends CountDownTimer {
  final BindWechatCardActivity activity;

  BindWechatCardCountDownTimer(BindWechatCardActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 59,900 ms left shows as 59.
    int time = (int) (millisUntilFinished / 1000);
    // Once the view is gone these updates are skipped, and so is cancelCountDown in onFinish.
    if (activity.rtv_card_code != null) {
      activity.rtv_card_code.setEnabled(false);
      activity.rtv_card_code.setTextColor(activity.getResources().getColor(R.color.def_disable_color));
      activity.rtv_card_code.setText(String.format(activity.getString(R.string.wechat_send), String.valueOf(time)));
    }
  }

  @Override
  public void onFinish() {
    if (activity.rtv_card_code != null) {
      activity.rtv_card_code.setEnabled(true);
      activity.rtv_card_code.setTextColor(activity.getResources().getColor(R.color.def_link_color));
      activity.rtv_card_code.setText(activity.getString(R.string.login_re_code));
      activity.cancelCountDown();
    }
  }
}
