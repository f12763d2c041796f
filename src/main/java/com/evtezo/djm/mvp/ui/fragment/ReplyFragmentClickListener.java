/*
 * Butter Knife debounced click listener that forwards the clicked view to
 * ReplyFragment.onViewClicked, ignoring rapid repeat clicks.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyFragmentClickListener extends DebouncingOnClickListener {
  final ReplyFragment_ViewBinding binding;

  final ReplyFragment fragment;

  ReplyFragmentClickListener(ReplyFragment_ViewBinding binding,
      ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is passed so the fragment can tell which bound view fired.
    fragment.onViewClicked(view);
  }
}
