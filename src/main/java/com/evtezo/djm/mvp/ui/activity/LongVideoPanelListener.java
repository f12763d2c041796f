/*
 * Reacts to the sliding panel in LongVideoDetailActivity. Slide progress is ignored. When the
 * panel settles collapsed, the activity's reply fragment is removed, and when it expands, the
 * fragment stays.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;

class LongVideoPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    final LongVideoDetailActivity activity;
    LongVideoPanelListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }
    @Override public void onPanelSlide(View panel, float slideOffset) {}

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            // no-op: keep fragment
        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            // Any other state, such as dragging, matches neither branch and changes nothing.
            activity.removeReplyFragment();
        }
    }
}
