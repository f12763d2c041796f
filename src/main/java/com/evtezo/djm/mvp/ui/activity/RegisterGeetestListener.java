/*
 * Bridges the captcha SDK's callbacks to the registration presenter. Only the button and
 * dialog-result callbacks reach the presenter. The ready and API callbacks just defer to the base
 * class, and the rest do nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3Listener;
import com.evtezo.djm.mvp.presenter.RegisterPresenter;

/**
 * Verification callback for registration. onButtonClick() requests a new code, and
 * onDialogResult(String) submits the result along with the phone, uniqueId and challenge.
 */
class RegisterGeetestListener extends GT3Listener {
    final RegisterActivity activity;

    RegisterGeetestListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick() {
        ((RegisterPresenter) activity.mPresenter).requestGeetestCode();
    }

    @Override
    public void onDialogResult(String s) {
        // Base handling runs first. The activity's phone, uniqueId and challenge must already be
        // set, because they are sent along with the result.
        super.onDialogResult(s);
        ((RegisterPresenter) activity.mPresenter).verifyGeetest(activity.phone, activity.uniqueId,
            activity.challenge, s);
    }

    @Override
    public void onDialogReady(String s) {
        super.onDialogReady(s);
    }

    @Override
    public void onApi1Result(String s) {
        super.onApi1Result(s);
    }

    @Override
    public void onApi2Result(String s) {
        super.onApi2Result(s);
    }

    /**
     * The captcha-code, statistics, failure and success callbacks are empty, so none of them
     * changes anything in this listener.
     */
    @Override
    public void onReceiveCaptchaCode(int i) {

    }

    @Override
    public void onStatistics(String s) {

    }

    @Override
    public void onFailed(GT3ErrorBean result) {

    }

    @Override
    public void onSuccess(String s) {

    }
}
