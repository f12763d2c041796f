/*
 * Forwards debounced clicks on PersonalHomePageActivity views to onViewClicked. The ButterKnife
 * base class swallows a rapid second tap, and the clicked view passes through so one handler
 * serves them.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageClickListener2 extends DebouncingOnClickListener {
  final PersonalHomePageActivity_ViewBinding binding;
  final PersonalHomePageActivity activity;

  PersonalHomePageClickListener2(PersonalHomePageActivity_ViewBinding binding,
      PersonalHomePageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
