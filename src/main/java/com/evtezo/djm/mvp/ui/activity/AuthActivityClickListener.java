/*
 * Forwards debounced clicks on AuthActivity views to AuthActivity.onViewClicked. The clicked view
 * passes through untouched, so the activity's one handler decides the action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthActivityClickListener extends DebouncingOnClickListener {
  final AuthActivity_ViewBinding binding;
  final AuthActivity activity;

  AuthActivityClickListener(AuthActivity_ViewBinding binding, AuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
