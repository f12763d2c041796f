/*
 * Passes a debounced click on a bound view of the small-video recorder to the activity's click
 * handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoActivityClick1 extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;
  final RecordSmallVideoActivity activity;

  RecordSmallVideoActivityClick1(RecordSmallVideoActivity_ViewBinding binding,
      RecordSmallVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity branches on the passed view; repeated rapid taps have already been dropped by
    // the base class.
    activity.onViewClicked(view);
  }
}
