/*
 * Passes debounced clicks from a RecordSmallVideoActivity view to its onViewClicked handler, and
 * Butter Knife's base class drops repeat clicks arriving too quickly.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoBackClickListener extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;
  final RecordSmallVideoActivity activity;

  RecordSmallVideoBackClickListener(RecordSmallVideoActivity_ViewBinding binding, RecordSmallVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked picks its action by the view handed in.
    activity.onViewClicked(view);
  }
}
