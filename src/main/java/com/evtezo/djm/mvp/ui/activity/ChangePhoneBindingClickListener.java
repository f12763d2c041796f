/*
 * Relays debounced clicks on ChangePhoneActivity views to the activity's onViewClicked. The
 * clicked view tells the activity which control was tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneBindingClickListener extends DebouncingOnClickListener {
  final ChangePhoneActivity_ViewBinding binding;
  final ChangePhoneActivity activity;

  ChangePhoneBindingClickListener(ChangePhoneActivity_ViewBinding binding, ChangePhoneActivity changePhoneActivity) {
    this.binding = binding;
    this.activity = changePhoneActivity;
  }

  @Override
  public void doClick(View view) {
    // Taps arriving within the base class's debounce window are dropped before this runs.
    this.activity.onViewClicked(view);
  }
}
