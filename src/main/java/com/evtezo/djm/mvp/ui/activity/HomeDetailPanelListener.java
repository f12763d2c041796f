package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;

/**
 * Takes the reply panel of the detail screen down once the sliding panel settles collapsed.
 */
class HomeDetailPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    final HomeDetailActivity activity;

    HomeDetailPanelListener(HomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Only COLLAPSED removes the reply fragment; other states keep it.
        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            activity.removeReplyFragment();
        }
    }
}
