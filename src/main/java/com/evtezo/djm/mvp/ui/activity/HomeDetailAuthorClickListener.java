/*
 * Forwards debounced clicks on a HomeDetailActivity view to its onViewClicked, and the Butter
 * Knife base class drops repeat taps that come too fast.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailAuthorClickListener extends DebouncingOnClickListener {
  final HomeDetailActivity_ViewBinding binding;
  final HomeDetailActivity activity;

  HomeDetailAuthorClickListener(HomeDetailActivity_ViewBinding binding,
      HomeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view tells the shared handler which control was clicked.
    activity.onViewClicked(view);
  }
}
