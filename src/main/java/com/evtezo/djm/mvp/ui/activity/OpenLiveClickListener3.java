/*
 * Debounced click handler for another bound view in OpenLiveActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveClickListener3 extends DebouncingOnClickListener {
  final OpenLiveActivity activity;
  final OpenLiveActivity_ViewBinding binding;

  OpenLiveClickListener3(OpenLiveActivity_ViewBinding openLiveActivity_ViewBinding, OpenLiveActivity openLiveActivity) {
    this.binding = openLiveActivity_ViewBinding;
    this.activity = openLiveActivity;
  }

  /**
   * The view lets the shared onViewClicked distinguish this control from the others.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
