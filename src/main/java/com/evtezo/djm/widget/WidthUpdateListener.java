/*
 * Animator update listener that, on each animation frame, posts a ValueAnimatorWidthTask carrying
 * the animator to a new WeakHandler; the task then applies the current animated value as the tip
 * view's width.
 */
package com.evtezo.djm.widget;

import android.animation.ValueAnimator;

import com.jess.arms.utils.WeakHandler;

class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RefreshFrameTipHeader header;

    WidthUpdateListener(RefreshFrameTipHeader header){
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        WeakHandler handler = new WeakHandler();
        handler.post(new ValueAnimatorWidthTask(this, animation));
    }
}
