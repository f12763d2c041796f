/*
 * Hands every click that passes the debouncing base to OpenLiveActivity.onViewClicked along with
 * the view, so the activity can branch on the control.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveActivityClickListener extends DebouncingOnClickListener {
  final OpenLiveActivity_ViewBinding binding;
  final OpenLiveActivity activity;

  OpenLiveActivityClickListener(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
