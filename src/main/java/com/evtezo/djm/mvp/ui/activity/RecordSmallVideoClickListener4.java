/*
 * Debounced click listener for RecordSmallVideoActivity that passes the tapped view to the
 * activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoClickListener4 extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;

  final RecordSmallVideoActivity activity;

  RecordSmallVideoClickListener4(RecordSmallVideoActivity_ViewBinding binding,
      RecordSmallVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Extra taps before ButterKnife re-enables clicks are ignored, so the activity's onViewClicked
    // runs once for them.
    activity.onViewClicked(view);
  }
}
