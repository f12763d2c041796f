/*
 * Routes each debounced click to ShortVideoActivity.onViewClicked with the clicked view; one
 * activity method handles all bound controls.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoActivityTapListener extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;
  final ShortVideoActivity activity;

  ShortVideoActivityTapListener(ShortVideoActivity_ViewBinding binding,
      ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
