/*
 * Ends a user-info request for RegisterActivity: both outcomes hide the loading view first, then
 * success posts LoginSuccessEvent on the default EventBus and failure shows the message as a
 * bottom toast.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class RegisterLoginCallback implements UserSession.UserInfoCallback {
    final RegisterActivity activity;

    RegisterLoginCallback(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onSuccess() {
        this.activity.hideLoading();
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    @Override
    public void onFailed(String str) {
        this.activity.hideLoading();
        ToastUtil.showBottomToast(str);
    }
}
