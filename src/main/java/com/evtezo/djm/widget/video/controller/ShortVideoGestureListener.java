/*
 * Gesture callbacks for a video controller. A confirmed single tap toggles the controls unless the
 * loading bar is showing. Double taps are left unhandled, and scrolls are consumed without any
 * action.
 */
package com.evtezo.djm.widget.video.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evtezo.player.controller.TCVodControllerBase;

class ShortVideoGestureListener extends GestureDetector.SimpleOnGestureListener {

    final TCVodControllerBase controller; // Owning controller (short video, or the live controllers)
    final View loadingBar;

    ShortVideoGestureListener(TCVodControllerBase controller, View loadingBar) {
        this.controller = controller;
        this.loadingBar = loadingBar;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        //在ACTION_DOWN时返回true，表示拦截所有事件，这样，才确保onScroll和onFling不受影响
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // While the loading view is on screen, the tap is reported as unhandled and the controls
        // stay as they are.
        if (loadingBar.isShown()) {
            return false;
        }
        controller.toggleControls();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        // Returning true reports the scroll as handled even though nothing is done with it.
        return true;
    }
}
