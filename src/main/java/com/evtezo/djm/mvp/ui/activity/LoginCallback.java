/*
 * Handles the user-info result for LoginActivity. Both outcomes hide the loading indicator first.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class LoginCallback implements UserSession.UserInfoCallback {
  final LoginActivity activity;

  LoginCallback(LoginActivity loginActivity) {
    this.activity = loginActivity;
  }

  @Override
  public void onSuccess() {
    this.activity.hideLoading();
    // Success is announced as a LoginSuccessEvent on the default EventBus rather than handled
    // here.
    EventBus.getDefault().post(new LoginSuccessEvent());
  }

  @Override
  public void onFailed(String str) {
    this.activity.hideLoading();
    // Failure surfaces the received message as a bottom toast.
    ToastUtil.showBottomToast(str);
  }
}
