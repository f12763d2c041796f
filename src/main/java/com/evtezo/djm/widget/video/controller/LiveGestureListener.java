package com.evtezo.djm.widget.video.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evtezo.player.controller.TCVodControllerBase;

/**
 * Live player gestures: a single tap shows or hides the controls (not while loading); a live
 * stream can't be sought, so scrolls are taken and ignored.
 */
class LiveGestureListener extends GestureDetector.SimpleOnGestureListener {

    final TCVodControllerBase controller;
    final View loadingBar;

    LiveGestureListener(TCVodControllerBase controller, View loadingBar) {
        this.controller = controller;
        this.loadingBar = loadingBar;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (loadingBar.isShown()) {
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
