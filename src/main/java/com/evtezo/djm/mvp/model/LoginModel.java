/*
 * Login requests: each method takes the UserService Retrofit interface from the repository manager
 * inherited from BaseModel and returns that call's Observable as is, leaving threading and error
 * handling to the caller. The four methods that yield a TokenBean inside BaseBean (code, password,
 * QQ and WeChat login) also send the channel read from the AppInitializer singleton plus an empty
 * string. Gson and Application arrive by field injection after construction and are cleared in
 * onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.LoginModel2 {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean<TokenBean>> login(String loginName, String code) {
        // The channel is read from the singleton at call time, not cached, so a later change to it
        // is seen by the next login.
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(loginName, code, AppInitializer.getInstance().channel, "");
    }

    @Override
    public Observable<BaseBean<TokenBean>> loginPwd(String loginName, String psd) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginPwd(loginName, psd, AppInitializer.getInstance().channel, "");
    }


    @Override
    public Observable<BaseBean> requestCode(String loginName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginRequestCode(loginName);
    }

    @Override
    public Observable<BaseBean<JsonObject>> requestCaptcha() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCaptcha();
    }

    @Override
    public Observable<BaseBean<JsonObject>> requestCaptchaCode(String mobile, String code, String nationAreaCode,
                                                        String randomStr, String ticket) {
        // Unlike the login calls this adds no channel; all five values are forwarded in the order
        // received, with no checks for null or empty input.
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginCaptchaCode(mobile, code, nationAreaCode ,randomStr, ticket);
    }

    @Override
    public Observable<BaseBean<TokenBean>> onThreeQQLogin(String deviceCode, String accessToken) {
        // The QQ and WeChat logins both append the channel, an empty string and the constant 0
        // after the caller's two values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onThreeQQLogin(deviceCode, accessToken,AppInitializer.getInstance().channel, "", 0);
    }

    @Override
    public Observable<BaseBean<TokenBean>> onThreeWechatLogin(String code, String version) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).onThreeWechatLogin(code, version, AppInitializer.getInstance().channel, "", 0);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected fields are nulled, so any method that reads
        // them must not run on this instance afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
