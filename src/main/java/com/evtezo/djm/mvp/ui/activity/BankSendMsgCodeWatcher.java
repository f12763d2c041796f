/*
 * Watches BankSendMsgActivity's verification code field. After every edit it copies the text into
 * the activity's code field, then shows or hides the clear icon and turns the check button on or
 * off.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class BankSendMsgCodeWatcher implements TextWatcher {
  final BankSendMsgActivity activity;

  BankSendMsgCodeWatcher(BankSendMsgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    activity.code = editable.toString();
    // Blank text hides the clear icon, disables the check button and dims it to 0.52 alpha. Typing
    // "1" shows the icon and restores full opacity.
    boolean isEmpty = StringUtils.isBlank(activity.code);
    activity.mIvClearCode.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    activity.mRtvCheckCode.setEnabled(!isEmpty);
    activity.mRtvCheckCode.setAlpha(isEmpty ? 0.52f : 1f);
  }
}
