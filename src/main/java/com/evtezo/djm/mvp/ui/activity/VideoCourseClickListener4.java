/*
 * Debounced click listener for the video course screen that forwards each accepted click, with the
 * clicked view, to the course activity's onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCourseClickListener4 extends DebouncingOnClickListener {
  final VideoCourseActivity_ViewBinding binding;

  final VideoCourseActivity activity;

  VideoCourseClickListener4(VideoCourseActivity_ViewBinding binding,
      VideoCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
