/*
 * Second debounced listener for AuthEnterpriseActivity; like the first, it hands the clicked view
 * to onViewClicked, which decides what happens based on that view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseSecondClickListener extends DebouncingOnClickListener {
  final AuthEnterpriseActivity_ViewBinding binding;
  final AuthEnterpriseActivity activity;

  AuthEnterpriseSecondClickListener(AuthEnterpriseActivity_ViewBinding binding, AuthEnterpriseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
