/*
 * Click listener for ShortVideoActivity: each click that DebouncingOnClickListener passes to
 * doClick goes to the activity's onViewClicked with the clicked view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoClickListener4 extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;
  final ShortVideoActivity activity;

  ShortVideoClickListener4(ShortVideoActivity_ViewBinding binding,
      ShortVideoActivity shortVideoActivity) {
    this.binding = binding;
    activity = shortVideoActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
