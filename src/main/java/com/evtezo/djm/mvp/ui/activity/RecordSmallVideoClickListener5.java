/*
 * Another RecordSmallVideoActivity click relay. It forwards the tapped view to onViewClicked once
 * the ButterKnife base class has accepted the click, leaving the action to the activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoClickListener5 extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;
  final RecordSmallVideoActivity activity;

  RecordSmallVideoClickListener5(RecordSmallVideoActivity_ViewBinding binding,
      RecordSmallVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
