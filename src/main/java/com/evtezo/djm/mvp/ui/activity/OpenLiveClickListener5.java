/*
 * Forwards clicks on a view bound for OpenLiveActivity to its onViewClicked, after ButterKnife's
 * debouncing base class drops repeated rapid clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveClickListener5 extends DebouncingOnClickListener {
  final OpenLiveActivity_ViewBinding binding;
  final OpenLiveActivity activity;

  OpenLiveClickListener5(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
