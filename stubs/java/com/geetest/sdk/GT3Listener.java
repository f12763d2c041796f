// Stand-in for Geetest's GT3Listener: the app's callbacks for one captcha flow.
package com.geetest.sdk;

public abstract class GT3Listener {
    /** The captcha button was pressed: the app asks its server for the api1 json now. */
    public abstract void onButtonClick();

    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onStatistics(String result);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public void onApi1Result(String result) {
    }

    public void onDialogReady(String duration) {
    }

    /** The solved captcha: geetest_challenge, geetest_validate and geetest_seccode as JSON. */
    public void onDialogResult(String result) {
    }

    public void onApi2Result(String result) {
    }
}
