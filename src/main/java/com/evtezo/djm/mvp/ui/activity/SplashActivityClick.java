/*
 * Forwards a debounced click on a bound splash view to the activity's click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashActivityClick extends DebouncingOnClickListener {
  final SplashActivity_ViewBinding binding;
  final SplashActivity activity;

  SplashActivityClick(SplashActivity_ViewBinding binding, SplashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so every view bound to this listener triggers the same action.
    activity.onViewClicked();
  }
}
