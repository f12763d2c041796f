/*
 * Second debounced listener for PersonalHomePageActivity; it also passes the clicked view to
 * onViewClicked, so one handler in the activity serves several controls.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageSecondClickListener extends DebouncingOnClickListener {
  final PersonalHomePageActivity_ViewBinding binding;
  final PersonalHomePageActivity activity;

  PersonalHomePageSecondClickListener(PersonalHomePageActivity_ViewBinding binding, PersonalHomePageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
