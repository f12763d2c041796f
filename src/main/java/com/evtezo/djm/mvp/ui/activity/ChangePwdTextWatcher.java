/*
 * Watches ChangePwdActivity's SMS-code field and, after each edit, stores the code, shows or hides
 * the clear button and works out again whether submitting is allowed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class ChangePwdTextWatcher implements TextWatcher {
  final ChangePwdActivity activity;

  ChangePwdTextWatcher(ChangePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    //记录输入的验证码
    activity.smsCode = s.toString();
    //输入为空时隐藏清除按钮
    activity.ibClean.setVisibility(StringUtils.isBlank(activity.smsCode) ? View.GONE : View.VISIBLE);
    //清除警告信息后更新提交按钮状态
    activity.showSmsWarn("");
    // Submit needs a non-blank code and both new-password entries 6 to 20 characters long. For
    // example, a 5-character entry keeps it disabled and a 6-character one enables it if the rest
    // holds.
    activity.setSubmitEnabled(!StringUtils.isBlank(activity.smsCode) && activity.newPwd.length() > 5
        && activity.newPwd.length() < 21 && activity.newPwdAgain.length() > 5
        && activity.newPwdAgain.length() < 21);
  }
}
