/*
 * Social-login callback that, on success, hides the loading indicator and asks the presenter to
 * log in with WeChat using the returned uid and token.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.analytics.LoginCallback;

class LoginResultCallback implements LoginCallback {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onLoginSuccess(String uid, String userName, String icon, String sex, String openid, String token) {
        activity.hideLoading();
        if (activity.mPresenter != null) {
            // This runs only when mPresenter is set; onLoginError leaves everything as it is.
            activity.mPresenter.loginWithWechat(uid, token);
        }
    }

    @Override public void onLoginError(String msg) {

    }
}
