/*
 * Fetches certification information for CertifyContract.Model by asking UserService, obtained from
 * the inherited repository manager, for getCertifyInfo. It returns that Observable unchanged, and
 * the request runs on subscription. The Gson and Application fields are injected after
 * construction and nulled in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.CertifyContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.AuthInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthModel extends BaseModel implements CertifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup runs, both fields read as null for the rest of this instance's
        // life.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<AuthInfo>> getCertifyInfo() {
        // A new service lookup is made on each call; no result is cached in this model.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCertifyInfo();
    }
}
