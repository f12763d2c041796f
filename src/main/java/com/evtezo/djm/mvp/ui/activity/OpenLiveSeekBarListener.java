/*
 * Applies the seek bar's position as the skin-whitening level of the live pusher's beauty filter,
 * turning beauty on at the first change.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.widget.SeekBar;

class OpenLiveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final OpenLiveActivity activity;

    OpenLiveSeekBarListener(OpenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!activity.beautyEnabled) {
            activity.beautyEnabled = true;
        }
        // Integer division maps progress to tenths, so progress 57 gives level 5. The other three
        // filter values are passed through unchanged from the activity.
        activity.skinWhitenLevel = progress / 10;
        activity.livePusher.setBeautyFilter(activity.beautyMode, activity.beautyLevelDefault, activity.skinWhitenLevel, activity.skinReddenLevel);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
