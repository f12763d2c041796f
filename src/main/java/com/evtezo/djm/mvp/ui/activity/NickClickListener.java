/*
 * Debounced click listener for the short video screen that routes each accepted click, with its
 * view, into the activity's onViewClicked handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NickClickListener extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;

  final ShortVideoActivity activity;

  NickClickListener(ShortVideoActivity_ViewBinding binding, ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
