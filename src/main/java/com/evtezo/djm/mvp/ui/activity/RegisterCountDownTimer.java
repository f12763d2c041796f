/*
 * Runs a countdown on RegisterActivity's mRequestCode view: each tick keeps it disabled and shows
 * the seconds left, and finishing re-enables it with the login_re_code text.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class RegisterCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;

    RegisterCountDownTimer(RegisterActivity registerActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = registerActivity;
    }

    @Override
    public void onFinish() {
        // Restores the link colour and label, then has the activity cancel its countdown.
        this.activity.mRequestCode.setEnabled(true);
        this.activity.mRequestCode.setTextColor(this.activity.getResources().getColor(R.color.def_link_color));
        this.activity.mRequestCode.setText(this.activity.getString(R.string.login_re_code));
        this.activity.cancelCountDown();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59800 ms left shows 59.
        int sec = (int) (millisUntilFinished / 1000);
        this.activity.mRequestCode.setEnabled(false);
        this.activity.mRequestCode.setTextColor(this.activity.getResources().getColor(R.color.def_disable_color));
        this.activity.mRequestCode.setText(String.format(this.activity.getString(R.string.login_send), String.valueOf(sec)));
    }
}
