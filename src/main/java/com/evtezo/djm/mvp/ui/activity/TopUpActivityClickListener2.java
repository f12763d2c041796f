/*
 * A second TopUpActivity click relay. Each click that passes debouncing is handed with its view to
 * onViewClicked, where the activity decides the action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopUpActivityClickListener2 extends DebouncingOnClickListener {
  final TopUpActivity_ViewBinding binding;
  final TopUpActivity activity;

  TopUpActivityClickListener2(TopUpActivity_ViewBinding binding, TopUpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
