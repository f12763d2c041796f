/*
 * A second UserEditActivity click relay that passes each debounced tap's view to the activity's
 * onViewClicked method.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditBindingClickListener2 extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;
  final UserEditActivity activity;

  UserEditBindingClickListener2(UserEditActivity_ViewBinding binding, UserEditActivity userEditActivity) {
    this.binding = binding;
    this.activity = userEditActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
