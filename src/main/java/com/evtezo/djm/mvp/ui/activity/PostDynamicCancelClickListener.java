package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the cancel button, forwarded to PostDynamicActivity.onViewClicked.
 */
class PostDynamicCancelClickListener extends DebouncingOnClickListener {
  final PostDynamicActivity_ViewBinding binding;
  final PostDynamicActivity activity;

  PostDynamicCancelClickListener(PostDynamicActivity_ViewBinding binding, PostDynamicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class drops repeat taps that arrive before it re-enables clicks, so one burst of
    // taps calls onViewClicked once.
    activity.onViewClicked(view);
  }
}
