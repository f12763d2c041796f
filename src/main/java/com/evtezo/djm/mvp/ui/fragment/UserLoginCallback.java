/*
 * After a successful third-party login, saves the returned unionid in the UserSession singleton
 * and asks UserPresenter to log in with QQ using that unionid and the openId. The other profile
 * values are not used.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.app.analytics.LoginCallback;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.presenter.UserPresenter;

class UserLoginCallback implements LoginCallback {

    final UserFragment fragment;

    UserLoginCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginSuccess(String unionid, String nickname, String avatar, String gender, String city, String openId) {
        // The session is updated before the presenter call, so the unionid is already stored when
        // loginWithQQ runs.
        UserSession.getInstance().setUnionid(unionid);
        ((UserPresenter)fragment.mPresenter).loginWithQQ(unionid, openId);
    }

    @Override
    public void onLoginError(String message) {

    }
}
