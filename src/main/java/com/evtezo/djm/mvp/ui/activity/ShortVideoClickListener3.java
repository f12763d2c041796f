/*
 * Forwards debounced clicks from views bound through ShortVideoActivity_ViewBinding to
 * ShortVideoActivity.onViewClicked, passing the clicked view along.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoClickListener3 extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;

  final ShortVideoActivity activity;

  ShortVideoClickListener3(ShortVideoActivity_ViewBinding binding, ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters out rapid repeat clicks before this method runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
