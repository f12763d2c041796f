package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Unlocks user rotation on the course screen once the device turns more than 80 degrees from its
 * first reading, after the screen has allowed it.
 */
class VideoCourseOrientationListener extends OrientationEventListener {
    final VideoCourseActivity activity;

    VideoCourseOrientationListener(VideoCourseActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int rotation) {
        // -1: the device lies flat and has no orientation.
        if (rotation == -1) {
            return;
        }
        // -2: no first reading recorded yet.
        if (activity.orientationState == -2) {
            activity.orientationState = rotation;
        }
        // Distance around the circle: readings of 350 and 10 differ by 20, not 340.
        int abs = Math.abs(activity.orientationState - rotation);
        if ((abs > 180 ? 360 - abs : abs) > 80 && activity.landscape) {
            // Applies only while landscape is set. The listener then disables itself, so the
            // unlock happens once.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            disable();
        }
    }
}
