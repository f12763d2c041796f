/*
 * Delegates each click that the debouncing base lets through to
 * AuthPersonalPreActivity.onViewClicked, passing the view so one handler can serve several
 * controls.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalPreActivityPressListener extends DebouncingOnClickListener {
  final AuthPersonalPreActivity_ViewBinding binding;
  final AuthPersonalPreActivity activity;

  AuthPersonalPreActivityPressListener(AuthPersonalPreActivity_ViewBinding binding,
      AuthPersonalPreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
