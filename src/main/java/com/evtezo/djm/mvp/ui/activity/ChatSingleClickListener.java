/*
 * Forwards clicks on a view bound for ChatSingleActivity to its onViewClicked, after ButterKnife's
 * debouncing base class drops repeated rapid clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatSingleClickListener extends DebouncingOnClickListener {
  final ChatSingleActivity_ViewBinding binding;
  final ChatSingleActivity activity;

  ChatSingleClickListener(ChatSingleActivity_ViewBinding binding, ChatSingleActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
