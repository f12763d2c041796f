/*
 * Routes a click on an OpenLiveActivity control to the same onViewClicked as the other listener,
 * passing the view. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveActivityTapListener2 extends DebouncingOnClickListener {
  final OpenLiveActivity_ViewBinding binding;
  final OpenLiveActivity activity;

  OpenLiveActivityTapListener2(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
