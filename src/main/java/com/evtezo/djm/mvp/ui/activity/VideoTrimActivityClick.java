/*
 * Forwards a debounced click on a bound video-trim view to the activity's click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoTrimActivityClick extends DebouncingOnClickListener {
  final VideoTrimActivity_ViewBinding binding;
  final VideoTrimActivity activity;

  VideoTrimActivityClick(VideoTrimActivity_ViewBinding binding, VideoTrimActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The passed view lets the handler tell controls apart; rapid repeats never reach here.
    activity.onViewClicked(view);
  }
}
