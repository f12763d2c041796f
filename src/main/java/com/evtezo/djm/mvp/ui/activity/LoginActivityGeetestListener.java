/*
 * Connects the GeeTest captcha callbacks to LoginPresenter. A click on the captcha button asks the
 * presenter for a verify code, and the dialog result is sent to the presenter for verification.
 * The remaining callbacks either do nothing or only defer to GT3Listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3Listener;
import com.evtezo.djm.mvp.presenter.LoginPresenter;

class LoginActivityGeetestListener extends GT3Listener {
    final LoginActivity activity;

    @Override
    public void onReceiveCaptchaCode(int i) {
    }

    @Override
    public void onFailed(GT3ErrorBean errorBean) {
    }

    @Override
    public void onStatistics(String str) {
    }

    @Override
    public void onSuccess(String str) {
    }

    LoginActivityGeetestListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onDialogResult(String str) {
        super.onDialogResult(str);
        ((LoginPresenter) this.activity.mPresenter).verifyGeetest(this.activity.phone, this.activity.uniqueId, str);
    }

    @Override
    public void onDialogReady(String str) {
        super.onDialogReady(str);
    }

    @Override
    public void onApi1Result(String str) {
        super.onApi1Result(str);
    }

    @Override
    public void onApi2Result(String str) {
        super.onApi2Result(str);
    }

    @Override
    public void onButtonClick() {
        ((LoginPresenter) this.activity.mPresenter).requestVerifyCode();
    }
}
