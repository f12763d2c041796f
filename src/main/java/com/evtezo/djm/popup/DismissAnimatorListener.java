package com.evtezo.djm.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Removes the popup window once the hide animation has ended.
 */
class DismissAnimatorListener extends AnimatorListenerAdapter {
    final MainPostPopup popup;

    DismissAnimatorListener(MainPostPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs when the hide animation ends, cancelled ones included, so the window is removed
        // either way.
        popup.dismissWindow();
    }
}
