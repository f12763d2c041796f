/*
 * Runs the countdown on the SMS-code button. On each tick the button stays disabled in a muted
 * colour and shows the seconds left. On finish the button is enabled again with a resend label,
 * and the activity is told to cancel its countdown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class FindPWDCountDownTimer extends CountDownTimer {
    final FindPWDActivity activity;

    FindPWDCountDownTimer(FindPWDActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,800 ms left shows as 59.
        int seconds = (int) (millisUntilFinished / 1000);
        activity.btnSmscode.setEnabled(false);
        activity.btnSmscode.setTextColor(
            activity.getResources().getColor(R.color.main_search_text_color));
        activity.btnSmscode.setText(
            String.format(activity.getString(R.string.login_send), String.valueOf(seconds)));
    }

    @Override
    public void onFinish() {
        activity.btnSmscode.setEnabled(true);
        activity.btnSmscode.setTextColor(
            activity.getResources().getColor(R.color.def_link_color1));
        activity.btnSmscode.setText(activity.getString(R.string.login_re_code));
        // Called only after the button is restored, so the activity gets control back with the
        // button already usable.
        activity.cancelCountdown();
    }
}
