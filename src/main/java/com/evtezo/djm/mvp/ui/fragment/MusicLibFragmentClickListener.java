/*
 * Butter Knife debounced click listener for MusicLibFragment. Unlike the LiveInfo bindings, it
 * calls onViewClicked with no view argument.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicLibFragmentClickListener extends DebouncingOnClickListener {
  final MusicLibFragment_ViewBinding binding;

  final MusicLibFragment fragment;

  MusicLibFragmentClickListener(MusicLibFragment_ViewBinding binding, MusicLibFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // No view is passed, so the handler cannot tell which view was clicked.
    fragment.onViewClicked();
  }
}
