/*
 * Passes debounced clicks from a HomeDetailActivity view to the activity's onViewClicked, and
 * rapid repeat clicks are filtered by the base class.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeDetailAvatarClickListener extends DebouncingOnClickListener {
  final HomeDetailActivity_ViewBinding binding;
  final HomeDetailActivity activity;

  HomeDetailAvatarClickListener(HomeDetailActivity_ViewBinding binding, HomeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked chooses its action from the view given here.
    activity.onViewClicked(view);
  }
}
