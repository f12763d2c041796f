/*
 * Drives BindBankCardActivity's code-request button during a countdown. Each tick disables the
 * button, greys it and shows the seconds left. The finish re-enables it in the link colour, with
 * text chosen by the activity's step.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class BindBankCardCountDownTimer extends CountDownTimer {
  final BindBankCardActivity activity;

  BindBankCardCountDownTimer(BindBankCardActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.mTvGetCode.setEnabled(true);
    activity.mTvGetCode.setTextColor(activity.getResources().getColor(R.color.def_link_color));
    // step 1 uses find_pw_smscode_send; any other step uses login_re_code.
    activity.mTvGetCode.setText(activity.getString(activity.step == 1 ? R.string.find_pw_smscode_send : R.string.login_re_code));
    // Runs after the button is restored, so the activity's own cleanup sees it already enabled.
    activity.cancelCountDown();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 59,999 ms left shows as 59 seconds.
    int time = (int) (millisUntilFinished / 1000);
    activity.mTvGetCode.setEnabled(false);
    activity.mTvGetCode.setTextColor(activity.getResources().getColor(R.color.def_disable_color));
    activity.mTvGetCode.setText(String.format(activity.getString(R.string.login_send), String.valueOf(time)));
  }
}
