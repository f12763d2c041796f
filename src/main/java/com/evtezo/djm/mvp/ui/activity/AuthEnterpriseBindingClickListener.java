/*
 * Sends debounced clicks on an AuthEnterpriseActivity control to the activity's onViewClicked
 * method. The activity holds the per-control behaviour, keyed on the view it receives.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthEnterpriseBindingClickListener extends DebouncingOnClickListener {
  final AuthEnterpriseActivity_ViewBinding binding;
  final AuthEnterpriseActivity activity;

  AuthEnterpriseBindingClickListener(AuthEnterpriseActivity_ViewBinding binding, AuthEnterpriseActivity authEnterpriseActivity) {
    this.binding = binding;
    this.activity = authEnterpriseActivity;
  }

  @Override
  public void doClick(View view) {
    // The base class suppresses a second tap inside its debounce window, so this runs once per
    // burst of clicks.
    this.activity.onViewClicked(view);
  }
}
