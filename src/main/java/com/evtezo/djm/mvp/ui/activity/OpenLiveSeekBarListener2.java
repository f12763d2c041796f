/*
 * Seek-bar listener for the live-opening screen that sets the skin-redden level and reapplies the
 * pusher's beauty filter on every change.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.SeekBar;

class OpenLiveSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    final OpenLiveActivity activity;

    OpenLiveSeekBarListener2(OpenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Any progress change turns beauty on; this listener never turns it off.
        if (!activity.beautyEnabled) {
            activity.beautyEnabled = true;
        }

        // Integer division, e.g. progress 57 gives level 5 and 9 gives 0.
        activity.skinReddenLevel = progress / 10;
        // The other filter arguments are the activity's stored values, so only redden changes
        // here.
        activity.livePusher.setBeautyFilter(activity.beautyMode, activity.beautyLevelDefault, activity.skinWhitenLevel, activity.skinReddenLevel);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
