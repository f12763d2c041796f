/*
 * Sends each click, after ButterKnife's debouncing, to PostDynamicActivity.onViewClicked with the
 * clicked view, so the activity can tell which view was clicked by its id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostDynamicClickListener extends DebouncingOnClickListener {
  final PostDynamicActivity_ViewBinding binding;
  final PostDynamicActivity activity;

  PostDynamicClickListener(
    PostDynamicActivity_ViewBinding binding, 
    PostDynamicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
