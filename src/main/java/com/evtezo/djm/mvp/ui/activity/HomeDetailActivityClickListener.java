/*
 * Forwards each click that gets past DebouncingOnClickListener's repeat-click filter to
 * HomeDetailActivity.onViewClicked, passing the clicked view along; the binding field is only
 * stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailActivityClickListener extends DebouncingOnClickListener {
  final HomeDetailActivity_ViewBinding binding;

  final HomeDetailActivity activity;

  HomeDetailActivityClickListener(HomeDetailActivity_ViewBinding binding, HomeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
