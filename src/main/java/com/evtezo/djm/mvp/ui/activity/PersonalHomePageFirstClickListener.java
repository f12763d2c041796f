/*
 * Hands debounced clicks to PersonalHomePageActivity.onViewClicked with the clicked view; the
 * activity chooses its action by view, and the ButterKnife base class drops repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalHomePageFirstClickListener extends DebouncingOnClickListener {
  final PersonalHomePageActivity_ViewBinding binding;
  final PersonalHomePageActivity activity;

  PersonalHomePageFirstClickListener(PersonalHomePageActivity_ViewBinding binding, PersonalHomePageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
