/*
 * Forwards each debounced click on views wired by LiveInfoFragment_ViewBinding to the fragment's
 * onViewClicked, passing along the clicked view.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInfoClickListener extends DebouncingOnClickListener {
  final LiveInfoFragment_ViewBinding binding;

  final LiveInfoFragment fragment;

  LiveInfoClickListener(LiveInfoFragment_ViewBinding binding, LiveInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
