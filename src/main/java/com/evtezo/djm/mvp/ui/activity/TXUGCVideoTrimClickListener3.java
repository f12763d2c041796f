/*
 * Debounced click listener that passes each click on to TXUGCVideoTrimActivity.onViewClicked with
 * the clicked view. ButterKnife's DebouncingOnClickListener holds back rapid repeat clicks before
 * doClick runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCVideoTrimClickListener3 extends DebouncingOnClickListener {
  final TXUGCVideoTrimActivity_ViewBinding binding;
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimClickListener3(TXUGCVideoTrimActivity_ViewBinding binding, TXUGCVideoTrimActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
