/*
 * On click, shows the loading state and reloads the system message list starting again from page
 * 1.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.MsgSystemPresenter;

class MsgSystemClickListener implements View.OnClickListener {
  final MsgSystemActivity activity;

  MsgSystemClickListener(MsgSystemActivity msgSystemActivity) {
    this.activity = msgSystemActivity;
  }

  @Override
  public void onClick(View view) {
    this.activity.stateHelper.showLoading();
    // Set before the request because this field is the page passed to loadMsgList.
    this.activity.currentPage = 1;
    ((MsgSystemPresenter) this.activity.mPresenter).loadMsgList(this.activity.currentPage);
  }
}
