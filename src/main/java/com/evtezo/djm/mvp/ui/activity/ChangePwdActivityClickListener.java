/*
 * Hands each click that passes the debouncing base to ChangePwdActivity.onViewClicked, passing the
 * view so the activity can branch on which control was pressed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdActivityClickListener extends DebouncingOnClickListener {
  final ChangePwdActivity_ViewBinding binding;
  final ChangePwdActivity activity;

  ChangePwdActivityClickListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
