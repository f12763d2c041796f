/*
 * Forwards debounced clicks from the short video screen's bound views to
 * ShortVideoActivity.onViewClicked, passing the view so the handler can branch on which one was
 * tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoClickListener5 extends DebouncingOnClickListener {
  final ShortVideoActivity_ViewBinding binding;

  final ShortVideoActivity activity;

  ShortVideoClickListener5(ShortVideoActivity_ViewBinding binding, ShortVideoActivity activity) {
    this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View view) { activity.onViewClicked(view); }
}
