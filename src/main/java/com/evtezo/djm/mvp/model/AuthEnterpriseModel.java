/*
 * Implements MediaContract.Model by forwarding each call to UserService, obtained from the
 * repository manager inherited from BaseModel. Each method returns the service's Observable
 * without transforming it, and the request runs on subscription. The injected Gson and Application
 * fields are nulled in onDestroy, so the instance is done after that call.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.MediaContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AuthEnterpriseModel extends BaseModel implements MediaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthEnterpriseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; later reads of these fields in this instance give null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onMedia(JsonObject body) {
        // The JsonObject body is sent as the caller built it; nothing is added or checked here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveMedia(body);
    }

    @Override
    public Observable<BaseBean<List<TokenBean>>> uploadImages(String type) {
        // Despite its name, this method sends nothing. It only requests the token list for the
        // given type through UserService.getToken.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getToken(type);
    }

    @Override
    public Observable<BaseBean<JsonObject>> company(JsonObject body) {
        // Like onMedia, it forwards the caller's JsonObject to the service unchanged, but through
        // saveCompany.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveCompany(body);
    }
}
