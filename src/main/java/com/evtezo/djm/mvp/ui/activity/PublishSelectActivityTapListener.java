/*
 * Delegates each debounced click to PublishSelectActivity.onViewClicked with the clicked view; the
 * binding and activity references are fixed at construction.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishSelectActivityTapListener extends DebouncingOnClickListener {
  final PublishSelectActivity_ViewBinding binding;
  final PublishSelectActivity activity;

  PublishSelectActivityTapListener(PublishSelectActivity_ViewBinding binding,
      PublishSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
