/*
 * A debounced click listener for AgencyHomePageActivity that forwards the tapped view to
 * onViewClicked. There the activity branches on which bound control was pressed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgencyHomeBindingClickListener2 extends DebouncingOnClickListener {
  final AgencyHomePageActivity_ViewBinding binding;
  final AgencyHomePageActivity activity;

  AgencyHomeBindingClickListener2(AgencyHomePageActivity_ViewBinding binding, AgencyHomePageActivity agencyHomePageActivity) {
    this.binding = binding;
    this.activity = agencyHomePageActivity;
  }

  @Override
  public void doClick(View view) {
    // The same handler serves several bindings, so the view argument is the only thing that
    // distinguishes this control's clicks.
    this.activity.onViewClicked(view);
  }
}
