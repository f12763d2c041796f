/*
 * Drives BindPhoneDialog's get-code button during the resend wait. Each tick disables and greys
 * the button and shows the whole seconds left in the login_send format. On finish it re-enables
 * the button with the link color and the resend text, then calls the dialog's cancelCountDown.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.os.CountDownTimer;

import com.evtezo.djm.R;

class ResendCountdownTimer extends CountDownTimer {
    final BindPhoneDialog dialog;

    ResendCountdownTimer(BindPhoneDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.getCodeButton.setEnabled(true);
        dialog.getCodeButton.setTextColor(dialog.context.getResources().getColor(R.color.def_link_color));
        dialog.getCodeButton.setText(dialog.context.getString(R.string.login_re_code));
        dialog.cancelCountDown();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59,800 ms left shows 59.
        int time = (int) (millisUntilFinished / 1000);
        dialog.getCodeButton.setEnabled(false);
        dialog.getCodeButton.setTextColor(dialog.context.getResources().getColor(R.color.def_disable_color));
        dialog.getCodeButton.setText(String.format(dialog.context.getString(R.string.login_send), String.valueOf(time)));
    }
}
