/*
 * Second debounced listener for LongVideoDetailActivity; it also hands the clicked view to
 * onViewClicked, so the action depends on which view was tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailSecondClickListener extends DebouncingOnClickListener {
  final LongVideoDetailActivity_ViewBinding binding;
  final LongVideoDetailActivity activity;

  LongVideoDetailSecondClickListener(LongVideoDetailActivity_ViewBinding binding, LongVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
