/*
 * Butter Knife debounced click listener that calls TheatreDetailFragment.onViewClicked without
 * passing the clicked view.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TheatreDetailFragmentClickListener extends DebouncingOnClickListener {
  final TheatreDetailFragment_ViewBinding binding;

  final TheatreDetailFragment fragment;

  TheatreDetailFragmentClickListener(TheatreDetailFragment_ViewBinding binding,
      TheatreDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The handler takes no argument, so it cannot tell which view fired.
    fragment.onViewClicked();
  }
}
