/*
 * Switches ShortTheatreActivity back to user-controlled screen orientation and only afterwards
 * sets its isActive flag.
 */
package com.evtezo.djm.mvp.ui.activity;

class ShortTheatreOrientationRunnable implements Runnable {
    final ShortTheatreActivity activity;

    ShortTheatreOrientationRunnable(ShortTheatreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 2 = ActivityInfo.SCREEN_ORIENTATION_USER
        activity.setRequestedOrientation(2);
        activity.isActive = true;
    }
}
