/*
 * Sends debounced clicks on a SetupActivity view to the activity's onViewClicked, with rapid
 * repeat taps dropped by the base class.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupTvLogOutClickListener extends DebouncingOnClickListener {
  final SetupActivity_ViewBinding binding;
  final SetupActivity activity;

  SetupTvLogOutClickListener(SetupActivity_ViewBinding binding, SetupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked chooses what to do from this view.
    activity.onViewClicked(view);
  }
}
