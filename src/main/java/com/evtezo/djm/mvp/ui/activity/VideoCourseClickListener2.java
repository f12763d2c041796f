/*
 * Click listener for VideoCourseActivity: doClick forwards each click let through by
 * DebouncingOnClickListener to the activity's onViewClicked, passing the clicked view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCourseClickListener2  extends DebouncingOnClickListener {
  final VideoCourseActivity_ViewBinding binding;
  final VideoCourseActivity activity;
  VideoCourseClickListener2(VideoCourseActivity_ViewBinding videoCourseActivity_ViewBinding,
                VideoCourseActivity virtualGiftActivity) {
    binding=videoCourseActivity_ViewBinding;
    activity=virtualGiftActivity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
