/*
 * Implements RegisterContract.Model, with each call obtaining UserService from the repository
 * manager and returning its Observable without subscribing. It exposes a phone code request, a
 * captcha request and two five-argument submissions; register returns a TokenBean body, while the
 * other calls return a raw JsonObject.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends only the phone number to registerRequestCode; the response body is left untyped.
     */
    @Override
    public Observable<BaseBean<JsonObject>> requestCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .registerRequestCode(phone);
    }

    /**
     * Forwards all five strings in their given order; password and confirmPass pass through
     * unchanged, so no local match check is made here.
     */
    @Override
    public Observable<BaseBean<TokenBean>> register(String phone, String code, String password, String confirmPass, String inviteCode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .register(phone, code, password, confirmPass, inviteCode);
    }

    /**
     * Takes no arguments and returns the captcha response as a raw JsonObject.
     */
    @Override
    public Observable<BaseBean<JsonObject>> requestCaptcha() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .requestCaptcha();
    }

    /**
     * Same five arguments in the same order as register, but sent to registerCaptchaCode and typed with
     * the untyped body JsonObject.
     */
    @Override
    public Observable<BaseBean<JsonObject>> requestCaptchaCode(String phone, String code, String password, String confirmPass, String inviteCode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .registerCaptchaCode(phone, code, password, confirmPass, inviteCode);
    }
}
