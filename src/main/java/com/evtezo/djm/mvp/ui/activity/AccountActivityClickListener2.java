/*
 * Another debounced click relay for AccountActivity. The ButterKnife base class drops a rapid
 * repeat tap before doClick runs, so onViewClicked gets each burst only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountActivityClickListener2 extends DebouncingOnClickListener {
  final AccountActivity_ViewBinding binding;
  final AccountActivity activity;

  AccountActivityClickListener2(AccountActivity_ViewBinding binding, AccountActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
