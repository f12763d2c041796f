/*
 * Relays debounced clicks on MyMessageActivity views to MyMessageActivity.onViewClicked, so a
 * quick double tap on a bound view triggers the handler only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMessageActivityClickListener extends DebouncingOnClickListener {
  final MyMessageActivity_ViewBinding binding;
  final MyMessageActivity activity;

  MyMessageActivityClickListener(MyMessageActivity_ViewBinding binding,
      MyMessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
