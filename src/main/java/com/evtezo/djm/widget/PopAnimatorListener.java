package com.evtezo.djm.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the popup has shrunk away, applies the new type and grows it back.
 */
class PopAnimatorListener extends AnimatorListenerAdapter {

    final ActivitiesPop pop;
    final int type;

    PopAnimatorListener(ActivitiesPop pop, int type) {
        this.pop = pop;
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The type is applied while the popup is shrunk, so the switch is not seen.
        pop.applyType(type);
        // The view's animator keeps its listener across animations. Without setListener(null), the
        // grow would end by calling this again and loop.
        pop.rootLayout.animate().scaleX(1).scaleY(1).setDuration(100).setListener(null).start();
    }
}
