/*
 * Applies each frame of the show animation's float value to MainPostPopup.setWindowAlpha, dimming
 * the activity window as the post sheet appears.
 */
package com.evtezo.djm.popup;

import android.animation.ValueAnimator;

class ShowAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MainPostPopup popup;

    ShowAnimUpdateListener(MainPostPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        popup.setWindowAlpha(value);
    }
}
