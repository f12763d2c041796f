/*
 * Passes each debounced click to AuthEnterpriseActivity.onViewClicked with the clicked view, so
 * the activity chooses the action by view; the ButterKnife base class drops repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseFirstClickListener extends DebouncingOnClickListener {
  final AuthEnterpriseActivity_ViewBinding binding;
  final AuthEnterpriseActivity activity;

  AuthEnterpriseFirstClickListener(AuthEnterpriseActivity_ViewBinding binding, AuthEnterpriseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
