/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * RecordSmallVideoEditActivity's onViewClicked; the binding it receives is only stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditClickListener5 extends DebouncingOnClickListener {
  final RecordSmallVideoEditActivity_ViewBinding binding;

  final RecordSmallVideoEditActivity activity;
  RecordSmallVideoEditClickListener5(RecordSmallVideoEditActivity_ViewBinding binding,
      final RecordSmallVideoEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
