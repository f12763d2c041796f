package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the share count to ShortVideoActivity.onViewClicked.
 */
class ShortVideoShareClickListener extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;
  final ShortVideoActivity activity;

  ShortVideoShareClickListener(ShortVideoActivity_ViewBinding binding, ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class drops repeat clicks until the next frame; only the clicks it accepts reach this
   * method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
