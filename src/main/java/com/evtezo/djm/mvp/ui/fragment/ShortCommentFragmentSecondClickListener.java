/*
 * Second debounced click binding for ShortCommentFragment. It routes another view into the same
 * onViewClicked handler.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortCommentFragmentSecondClickListener extends DebouncingOnClickListener {
  final ShortCommentFragment_ViewBinding binding;
  final ShortCommentFragment fragment;

  ShortCommentFragmentSecondClickListener(ShortCommentFragment_ViewBinding binding, ShortCommentFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Shares one handler with ShortCommentFragmentClickListener, so both listeners end in the same
    // call.
    fragment.onViewClicked(view);
  }
}
