/*
 * Debounced click handler for one bound view in OpenLiveActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveAltClickListener2 extends DebouncingOnClickListener {
  final OpenLiveActivity activity;
  final OpenLiveActivity_ViewBinding binding;

  OpenLiveAltClickListener2(OpenLiveActivity_ViewBinding openLiveActivity_ViewBinding, OpenLiveActivity openLiveActivity) {
    this.binding = openLiveActivity_ViewBinding;
    this.activity = openLiveActivity;
  }

  /**
   * Forwards the clicked view so the activity can branch on its id.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
