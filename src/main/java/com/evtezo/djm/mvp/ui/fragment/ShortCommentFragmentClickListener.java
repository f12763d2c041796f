/*
 * Butter Knife debounced click listener that hands the clicked view to
 * ShortCommentFragment.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortCommentFragmentClickListener extends DebouncingOnClickListener {
  final ShortCommentFragment_ViewBinding binding;
  final ShortCommentFragment fragment;

  ShortCommentFragmentClickListener(ShortCommentFragment_ViewBinding binding, ShortCommentFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is forwarded so the shared handler can tell which bound view fired.
    fragment.onViewClicked(view);
  }
}
