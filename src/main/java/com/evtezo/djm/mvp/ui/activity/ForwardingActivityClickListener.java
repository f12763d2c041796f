/*
 * Hands debounced clicks on ForwardingActivity views to ForwardingActivity.onViewClicked. The
 * ButterKnife base class suppresses a fast second tap before doClick is reached.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardingActivityClickListener extends DebouncingOnClickListener {
  final ForwardingActivity_ViewBinding binding;
  final ForwardingActivity activity;

  ForwardingActivityClickListener(ForwardingActivity_ViewBinding binding,
      ForwardingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
