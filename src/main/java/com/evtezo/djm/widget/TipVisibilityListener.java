/*
 * Animator listener that shows the header's tipView when the animation starts, and hides it and
 * clears its text when the animation ends. Both callbacks do nothing while tipView is null.
 */
package com.evtezo.djm.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class TipVisibilityListener extends AnimatorListenerAdapter {
    final RefreshFrameTipHeader header;

    TipVisibilityListener(RefreshFrameTipHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);

        if (header.tipView != null) {
            header.tipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        // Clearing the text as well as hiding the view means the next showing starts empty.
        if (header.tipView != null) {
            header.tipView.setVisibility(View.GONE);
            header.tipView.setText("");
        }
    }
}
