/*
 * Forwards debounced clicks to LiveInfoFragment.onViewClicked with the clicked view; the parent
 * DebouncingOnClickListener filters out quick repeated taps before doClick is reached.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInfoFirstClickListener extends DebouncingOnClickListener {
  final LiveInfoFragment_ViewBinding binding;
  final LiveInfoFragment fragment;

  LiveInfoFirstClickListener(LiveInfoFragment_ViewBinding binding, LiveInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
