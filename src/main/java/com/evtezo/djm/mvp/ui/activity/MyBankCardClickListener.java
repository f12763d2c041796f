/*
 * Click handler that stores 3 under the "type" preference, then opens BankSendMsgActivity from
 * MyBankCardActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.util.SpUtils;

class MyBankCardClickListener implements View.OnClickListener {
  final MyBankCardActivity activity;

  MyBankCardClickListener(MyBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SpUtils.putInt(activity, "type", 3);
    BankSendMsgActivity.start(activity);
  }
}
