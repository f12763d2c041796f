/*
 * Debounced click listener for SetupActivity; each accepted tap hands its view to the activity's
 * onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupClickListener2 extends DebouncingOnClickListener {
  final SetupActivity_ViewBinding binding;

  final SetupActivity activity;

  SetupClickListener2(SetupActivity_ViewBinding binding, SetupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
