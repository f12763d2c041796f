/*
 * Routes a click on a RecordSmallVideoActivity control to its onViewClicked, passing the view so
 * the activity can pick the action by its id. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoActivityClickListener extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;
  final RecordSmallVideoActivity activity;

  RecordSmallVideoActivityClickListener(RecordSmallVideoActivity_ViewBinding binding,
      RecordSmallVideoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
