package com.evtezo.djm.widget.video.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Live player gestures: a single tap shows or hides the controls (not while loading); a live
 * stream can't be sought, so scrolls are taken and ignored.
 */
class LiveLargeGestureListener extends GestureDetector.SimpleOnGestureListener {

    final LiveVideoControllerLarge controller;

    LiveLargeGestureListener(LiveVideoControllerLarge controller) {
        this.controller = controller;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (controller.loadingBar.isShown()) {
            return false;
        }
        controller.toggleControls();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        return true;
    }
}
