/*
 * Hands orientation control on the short-theatre screen back to the user setting once the device
 * turns more than 80 degrees from its reference reading while the activity is active, then stops
 * listening.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.view.OrientationEventListener;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.LogUtils;

class OrientationChangeListener extends OrientationEventListener {
    final ShortTheatreActivity activity;

    OrientationChangeListener(ShortTheatreActivity shortTheatreActivity, Context context) {
        super(context);
        this.activity = shortTheatreActivity;
    }

    @Override // android.view.OrientationEventListener
    public void onOrientationChanged(int i) {
        LogUtils.warnInfo(((BaseActivity) this.activity).TAG, "onOrientationChanged: " + i);
        // -1 is the listener's unknown-orientation value, reported when the device lies flat.
        if (i == -1) {
            return;
        }
        // -2 means no reference orientation has been recorded yet
        if (this.activity.orientationState == -2) {
            this.activity.orientationState = i;
        }
        // The difference wraps around the circle: reference 350 and reading 20 give 330, taken as
        // 30, so nothing happens, while reference 0 and reading 90 give 90, which switches.
        int abs = Math.abs(this.activity.orientationState - i);
        if ((abs > 180 ? 360 - abs : abs) > 80 && this.activity.isActive) {
            // 2 is SCREEN_ORIENTATION_USER, and disable() makes this a one-shot until the listener
            // is enabled again.
            this.activity.setRequestedOrientation(2);
            disable();
        }
    }
}
