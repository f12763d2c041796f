/*
 * Runs the large ad's countdown. Each tick stores the whole seconds left on the ad info and
 * switches the skip label once the count reaches skipThreshold. The tick also sets the
 * controller's adLoaded flag and shows the number. When time runs out, the controller hides the
 * ad.
 */
package com.evtezo.djm.widget.video.controller;

import android.os.CountDownTimer;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.player.VideoInfo;

/**
 * Countdown timer of the large version of the ad
 */
class LargeAdCountdownTimer extends CountDownTimer {
    final DjmVideoAdControllerLarge controller; // Owning controller
    final VideoInfo adInfo; // Ad information

    LargeAdCountdownTimer(DjmVideoAdControllerLarge controller, long millisInFuture, long countDownInterval, VideoInfo adInfo) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
        this.adInfo = adInfo;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as 4, and with a skipThreshold of 5
        // that tick sets adLoaded to true.
        int secondsUntilFinished = (int) (millisUntilFinished / 1000);
        adInfo.remainingSeconds = secondsUntilFinished;
        if (controller.skipUnitText.getVisibility() == View.VISIBLE && secondsUntilFinished <= adInfo.skipThreshold) {
            String unit = controller.skipUnitText.getText().toString();
            String skipSign = controller.getContext().getString(R.string.ad_skip_unit);
            // The text is compared first so the label is rewritten only when it differs, not on
            // every tick.
            if (!unit.equals(skipSign)) {
                controller.skipUnitText.setText(skipSign);
            }
        }
        if (secondsUntilFinished <= adInfo.skipThreshold) {
            controller.adLoaded = true;
        } else {
            controller.adLoaded = false;
        }
        if (controller.skipUnitText.getVisibility() == View.VISIBLE && controller.skipNumText != null) {
            controller.skipNumText.setText(String.valueOf(secondsUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        controller.hideAd();
    }
}
