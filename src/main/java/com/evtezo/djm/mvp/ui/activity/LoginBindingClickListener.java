/*
 * Relays debounced clicks on LoginActivity views to onViewClicked, passing the tapped view so the
 * activity can branch on it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindingClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginBindingClickListener(LoginActivity_ViewBinding binding, LoginActivity loginActivity) {
    this.binding = binding;
    this.activity = loginActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
