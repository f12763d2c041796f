package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click that passes DebouncingOnClickListener's repeat filter to
 * ReplyFragment.onViewClicked, along with the clicked view.
 */
class ReplyClickListener extends DebouncingOnClickListener {
  final ReplyFragment_ViewBinding binding;
  final ReplyFragment fragment;

  ReplyClickListener(ReplyFragment_ViewBinding binding, ReplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
