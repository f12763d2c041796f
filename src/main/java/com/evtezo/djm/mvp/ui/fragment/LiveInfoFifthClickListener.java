/*
 * Debounced click handler for a LiveInfoFragment view: each accepted click is passed straight to
 * the fragment's onViewClicked, while DebouncingOnClickListener drops rapid repeat clicks first.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInfoFifthClickListener extends DebouncingOnClickListener {
  final LiveInfoFragment_ViewBinding binding;
  final LiveInfoFragment fragment;

  LiveInfoFifthClickListener(LiveInfoFragment_ViewBinding binding, LiveInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
