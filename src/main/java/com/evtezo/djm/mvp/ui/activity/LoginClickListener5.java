/*
 * Debounced click listener for the login screen binding that passes each accepted click, with its
 * view, to the login activity's onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener5 extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginClickListener5(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
