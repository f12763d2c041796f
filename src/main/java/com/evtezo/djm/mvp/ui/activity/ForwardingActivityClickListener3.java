/*
 * Hands every debounced click to ForwardingActivity.onViewClicked together with the clicked view,
 * so that the activity can tell the bound controls apart.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardingActivityClickListener3 extends DebouncingOnClickListener {
  final ForwardingActivity_ViewBinding binding;
  final ForwardingActivity activity;

  ForwardingActivityClickListener3(ForwardingActivity_ViewBinding binding, ForwardingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
