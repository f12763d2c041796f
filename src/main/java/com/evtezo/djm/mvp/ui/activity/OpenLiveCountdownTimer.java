/*
 * Drives a countdown image for OpenLiveActivity: each tick sets the image level to the whole
 * seconds left, and finishing hides the image.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

class OpenLiveCountdownTimer extends CountDownTimer {
    final OpenLiveActivity activity;

    OpenLiveCountdownTimer(OpenLiveActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 2999 ms left gives level 2.
        int second = (int) (millisUntilFinished / 1000);
        if (activity.mIvCountdown != null) {
            activity.mIvCountdown.setImageLevel(second);
        }
    }

    @Override
    public void onFinish() {
        if (activity.mIvCountdown != null) {
            activity.mIvCountdown.setVisibility(View.GONE);
        }
    }
}
