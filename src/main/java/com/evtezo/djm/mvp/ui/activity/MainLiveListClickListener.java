/*
 * Forwards debounced clicks from a view bound through MainLiveListActivity_ViewBinding to
 * MainLiveListActivity.onViewClicked. That handler takes no arguments, so the clicked view is not
 * passed on.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainLiveListClickListener extends DebouncingOnClickListener {
  final MainLiveListActivity_ViewBinding binding;

  final MainLiveListActivity activity;

  MainLiveListClickListener(MainLiveListActivity_ViewBinding binding,
      MainLiveListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters out rapid repeat clicks.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
