/*
 * Debounced click listener for PersonalHomePageActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageClickListener extends DebouncingOnClickListener {
  final PersonalHomePageActivity_ViewBinding binding;

  final PersonalHomePageActivity activity;

  PersonalHomePageClickListener(PersonalHomePageActivity_ViewBinding binding,
      PersonalHomePageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged; onViewClicked in the activity decides what the tap
    // does, and repeat taps within the debounce window never reach it.
    activity.onViewClicked(view);
  }
}
