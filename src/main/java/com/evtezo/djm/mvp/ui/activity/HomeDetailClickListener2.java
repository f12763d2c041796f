/*
 * Forwards clicks on a view bound for HomeDetailActivity to its onViewClicked, after ButterKnife's
 * debouncing base class drops repeated rapid clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailClickListener2 extends DebouncingOnClickListener {
  final HomeDetailActivity_ViewBinding binding;
  final HomeDetailActivity activity;

  HomeDetailClickListener2(HomeDetailActivity_ViewBinding binding, HomeDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
