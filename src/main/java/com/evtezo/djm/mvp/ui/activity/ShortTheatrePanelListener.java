/*
 * Listens to the short-theatre sliding panel and, whenever it settles in COLLAPSED, hides the
 * activity's comment, reply and detail fragments, while slide progress is ignored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;

class ShortTheatrePanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    final ShortTheatreActivity activity;

    ShortTheatrePanelListener(ShortTheatreActivity shortTheatreActivity) {
        this.activity = shortTheatreActivity;
    }

    @Override // com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public void onPanelSlide(View view, float f) {
    }

    @Override // com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState2) {
        // Only the new state is checked, so any move into COLLAPSED triggers the hiding whatever
        // the previous state, and every other new state leaves the fragments as they are.
        if (panelState2 != SlidingUpPanelLayout.PanelState.EXPANDED && panelState2 == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            // The comment, reply and detail panels are taken down.
            this.activity.hideCommentFragment();
            this.activity.hideReplyFragment();
            this.activity.hideDetailFragment();
        }
    }
}
