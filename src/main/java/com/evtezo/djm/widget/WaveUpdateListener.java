/*
 * On each animation frame, copies the animator's current value into the wave view's waveOffset and
 * calls postInvalidate so the view redraws with the new offset. The animator must produce Integer
 * values, because any other type fails the cast and throws a ClassCastException.
 */
package com.evtezo.djm.widget;

import android.animation.ValueAnimator;

class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WaveProgressView waveView;

    WaveUpdateListener(WaveProgressView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        waveView.waveOffset = (Integer) animation.getAnimatedValue();
        waveView.postInvalidate();
    }
}
