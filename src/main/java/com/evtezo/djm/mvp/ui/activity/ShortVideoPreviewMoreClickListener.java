package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ShortVideoPreviewActivity.onViewClicked.
 */
class ShortVideoPreviewMoreClickListener extends DebouncingOnClickListener {
  final ShortVideoPreviewActivity_ViewBinding binding;
  final ShortVideoPreviewActivity activity;

  ShortVideoPreviewMoreClickListener(ShortVideoPreviewActivity_ViewBinding binding, ShortVideoPreviewActivity target) {
    this.binding = binding;
    activity = target;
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
