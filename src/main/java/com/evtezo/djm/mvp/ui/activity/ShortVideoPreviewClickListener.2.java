/*
 * Forwards debounced clicks from a ShortVideoPreviewActivity view to its shared onViewClicked
 * handler, and the Butter Knife base class swallows rapid repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoPreviewClickListener extends DebouncingOnClickListener {
  final ShortVideoPreviewActivity_ViewBinding binding;
  final ShortVideoPreviewActivity activity;

  ShortVideoPreviewClickListener(ShortVideoPreviewActivity_ViewBinding binding, ShortVideoPreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is handed over so the handler can branch on it.
    activity.onViewClicked(view);
  }
}
