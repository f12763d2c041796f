/*
 * Completes a user-info request. Both outcomes hide the fragment's loading view. A failure shows
 * its message in a bottom toast, and success posts LoginSuccessEvent on greenrobot's default
 * EventBus.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.app.chat.UserSession.UserInfoCallback;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class UserLoginResultListener implements UserInfoCallback {

    final UserFragment fragment;

    UserLoginResultListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(String msg) {
        fragment.hideLoading();
        ToastUtil.showBottomToast(msg);
    }

    @Override
    public void onSuccess() {
        fragment.hideLoading();
        EventBus.getDefault().post(new LoginSuccessEvent());
    }
}
