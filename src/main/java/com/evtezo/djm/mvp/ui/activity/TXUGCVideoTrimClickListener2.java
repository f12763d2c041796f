/*
 * Forwards clicks on a view bound for TXUGCVideoTrimActivity to its onViewClicked, after
 * ButterKnife's debouncing base class drops repeated rapid clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCVideoTrimClickListener2 extends DebouncingOnClickListener {
  final TXUGCVideoTrimActivity_ViewBinding binding;
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimClickListener2(TXUGCVideoTrimActivity_ViewBinding binding, TXUGCVideoTrimActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
