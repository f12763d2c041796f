/*
 * Forwards debounced taps to HomeDetailActivity.onViewClicked, handing over the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailBackClickListener extends DebouncingOnClickListener {
  private final HomeDetailActivity_ViewBinding binding;

  private final HomeDetailActivity activity;

  HomeDetailBackClickListener(HomeDetailActivity_ViewBinding binding,
      HomeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument lets the activity tell which control was tapped.
    activity.onViewClicked(view);
  }
}
