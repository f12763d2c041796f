/*
 * Debounced click listener that forwards each accepted click and its view to
 * RecordSmallVideoEditActivity.onViewClicked, holding the view binding as well.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditClickListener2 extends DebouncingOnClickListener {
  final RecordSmallVideoEditActivity_ViewBinding binding;

  final RecordSmallVideoEditActivity activity;

  RecordSmallVideoEditClickListener2(RecordSmallVideoEditActivity_ViewBinding binding,
      RecordSmallVideoEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
