/*
 * Runs the registration flow: requesting a verification code, fetching Geetest captcha parameters,
 * checking a completed captcha and registering the user. sendVerifyCode and registerUser show the
 * loading indicator before their request. Each request runs on io, is observed on the main thread
 * and is bound to the view lifecycle. A subscriber built with this presenter handles each result.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void sendVerifyCode(String phone) {
        mRootView.showLoading();
        mModel.requestCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RegisterSubscriber(this, errorHandler));
    }

    public void registerUser(String phone, String password, String code) {
        mRootView.showLoading();
        // The channel is read from the AppInitializer singleton at call time. The fifth argument
        // is passed as an empty string.
        mModel.register(phone, password, code, AppInitializer.getInstance().channel, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RegisterTokenSubscriber(this, errorHandler));
    }

    public void requestGeetestCode() {
        mModel.requestCaptcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RegisterInfoSubscriber(this, errorHandler));
    }

    public void verifyGeetest(String phone, String type, String verify, String geeString) {
        try {
            // geeString must be a JSON object that holds geetest_challenge, geetest_validate and
            // geetest_seccode. Those three values go to requestCaptchaCode along with phone and
            // type.
            JSONObject json = new JSONObject(geeString);
            String challenge = json.getString("geetest_challenge");
            String validate = json.getString("geetest_validate");
            String secCode = json.getString("geetest_seccode");
            mModel.requestCaptchaCode(phone, type, challenge, validate, secCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new RegisterVerifySubscriber(this, errorHandler));
        } catch (JSONException e) {
            // If the string is not JSON or a key is missing, JSONException is thrown before the
            // request is built. No request is made, the view gets no callback, and only the stack
            // trace is printed.
            e.printStackTrace();
        }
    }
}
