/*
 * Forwards a debounced click on a bound settings view to the activity's click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupActivityClick1 extends DebouncingOnClickListener {
  final SetupActivity_ViewBinding binding;
  final SetupActivity activity;

  SetupActivityClick1(SetupActivity_ViewBinding binding, SetupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view tells the activity which setting was tapped; rapid repeats are already filtered.
    activity.onViewClicked(view);
  }
}
