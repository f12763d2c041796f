/*
 * Relays debounced clicks from a SetupActivity view to onViewClicked, and Butter Knife's base
 * class ignores clicks repeated too quickly.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupBackClickListener extends DebouncingOnClickListener {
  final SetupActivity_ViewBinding binding;
  final SetupActivity activity;

  SetupBackClickListener(SetupActivity_ViewBinding binding, SetupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The passed view tells the handler which control fired.
    activity.onViewClicked(view);
  }
}
