/*
 * Presenter for the login screen, covering SMS code requests, password login, account login, two
 * third-party logins and a two-step captcha flow. Most methods show the loading indicator first,
 * then subscribe a model request on the io scheduler, observed on the main thread and bound to the
 * view's lifecycle. Each kind of reply has its own subscriber. requestVerifyCode and verifyGeetest
 * show no indicator. In the captcha flow, requestVerifyCode fetches the captcha data, then
 * verifyGeetest sends the parsed JSON result together with the phone number and code.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.LoginModel2, LoginContract.LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(LoginContract.LoginModel2 model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; requests started later would give their subscribers a
        // null error handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendCode(String mPhone) {
        // Loading is shown before the request starts; nothing in this method hides it, so hiding
        // is left to LoginSubscriber.
        mRootView.showLoading();
        mModel.requestCode(mPhone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginSubscriber(LoginPresenter.this, errorHandler));
    }

    public void loginWithPassword(String mPhone, String mPassword) {
        mRootView.showLoading();
        // The password is replaced by its StringUtils.md5 hash, so the model receives only the
        // hashed value.
        mPassword = StringUtils.md5(mPassword);
        mModel.loginPwd(mPhone, mPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginTokenSubscriber2(LoginPresenter.this, errorHandler));
    }

    public void loginWithQQ(String mToken, String mOpenId) {
        mRootView.showLoading();
        // The parameter order is swapped: this method takes the token first, but the model call
        // receives the openId first and then the token.
        mModel.onThreeQQLogin(mOpenId, mToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginAuthSubscriber(LoginPresenter.this, errorHandler));
    }

    public void loginWithWechat(String mToken, String mOpenId) {
        mRootView.showLoading();
        // The same swap as loginWithQQ: openId goes before token in the model call.
        mModel.onThreeWechatLogin(mOpenId, mToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginTokenSubscriber3(LoginPresenter.this, errorHandler));
    }

    public void loginWithAccount(String mAccount, String mToken) {
        mRootView.showLoading();
        // Account and token are passed in the given order; LoginTokenSubscriber handles the reply.
        mModel.login(mAccount, mToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginTokenSubscriber(LoginPresenter.this, errorHandler));
    }

    public void requestVerifyCode() {
        // Unlike the login methods, no loading indicator is shown before this request.
        mModel.requestCaptcha().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LoginResultSubscriber(LoginPresenter.this, errorHandler));
    }

    public void verifyGeetest(String mPhone, String code, String geetestResult) {
        try {
            // geetestResult must be a JSON object string; getString throws JSONException if any of
            // the three keys is missing.
            JSONObject object = new JSONObject(geetestResult);
            String challenge = object.getString("geetest_challenge");
            String validate = object.getString("geetest_validate");
            String seccode = object.getString("geetest_seccode");
            //第二步向服务器发起验证
            mModel.requestCaptchaCode(mPhone, code, challenge, validate, seccode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new LoginSubscriber2(LoginPresenter.this, errorHandler));
        } catch (JSONException e) {
            // On malformed input or a missing key, the exception is printed and the method returns
            // without calling the model, so no subscriber runs and the view gets no callback.
            e.printStackTrace();
        }
    }

}
