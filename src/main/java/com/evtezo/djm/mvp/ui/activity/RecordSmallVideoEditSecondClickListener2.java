/*
 * A second debounced listener for RecordSmallVideoEditActivity's bindings, sending each accepted
 * click and its view to the same onViewClicked method.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditSecondClickListener2 extends DebouncingOnClickListener {
  final RecordSmallVideoEditActivity_ViewBinding binding;

  final RecordSmallVideoEditActivity activity;

  RecordSmallVideoEditSecondClickListener2(RecordSmallVideoEditActivity_ViewBinding binding,
      RecordSmallVideoEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
