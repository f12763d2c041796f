/*
 * Countdown for the login screen's get-code button. Each tick disables the button and shows the
 * remaining seconds, and when time runs out it re-enables the button with a resend label and tells
 * the activity to cancel the countdown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class LoginCountdownTimer extends CountDownTimer {
    final LoginActivity activity;

    LoginCountdownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override public void onFinish() {
        activity.mLoginGetCode.setEnabled(true);
        activity.mLoginGetCode.setTextColor(activity.getResources().getColor(R.color.def_link_color1));
        activity.mLoginGetCode.setText(activity.getString(R.string.login_re_code));
        // cancelCountdown runs after the button is restored, so the activity is told only once the
        // UI is back to its clickable state.
        activity.cancelCountdown();
    }

    @Override public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59,850 ms left gives 59 seconds, inserted into the
        // login_send format string.
        int seconds = (int) (millisUntilFinished / 1000);
        // Disabling on every tick keeps the button locked even if something re-enabled it
        // mid-count.
        activity.mLoginGetCode.setEnabled(false);
        activity.mLoginGetCode.setTextColor(activity.getResources().getColor(R.color.main_search_text_color));
        activity.mLoginGetCode.setText(String.format(activity.getString(R.string.login_send), String.valueOf(seconds)));
    }
}
