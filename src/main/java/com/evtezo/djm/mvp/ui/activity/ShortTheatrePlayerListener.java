/*
 * Shows or hides the flVideo container to follow the player's full-screen state; when leaving full
 * screen it also re-applies the status bar view through StatusBarUtils2 with ivStatus.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.video.LongPlayerView;

class ShortTheatrePlayerListener implements LongPlayerView.OnVideoListener {
    final ShortTheatreActivity activity;

    ShortTheatrePlayerListener(ShortTheatreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullScreenChanged(boolean full) {
        if (full) {
            activity.flVideo.setVisibility(View.VISIBLE);
        } else {
            activity.flVideo.setVisibility(View.GONE);
            StatusBarUtils2.applyStatusBarView(activity, activity.ivStatus);
        }
    }
}
