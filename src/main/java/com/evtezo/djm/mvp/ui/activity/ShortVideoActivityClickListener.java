/*
 * Hands each click let through by ButterKnife's debouncing base to
 * ShortVideoActivity.onViewClicked, passing the view so the activity can tell controls apart.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoActivityClickListener extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;
  final ShortVideoActivity activity;

  ShortVideoActivityClickListener(ShortVideoActivity_ViewBinding binding,
      ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
