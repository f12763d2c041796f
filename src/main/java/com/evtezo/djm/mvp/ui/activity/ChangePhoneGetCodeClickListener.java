package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the get-code button to ChangePhoneActivity.onViewClicked.
 */
class ChangePhoneGetCodeClickListener extends DebouncingOnClickListener {
  final ChangePhoneActivity_ViewBinding binding;
  final ChangePhoneActivity activity;

  ChangePhoneGetCodeClickListener(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
