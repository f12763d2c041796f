/*
 * Relays debounced taps to MsgSystemActivity.onViewClicked, which takes no arguments, so the
 * tapped view is not passed along.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgSystemBackListener extends DebouncingOnClickListener {
  private final MsgSystemActivity_ViewBinding binding;

  private final MsgSystemActivity activity;

  MsgSystemBackListener(MsgSystemActivity_ViewBinding binding,
      MsgSystemActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Reached only after the base class's debounce check passes.
    activity.onViewClicked();
  }
}
