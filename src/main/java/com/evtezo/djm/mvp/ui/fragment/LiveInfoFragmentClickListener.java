/*
 * Butter Knife debounced click listener for LiveInfoFragment. It passes the clicked view to
 * onViewClicked, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInfoFragmentClickListener extends DebouncingOnClickListener {
  final LiveInfoFragment_ViewBinding binding;
  final LiveInfoFragment fragment;

  LiveInfoFragmentClickListener(LiveInfoFragment_ViewBinding binding, LiveInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded so one handler can tell which bound view fired.
    fragment.onViewClicked(view);
  }
}
