/*
 * Forwards debounced clicks from the video course screen's bound views to
 * VideoCourseActivity.onViewClicked, passing the tapped view so the handler can branch on its
 * source.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCourseClickListener3 extends DebouncingOnClickListener {
  final VideoCourseActivity_ViewBinding binding;

  final VideoCourseActivity activity;

  VideoCourseClickListener3(VideoCourseActivity_ViewBinding binding, VideoCourseActivity activity) {
    this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View view) { activity.onViewClicked(view); }
}
