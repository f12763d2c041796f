/*
 * Retry action for the message list: shows the loading state and reloads from the first page.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class MsgInteractionClickListener implements View.OnClickListener {
  final MsgInteractionActivity activity;

  MsgInteractionClickListener(MsgInteractionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.emptyView.showLoading();
    // Resetting page before the request makes the reload fetch page 1.
    activity.page = 1;
    activity.mPresenter.loadMsgList(activity.page);
  }
}
