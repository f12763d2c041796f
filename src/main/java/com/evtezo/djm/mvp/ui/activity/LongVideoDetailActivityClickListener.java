/*
 * Forwards debounced clicks on LongVideoDetailActivity views to onViewClicked. ButterKnife's base
 * class drops repeat taps that arrive before it re-enables clicks, so double taps act once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailActivityClickListener extends DebouncingOnClickListener {
  final LongVideoDetailActivity_ViewBinding binding;
  final LongVideoDetailActivity activity;

  LongVideoDetailActivityClickListener(LongVideoDetailActivity_ViewBinding binding,
      LongVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
