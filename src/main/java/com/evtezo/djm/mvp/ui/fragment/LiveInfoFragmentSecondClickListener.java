/*
 * Debounced click binding that routes a second LiveInfoFragment view into the same onViewClicked
 * handler, passing the view through.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInfoFragmentSecondClickListener extends DebouncingOnClickListener {
  final LiveInfoFragment_ViewBinding binding;

  final LiveInfoFragment fragment;

  LiveInfoFragmentSecondClickListener(LiveInfoFragment_ViewBinding binding,
      LiveInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class calls doClick only for clicks it has not suppressed.
    fragment.onViewClicked(view);
  }
}
