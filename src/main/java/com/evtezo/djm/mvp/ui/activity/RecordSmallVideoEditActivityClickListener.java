/*
 * Passes each click that survives ButterKnife's debouncing base to
 * RecordSmallVideoEditActivity.onViewClicked with the clicked view, so the activity can branch on
 * which bound control was pressed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditActivityClickListener extends DebouncingOnClickListener {
  final RecordSmallVideoEditActivity_ViewBinding binding;
  final RecordSmallVideoEditActivity activity;

  RecordSmallVideoEditActivityClickListener(RecordSmallVideoEditActivity_ViewBinding binding,
      RecordSmallVideoEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
