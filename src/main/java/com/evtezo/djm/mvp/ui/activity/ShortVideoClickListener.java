/*
 * Debounced click listener that hands each accepted click and its view to
 * ShortVideoActivity.onViewClicked, holding the view binding as well.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoClickListener extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;

  final ShortVideoActivity activity;

  ShortVideoClickListener(ShortVideoActivity_ViewBinding binding, ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
