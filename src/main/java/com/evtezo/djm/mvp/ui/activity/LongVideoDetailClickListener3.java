/*
 * Forwards clicks on a LongVideoDetailActivity view to the activity's shared onViewClicked
 * handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailClickListener3 extends DebouncingOnClickListener {
  final LongVideoDetailActivity_ViewBinding binding;

  final LongVideoDetailActivity activity;

  LongVideoDetailClickListener3(LongVideoDetailActivity_ViewBinding binding,
      LongVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity picks the action from the view passed in; the debouncing base class keeps rapid
    // repeat taps from arriving twice.
    activity.onViewClicked(view);
  }
}
