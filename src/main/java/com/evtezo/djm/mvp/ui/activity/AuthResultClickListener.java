/*
 * Forwards clicks on the auth result screen to AuthResultActivity.onViewClicked with the tapped
 * view, while DebouncingOnClickListener drops rapid repeat taps before they reach the handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthResultClickListener extends DebouncingOnClickListener {
  final AuthResultActivity_ViewBinding binding;

  final AuthResultActivity activity;

  AuthResultClickListener(AuthResultActivity_ViewBinding binding, AuthResultActivity activity) {
    this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
