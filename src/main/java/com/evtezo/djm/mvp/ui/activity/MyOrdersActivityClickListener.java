/*
 * Sends debounced clicks to MyOrdersActivity.onViewClicked, which takes no argument, so every view
 * bound to this listener triggers the same action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrdersActivityClickListener extends DebouncingOnClickListener {
  final MyOrdersActivity_ViewBinding binding;
  final MyOrdersActivity activity;

  MyOrdersActivityClickListener(MyOrdersActivity_ViewBinding binding, MyOrdersActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
