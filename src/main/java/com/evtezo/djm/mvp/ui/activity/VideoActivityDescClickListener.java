/*
 * Passes debounced clicks from VideoActivityDescActivity's bound views to its onViewClicked
 * method, and keeps the binding and activity it was created with.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoActivityDescClickListener extends DebouncingOnClickListener {
  final VideoActivityDescActivity_ViewBinding binding;
  final VideoActivityDescActivity activity;

  VideoActivityDescClickListener(VideoActivityDescActivity_ViewBinding binding, VideoActivityDescActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
