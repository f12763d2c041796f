package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the activity reference for panel slide callbacks; once the panel settles collapsed, the
 * comment and reply fragments are taken down.
 */
class ShortVideoPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
  ShortVideoPreviewActivity activity;

  ShortVideoPanelListener(ShortVideoPreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPanelSlide(View panel, float slideOffset) {
  }

  @Override
  public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
    if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
      activity.hideCommentFragment();
      activity.hideReplyFragment();
    }
  }
}
