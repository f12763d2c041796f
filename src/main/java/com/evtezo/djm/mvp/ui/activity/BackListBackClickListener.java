/*
 * Forwards debounced taps to BackListActivity.onViewClicked, which takes no arguments, so the
 * tapped view is dropped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackListBackClickListener extends DebouncingOnClickListener {
  private final BackListActivity_ViewBinding binding;

  private final BackListActivity activity;

  BackListBackClickListener(BackListActivity_ViewBinding binding,
      BackListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for taps that pass the base class's debounce.
    activity.onViewClicked();
  }
}
