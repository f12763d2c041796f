/*
 * Routes a click on a HomeDetailActivity control to its onViewClicked, passing the view so the
 * activity can switch on its id. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailActivityClickListener2 extends DebouncingOnClickListener {
  final HomeDetailActivity_ViewBinding binding;
  final HomeDetailActivity activity;

  HomeDetailActivityClickListener2(HomeDetailActivity_ViewBinding binding,
      HomeDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
