/*
 * Forwards debounced clicks on a RecordSmallVideoActivity view to the activity's shared
 * onViewClicked, with rapid repeat taps filtered out by the base class.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoRecordClickListener extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;
  final RecordSmallVideoActivity activity;

  RecordSmallVideoRecordClickListener(RecordSmallVideoActivity_ViewBinding binding, RecordSmallVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler tells controls apart by this view.
    activity.onViewClicked(view);
  }
}
