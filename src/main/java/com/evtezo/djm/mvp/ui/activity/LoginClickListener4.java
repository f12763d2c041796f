/*
 * Debounced click listener that forwards each accepted click and its view to LoginActivity's
 * onViewClicked; the binding it is given is only stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener4 extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;
  LoginClickListener4(LoginActivity_ViewBinding binding,
      final LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
