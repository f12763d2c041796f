/*
 * Hands debounced clicks on RecordSmallVideoEditActivity views to onViewClicked, where the passed
 * view decides the action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditBindingClickListener extends DebouncingOnClickListener {
  final RecordSmallVideoEditActivity_ViewBinding binding;
  final RecordSmallVideoEditActivity activity;

  RecordSmallVideoEditBindingClickListener(RecordSmallVideoEditActivity_ViewBinding binding, RecordSmallVideoEditActivity recordSmallVideoEditActivity) {
    this.binding = binding;
    this.activity = recordSmallVideoEditActivity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class calls this only for the first tap of a quick burst.
    this.activity.onViewClicked(view);
  }
}
