/*
 * Click listener built on ButterKnife's debouncing base that forwards each accepted click, with
 * its view, to AuthPersonalPreActivity.onViewClicked, keeping the view binding beside the
 * activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalPreClickListener extends DebouncingOnClickListener {
  final AuthPersonalPreActivity_ViewBinding binding;

  final AuthPersonalPreActivity activity;

  AuthPersonalPreClickListener(AuthPersonalPreActivity_ViewBinding binding,
      AuthPersonalPreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
