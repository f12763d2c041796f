/*
 * Relays debounced clicks on TXUGCShortVideoTrimActivity views to onViewClicked. The tapped view
 * tells the activity which control fired.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrimBindingClickListener extends DebouncingOnClickListener {
  final TXUGCShortVideoTrimActivity_ViewBinding binding;
  final TXUGCShortVideoTrimActivity activity;

  TrimBindingClickListener(TXUGCShortVideoTrimActivity_ViewBinding binding, TXUGCShortVideoTrimActivity tXUGCShortVideoTrimActivity) {
    this.binding = binding;
    this.activity = tXUGCShortVideoTrimActivity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are dropped by the base class before reaching the activity.
    this.activity.onViewClicked(view);
  }
}
