/*
 * Debounced click listener for the small-video edit screen. It keeps the binding and the activity,
 * and sends each accepted click, with its view, to that activity's onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditClickListener6 extends DebouncingOnClickListener {
  final RecordSmallVideoEditActivity_ViewBinding binding;

  final RecordSmallVideoEditActivity activity;

  RecordSmallVideoEditClickListener6(RecordSmallVideoEditActivity_ViewBinding binding,
      RecordSmallVideoEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
