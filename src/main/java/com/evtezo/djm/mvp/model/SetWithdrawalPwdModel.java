/*
 * Activity-scoped model behind PasswordContract.Model that maps each password operation to one
 * UserService call obtained from the inherited repository manager. Each of the five methods
 * returns that call's Observable<BaseBean<JsonObject>> unchanged, adding no validation, threading
 * or error handling. Gson and Application are injected into fields after construction and set to
 * null in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetWithdrawalPwdModel extends BaseModel implements PasswordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetWithdrawalPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<JsonObject>> changePwd(String oldPwd, String pwd, String confirmPwd) {
        // oldPwd, pwd and confirmPwd go to the service as given; nothing here checks that pwd and
        // confirmPwd match.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changWDePwd(oldPwd, pwd, confirmPwd);
    }

    @Override
    public Observable<BaseBean<JsonObject>> setPwd(String pwd, String confirmPwd) {
        // Same pass-through as changePwd, without an old password.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setWDPwd(pwd, confirmPwd);
    }

    @Override
    public Observable<BaseBean<JsonObject>> requestCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCode(phone);
    }

    @Override
    public Observable<BaseBean<JsonObject>> checkPwd(String pwd) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkPwd(pwd);
    }

    @Override
    public Observable<BaseBean<JsonObject>> findPwd(String phone, String code, String pwd) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findPwd(phone, code, pwd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass cleanup; later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
