/*
 * Forwards debounced clicks on UserEditActivity views to onViewClicked, where behaviour is chosen
 * by the view passed in.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditBindingClickListener extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;
  final UserEditActivity activity;

  UserEditBindingClickListener(UserEditActivity_ViewBinding binding, UserEditActivity userEditActivity) {
    this.binding = binding;
    this.activity = userEditActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
