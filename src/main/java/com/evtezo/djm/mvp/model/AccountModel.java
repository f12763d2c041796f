/*
 * Network-facing model for third-party account actions: unbinding, binding with a verification
 * number, requesting a phone code, and WeChat or QQ login. Each method gets the UserService
 * Retrofit interface from the repository manager it inherits from BaseModel. It returns that
 * service's Observable unchanged, so threading, subscription and error handling all belong to the
 * caller. The Gson and Application fields are filled by field injection after construction and
 * cleared again in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AccountModel extends BaseModel implements ThirdPartyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the injected references, so the model no longer
        // holds them once it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> unBindQQ(int bindType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).unBindQQ(bindType);
    }

    @Override
    public Observable<BaseBean<TokenBean>> bind(String thirdUserName, String thirdFacePath, int bindType, String number) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).bind(thirdUserName,
                thirdFacePath, bindType, number);
    }

    @Override
    public Observable<BaseBean<JsonObject>> requestCode(String phoneNumber, int bindType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindPhoneRequestCode
                (phoneNumber, bindType);
    }

    @Override
    public Observable<BaseBean<TokenBean>> onThreeWechatLogin(String thirdUserName,
                                                              String thirdFacePath, int bindType) {

        // The two empty strings fill the service method's third and fourth parameters. The QQ
        // login below does the same, so both logins send only the name, the avatar path and the
        // bind type.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onThreeWechatLogin(thirdUserName,
                thirdFacePath, "", "", bindType);
    }

    @Override
    public Observable<BaseBean<TokenBean>> onThreeQQLogin(String thirdUserName,
                                                          String thirdFacePath, int bindType) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).onThreeQQLogin(thirdUserName,
                thirdFacePath, "", "", bindType);
    }

}
