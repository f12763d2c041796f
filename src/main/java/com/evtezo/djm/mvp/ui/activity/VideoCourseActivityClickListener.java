/*
 * Forwards each click that passes ButterKnife's debouncing base to
 * VideoCourseActivity.onViewClicked, passing the view so the activity can tell which control
 * fired.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCourseActivityClickListener extends DebouncingOnClickListener {
  final VideoCourseActivity_ViewBinding binding;
  final VideoCourseActivity activity;

  VideoCourseActivityClickListener(VideoCourseActivity_ViewBinding binding,
      VideoCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
