/*
 * Forwards debounced clicks from views bound through ChangePwdActivity_ViewBinding to
 * ChangePwdActivity.onViewClicked, passing the clicked view along.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
  final ChangePwdActivity_ViewBinding binding;

  final ChangePwdActivity activity;

  ChangePwdClickListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters rapid repeat clicks before this method is reached.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
