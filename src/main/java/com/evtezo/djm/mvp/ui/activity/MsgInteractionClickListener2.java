/*
 * Debounced click handler for MsgInteractionActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgInteractionClickListener2 extends DebouncingOnClickListener {
  final MsgInteractionActivity activity;
  final MsgInteractionActivity_ViewBinding binding;

  MsgInteractionClickListener2(MsgInteractionActivity_ViewBinding msgInteractionActivity_ViewBinding, MsgInteractionActivity msgInteractionActivity) {
    this.binding = msgInteractionActivity_ViewBinding;
    this.activity = msgInteractionActivity;
  }

  /**
   * Unlike the other handlers here, the clicked view is not forwarded; onViewClicked takes no
   * arguments, so every bound view triggers the same action.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
