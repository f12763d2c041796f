/*
 * Relays debounced taps to VideoDraActivity.onViewClicked together with the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDraClickListener2 extends DebouncingOnClickListener {
  private final VideoDraActivity_ViewBinding binding;

  private final VideoDraActivity activity;

  VideoDraClickListener2(VideoDraActivity_ViewBinding binding,
      VideoDraActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only for taps that survive the base class's debounce.
    activity.onViewClicked(view);
  }
}
