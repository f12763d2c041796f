/*
 * Forwards each click let through by the debouncing base to ChangePwdActivity.onViewClicked, along
 * with the view, so one activity method handles all bound controls.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdActivityTapListener extends DebouncingOnClickListener {
  final ChangePwdActivity_ViewBinding binding;
  final ChangePwdActivity activity;

  ChangePwdActivityTapListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
