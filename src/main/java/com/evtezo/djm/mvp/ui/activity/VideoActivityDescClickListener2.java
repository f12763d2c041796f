/*
 * Debounced click listener that forwards each accepted click and its view to
 * VideoActivityDescActivity's onViewClicked; the binding it receives is only stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoActivityDescClickListener2 extends DebouncingOnClickListener {
  final VideoActivityDescActivity_ViewBinding binding;

  final VideoActivityDescActivity activity;
  VideoActivityDescClickListener2(VideoActivityDescActivity_ViewBinding binding,
      final VideoActivityDescActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
