/*
 * Routes each debounced click to AuthPersonalPreActivity.onViewClicked with the clicked view; the
 * binding and activity references are fixed at construction and never replaced.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalPreActivityTapListener extends DebouncingOnClickListener {
  final AuthPersonalPreActivity_ViewBinding binding;
  final AuthPersonalPreActivity activity;

  AuthPersonalPreActivityTapListener(AuthPersonalPreActivity_ViewBinding binding,
      AuthPersonalPreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
