/*
 * Sliding-panel listener for ShortVideoActivity that ignores slide offsets and reacts only to the
 * panel's new state.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;

class ShortVideoPanelListener2 implements SlidingUpPanelLayout.PanelSlideListener {
  final ShortVideoActivity activity;

  @Override
  public void onPanelSlide(View view, float f) {
  }

  ShortVideoPanelListener2(ShortVideoActivity shortVideoActivity) {
    this.activity = shortVideoActivity;
  }

  @Override
  public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState, SlidingUpPanelLayout.PanelState panelState2) {
    // Only a new state of COLLAPSED hides the comment and reply fragments; EXPANDED and every
    // other state leave them as they are.
    if (panelState2 != SlidingUpPanelLayout.PanelState.EXPANDED && panelState2 == SlidingUpPanelLayout.PanelState.COLLAPSED) {
      this.activity.hideCommentFragment();
      this.activity.hideReplyFragment();
    }
  }
}
