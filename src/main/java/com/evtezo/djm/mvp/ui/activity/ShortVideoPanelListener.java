package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the activity reference for panel slide callbacks.
 */
class ShortVideoPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
  ShortVideoPreviewActivity activity;

  ShortVideoPreviewPanelListenerGuard guard_unused_marker_removed;
}
