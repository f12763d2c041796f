/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to the
 * authentication activity's onViewClicked; the binding it is given is only stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthPersonalIndustryListener extends DebouncingOnClickListener {
  final AuthPersonalActivity_ViewBinding binding;

  final AuthPersonalActivity activity;
  AuthPersonalIndustryListener(AuthPersonalActivity_ViewBinding binding,
      final AuthPersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
