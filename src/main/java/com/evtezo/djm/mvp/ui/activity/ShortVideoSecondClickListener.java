/*
 * A second debounced listener for ShortVideoActivity's bindings, forwarding each accepted click
 * and its view to the same onViewClicked method.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoSecondClickListener extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;

  final ShortVideoActivity activity;

  ShortVideoSecondClickListener(ShortVideoActivity_ViewBinding binding,
      ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
