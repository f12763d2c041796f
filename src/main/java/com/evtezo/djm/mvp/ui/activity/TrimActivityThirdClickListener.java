/*
 * Third debounced listener for TXUGCShortVideoTrimActivity; it forwards the clicked view to
 * onViewClicked, so the activity's handling depends only on which view was tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrimActivityThirdClickListener extends DebouncingOnClickListener {
  final TXUGCShortVideoTrimActivity_ViewBinding binding;
  final TXUGCShortVideoTrimActivity activity;

  TrimActivityThirdClickListener(TXUGCShortVideoTrimActivity_ViewBinding binding, TXUGCShortVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
