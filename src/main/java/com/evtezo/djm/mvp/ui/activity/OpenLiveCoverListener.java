/*
 * Relays debounced taps to OpenLiveActivity.onViewClicked with the tapped view, so one activity
 * handler can serve this and other controls.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveCoverListener extends DebouncingOnClickListener {
  private final OpenLiveActivity_ViewBinding binding;

  private final OpenLiveActivity activity;

  OpenLiveCoverListener(OpenLiveActivity_ViewBinding binding,
      OpenLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered out before this runs.
    activity.onViewClicked(view);
  }
}
