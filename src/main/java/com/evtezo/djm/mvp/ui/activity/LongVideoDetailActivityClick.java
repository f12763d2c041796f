/*
 * Forwards a debounced click on a bound long-video detail view to the activity's click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailActivityClick extends DebouncingOnClickListener {
  final LongVideoDetailActivity_ViewBinding binding;
  final LongVideoDetailActivity activity;

  LongVideoDetailActivityClick(LongVideoDetailActivity_ViewBinding binding,
      LongVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity decides what to do from the passed view; quick repeat taps were already
    // dropped.
    activity.onViewClicked(view);
  }
}
