/*
 * Debouncing click listener that forwards each click on a LoginActivity view to that activity's
 * onViewClicked, holding the binding it came from.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding target;

  final LoginActivity activity;

  LoginClickListener(LoginActivity_ViewBinding target, LoginActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
