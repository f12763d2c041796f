/*
 * Second debounced listener for TXUGCShortVideoTrimActivity; like the others, it hands the clicked
 * view to onViewClicked, so one method in the activity handles every bound control.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrimActivitySecondClickListener extends DebouncingOnClickListener {
  final TXUGCShortVideoTrimActivity_ViewBinding binding;
  final TXUGCShortVideoTrimActivity activity;

  TrimActivitySecondClickListener(TXUGCShortVideoTrimActivity_ViewBinding binding, TXUGCShortVideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
