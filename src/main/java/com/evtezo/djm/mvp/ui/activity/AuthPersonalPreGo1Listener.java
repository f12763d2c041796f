/*
 * Debounced click listener that holds a view binding and its personal auth activity, and forwards
 * each accepted click, with the clicked view, to the activity's onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalPreGo1Listener extends DebouncingOnClickListener {
  final AuthPersonalPreActivity_ViewBinding binding;

  final AuthPersonalPreActivity activity;

  AuthPersonalPreGo1Listener(AuthPersonalPreActivity_ViewBinding binding,
      AuthPersonalPreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
