/*
 * Watches the withdrawal-password code field and keeps SetWithdrawalPwdActivity in step with it.
 * On every edit it stores the text as the activity's code, shows the clear icon only when the code
 * is not blank, and enables submit on the same condition.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class SetWithdrawalPwdTextWatcher implements TextWatcher {
  final SetWithdrawalPwdActivity activity;

  SetWithdrawalPwdTextWatcher(SetWithdrawalPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  /**
   * Only this callback acts, once the edit is applied, so the full new text is read.
   */
  @Override
  public void afterTextChanged(Editable s) {
    activity.code = s.toString();
    activity.mIvClearCode.setVisibility(StringUtils.isBlank(activity.code) ? View.GONE : View.VISIBLE);
    activity.setSubmitEnabled(!StringUtils.isBlank(activity.code));
  }
}
