package com.evtezo.djm.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;

/**
 * Ends the entry animation of the picture preview on its final state: an opaque black background
 * behind the photo, whatever fraction the last update frame reached.
 */
class EnterAnimationEndListener extends AnimatorListenerAdapter {
    final PicturePreviewActivity activity;

    EnterAnimationEndListener(PicturePreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Animator calls onAnimationEnd after a cancel as well, so the background ends black either
     * way.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        activity.contentLayout.setBackgroundColor(Color.BLACK);
    }
}
