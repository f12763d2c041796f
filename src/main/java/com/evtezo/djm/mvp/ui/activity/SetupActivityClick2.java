/*
 * Relays a debounced click on a second settings view to the same activity handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupActivityClick2 extends DebouncingOnClickListener {
  final SetupActivity_ViewBinding binding;
  final SetupActivity activity;

  SetupActivityClick2(SetupActivity_ViewBinding binding, SetupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // One handler serves several settings controls, so the view identifies this one.
    activity.onViewClicked(view);
  }
}
