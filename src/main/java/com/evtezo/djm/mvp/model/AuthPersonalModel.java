/*
 * Sends personal certification data for CommitContract.Model. onCommit passes the real name, id
 * card and three image strings to UserService.saveUserCertify and returns its Observable
 * unchanged. The service comes from the inherited repository manager, and the request runs on
 * subscription. The injected fields are nulled in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.CommitContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthPersonalModel extends BaseModel implements CommitContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthPersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; later reads of these fields here give null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onCommit(String realName, String idCard,
                                            String frontImg, String backImg, String handImg) {
        // All five strings go to the service in the order received. Nothing is checked or trimmed
        // here, so empty or null values reach saveUserCertify as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveUserCertify(realName, idCard, frontImg, backImg, handImg);
    }
}
