/*
 * Sends every debounced click to AuthPersonalPreActivity.onViewClicked together with the clicked
 * view, so the activity's own handler decides what the tapped control does.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalPreActivityClickListener extends DebouncingOnClickListener {
  final AuthPersonalPreActivity_ViewBinding binding;
  final AuthPersonalPreActivity activity;

  AuthPersonalPreActivityClickListener(AuthPersonalPreActivity_ViewBinding binding,
      AuthPersonalPreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
