/*
 * Feeds each frame of the hide animation's float value into MainPostPopup.setWindowAlpha,
 * brightening the activity window back toward full opacity.
 */
package com.evtezo.djm.popup;

import android.animation.ValueAnimator;

class HideAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MainPostPopup popup;

    HideAnimUpdateListener(MainPostPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        popup.setWindowAlpha(value);
    }
}
