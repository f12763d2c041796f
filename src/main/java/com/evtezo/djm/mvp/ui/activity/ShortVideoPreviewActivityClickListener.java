/*
 * Routes a click on a ShortVideoPreviewActivity control to its onViewClicked, passing the view so
 * the activity can pick the action by its id. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoPreviewActivityClickListener extends DebouncingOnClickListener {
  final ShortVideoPreviewActivity_ViewBinding binding;
  final ShortVideoPreviewActivity activity;

  ShortVideoPreviewActivityClickListener(ShortVideoPreviewActivity_ViewBinding binding,
      ShortVideoPreviewActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
