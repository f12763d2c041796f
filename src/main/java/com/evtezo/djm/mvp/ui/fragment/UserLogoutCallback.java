/*
 * Login callback that saves the returned unionid in UserSession and then calls loginWithWe on the
 * presenter with that unionid and the openId. A login error's message is shown as a centred toast.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.app.analytics.LoginCallback;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.presenter.UserPresenter;
import com.evtezo.djm.util.ToastUtil;

class UserLogoutCallback implements LoginCallback {

    final UserFragment fragment;

    UserLogoutCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginError(String message) {
        // Only the error message is shown, and no presenter call is made on failure.
        ToastUtil.showCenterToast(message);
    }

    @Override
    public void onLoginSuccess(String unionid, String nickname, String avatar, String gender, String city, String openId) {
        // Same order as UserLoginCallback: the session's unionid is set before the presenter call.
        UserSession.getInstance().setUnionid(unionid);
        ((UserPresenter)fragment.mPresenter).loginWithWe(unionid, openId);
    }
}
