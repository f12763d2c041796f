/*
 * Passes each click, once ButterKnife's DebouncingOnClickListener has filtered rapid repeats and
 * called doClick, to HomeDetailActivity.onViewClicked with the clicked view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailViewClickListener extends DebouncingOnClickListener {
  final HomeDetailActivity_ViewBinding binding;

  final HomeDetailActivity activity;

  HomeDetailViewClickListener(HomeDetailActivity_ViewBinding binding, HomeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
