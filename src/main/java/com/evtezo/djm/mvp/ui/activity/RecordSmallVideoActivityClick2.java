/*
 * Relays a debounced click on a second recorder view to the activity's shared click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoActivityClick2 extends DebouncingOnClickListener {
  final RecordSmallVideoActivity_ViewBinding binding;
  final RecordSmallVideoActivity activity;

  RecordSmallVideoActivityClick2(RecordSmallVideoActivity_ViewBinding binding,
      RecordSmallVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // One handler serves all bound recorder controls, so the view argument is what identifies this
    // tap.
    activity.onViewClicked(view);
  }
}
