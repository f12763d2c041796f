/*
 * Forwards debounced clicks from views bound through VideoCourseActivity_ViewBinding to
 * VideoCourseActivity.onViewClicked, passing the clicked view so one handler serves several views.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCourseClickListener extends DebouncingOnClickListener {
  final VideoCourseActivity_ViewBinding binding;

  final VideoCourseActivity activity;

  VideoCourseClickListener(VideoCourseActivity_ViewBinding binding,
      VideoCourseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters rapid repeat clicks.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
