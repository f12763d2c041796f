/*
 * Debounced click listener that passes each accepted click, with the clicked view, to
 * ChangePhoneActivity's onViewClicked; the binding it receives is only stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CleanCodeClickListener extends DebouncingOnClickListener {
  final ChangePhoneActivity_ViewBinding binding;

  final ChangePhoneActivity activity;
  CleanCodeClickListener(ChangePhoneActivity_ViewBinding binding,
      final ChangePhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
