package com.evtezo.djm.widget;

import android.animation.ValueAnimator;

/**
 * Applies the animator's current value as tipView's width; setLayoutParams is called again so that
 * the change is laid out.
 */
class ValueAnimatorWidthTask implements Runnable {
    final WidthUpdateListener widget;
    final ValueAnimator animator;

    ValueAnimatorWidthTask(WidthUpdateListener widget, ValueAnimator animator){
        this.widget = widget;
        this.animator = animator;
    }

    @Override
    public void run() {
        widget.header.tipView.getLayoutParams().width = (int)animator.getAnimatedValue();
        widget.header.tipView.setLayoutParams(widget.header.tipView.getLayoutParams());
    }
}
