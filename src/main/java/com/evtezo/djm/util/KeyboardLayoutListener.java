/*
 * Passes each global layout pass of the view tree to SoftKeyboardHelper.checkKeyboardState,
 * keeping that helper reachable through the observer.
 */
package com.evtezo.djm.util;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftKeyboardHelper owner;

    KeyboardLayoutListener(SoftKeyboardHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.checkKeyboardState();
    }
}
