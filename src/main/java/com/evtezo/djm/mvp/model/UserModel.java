/*
 * Fragment-scoped model behind LoginContract2. It covers QQ and WeChat third-party login, binding
 * a cid, fetching user data and fetching a notice. Each method forwards to UserService or
 * HomeService through the repository manager and returns the Observable unchanged. The two login
 * calls also add the channel read from the AppInitializer singleton plus two fixed trailing
 * arguments, so callers pass only two strings.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.LoginContract2;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.mvp.model.entry.UserBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UserModel extends BaseModel implements LoginContract2.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public UserModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<BaseBean<RedNoticeBean>> Notice(String str, String str2) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onRedNotice(str, str2);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onBindCid(String str) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).onBindCid(str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TokenBean>> onThreeQQLogin(String str, String str2) {
        // The channel is read each time the method runs, not when the model is built, so it
        // reflects whatever AppInitializer holds at that moment. The trailing "" and 0 are the
        // same for every QQ login.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onThreeQQLogin(str, str2, AppInitializer.getInstance().channel, "", 0);
    }

    @Override
    public Observable<BaseBean<TokenBean>> onThreeWeLogin(String str, String str2) {
        // This mirrors the QQ login: the same channel lookup and the same fixed "" and 0
        // arguments, sent to the WeChat endpoint instead.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onThreeWechatLogin(str, str2, AppInitializer.getInstance().channel, "", 0);
    }

    @Override
    public Observable<BaseBean<UserBean>> request() {
        // Always passes an empty string as the only argument, so callers cannot choose what it is.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userData("");
    }
}
