/*
 * Debounced click handler that hands each click on views wired by VideoFragment_ViewBinding to the
 * fragment's onViewClicked together with the clicked view.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoClickListener extends DebouncingOnClickListener {
  final VideoFragment_ViewBinding binding;

  final VideoFragment fragment;

  VideoClickListener(VideoFragment_ViewBinding binding, VideoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
