/*
 * Routes a click on an OpenLiveActivity control to its onViewClicked, passing the view so the
 * activity can switch on its id. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveActivityClickListener3 extends DebouncingOnClickListener {
  final OpenLiveActivity_ViewBinding binding;
  final OpenLiveActivity activity;

  OpenLiveActivityClickListener3(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
