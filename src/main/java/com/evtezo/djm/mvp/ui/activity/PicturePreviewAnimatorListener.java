/*
 * Animator listener for the picture-preview exit animation. It makes the content background
 * transparent when the animation starts and finishes the activity without a window transition when
 * it ends.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.animation.Animator;
import android.graphics.Color;

class PicturePreviewAnimatorListener implements Animator.AnimatorListener {
    final PicturePreviewActivity activity;

    PicturePreviewAnimatorListener(PicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animator animator) {
        activity.contentLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override public void onAnimationEnd(Animator animator) {
        activity.finish();
        // (0, 0) disables the window transition; it must follow finish to apply to this exit.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * On cancel the activity stays open.
     */
    @Override public void onAnimationCancel(Animator animator) {

    }

    @Override public void onAnimationRepeat(Animator animator) {

    }
}
