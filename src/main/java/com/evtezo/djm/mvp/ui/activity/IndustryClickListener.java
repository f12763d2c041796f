/*
 * Sends debounced clicks to IndustryActivity.onViewClicked. No view is passed, so the activity
 * cannot tell which view the click came from.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndustryClickListener extends DebouncingOnClickListener {
  final IndustryActivity_ViewBinding binding;

  final IndustryActivity activity;

  IndustryClickListener(IndustryActivity_ViewBinding binding, IndustryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
