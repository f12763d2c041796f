/*
 * Debounced click binding that sends a third LiveInfoFragment view's clicks to onViewClicked,
 * along with the clicked view.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInfoFragmentThirdClickListener extends DebouncingOnClickListener {
  final LiveInfoFragment_ViewBinding binding;
  final LiveInfoFragment fragment;

  LiveInfoFragmentThirdClickListener(LiveInfoFragment_ViewBinding binding, LiveInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // All four LiveInfoFragment listeners end in this same call.
    fragment.onViewClicked(view);
  }
}
