/*
 * Animator listener that copies the header's tipText into its tipView when the animation ends, so
 * the text changes only after the animation; its start callback adds nothing to the default.
 */
package com.evtezo.djm.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TipTextAnimatorListener extends AnimatorListenerAdapter {
    final RefreshFrameTipHeader header;

    TipTextAnimatorListener(RefreshFrameTipHeader header){
        this.header = header;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);

        header.tipView.setText(header.tipText);
    }
}
