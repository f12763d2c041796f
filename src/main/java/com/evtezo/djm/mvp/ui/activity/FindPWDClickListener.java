/*
 * Passes debounced clicks from a FindPWDActivity view to the activity's onViewClicked. The view is
 * passed on, so the activity can tell which one was tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPWDClickListener extends DebouncingOnClickListener {
  final FindPWDActivity_ViewBinding binding;

  final FindPWDActivity activity;

  FindPWDClickListener(FindPWDActivity_ViewBinding binding, FindPWDActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
