/*
 * Another debounced LiveInfoFragment click binding. Like the others, it forwards the clicked view
 * to the fragment's shared onViewClicked handler.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInfoFragmentFourthClickListener extends DebouncingOnClickListener {
  final LiveInfoFragment_ViewBinding binding;

  final LiveInfoFragment fragment;

  LiveInfoFragmentFourthClickListener(LiveInfoFragment_ViewBinding binding,
      LiveInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The handler receives the view itself, so it can branch on the view that fired.
    fragment.onViewClicked(view);
  }
}
