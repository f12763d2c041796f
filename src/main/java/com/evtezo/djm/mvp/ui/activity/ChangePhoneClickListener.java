/*
 * Debouncing click listener that forwards every click on a ChangePhoneActivity view to that
 * activity's onViewClicked, keeping the binding it was created with.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneClickListener extends DebouncingOnClickListener {
  final ChangePhoneActivity_ViewBinding target;

  final ChangePhoneActivity activity;

  ChangePhoneClickListener(ChangePhoneActivity_ViewBinding target, ChangePhoneActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
