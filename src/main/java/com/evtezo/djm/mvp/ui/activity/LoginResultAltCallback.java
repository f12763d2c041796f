/*
 * Social-login callback that, on success, hides the loading indicator and asks the presenter to
 * log in with QQ using the returned uid and token.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.analytics.LoginCallback;

class LoginResultAltCallback implements LoginCallback {
    final LoginActivity activity;

    LoginResultAltCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onLoginSuccess(String uid, String userName, String icon, String sex, String openid, String token) {
        activity.hideLoading();
        if (activity.mPresenter != null) {
            // The null check skips the call if the presenter is absent; a login error is ignored.
            activity.mPresenter.loginWithQQ(uid, token);
        }
    }

    @Override public void onLoginError(String msg) {

    }
}
