/*
 * Drives the SMS code button of ChangePwdActivity while a countdown runs. Each tick disables the
 * button, greys it and shows the remaining seconds. Finishing re-enables it, restores the link
 * colour and the resend text, and calls the activity's cancelCountDown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class PwdCountDownTimer extends CountDownTimer {
    final ChangePwdActivity activity;

    PwdCountDownTimer(ChangePwdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btnSmscode.setEnabled(true);
        activity.btnSmscode.setTextColor(activity.getResources().getColor(R.color.def_link_color));
        activity.btnSmscode.setText(activity.getString(R.string.login_re_code));
        activity.cancelCountDown();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows 59.
        int seconds = (int) (millisUntilFinished / 1000);
        activity.btnSmscode.setEnabled(false);
        activity.btnSmscode.setTextColor(activity.getResources().getColor(R.color.def_disable_color));
        activity.btnSmscode.setText(String.format(activity.getString(R.string.login_send), String.valueOf(seconds)));
    }
}
