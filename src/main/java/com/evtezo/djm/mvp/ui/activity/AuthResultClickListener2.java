/*
 * Passes each click that ButterKnife's debouncing base class lets through to the auth result
 * activity's onViewClicked, together with the clicked view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthResultClickListener2 extends DebouncingOnClickListener {
  final AuthResultActivity_ViewBinding binding;

  final AuthResultActivity activity;

  AuthResultClickListener2(AuthResultActivity_ViewBinding binding,
      AuthResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
