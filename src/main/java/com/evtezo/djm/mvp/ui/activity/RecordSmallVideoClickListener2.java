/*
 * Forwards debounced clicks into RecordSmallVideoActivity.onViewClicked; the binding passed to the
 * constructor is kept in a field, but doClick never reads it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoClickListener2 extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;
  final RecordSmallVideoActivity activity;

  RecordSmallVideoClickListener2(RecordSmallVideoActivity_ViewBinding binding,
      RecordSmallVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
