/*
 * A third debounced click relay for RecordSmallVideoEditActivity that delivers the tapped view to
 * onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditBindingClickListener3 extends DebouncingOnClickListener {
  final RecordSmallVideoEditActivity_ViewBinding binding;
  final RecordSmallVideoEditActivity activity;

  RecordSmallVideoEditBindingClickListener3(RecordSmallVideoEditActivity_ViewBinding binding, RecordSmallVideoEditActivity recordSmallVideoEditActivity) {
    this.binding = binding;
    this.activity = recordSmallVideoEditActivity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps within the debounce window are filtered before reaching this call.
    this.activity.onViewClicked(view);
  }
}
