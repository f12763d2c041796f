/*
 * Forwards debounced clicks from the open-live screen's bound views to
 * OpenLiveActivity.onViewClicked, passing the view so the handler can branch on which one was
 * tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveClickListener2 extends DebouncingOnClickListener {
  final OpenLiveActivity_ViewBinding binding;

  final OpenLiveActivity activity;

  OpenLiveClickListener2(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
    this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View view) { activity.onViewClicked(view); }
}
