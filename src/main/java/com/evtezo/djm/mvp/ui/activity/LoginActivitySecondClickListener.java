/*
 * A second debounced listener for LoginActivity's bindings, forwarding each accepted click and its
 * view to the same onViewClicked method as the first.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivitySecondClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginActivitySecondClickListener(LoginActivity_ViewBinding binding,
      LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
