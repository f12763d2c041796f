/*
 * Another LongVideoDetailActivity click hook; the tapped view goes to onViewClicked after
 * ButterKnife's debouncing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailClickListener32 extends DebouncingOnClickListener {
  final LongVideoDetailActivity_ViewBinding binding;

  final LongVideoDetailActivity activity;

  LongVideoDetailClickListener32(LongVideoDetailActivity_ViewBinding binding,
      LongVideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Every listener of this kind calls the same activity method, so the branching on the view
    // lives in onViewClicked, not here.
    activity.onViewClicked(view);
  }
}
