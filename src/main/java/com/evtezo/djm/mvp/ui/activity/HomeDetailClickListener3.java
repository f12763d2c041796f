/*
 * Forwards debounced clicks into HomeDetailActivity.onViewClicked, which switches on the view id;
 * doClick never reads the stored binding reference.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailClickListener3 extends DebouncingOnClickListener {
  final HomeDetailActivity_ViewBinding binding;
  final HomeDetailActivity activity;

  HomeDetailClickListener3(HomeDetailActivity_ViewBinding binding, HomeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
