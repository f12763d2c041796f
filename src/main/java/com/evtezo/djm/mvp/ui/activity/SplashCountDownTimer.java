/*
 * Countdown for SplashActivity: each tick shows the skip label with the seconds left, and
 * finishing moves on to the next screen and drops the activity's timer reference.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.evtezo.djm.R;

class SplashCountDownTimer extends CountDownTimer {
  final SplashActivity activity;

  SplashCountDownTimer(SplashActivity activity, long total, long interval) {
    super(total, interval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.jumpToNext();
    // Nulling the reference makes SplashImageRequestListener's null check skip starting a timer
    // that has already run out.
    activity.countDownTimer = null;
  }

  @Override
  public void onTick(long time) {
    activity.rtvCountdown.setVisibility(View.VISIBLE);
    // time / 1000 + 1 rounds remaining milliseconds up, e.g. 2500 ms shows 3 and 400 ms shows 1.
    activity.rtvCountdown.setText(activity.getString(R.string.skip, time / 1000 + 1));
  }
}
