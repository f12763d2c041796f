/*
 * Forwards debounced clicks from views bound through OpenLiveActivity_ViewBinding to
 * OpenLiveActivity.onViewClicked, passing the clicked view along.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveClickListener extends DebouncingOnClickListener {
  final OpenLiveActivity_ViewBinding binding;

  final OpenLiveActivity activity;

  OpenLiveClickListener(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters rapid repeat clicks before this runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
