/*
 * Forwards every click let through by ButterKnife's debouncing base to
 * PublishSelectActivity.onViewClicked, passing the view so one activity method serves several
 * controls.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishSelectActivityClickListener extends DebouncingOnClickListener {
  final PublishSelectActivity_ViewBinding binding;
  final PublishSelectActivity activity;

  PublishSelectActivityClickListener(PublishSelectActivity_ViewBinding binding,
      PublishSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
