/*
 * Forwards debounced clicks from views bound through PublishSelectActivity_ViewBinding to
 * PublishSelectActivity.onViewClicked, passing the clicked view so one handler can tell the bound
 * views apart.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishSelectClickListener extends DebouncingOnClickListener {
  final PublishSelectActivity_ViewBinding binding;

  final PublishSelectActivity activity;

  PublishSelectClickListener(PublishSelectActivity_ViewBinding binding,
      PublishSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class drops rapid repeat clicks.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
