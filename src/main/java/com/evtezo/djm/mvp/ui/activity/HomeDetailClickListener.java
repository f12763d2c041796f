/*
 * Debounced click handler for a view bound in HomeDetailActivity, forwarding the click to the
 * activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailClickListener extends DebouncingOnClickListener {
  final HomeDetailActivity activity;
  final HomeDetailActivity_ViewBinding binding;

  HomeDetailClickListener(HomeDetailActivity_ViewBinding homeDetailActivity_ViewBinding, HomeDetailActivity homeDetailActivity) {
    this.binding = homeDetailActivity_ViewBinding;
    this.activity = homeDetailActivity;
  }

  /**
   * The view is forwarded so one activity method can serve several controls.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
