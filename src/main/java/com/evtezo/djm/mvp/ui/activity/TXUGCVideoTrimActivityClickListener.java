/*
 * Routes a click on a TXUGCVideoTrimActivity control to its onViewClicked, passing the view so the
 * activity can switch on its id. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCVideoTrimActivityClickListener extends DebouncingOnClickListener {
  final TXUGCVideoTrimActivity_ViewBinding binding;
  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimActivityClickListener(TXUGCVideoTrimActivity_ViewBinding binding,
      TXUGCVideoTrimActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
