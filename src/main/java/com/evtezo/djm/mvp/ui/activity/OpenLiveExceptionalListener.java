/*
 * Debounced click listener from the live-opening screen's binding that forwards each accepted
 * click, with its view, to that activity's onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveExceptionalListener extends DebouncingOnClickListener {
  final OpenLiveActivity_ViewBinding binding;

  final OpenLiveActivity activity;

  OpenLiveExceptionalListener(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
