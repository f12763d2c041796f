/*
 * Debounced click handler that hands the clicked view to VideoFragment.onViewClicked after
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoClickListener2 extends DebouncingOnClickListener {
  final VideoFragment_ViewBinding binding;
  final VideoFragment fragment;

  VideoClickListener2(VideoFragment_ViewBinding binding, VideoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
