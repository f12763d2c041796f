/*
 * Delegates every debounced click to VideoCourseActivity.onViewClicked with the clicked view; the
 * binding and activity references are set once at construction.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCourseActivityTapListener extends DebouncingOnClickListener {
  final VideoCourseActivity_ViewBinding binding;
  final VideoCourseActivity activity;

  VideoCourseActivityTapListener(VideoCourseActivity_ViewBinding binding,
      VideoCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
