/*
 * Sends debounced clicks to LongVideoDetailActivity.onViewClicked with the clicked view, which the
 * activity uses to pick the action; the base class drops quick double taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailFirstClickListener extends DebouncingOnClickListener {
  final LongVideoDetailActivity_ViewBinding binding;
  final LongVideoDetailActivity activity;

  LongVideoDetailFirstClickListener(LongVideoDetailActivity_ViewBinding binding, LongVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
